/*
 * Shows a paged list of payment-receipt records for one currency, with an optional date range.
 * onCreate sets up a load-more-only refresh layout, the title, a right-side link and the filter
 * click, then loads the currency list; its success picks the currency at mSelectPosition and calls
 * getListData. getListData requests the current page with the current filters, and bandData
 * advances pageTool, builds or extends the adapter and turns loading off once PageTool reports no
 * more pages. The filter dialog's reset and sure callbacks call ref to restart paging, store the
 * new filters and load again. The filter strings, pageTool, mAdapter and isCanMore are shared
 * state among these methods.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.MyGetMoneyQrRecodeAdapter;
import att.accdab.com.dialog.MyGetMoneyQrRecodeDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetAllSupportCurrencyLogic;
import att.accdab.com.logic.GetMoneyQrRecodeLogic;
import att.accdab.com.logic.entity.GetAllSupportCurrencyEntity;
import att.accdab.com.logic.entity.GetMoneyQrRecodeEntity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class MyGetMoneyQrRecodeActivity extends BaseTitleActivity{
    @BindView(R.id.activity_my_get_money_qr_recode_select)
    TextView activityMyGetMoneyQrRecodeSelect;
    @BindView(R.id.activity_my_get_money_qr_recode_list)
    ListView activityMyGetMoneyQrRecodeList;
    private PageTool pageTool = new PageTool();
    MyGetMoneyQrRecodeAdapter mAdapter;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Gate for getListData: set false when the last page has arrived and set back to true only by
     * ref.
     */
    Boolean isCanMore=true;
    /**
     * The date filters are sent to the request exactly as stored; reset puts them back to empty
     * strings and sure takes them from the dialog.
     */
    String start_time="";
    String end_time="";
    String currency_type="";
    /**
     * Index of the chosen currency; it starts at 0, so the first currency in the list is used
     * until the dialog changes it.
     */
    int mSelectPosition=0;
    /**
     * Stays null until the currency list loads, and is handed to the filter dialog as the current
     * choice.
     */
    GetAllSupportCurrencyEntity mGetAllSupportCurrencyEntity ;

    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate{

        /**
         * Pull-down refresh is disabled in initRefreshLayout, so this is left empty.
         */
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
            //下拉刷新
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
            //加载更多
            getListData();
            // Returning true lets the layout show its loading view; bandData or onFailed later
            // ends it with endLoadingMore.
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_get_money_qr_recode);
        ButterKnife.bind(this);
        initRefreshLayout();
        setTitle("收款小账本");
        setMyRightTxt();
        // Only attaches the click handler; the dialog opens on a later click.
        showSelectDialog();
        // The list request needs currency_type, so the first page is fetched only from the
        // currency list's success callback.
        getMoneyTypeAndGetList();
    }

    private void setMyRightTxt() {
        setRightTxt("日收款合计", "#0173ff", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(MyGetMoneyQrRecodeActivity.this,MyGetMoneyQrDateListRecodeActivity.class,true);
            }
        });
    }

    private void getMoneyTypeAndGetList() {
        final GetAllSupportCurrencyLogic getAllSupportCurrencyLogic = new GetAllSupportCurrencyLogic();
        getAllSupportCurrencyLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Applies the current selection index (0 on first load) to the freshly loaded
                // list, both for the request value and for the entity given to the dialog.
                currency_type = getAllSupportCurrencyLogic.mGetAllSupportCurrencyEntity.get(mSelectPosition).value;
                mGetAllSupportCurrencyEntity= getAllSupportCurrencyLogic.mGetAllSupportCurrencyEntity.get(mSelectPosition);
                getListData();
            }

            @Override
            public void onFailed(String responseMsg, String status) {
                MessageShowMgr.showToastMessage(responseMsg);
            }
        });
        getAllSupportCurrencyLogic.executeShowWaitDialog(this);
    }



    private void initRefreshLayout() {
        mRefreshLayout = findViewById(R.id.rl_modulename_refresh);
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this,true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Leaves load-more as the only gesture, which drives further pages.
        mRefreshLayout.setPullDownRefreshEnable(false);
    }

    private void showSelectDialog() {
        activityMyGetMoneyQrRecodeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the current currency, dates and position so it opens with the
                // present filters.
                MyGetMoneyQrRecodeDialog dialog = new MyGetMoneyQrRecodeDialog(MyGetMoneyQrRecodeActivity.this,mGetAllSupportCurrencyEntity,start_time,end_time,mSelectPosition);
                dialog.setMyGetMoneyQrRecodeListener(new MyGetMoneyQrRecodeDialog.MyGetMoneyQrRecodeListener() {
                    @Override
                    public void reset(GetAllSupportCurrencyEntity mGetAllSupportCurrencyEntity,int position) {
                        // ref runs before the filters change so the next request starts from a new
                        // PageTool and a new adapter instead of appending to the old result.
                        ref();
                        start_time="";
                        end_time="";
                        currency_type = mGetAllSupportCurrencyEntity.value;
                        MyGetMoneyQrRecodeActivity.this.mGetAllSupportCurrencyEntity=mGetAllSupportCurrencyEntity;
                        mSelectPosition = position;
                        getListData();
                    }

                    @Override
                    public void sure(GetAllSupportCurrencyEntity mGetAllSupportCurrencyEntity,String start_time,String end_time,int position) {
                        ref();
                        MyGetMoneyQrRecodeActivity.this.start_time = start_time;
                        MyGetMoneyQrRecodeActivity.this.end_time=end_time;
                        currency_type = mGetAllSupportCurrencyEntity.value;
                        MyGetMoneyQrRecodeActivity.this.mGetAllSupportCurrencyEntity=mGetAllSupportCurrencyEntity;
                        mSelectPosition=position;
                        getListData();
                    }
                });
                dialog.showPopuWindow();
            }
        });
    }

    private void getListData() {
        // Skips the request once the last page has been reached; ref reopens it.
        if (!isCanMore)
            return;
        // Page and limit are read from pageTool here, before the response, which is what advances
        // them.
        String page =  pageTool.getPage()+"";
        String limit =  pageTool.getLimit()+"";
        final GetMoneyQrRecodeLogic getMoneyQrRecodeLogic = new GetMoneyQrRecodeLogic();
        // The extra defaults to true, so isShopOrder on the request object is changed only when
        // the caller passed false explicitly.
        if (!getIntent().getBooleanExtra("isShopOrder",true)){
            getMoneyQrRecodeLogic.isShopOrder = false;
        }
        getMoneyQrRecodeLogic.setParams(currency_type,"0","1","1",start_time,end_time,page,limit);
        getMoneyQrRecodeLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandData(getMoneyQrRecodeLogic.mGetMoneyQrRecodeEntity);
            }

            @Override
            public void onFailed(String responseMsg, String status) {
                // Both indicators are stopped whichever one was showing; the page is not advanced,
                // so the next load-more asks for the same page again.
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(responseMsg);
            }
        });
        getMoneyQrRecodeLogic.executeShowWaitDialog(this);
    }

    private void bandData(GetMoneyQrRecodeEntity mGetMoneyQrRecodeEntity) {
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        // The empty view is added only once, because ref does not remove it; later filter changes
        // reuse it.
        if (activityMyGetMoneyQrRecodeList.getEmptyView()==null){
            addEmptyView();
        }
        // Advances the page only after a successful response; Integer.valueOf throws
        // NumberFormatException if totalPage is not a decimal integer string.
        pageTool.nextPage();
        pageTool.setTotalPage(Integer.valueOf(mGetMoneyQrRecodeEntity.totalPage));
        // mAdapter is null on the first page and after ref, so a new adapter replaces the list's
        // contents; otherwise the page is appended.
        if (mAdapter==null){
            mAdapter = new MyGetMoneyQrRecodeAdapter(this,mGetMoneyQrRecodeEntity,getIntent().getBooleanExtra("isShopOrder",true));
            activityMyGetMoneyQrRecodeList.setAdapter(mAdapter);
            // When the page just shown is the last one, the loading-more view is hidden and
            // isCanMore blocks further requests.
            if (!checkIsHaveMoreData()){
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore=false;
            }
        }else {
            mAdapter.addData(mGetMoneyQrRecodeEntity);
            if (!checkIsHaveMoreData()){
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore=false;
            }
        }
    }

    private void addEmptyView() {
        // Inflated with no parent, so the layout params from the XML are not applied; they are set
        // explicitly below.
        View empty = LayoutInflater.from(this).inflate(R.layout.common_activity_empty,null);
        empty.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Starts hidden; ListView shows its empty view itself whenever the adapter has no items.
        empty.setVisibility(View.GONE);
        ((ViewGroup)activityMyGetMoneyQrRecodeList.getParent()).addView(empty);
        // The empty view is added to the ListView's parent, since a ListView cannot hold child
        // views of its own.
        activityMyGetMoneyQrRecodeList.setEmptyView(empty);
    }

    /**
     * Returns exactly PageTool's isHaveMoreData result.
     */
    private boolean checkIsHaveMoreData() {
        if (!pageTool.isHaveMoreData()){
            return false;
        }
        return true;
    }

    /**
     * Resets paging state only: the ListView keeps showing the old adapter until bandData sets a
     * new one.
     */
    public void ref() {
        isCanMore=true;
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mAdapter=null;
        pageTool=new PageTool();
    }
}

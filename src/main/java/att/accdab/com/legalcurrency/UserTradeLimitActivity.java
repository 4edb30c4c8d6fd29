/*
 * Shows the user's trade limit summary and a paged list of limit records filtered by business type
 * and date. On creation it fetches the summary once, which also supplies the type choices, and
 * defaults the date filter to today. It then sets up load-more-only paging and requests the first
 * page. Picking a type or date calls refData, which resets paging and the adapter and bumps
 * mRequestSeq so late replies for the old filter are dropped. Each accepted page advances the page
 * counter, creates or extends the adapter, and turns load-more off once no pages remain.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.UserTradeLimitEntity;
import att.accdab.com.attexlogic.moudel.entity.UserTradeLimitListEntity;
import att.accdab.com.attexlogic.presenter.UserTradeLimitListPresenter;
import att.accdab.com.attexlogic.presenter.UserTradeLimitPresenter;
import att.accdab.com.dialog.DateSelectDilaog;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.legalcurrency.adapter.UserTradeLimitAdapter;
import att.accdab.com.util.DateTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;
import att.accdab.com.view.MarqueeTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.Date;

public class UserTradeLimitActivity extends BaseTitleActivity
{
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.txt_basic_ed)
    TextView txtBasicEd;
    @BindView(R.id.txt_extra_ed)
    TextView txtExtraEd;
    @BindView(R.id.txt_select_type)
    TextView txtSelectType;
    @BindView(R.id.txt_select_date)
    TextView txtSelectDate;
    @BindView(R.id.txt_use_ed)
    MarqueeTextView txtUseEd;
    @BindView(R.id.txt_can_use_ed)
    MarqueeTextView txtCanUseEd;
    @BindView(R.id.txt_total_ed)
    MarqueeTextView txtTotalEd;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;

    /**
     * Supplies the page number and row count sent with each list request; advanced by nextPage
     * after every accepted reply and reset by initPage in refData.
     */
    private PageTool pageTool = new PageTool();
    /**
     * Gates load-more in RefreshLayoutListener; cleared when checkIsHaveMoreData reports no
     * further pages and set back to true by refData.
     */
    Boolean isCanMore = true;
    // Incremented when the filter changes; replies to requests sent before that are ignored.
    int mRequestSeq = 0;

    /**
     * Null until the summary request succeeds, so selectTypeDialog does nothing before then; its
     * business_type list gains an extra entry at index 0 from addTypeAll.
     */
    UserTradeLimitEntity mUserTradeLimitEntity;

    /**
     * An empty key means all types, matching the key of the entry addTypeAll inserts; sent as the
     * businessType argument of each list request.
     */
    String mSelectType = "";
    /**
     * Holds the date as formatted by DateTool.DateToString; filled with today's date before the
     * first list request is sent.
     */
    String mSelectDate = "";

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_user_trade_limit);
        ButterKnife.bind(this);
        this.setTitle(getString(R.string.交易额度));
        this.bandParamsByNet();
        // Must run before getUserTradeLimitList so the first page request already carries today's
        // date rather than an empty string.
        defSelectDate();
        initRefreshLayout();
        // The summary request from bandParamsByNet and this list request run independently;
        // neither waits for the other.
        getUserTradeLimitList();
    }

    private void defSelectDate(){
        String selectDate = DateTool.DateToString(DateTool.getCurrentDataObj());
        txtSelectDate.setText(selectDate);
        mSelectDate = selectDate;
    }

    private void bandParamsByNet(){
        UserTradeLimitPresenter presenter = new UserTradeLimitPresenter();
        presenter.setViewAndContext(new IBaseCommonView<UserTradeLimitEntity>() {
            @Override
            public void onSuccess(UserTradeLimitEntity userTradeLimitEntity) {
                mUserTradeLimitEntity = userTradeLimitEntity;
                // Runs before the labels are filled, and only on success, so the type dialog never
                // opens on a list without the "all types" entry.
                addTypeAll();
                txtBasicEd.setText(getString(R.string.固定额度) + ": " + userTradeLimitEntity.data.basic_ed);
                txtExtraEd.setText(getString(R.string.本月奖励) + ": " +  userTradeLimitEntity.data.extra_ed);
                txtUseEd.setText(getString(R.string.本月已用) + ": " +  userTradeLimitEntity.data.has_used_ed);
                txtCanUseEd.setText(getString(R.string.本月可用) + ": " +  userTradeLimitEntity.data.left_ed);
                txtTotalEd.setText(getString(R.string.累计奖励) + ": " +  userTradeLimitEntity.data.total_trade_limit_extra);
            }
            @Override
            public void onFailed(String error, String code) {
                MessageShowMgr.showToastMessage(error);
            }
        }, this);
        presenter.getData();
    }

    /**
     * Inserts at the front so the dialog lists "all types" first; choosing it sets mSelectType
     * back to the empty key and clears the type filter.
     */
    private void addTypeAll(){
        UserTradeLimitEntity.DataBean.BusinessTypeBean item = new UserTradeLimitEntity.DataBean.BusinessTypeBean();
        item.key = "";
        item.name = getString(R.string.全部类型);
        mUserTradeLimitEntity.data.business_type.add(0,item);
    }

    @OnClick({R.id.txt_select_type, R.id.txt_select_date})
    public void onViewClicked( View view ) {
        switch( view.getId() ) {
            case R.id.txt_select_date:
                clickShowSelectDateDialog();
                break;
            case R.id.txt_select_type:
                selectTypeDialog();
                break;
        }
    }

    private void selectTypeDialog(){
        // Blocks the dialog until the summary has arrived, since every callback below reads
        // business_type from it.
        if(mUserTradeLimitEntity == null) return;
        SelectListDialog dialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public String getItemsID(int i) {
                return null;
            }

            @Override
            public void onClickItem(int i) {
                // Dialog position i indexes business_type directly, so position 0 is the inserted
                // "all types" entry and later positions are the server's types.
                mSelectType = mUserTradeLimitEntity.data.business_type.get(i).key;
                txtSelectType.setText(mUserTradeLimitEntity.data.business_type.get(i).name);
                refData();
            }

            @Override
            public String getItemsText(int i) {
                return mUserTradeLimitEntity.data.business_type.get(i).name;
            }

            @Override
            public int getItemsSize() {
                return mUserTradeLimitEntity.data.business_type.size();
            }
        });
        dialog.showPopuWindow();
    }

    private void clickShowSelectDateDialog(){
        DateSelectDilaog dilaog = new DateSelectDilaog(this);
        dilaog.setDateSelectDilaogListener(new DateSelectDilaog.DateSelectDilaogListener() {
            @Override
            public void clickSure( Date date ) {
                // The label and the request use the same formatted string, so what is shown is
                // exactly what gets sent.
                mSelectDate = DateTool.DateToString(date);
                txtSelectDate.setText(mSelectDate);
                refData();
            }
        });
        dilaog.showYeayMonthDay();
    }

    private void initRefreshLayout(){
        // 为BGARefreshLayout设置代理
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Only pull-up load-more is used, which is why onBGARefreshLayoutBeginRefreshing is left
        // empty.
        mRefreshLayout.setPullDownRefreshEnable(false); // 关闭下拉刷新
    }

    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // Returning false tells the layout no load has started; returning true leaves the
            // load-more view active until endLoadingMore is called from bandListData or onFailed.
            if(!isCanMore) return false;
            getUserTradeLimitList();
            return true;
        }
    }

    /**
     * Filter, page and sequence are captured at send time and the sequence is compared again when
     * the reply arrives. Example: a request goes out with seq 0, the user then picks a date so
     * refData makes seq 1 and sends a new request; when the seq-0 reply lands, 0 != 1 and it is
     * dropped.
     */
    private void getUserTradeLimitList(){
        String businessType = mSelectType;
        String date = mSelectDate;
        String page = pageTool.getPage() + "";
        String row = pageTool.getLimit() + "";
        final int requestSeq = mRequestSeq;
        UserTradeLimitListPresenter presenter = new UserTradeLimitListPresenter();
        presenter.setViewAndContext(new IBaseCommonView<UserTradeLimitListEntity>() {
            @Override
            public void onSuccess( UserTradeLimitListEntity userTradeLimitListEntity ) {
                if( requestSeq != mRequestSeq ) return;
                bandListData(userTradeLimitListEntity);
            }
            @Override
            public void onFailed( String message, String code ) {
                if( requestSeq != mRequestSeq ) return;
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(message);
            }
        }, this);
        presenter.getData(businessType,date,page,row);
    }

    private void bandListData(UserTradeLimitListEntity data){
        // Both indicators are ended on every accepted reply, since a page may come from the
        // initial load, a refData, or a load-more.
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();

        addEmptyView();

        pageTool.nextPage();
        // totalPageX is parsed with Integer.valueOf, so a non-numeric value throws
        // NumberFormatException here.
        pageTool.setTotalPage(Integer.valueOf(data.data.totalPageX));

        // The adapter is null on the first page and after refData, so a new filter replaces the
        // list's contents instead of appending to the old results.
        if( mAdapter == null ) {
            mAdapter = new UserTradeLimitAdapter(this,data);
            list.setAdapter(mAdapter);
            if( !checkIsHaveMoreData() ) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
            return;
        }

        mAdapter.addData(data);

        if( !checkIsHaveMoreData() ) {
            mRefreshLayout.setIsShowLoadingMoreView(false);
            isCanMore = false;
        }
    }

    UserTradeLimitAdapter mAdapter;

    /**
     * The early return keeps the view from being added to the parent twice; it starts GONE, and
     * once set as the ListView's empty view the ListView shows it only while the adapter is empty.
     */
    private void addEmptyView(){
        if(list.getEmptyView() != null) return;
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_activity_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) list.getParent()).addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        list.setEmptyView(emptyView);
    }

    private boolean checkIsHaveMoreData(){
        if( !pageTool.isHaveMoreData() ) {
            return false;
        }
        return true;
    }

    /**
     * Hides any visible empty view so a stale "no data" screen is not shown while the first page
     * for the new filter loads.
     */
    public void refData(){
        mRequestSeq++;
        pageTool.initPage();
        mAdapter = null;
        isCanMore = true;
        // Re-enables the load-more view that bandListData may have hidden for the previous filter.
        mRefreshLayout.setIsShowLoadingMoreView(true);
        if(list.getEmptyView() !=  null){
            list.getEmptyView().setVisibility(View.GONE);
        }
        getUserTradeLimitList();
    }
}

/*
 * Shows a paged list of secured-transaction log entries and fetches the next page from the network
 * each time the user pulls up to load more. onCreateView binds the views, sets up the refresh
 * layout with pull-down refresh turned off, and requests the first page at once, so setParams must
 * be called before the view is created for its filters to reach that first request. Each request
 * goes through SecuredTransactionsLogLogic. On success, bandData advances pageTool, fills or
 * extends the adapter, and clears isCanMore once no pages remain, after which every later
 * load-more call returns without a request. Taps in the list open a cancel screen or a detail
 * screen for the tapped entry's id.
 */
package att.accdab.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import att.accdab.com.R;
import att.accdab.com.adapter.SecuredTransactionsLogAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.SecuredTransactionsLogLogic;
import att.accdab.com.logic.entity.SecuredTransactionsLogLogicEntity;
import att.accdab.com.user.SecuredTransactionsCanelOrderActivity;
import att.accdab.com.user.SecuredTransactionsLogInfoActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class SecuredTransactionsLogFragment extends BaseFragment {
    @BindView(R.id.fragment_secured_transactions_log_list)
    ListView mListView;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    Unbinder unbinder;

    private PageTool pageTool = new PageTool(); //加载处理工具类
    SecuredTransactionsLogAdapter mAdapter;
    /**
     * Gate read by getDataByNet; bandData sets it to false once pageTool reports no more data, and
     * nothing here sets it back to true.
     */
    Boolean isCanMore = true;

    /**
     * Filter values sent with every page request; they stay empty strings unless setParams runs
     * first.
     */
    String type = "";
    String status = "";
    String sub_type = "";

    public void setParams(String type, String status, String sub_type) {
        this.type = type;
        this.status = status;
        this.sub_type = sub_type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_secured_transactions_log, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        initRefreshLayout();
        getDataByNet();
        return contentView;
    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        // 自定义加载更多
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Only loading more at the bottom is enabled, which is why
        // onBGARefreshLayoutBeginRefreshing below is left empty.
        mRefreshLayout.setPullDownRefreshEnable(false);
    }

    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            getDataByNet();
            // Returning true leaves the layout in its loading-more state until bandData or
            // onFailed calls endLoadingMore.
            return true;
        }
    }


    /**
     * 获取数据
     */
    private void getDataByNet() {
        if(!isCanMore){return;}
        final SecuredTransactionsLogLogic securedTransactionsLogLogic = new SecuredTransactionsLogLogic();
        // Page and limit are sent as strings built by concatenation, so an int page of 2 becomes
        // "2".
        String page = "" + pageTool.getPage();
        String limit = "" + pageTool.getLimit();
        securedTransactionsLogLogic.setParams(type, status, page, limit, sub_type);
        securedTransactionsLogLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandData(securedTransactionsLogLogic.mSecuredTransactionsLogLogicEntity);
            }

            @Override
            public void onFailed(String message, String failedCode) {
                // Both indicators are stopped on failure too, and pageTool is not advanced, so the
                // next load-more asks for the same page again.
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(message);
            }
        });
        securedTransactionsLogLogic.executeShowWaitDialog(getActivity());
    }

    /**
     * Called only on success; the page is advanced before the adapter is touched, so the next
     * request asks for the following page.
     */
    private void bandData(SecuredTransactionsLogLogicEntity mSecuredTransactionsLogLogicEntity) {
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        addEmptyView();
        pageTool.nextPage();
        // totalPage arrives as a string and is parsed with Integer.valueOf before being handed to
        // pageTool.
        pageTool.setTotalPage(Integer.valueOf(mSecuredTransactionsLogLogicEntity.totalPage));
        // The first response creates the adapter with its items; every later response appends
        // through addData.
        if(mAdapter == null){
            mAdapter= new SecuredTransactionsLogAdapter(getActivity(), mSecuredTransactionsLogLogicEntity.mSecuredTransamctionsLogItem);
            mAdapter.setSecuredTransactionsLogAdapterListener(new AdapterListener());
            mListView.setAdapter(mAdapter);
            if(!checkIsHaveMoreData()){
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }

        }else{
            mAdapter.addData(mSecuredTransactionsLogLogicEntity.mSecuredTransamctionsLogItem);
            if(!checkIsHaveMoreData()){
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
        }
    }

    /**
     * The id goes into a Bundle under "id"; the cancel screen is opened with 1 and the detail
     * screen with 2 as the last argument.
     */
    private class AdapterListener implements SecuredTransactionsLogAdapter.SecuredTransactionsLogAdapterListener {
        @Override
        public void onCanelOrder(String id) {
            Bundle bundle = new Bundle();
            bundle.putString("id",id);
            IntentTool.gotoActivity(getActivity(), SecuredTransactionsCanelOrderActivity.class,bundle,1);
        }

        @Override
        public void onGoInfo(String id) {
            Bundle bundle = new Bundle();
            bundle.putString("id",id);
            IntentTool.gotoActivity(getActivity(), SecuredTransactionsLogInfoActivity.class,bundle, 2);
        }
    }


    private boolean checkIsHaveMoreData() {
        if (!pageTool.isHaveMoreData()) {
            return false;
        }
        return true;
    }


    /**
     * 添加空界面
     */
    private void addEmptyView() {
        // Runs on every successful response, so each call adds one more hidden empty view to the
        // list's parent; the ListView shows the one set last whenever the adapter has no rows.
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.common_activity_empty, null);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty.setVisibility(View.GONE);
        ((ViewGroup) mListView.getParent()).addView(empty);
        mListView.setEmptyView(empty);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the generated binding class.
        unbinder.unbind();
    }


}

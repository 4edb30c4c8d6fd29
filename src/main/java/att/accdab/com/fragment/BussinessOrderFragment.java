/*
 * Shows a paged list of orders fetched through GetMoneyQrRecodeLogic, filtered by the status and
 * is_store values the host passes in through setParams. onCreateView binds the views, sets up the
 * refresh layout with pull-down disabled and loads the first page, and each pull-up load-more
 * calls the same bandDataByNet. A successful response goes to bandData, which advances pageTool,
 * records the total page count, and either creates the adapter or appends to it. Once pageTool
 * reports no more data, isCanMore is cleared and later requests are skipped.
 */
package att.accdab.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import att.accdab.com.R;
import att.accdab.com.adapter.BussinessOrderAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetMoneyQrRecodeLogic;
import att.accdab.com.logic.entity.GetMoneyQrRecodeEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * 出售订单  购买订单 列表
 */

public class BussinessOrderFragment extends BaseFragment {
    View mView;
    @BindView(R.id.fragment_bussiness_order_list)
    ListView mListview;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;

    private String status;
    private BussinessOrderAdapter mAdapter;
    private PageTool pageTool = new PageTool();
     /**
      * Gate checked by bandDataByNet; set to false after the last page loads, and this class never
      * sets it back to true.
      */
     Boolean isCanMore = true;//是否可以下翻页

    /**
     * Stays "1" unless setParams replaces it; it goes both into the request and into the adapter.
     */
    String is_store="1";

    //设置是要哪里的
    public void setParams(String status,String is_store,BussinessOrderAdapter.BussinessOrderAdapterListener mListener) {
        this.status = status;
        this.is_store = is_store;
        this.mListener = mListener;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_bussiness_order, container, false);

        unbinder = ButterKnife.bind(this, mView);
        initRefreshLayout();
        bandDataByNet();
        return mView;
    }

    private void initRefreshLayout() {
        // Reassigns the same view that ButterKnife.bind has already placed in this field.
        mRefreshLayout = (BGARefreshLayout) mView.findViewById(R.id.rl_modulename_refresh);
        mRefreshLayout.setDelegate(new RefreshLayoutListener());

        // 为 BGARefreshLayout 设置自定义的下拉刷新和上拉加载更多的样式
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Only load-more is enabled, which is why onBGARefreshLayoutBeginRefreshing does nothing.
        mRefreshLayout.setPullDownRefreshEnable(false);

    }

    /**
     * 上下拉的监听
     */
    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {

        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            //上拉加载更多
            bandDataByNet();
            // Returning true tells the layout that loading has begun; it is ended by
            // endLoadingMore in either bandData or onFailed.
            return true;
        }
    }

    private BussinessOrderAdapter.BussinessOrderAdapterListener mListener;

    private void bandDataByNet() {
        // Skips the request once the last page is in, matching the load-more view hidden at the
        // same moment.
        if(!isCanMore){
            return;
        }
        GetMoneyQrRecodeLogic recordSendLogic = new GetMoneyQrRecodeLogic();
        String page = "" + pageTool.getPage();
        String pageLimit = "" + pageTool.getLimit();

        // Page and limit come from pageTool, so each call asks for the page after the last
        // successful one; the other arguments are fixed values.
        recordSendLogic.setParams("", status, is_store,"0","","",page+"",pageLimit+"");
        recordSendLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {

            @Override
            public void onSuccess() {
                bandData(recordSendLogic.mGetMoneyQrRecodeEntity);
            }

            @Override
            public void onFailed(String msg, String errorCode) {
                // Both indicators are ended and pageTool is left unchanged, so the next pull-up
                // requests the same page again.
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(msg);
            }
        });
        recordSendLogic.executeShowWaitDialog(getActivity());
    }

    /**
     * 显示数据
     */
    private void bandData(GetMoneyQrRecodeEntity entity) {

        //下拉刷新的使用
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.common_activity_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) mListview.getParent()).addView(emptyView);
        mListview.setEmptyView(emptyView);

        // The page is advanced before the adapter branch, so the next request asks for the
        // following page whichever branch runs.
        pageTool.nextPage();
        // Integer.valueOf throws NumberFormatException if totalPage is not a decimal integer
        // string.
        pageTool.setTotalPage(Integer.valueOf(entity.totalPage));
        // The first response builds the adapter and attaches the listener; every later response
        // only appends through addData.
        if (mAdapter == null) {
            mAdapter = new BussinessOrderAdapter(getActivity(), entity,is_store);

            mAdapter.setAllotmentListAdapterListener(mListener);
            mListview.setAdapter(mAdapter);


            if (checkIsHaveMoreData() == false) {
                //发现没有了 更多数据
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
        } else {
            mAdapter.addData(entity);
            if (checkIsHaveMoreData() == false) {
                //发现没有了 更多数据
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
        }
    }

    /**
     * 设置是否还有更多数据
     *
     * @return
     */
    private boolean checkIsHaveMoreData() {
        // Same result as returning pageTool.isHaveMoreData() directly.
        if (pageTool.isHaveMoreData() == false) {
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

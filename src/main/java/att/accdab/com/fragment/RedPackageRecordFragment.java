/*
 * Shows a paged list of red package records of one type and loads the next page when the user
 * reaches the bottom. getListByNet requests the page and size held by pageTool; on success
 * bandList moves pageTool on, stores the total page count, and either creates the adapter or
 * appends to it. Once pageTool reports no more data, isCanMore is cleared and the load-more footer
 * hidden, so later load-more events return without a request. onDestroyView resets the adapter,
 * paging and isCanMore, so a recreated view starts from the first page again.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import att.accdab.com.R;
import att.accdab.com.adapter.RedPackageRecordAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.RedPackageRecordLogic;
import att.accdab.com.logic.entity.RedPackageRecordEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class RedPackageRecordFragment extends Fragment {

    Unbinder unbinder;
    /**
     * Paging state shared by getListByNet and bandList; it moves on only after a successful
     * response, so a failed request retries the same page.
     */
    private PageTool pageTool = new PageTool();
    private RedPackageRecordAdapter mAdapter;

    @BindView(R.id.activity_red_package_record_list)
    ListView activityRedPackageRecordList;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;

    RedPackageRecordEntity mRedPackageRecordEntity;

    /**
     * Gate for getListByNet; it becomes false once the last page has been bound.
     */
    Boolean isCanMore=true;
    /**
     * Record type sent with each request and passed to the adapter; setType must be called before
     * onCreateView for the first request to use it.
     */
    String mType="1";

    public void setType(String type){
        mType=type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_red_package_record, container, false);
        unbinder = ButterKnife.bind(this, mView);
        initRefreshLayout();
        getListByNet();
        return mView;
    }


    /**
     * Pull-down refresh is turned off, so only reaching the bottom starts a request, through
     * RefreshLayoutListener.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setPullDownRefreshEnable(false);
    }


    private void getListByNet() {
        if(!isCanMore){
            return;
        }
        final RedPackageRecordLogic redPackageRecordLogic = new RedPackageRecordLogic();
        String mPage = pageTool.getPage() + "";
        String mLimit = pageTool.getLimit() + "";
        redPackageRecordLogic.setParams(mPage, mType, mLimit);
        redPackageRecordLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mRedPackageRecordEntity = redPackageRecordLogic.mRedPackageRecordEntity;
                bandList();
            }

            @Override
            public void onFailed(String message, String code) {
                // Both indicators are ended because the request may have come from the first load
                // or from a load-more.
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(message);
            }
        });
        redPackageRecordLogic.executeShowWaitDialog(getActivity());
    }


    private void bandList() {
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        addEmptyView();
        // The page is moved on before the total is set; totalPage is parsed with Integer.valueOf,
        // which throws NumberFormatException on a null or non-numeric value.
        pageTool.nextPage();
        pageTool.setTotalPage(Integer.valueOf(mRedPackageRecordEntity.totalPage));
        if (mAdapter == null) {
            mAdapter = new RedPackageRecordAdapter(getActivity(),mRedPackageRecordEntity.mRedPackageRecordItem,mType);
            activityRedPackageRecordList.setAdapter(mAdapter);
            // Whether more data remains is decided by pageTool from the page just moved to and the
            // total set above.
            if (!checkIsHaveMoreData()) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore=false;
            }
        } else {
            mAdapter.addData(mRedPackageRecordEntity.mRedPackageRecordItem);
            if (!checkIsHaveMoreData()) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore=false;
            }
        }
    }

    /**
     * ListView shows this view while its adapter is empty. It is inflated without a parent, so
     * full-size layout params are set by hand, and it is added to the list's parent because
     * setEmptyView needs it inside the hierarchy.
     */
    private void addEmptyView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.common_activity_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) activityRedPackageRecordList.getParent()).addView(emptyView);
        activityRedPackageRecordList.setEmptyView(emptyView);
    }

    /**
     * Returns pageTool.isHaveMoreData as it is.
     */
    private boolean checkIsHaveMoreData() {
        if (!pageTool.isHaveMoreData()) {
            return false;
        }
        return true;
    }

    /**
     * Handles only load-more, since pull-down is disabled. Returning true tells the layout that
     * loading has begun; bandList or onFailed ends it.
     */
    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
            getListByNet();
            return true;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Reset so that a new view starts over with a fresh adapter and page one.
        mAdapter = null;
        pageTool = new PageTool();
        isCanMore = true;
    }
}

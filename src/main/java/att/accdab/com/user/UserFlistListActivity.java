/*
 * Shows a paged order list that loads more at the bottom, with pull-down refresh turned off.
 * getList asks UserFlistListLogic for the page and limit held in PageTool. bandData then advances
 * the page, records the total page count, and either creates the adapter or appends to it.
 * isCanMore turns false once PageTool reports no more pages; after that getList makes no request
 * and the load-more view is hidden. The first load starts in onCreate, and later loads come only
 * from the refresh layout's load-more event.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.UserFlistListAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.UserFlistListLogic;
import att.accdab.com.logic.entity.UserFlistListEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * 冻结券
 */
public class UserFlistListActivity extends BaseTitleActivity {
    /**
     * Null until the first successful page; bandData uses that null to choose between creating the
     * adapter and appending to it.
     */
    UserFlistListAdapter mAdapter;

    @BindView(R.id.activity_user_flist_list)
    ListView activityUserFlistList;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;

    /**
     * Holds the page number sent with each request and the total page count from the last reply.
     */
    private PageTool pageTool = new PageTool();
    //总共有更多的数据
    Boolean isCanMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_flist_list);
        setTitle("冻结券订单");
        ButterKnife.bind(this);
        // Passes the session user's register_number to the base title activity as its member ID.
        setMemberID(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        initRefreshLayout();
        getList();
    }

    private void initRefreshLayout() {
        mRefreshLayout = (BGARefreshLayout) findViewById(R.id.rl_modulename_refresh);
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        //下拉没有操作
        mRefreshLayout.setPullDownRefreshEnable(false);
    }

    private void getList() {
        // After the last page has loaded, further load-more events return here without a request.
        if (!isCanMore) {
            return;
        }
        final UserFlistListLogic userFlistListLogic = new UserFlistListLogic();
        // Page and limit are sent as strings; the page is whatever nextPage left after the
        // previous successful reply.
        userFlistListLogic.setParams("" + pageTool.getPage(), "" + pageTool.getLimit());
        userFlistListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The entity is read from the logic object once it succeeds, which is why the
                // logic reference is final for use inside this callback.
                bandData(userFlistListLogic.mUserFlistListEntity);
            }

            @Override
            public void onFailed(String message, String code) {
                // Both refresh states are ended on failure too; pageTool is not advanced, so the
                // next load-more asks for the same page again.
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(message);
            }
        });
        userFlistListLogic.executeShowWaitDialog(this);
    }

    public void bandData(UserFlistListEntity mUserFlistListEntity) {
        //ListView数据加载完毕
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        addEmptyView();
        pageTool.nextPage();
        // totalPage arrives as a string, and Integer.valueOf throws NumberFormatException if it is
        // not a whole number, for example "" or "3.0".
        pageTool.setTotalPage(Integer.valueOf(mUserFlistListEntity.totalPage));
        // The first page creates the adapter and later pages append to it; both branches stop
        // load-more once PageTool reports no more pages.
        if (mAdapter == null) {
            mAdapter = new UserFlistListAdapter(UserFlistListActivity.this, mUserFlistListEntity.mUserFlistListItem);
            activityUserFlistList.setAdapter(mAdapter);
            if (!checkIsHaveMoreData()) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
        } else {
            mAdapter.addData(mUserFlistListEntity.mUserFlistListItem);
            if (!checkIsHaveMoreData()) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
        }
    }


    private void addEmptyView() {
        // Inflated with no parent and added to the list's parent; setEmptyView then has the
        // ListView show it only while the adapter is empty.
        View emptyView = LayoutInflater.from(UserFlistListActivity.this).inflate(R.layout.common_activity_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) activityUserFlistList.getParent()).addView(emptyView);
        activityUserFlistList.setEmptyView(emptyView);
    }

    private boolean checkIsHaveMoreData() {
        // Returns PageTool's own answer; both bandData branches use it to decide when load-more
        // stops.
        if (!pageTool.isHaveMoreData()) {
            return false;
        }
        return true;
    }


    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {

        /**
         * Left empty because pull-down refresh is disabled in initRefreshLayout.
         */
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            getList();
            // Returning true keeps the layout in its loading state until bandData or onFailed
            // calls endLoadingMore.
            return true;
        }

    }
}

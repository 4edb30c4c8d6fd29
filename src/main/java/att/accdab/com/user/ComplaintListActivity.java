/*
 * Lists complaints one page at a time, with pull-up to load more and no pull-down refresh.
 * onCreate takes the "type" extra, sets up the refresh layout and loads the first page, and each
 * later page is requested when the layout asks to load more. PageTool holds the current page and
 * the total. bandData advances it, builds the adapter on the first page and appends afterwards,
 * and hides the load-more view once no pages remain. Any activity result resets paging and reloads
 * from the first page.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.ComplaintListAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.ComplaintListLogic;
import att.accdab.com.logic.entity.ComplaintListEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class ComplaintListActivity extends BaseTitleActivity {

    @BindView(R.id.activity_complaint_list)
    ListView activityComplaintList;

    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;

    ComplaintListAdapter mAdapter;

    /**
     * Filter sent with each list request; "1" when the caller passes none or an empty string.
     */
    String type;

    protected PageTool pageTool = new PageTool();


    /**
     * Tracks whether more pages remain; bandData clears it once the last page is bound, and ref
     * sets it back to true.
     */
    Boolean isCanMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_list);
        ButterKnife.bind(this);
        setTitle("投诉列表");
        if (TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = "1";
        } else {
            type = getIntent().getStringExtra("type");
        }
        initRefreshLayout();

        getList();
    }

    private void initRefreshLayout() {
        mRefreshLayout = (BGARefreshLayout) findViewById(R.id.rl_modulename_refresh);
        // 为BGARefreshLayout 设置代理
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // 设置下拉刷新是否可用
        mRefreshLayout.setPullDownRefreshEnable(false);
    }

    /**
     * Only the load-more callback does work; pull-down is disabled, so the refresh callback is
     * left empty.
     */
    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            getList();
            // Returning true keeps the load-more indicator running until bandData or onFailed ends
            // it.
            return true;
        }
    }


    /**
     * Requests the page PageTool currently points to, using its limit as the page size, and binds
     * the result with rows clickable.
     */
    protected void getList() {
        String string_page = pageTool.getPage() + "";
        String string_limit = pageTool.getLimit() + "";

        final ComplaintListLogic complaintListLogic = new ComplaintListLogic();
        complaintListLogic.setParams(string_page, string_limit, type);
        complaintListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandData(complaintListLogic.mComplaintListEntity, true);
            }

            @Override
            public void onFailed(String msg, String code) {
                // Stops both indicators so the user can retry by pulling up again.
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(msg);
            }
        });

        complaintListLogic.executeShowWaitDialog(this);
    }

    /**
     * Runs after each successful page: it advances PageTool and stores the total page count parsed
     * from totalPage, which must be numeric. The first call creates and sets the adapter, and
     * later calls append rows. For example, with totalPage "3" more pages remain after the first
     * bind; once PageTool reports none left, the load-more view is hidden.
     */
    protected void bandData(ComplaintListEntity returnData, boolean isCanOnclick) {
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        addEmptyView();
        pageTool.nextPage();
        pageTool.setTotalPage(Integer.valueOf(returnData.totalPage));
        if (mAdapter == null) {
            mAdapter = new ComplaintListAdapter(this, returnData.mComplaintListItem, isCanOnclick);
            activityComplaintList.setAdapter(mAdapter);
            if (!checkIsHaveMoreData()) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
            return;
        }
        mAdapter.addData(returnData.mComplaintListItem);
        if (!checkIsHaveMoreData()) {
            mRefreshLayout.setIsShowLoadingMoreView(false);
            isCanMore = false;
        }
    }

    private void addEmptyView() {
        // Inflates a hidden placeholder and adds it beside the list; the ListView shows it in
        // place of the list while the adapter is empty. Called on every successful page.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_activity_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) activityComplaintList.getParent()).addView(emptyView);
        activityComplaintList.setEmptyView(emptyView);
    }

    private boolean checkIsHaveMoreData() {
        if (pageTool.isHaveMoreData()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ref();
    }

    /**
     * Resets PageTool to its first page, re-enables load-more and drops the adapter, so the next
     * bandData builds a fresh one instead of appending.
     */
    private void ref() {
        pageTool.initPage();
        isCanMore = true;
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mAdapter = null;
        getList();
    }
}

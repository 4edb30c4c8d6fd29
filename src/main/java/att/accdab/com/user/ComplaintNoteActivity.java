/*
 * Shows the violation-warning list one page at a time, with pull-up to load more. onCreate sets up
 * the refresh layout and loads the first page, and the load-more callback asks for the next one.
 * bandData advances PageTool, creates or extends the adapter, and stops further loading after the
 * last page. No type filter is sent, and paging is never reset.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.ComplaintNoteAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.ComplaintNoteLogic;
import att.accdab.com.logic.entity.ComplaintNoteEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class ComplaintNoteActivity extends BaseTitleActivity {

    @BindView(R.id.activity_complaint_list)
    ListView activityComplaintList;

    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;

    ComplaintNoteAdapter mAdapter;

    protected PageTool pageTool = new PageTool();


    /**
     * Once false, getList returns at once, so no request is sent after the last page.
     */
    Boolean isCanMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_note);
        ButterKnife.bind(this);
        setTitle("违规警示");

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

    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            getList();
            // Returning true lets the layout show its load-more state until a request's callback
            // ends it.
            return true;
        }
    }


    protected void getList() {
        // Stops requests past the last page once bandData has found no more data.
        if (!isCanMore) {
            return;
        }

        String string_page = pageTool.getPage() + "";
        String string_limit = pageTool.getLimit() + "";

        final ComplaintNoteLogic complaintListLogic = new ComplaintNoteLogic();
        // Only the page number and page size are sent; this list has no type filter.
        complaintListLogic.setParams(string_page, string_limit);
        complaintListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandData(complaintListLogic.mComplaintNoteEntitys, true);
            }

            @Override
            public void onFailed(String msg, String code) {
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(msg);
            }
        });

        complaintListLogic.executeShowWaitDialog(this);
    }

    /**
     * Advances PageTool and stores the total page count from totalPage, which must parse as an
     * integer. The first page creates the adapter from the whole entity, and later pages are
     * appended through addData. When PageTool reports no pages left, the load-more view is hidden
     * and isCanMore is cleared, which turns getList into a no-op.
     */
    protected void bandData(ComplaintNoteEntity returnData, boolean isCanOnclick) {
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        addEmptyView();
        pageTool.nextPage();
        pageTool.setTotalPage(Integer.valueOf(returnData.totalPage));
        if (mAdapter == null) {
            mAdapter = new ComplaintNoteAdapter(this, returnData);
            activityComplaintList.setAdapter(mAdapter);
            if (!checkIsHaveMoreData()) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
            return;
        }
        mAdapter.addData(returnData);
        if (!checkIsHaveMoreData()) {
            mRefreshLayout.setIsShowLoadingMoreView(false);
            isCanMore = false;
        }
    }

    private void addEmptyView() {
        // Adds a hidden placeholder beside the list, which the ListView shows while the adapter is
        // empty; this runs on each successful page.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_activity_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) activityComplaintList.getParent()).addView(emptyView);
        activityComplaintList.setEmptyView(emptyView);
    }

    /**
     * True while PageTool, after nextPage and setTotalPage, reports pages left.
     */
    private boolean checkIsHaveMoreData() {
        if (pageTool.isHaveMoreData()) {
            return true;
        } else {
            return false;
        }
    }
}

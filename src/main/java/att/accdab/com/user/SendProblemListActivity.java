/*
 * Shows a paged feedback list, loading one page per request and appending it to a ListView.
 * onCreate sets up a refresh layout with only load-more enabled and fetches the first page; each
 * load-more pull then calls getList again. Requests go through SendProblemListLogic, whose success
 * callback hands the loaded entity to bandData. bandData ends the loading state, advances
 * pageTool, and creates or extends the adapter. Once pageTool reports no more data, isCanMore
 * becomes false and further loads return at once.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.SendProblemListAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.SendProblemListLogic;
import att.accdab.com.logic.entity.SendProblemListEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class SendProblemListActivity extends BaseTitleActivity {

    @BindView(R.id.activity_send_problem_list)
    ListView activitySendProblemList;

    private PageTool pageTool = new PageTool();
    /**
     * Gate for getList. It only ever changes from true to false, when no more data remains.
     */
    Boolean isCanMore = true;
    /**
     * Created on the first successful page; null means no page has been shown yet.
     */
    SendProblemListAdapter mAdapter;

    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_problem_list);
        ButterKnife.bind(this);

        setTitle("反馈列表");
        initRefreshLayout();
        getList();
    }

    private void initRefreshLayout() {
        // Looks the layout up again by id, then gives it the delegate and a normal refresh header.
        // Pull-down is disabled, so only load-more fires.
        mRefreshLayout = (BGARefreshLayout) findViewById(R.id.rl_modulename_refresh);
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(holder);
        mRefreshLayout.setPullDownRefreshEnable(false);
    }

    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {

        /**
         * Left empty because pull-down refresh is turned off.
         */
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        }

        /**
         * Returning true lets the layout enter its load-more state. Both request callbacks close
         * that state with endLoadingMore.
         */
        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            getList();
            return true;
        }
    }


    private void getList() {
        if (!isCanMore) return;

        // Page and limit are sent as strings built from pageTool's current values.
        String page = "" + pageTool.getPage();
        String limit = "" + pageTool.getLimit();

        final SendProblemListLogic sendProblemListLogic = new SendProblemListLogic();
        sendProblemListLogic.setParams(page, limit);
        sendProblemListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The loaded entity is read from the logic object itself once the request reports
                // success.
                SendProblemListEntity entity = sendProblemListLogic.mSendProblemListEntity;
                bandData(entity);
            }

            @Override
            public void onFailed(String msg, String code) {
                // The end calls also run on failure, so the layout does not stay in a loading
                // state. pageTool is not advanced here, so the next pull asks for the same page
                // again.
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(msg);
            }
        });
        sendProblemListLogic.executeShowWaitDialog(this);
    }

    private void bandData(SendProblemListEntity entity) {
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();

        addEmptyView();

        // pageTool moves to the next page and takes the total from the response before
        // checkIsHaveMoreData reads it. totalPage must be a numeric string, or Integer.valueOf
        // throws NumberFormatException.
        pageTool.nextPage();
        pageTool.setTotalPage(Integer.valueOf(entity.totalPage));

        // The first page creates the adapter and later pages are appended with addData. On both
        // paths, when no more data remains, the load-more view is hidden and the gate is closed.
        if (null == mAdapter) {
            mAdapter = new SendProblemListAdapter(this, entity.mSendProblemItems);
            activitySendProblemList.setAdapter(mAdapter);
            if (!checkIsHaveMoreData()) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
        } else {
            mAdapter.addData(entity.mSendProblemItems);
            if (!checkIsHaveMoreData()) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
        }
    }

    private void addEmptyView() {
        // Inflates the shared empty layout at -1 by -1, which is MATCH_PARENT both ways, and
        // starts it hidden. setEmptyView lets the ListView show it when the adapter has no items;
        // a new one is added to the list's parent on each successful page.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_activity_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) activitySendProblemList.getParent()).addView(emptyView);
        activitySendProblemList.setEmptyView(emptyView);
    }

    private boolean checkIsHaveMoreData() {
        if (pageTool.isHaveMoreData()) {
            return true;
        } else {
            return false;
        }
    }
}

/*
 * Shows a paged list of system announcements with load-more at the bottom and no pull-down
 * refresh. onCreate binds the views, sets up the refresh layout, requests the first page and sets
 * the title. Each successful response goes to bandNews. It ends the loading indicators, advances
 * pageTool, records the total page count and creates the adapter on the first page or appends to
 * it after that. Once pageTool reports no more pages, isCanMord becomes false and the load-more
 * view is hidden, so later load-more gestures return false without a request. A first page with no
 * items shows the empty view.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.NewsListAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.NewsListLogic;
import att.accdab.com.logic.entity.NewsListEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

/**
 * 系统公告
 */
public class NewsListActivity extends BaseTitleActivity {

    @BindView(R.id.activity_news_list)
    ListView activityNewsList;
    @BindView(R.id.emptyView)
    QMUIEmptyView mEmptyView;//空布局
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;//刷新控件
    /**
     * Supplies the page and limit for each request and holds the total page count; it is advanced
     * only after a successful response.
     */
    private PageTool pageTool = new PageTool();
    private NewsListAdapter mAdapter;
    /**
     * Gates load-more requests; once set to false, nothing in this class sets it back to true.
     */
    boolean isCanMord = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        ButterKnife.bind(this);
        initRefreshLayout();
        getNewsList();
        setTitle("系统公告");
    }

    //初始化刷新
    private void initRefreshLayout() {
        // Reassigns the field to the view with the same id that ButterKnife bound under that id.
        mRefreshLayout = findViewById(R.id.rl_modulename_refresh);
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(NewsListActivity.this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // With pull-down disabled, only the load-more delegate method starts requests.
        mRefreshLayout.setPullDownRefreshEnable(false);
    }

    //获取新闻列表
    private void getNewsList() {
        final NewsListLogic newsListLogic = new NewsListLogic();
        // The first argument is always "1"; page and limit are sent as strings taken from
        // pageTool's current state.
        newsListLogic.setParams("1", pageTool.getPage() + "", pageTool.getLimit() + "");
        newsListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // currentPage is compared as the string "1", so only an empty first page shows the
                // empty view, and an empty later page just appends nothing.
                if (newsListLogic.mNewsListEntity.mNewsListItems.size() == 0 && newsListLogic.mNewsListEntity.currentPage.equals("1")) {
                    mEmptyView.show("您没有任何信息", "");
                }
                // Runs even for an empty first page, so the adapter is still created and the
                // paging state updated.
                bandNews(newsListLogic.mNewsListEntity);
            }

            @Override
            public void onFailed(String message, String code) {
                // Stops the load-more indicator; pageTool is not advanced, so the next load-more
                // asks for the same page again.
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(message);
            }
        });
        newsListLogic.executeShowWaitDialog(NewsListActivity.this);
    }

    /**
     * 绑定列表
     */
    private void bandNews(NewsListEntity entity) {
        //设置刷新内容
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        // The page advances before the total is set and before the check below, so the check
        // compares the next page with the latest total.
        pageTool.nextPage();
        // Integer.valueOf throws NumberFormatException if totalPage is null or not an integer
        // string.
        pageTool.setTotalPage(Integer.valueOf(entity.totalPage));
        if (mAdapter == null) {
            mAdapter = new NewsListAdapter(this, entity);
            activityNewsList.setAdapter(mAdapter);
            if (!checkIsHaveMoreData()) {
                isCanMord = false;
                mRefreshLayout.setIsShowLoadingMoreView(false);
            }
        } else {
            mAdapter.addData(entity);
            if (!checkIsHaveMoreData()) {
                isCanMord = false;
                mRefreshLayout.setIsShowLoadingMoreView(false);
            }
        }
    }

    //检查是否有下一页
    private boolean checkIsHaveMoreData() {
        if (!pageTool.isHaveMoreData()) {
            return false;
        }
        return true;
    }

    /**
     * 刷新
     */
    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {

        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            //加载
            if (!isCanMord) {
                // Returning false tells BGARefreshLayout not to enter the loading-more state, so
                // no spinner appears.
                return false;
            }
            getNewsList();
            // Returning true keeps the loading view shown until bandNews or onFailed calls
            // endLoadingMore.
            return true;
        }
    }

}

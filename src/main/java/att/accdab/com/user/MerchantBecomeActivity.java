/*
 * Shows a paged list of merchant applications loaded from the network, fetching more pages only
 * through pull-up load-more, since pull-down refresh is turned off. getListByNet builds a request
 * from the current page and limit. On success bandData stops the refresh indicators, advances the
 * shared PageTool, and either creates the adapter or appends to it. When no page is left,
 * isCanMore turns false so later pulls do nothing. ref resets the page state and adapter and
 * reloads from the start; it runs after an adapter action succeeds and whenever a started activity
 * returns a result.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.MerchantBecomeAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.MerchantApplyListLogic;
import att.accdab.com.logic.entity.MerchantApplyListEntity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class MerchantBecomeActivity extends BaseTitleActivity {

    @BindView(R.id.activity_merchant_become_list)
    ListView mListview;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    MerchantBecomeAdapter mAdapter;
    /**
     * Holds the page cursor shared by every request and by bandData; ref swaps in a new instance
     * to restart paging.
     */
    private PageTool pageTool = new PageTool();
    /**
     * Gate for getListByNet: false once the last page has been bound, and set back to true only by
     * ref.
     */
    Boolean isCanMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_become);
        ButterKnife.bind(this);
        setTitle("申请记录");
        initRefreshLayout();
        getListByNet();
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        mRefreshLayout = (BGARefreshLayout) findViewById(R.id.rl_modulename_refresh);
        mRefreshLayout.setDelegate(new RefreshLayoutListener());
        // 设置下拉刷新和上拉加载更多的风格
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Only load-more stays active, which is why the begin-refreshing callback below has no
        // body.
        mRefreshLayout.setPullDownRefreshEnable(false);
    }

    private void getListByNet() {
        // Past the last page, each further load-more pull returns here without sending a request.
        if (!isCanMore) return;
        final MerchantApplyListLogic merchantApplyListLogic = new MerchantApplyListLogic();
        // Page and limit are sent as strings, read before bandData advances the page for the next
        // call.
        merchantApplyListLogic.setParams("" + pageTool.getPage(), "" + pageTool.getLimit());
        merchantApplyListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandData(merchantApplyListLogic.mMerchantApplyListEntity);
                // Checked after every successful page, not only the first. The extra defaults to
                // true, so a caller suppresses the dialog only by passing "isShow" as false.
                if (merchantApplyListLogic.mMerchantApplyListEntity.hasNeedPay.equals("0") && MerchantBecomeActivity.this.getIntent().getBooleanExtra("isShow", true)) {
                    //如果没有待支付的产品，自动显示弹窗
                    showErrorDialog();
                }
            }

            @Override
            public void onFailed(String msg, String errcode) {
                //如果加载失败
                mRefreshLayout.endRefreshing();
                // Both indicators are ended so a failed pull does not leave a spinner showing.
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(msg);
            }
        });
        merchantApplyListLogic.executeShowWaitDialog(MerchantBecomeActivity.this);
    }

    //弹窗
    private void showErrorDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("没有需要支付的申请，是否先去注册渠道商？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // Cancelling closes this screen as well as the dialog.
                        finish();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        IntentTool.gotoActivity(MerchantBecomeActivity.this, DistributorsRegisteredActivity.class, true);
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(R.style.QMUI_Dialog).show();
    }

    private void bandData(MerchantApplyListEntity data) {
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        mListview.setEmptyView(LayoutInflater.from(this).inflate(R.layout.common_activity_empty, null));
        // The page is advanced before the total is set and checked, so the next request asks for
        // the following page and the check sees the updated cursor.
        pageTool.nextPage();
        // A totalPage that is not a plain integer makes Integer.valueOf throw
        // NumberFormatException.
        pageTool.setTotalPage(Integer.valueOf(data.totalPage));
        // Null on the first load and right after ref, so a reload replaces the list instead of
        // appending to it.
        if (mAdapter == null) {
            mAdapter = new MerchantBecomeAdapter(this, data);
            mAdapter.setMerchantBecomeAdapterListener(new MerchantBecomeAdapter.MerchantBecomeAdapterListener() {
                @Override
                public void onSuccess() {
                    // A successful action inside the list reloads everything from the first page.
                    ref();
                }
            });
            mListview.setAdapter(mAdapter);
            // On the last page, the load-more footer is hidden and the request gate is closed.
            if (!checkIsHaveMoreData()) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
        } else {
            mAdapter.addData(data);
            if (!checkIsHaveMoreData()) {
                mRefreshLayout.setIsShowLoadingMoreView(false);
                isCanMore = false;
            }
        }
    }

    /**
     * 检测是否有下一页
     */
    private boolean checkIsHaveMoreData() {
        if (pageTool.isHaveMoreData()) {
            return true;
        } else {
            return false;
        }
    }

    private void ref() {
        pageTool = new PageTool();
        isCanMore = true;
        mRefreshLayout.setIsShowLoadingMoreView(true);
        // Dropping the adapter makes the next bandData build a new one rather than append to stale
        // rows.
        mAdapter = null;
        getListByNet();
    }

    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {

        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // Each pull-up asks for the next page; once isCanMore is false the call does nothing.
            getListByNet();
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result, whatever its request or result code, reloads the list from page
        // one.
        ref();
    }
}

/*
 * Shows the shop-to-shop quota screen, whose layout is chosen by the server's front_type field:
 * plain notice text, notice text with an apply button, or a paged list of quota entries with a
 * used/total counter. getDataAndBandList requests one page through ShopPlacesListLogic. Its
 * success callback switches the visible mode and, in list mode, creates or extends the adapter
 * while pageTool and isCanMore track paging. Pull-up load-more calls the same method, and ref
 * resets the paging state and reloads on onRestart and after a successful review. Tapping an item
 * asks for confirmation before the review request is sent, and the buy label opens
 * ShopPlacesWaysActivity.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.ShopPlacesAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.ShopPlacesApplyLogic;
import att.accdab.com.logic.ShopPlacesListLogic;
import att.accdab.com.logic.ShopPlacesQuotaApplyCheckLogic;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PageTool;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

// 店推店名额
public class ShopPlacesActivity extends BaseTitleActivity {

    @BindView(R.id.empty_hint)
    TextView emptyHint;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.activity_shop_places_list_mode)
    LinearLayout activityShopPlacesListMode;             //列表模式背景
    @BindView(R.id.activity_shop_places_list)
    ListView activityShopPlacesList;

    @BindView(R.id.activity_shop_places_no_list_mode_text)
    TextView activityShopPlacesNoListModeText;           //纯文字显示
    @BindView(R.id.activity_shop_places_no_list_mode_btn)
    Button activityShopPlacesNoListModeBtn;              //按扭显示
    @BindView(R.id.activity_shop_places_no_list_mode)
    LinearLayout activityShopPlacesNoListMode;           //无列表背景

    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.people_number)
    TextView peopleNumber;

    /**
     * Paging state shared by every list request; ref replaces it with a fresh instance so the next
     * request starts again from its initial page.
     */
    private PageTool pageTool = new PageTool();

    /**
     * Set false once pageTool reports no more data; while false, getDataAndBandList returns at
     * once, so load-more sends no requests until ref sets it back to true.
     */
    Boolean isCanMore = true;

    /**
     * Null until the first list-mode response arrives; later pages are appended to it, and ref
     * drops it so the next response builds a new one.
     */
    ShopPlacesAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_places);
        ButterKnife.bind(this);

        setTitle("店推店名额");

        // The refresh layout must be set up before the first request, because the request
        // callbacks call endRefreshing and endLoadingMore on it.
        initRefreshLayout();

        setClickBuyListener();

        getDataAndBandList();
    }

    private void setClickBuyListener() {
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(ShopPlacesActivity.this, ShopPlacesWaysActivity.class);
            }
        });
    }

    private void getDataAndBandList() {
        if (!isCanMore) {
            return;
        }
        // PageTool's numbers are sent as strings built by concatenation, e.g. page 2 and limit 10
        // become "2" and "10".
        String page = pageTool.getPage() + "";
        String limit = pageTool.getLimit() + "";

        ShopPlacesListLogic shopPlacesListLogic = new ShopPlacesListLogic();
        shopPlacesListLogic.setParams(page, limit);
        shopPlacesListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Both loading states are ended before front_type is looked at, so the layout
                // leaves its loading state whichever mode is chosen.
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                // front_type picks the layout: 0 and 2 show their notice as text only, 1 shows its
                // notice with the apply button, 3 shows the list; any other value leaves the
                // current views as they are.
                if (shopPlacesListLogic.mShopPlacesListEntity.front_type.equals("0")) {
                    changeStatusToText(shopPlacesListLogic.mShopPlacesListEntity.front_type_0_notice);
                } else if (shopPlacesListLogic.mShopPlacesListEntity.front_type.equals("1")) {
                    changeStatusToTextAndButtom(shopPlacesListLogic.mShopPlacesListEntity.front_type_1_notice);
                } else if (shopPlacesListLogic.mShopPlacesListEntity.front_type.equals("2")) {
                    changeStatusToText(shopPlacesListLogic.mShopPlacesListEntity.front_type_2_notice);
                } else if (shopPlacesListLogic.mShopPlacesListEntity.front_type.equals("3")) {
                    // Counter shows used over total, e.g. hilltop_quota_used 3 and hilltop_quota
                    // 10 display "3/10".
                    peopleNumber.setText(shopPlacesListLogic.mShopPlacesListEntity.hilltop_quota_used + "/"
                            + shopPlacesListLogic.mShopPlacesListEntity.hilltop_quota);

                    changeStatusToList();
                    initList();
                }
            }

            // Advances pageTool past the page just loaded and records the server's total page
            // count; Integer.valueOf throws NumberFormatException if totalPage is not a whole
            // number. The first response creates the adapter and wires item clicks, and later
            // responses are appended through addData.
            public void initList() {
                //初始化列表
                pageTool.nextPage();
                pageTool.setTotalPage(Integer.valueOf(shopPlacesListLogic.mShopPlacesListEntity.totalPage));
                if (mAdapter == null) {
                    mAdapter = new ShopPlacesAdapter(ShopPlacesActivity.this, shopPlacesListLogic.mShopPlacesListEntity);
                    mAdapter.setShopPlacesAdapterListener(new ShopPlacesAdapter.ShopPlacesAdapterListener() {
                        @Override
                        public void onClickItem(final String id) {
                            new QMUIDialog.MessageDialogBuilder(ShopPlacesActivity.this)
                                    .setTitle("提示")
                                    .setMessage("是否进行审核？")
                                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            // The review request is sent only after confirmation;
                                            // the dialog is dismissed on either button.
                                            quotaApplyCheck(id);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelable(false)    // 设置Dialog是否可以通过back键关闭
                                    .setCanceledOnTouchOutside(false)    // 设置点击外部时Dialog是否可以自动消失
                                    .create(R.style.QMUI_Dialog).show();
                        }
                    });
                    activityShopPlacesList.setAdapter(mAdapter);
                    // If pageTool reports nothing beyond this page, the load-more footer is hidden
                    // and isCanMore cleared so later pull-ups send no request.
                    if (!checkIsHaveMoreData()) {
                        mRefreshLayout.setIsShowLoadingMoreView(false);
                        isCanMore = false;
                    }
                    isShowEmptyView();
                    // Returns so this page, already used to build the adapter, is not appended a
                    // second time by addData below.
                    return;
                }
                mAdapter.addData(shopPlacesListLogic.mShopPlacesListEntity);
                isShowEmptyView();

                if (!checkIsHaveMoreData()) {
                    mRefreshLayout.setIsShowLoadingMoreView(false);
                    isCanMore = false;
                }
            }

            // Shows the empty hint only when the adapter holds no rows; before any adapter exists
            // the hint is left untouched.
            private void isShowEmptyView() {
                if (mAdapter != null) {
                    if (mAdapter.isHaveData()) {
                        emptyHint.setVisibility(View.GONE);
                    } else {
                        emptyHint.setVisibility(View.VISIBLE);
                    }
                }
            }

            private boolean checkIsHaveMoreData() {
                if (!pageTool.isHaveMoreData()) {
                    return false;
                }
                return true;
            }

            @Override
            public void onFailed(String message, String response_code) {
                // Paging is not advanced on failure, so the next load-more asks for the same page
                // again.
                mRefreshLayout.endRefreshing();
                mRefreshLayout.endLoadingMore();
                MessageShowMgr.showToastMessage(message);
            }
        });
        shopPlacesListLogic.executeShowWaitDialog(this);
    }

    //审核
    private void quotaApplyCheck(final String id) {
        // Sends the review request for one entry id; on success ref reloads the list from the
        // start so the entry's state and the counter are fetched again.
        ShopPlacesQuotaApplyCheckLogic logic = new ShopPlacesQuotaApplyCheckLogic();
        logic.setParams(id);
        logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("操作成功");
                ref();
            }

            @Override
            public void onFailed(String message, String response_code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        logic.executeShowWaitDialog(this);
    }

    //==============后台控制页面效果==============
    //无数据纯文本显错
    private void changeStatusToText(String notice) {
        // Hides the list area and the apply button and renders notice as HTML in the text view.
        activityShopPlacesListMode.setVisibility(View.GONE);
        activityShopPlacesNoListMode.setVisibility(View.VISIBLE);
        activityShopPlacesNoListModeBtn.setVisibility(View.GONE);
        ViewSettingTool.TextViewSetting.bandHtmlText(notice, activityShopPlacesNoListModeText);
    }

    //无数据带申请按扭
    private void changeStatusToTextAndButtom(String notice) {
        activityShopPlacesListMode.setVisibility(View.GONE);
        activityShopPlacesNoListMode.setVisibility(View.VISIBLE);
        activityShopPlacesNoListModeBtn.setVisibility(View.VISIBLE);
        ViewSettingTool.TextViewSetting.bandHtmlText(notice, activityShopPlacesNoListModeText);

        // setOnClickListener replaces any earlier listener, so showing this mode again does not
        // stack handlers.
        activityShopPlacesNoListModeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new QMUIDialog.MessageDialogBuilder(ShopPlacesActivity.this)
                        .setTitle("提示")
                        .setMessage("是否进行申请？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                quotaApply();
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false)    // 设置Dialog是否可以通过back键关闭
                        .setCanceledOnTouchOutside(false)    // 设置点击外部时Dialog是否可以自动消失
                        .create(R.style.QMUI_Dialog).show();
            }
        });
    }

    //申请
    private void quotaApply() {
        // Sends the apply request with no parameters; on success a toast is shown and the screen
        // is not reloaded.
        ShopPlacesApplyLogic logic = new ShopPlacesApplyLogic();
        logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("申请成功");
            }

            @Override
            public void onFailed(String message, String response_code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        logic.executeShowWaitDialog(this);
    }

    //有数据列表显示
    private void changeStatusToList() {
        activityShopPlacesListMode.setVisibility(View.VISIBLE);
        activityShopPlacesNoListMode.setVisibility(View.GONE);
    }

    //==============initRefreshLayout==============
    private void initRefreshLayout() {
        // Looks the layout up again by the id ButterKnife already bound, then installs the
        // delegate that drives load-more.
        mRefreshLayout = (BGARefreshLayout) findViewById(R.id.rl_modulename_refresh);

        mRefreshLayout.setDelegate(new RefreshLayoutListener());

        // The true argument enables the load-more footer in the view holder.
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(this, true);

        mRefreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);

        // Pull-down refresh is off, so only pull-up load-more and ref trigger list requests.
        mRefreshLayout.setPullDownRefreshEnable(false);
    }

    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
            // Returning true keeps the load-more view shown until the request callbacks call
            // endLoadingMore.
            getDataAndBandList();
            return true;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from the start whenever the screen is returned to, for instance from the
        // purchase pages, so the list and counter are fetched again.
        ref();
    }

    /**
     * Resets paging, re-enables the footer and drops the adapter before requesting, so the next
     * list-mode response builds a new adapter instead of appending to the old rows.
     */
    private void ref() {
        pageTool = new PageTool();
        isCanMore = true;
        mRefreshLayout.setIsShowLoadingMoreView(true);
        if (mAdapter != null) {
            mAdapter = null;
        }
        getDataAndBandList();
    }

}

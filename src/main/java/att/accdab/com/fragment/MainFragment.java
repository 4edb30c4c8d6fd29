/*
 * Builds the app's home screen: it inflates and binds the layout, places a carousel child
 * fragment, shows the latest news headline, and fills one container with two groups of menu grids
 * built from two network presenters. Pull-down refresh reloads the carousel, clears the container,
 * and fetches the news and both menus again. Whichever menu callback runs first appends its grids
 * first. The refresh spinner is stopped only by the second menu request. The news fetch stores its
 * alert data in a field, and checkIsShowNewsDialog then reads it. Login-dependent title-bar
 * controls are re-applied in onStart and whenever the fragment is shown again.
 */
package att.accdab.com.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.MainBusinessMenu1Adapter;
import att.accdab.com.adapter.MainBusinessMenu2Adapter;
import att.accdab.com.dialog.NoteDialogNor;
import att.accdab.com.dialog.URLOPDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.NewsListLogic;
import att.accdab.com.logic.StoreInfoLogic;
import att.accdab.com.logic.StoreisInvitedLogic;
import att.accdab.com.logic.entity.NewsListEntity;
import att.accdab.com.logic.presenter.MainBusinessPresenter;
import att.accdab.com.logic.presenter.MainOperationPresenter;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.money.RedPackageMenuActivity;
import att.accdab.com.service.FunctionDescribeActivity;
import att.accdab.com.service.ScanCodeActivity;
import att.accdab.com.service.WebViewnNoTitleActivity;
import att.accdab.com.user.ComplaintNoteActivity;
import att.accdab.com.user.MyGetMoneyQrActivity;
import att.accdab.com.user.MyQrActivity;
import att.accdab.com.user.MyselfQrActivity;
import att.accdab.com.user.NewsListActivity;
import att.accdab.com.user.PeopleSortActivity;
import att.accdab.com.user.RegisteredBusinessRankingActivity;
import att.accdab.com.user.UserLoginActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.SharedPreferencesTool;
import att.accdab.com.util.SystemIntentTool;
import att.accdab.com.util.URLConstant;
import att.accdab.com.view.MainBusinessGirdView;
import att.accdab.com.view.MainOperationGirdView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {

    private static final String LOG_TAG = "MainFragment";
    /**
     * Created once per view in addLoopFragment. The refresh delegate is installed before this is
     * assigned, so the listener null-checks it before asking it to reload.
     */
    private MainLoopFragment mMainLoopFragment;

    /**
     * Kept so that onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.fragment_main_member_news_text)
    TextView fragmentMainMemberNewsText;
    @BindView(R.id.fragment_main_member_news)
    LinearLayout fragmentMainMemberNews;
    @BindView(R.id.fragment_operation_viewGroup)
    LinearLayout fragmentOperationViewGroup;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;


    /**
     * Alert information from the most recent successful news fetch. It is null until the first
     * success and is overwritten on every later success.
     */
    private NewsListEntity.NewsListAlertData mNewsListAlertData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view this method
        // returns.
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Binding must come before any method below touches the @BindView fields.
        unbinder = ButterKnife.bind(this, view);


        // The view returned here, not the raw inflated one, is what the fragment hands back. The
        // bound fields still point at the children of the inflated layout.
        view = combinationEmpitView(view, container);

        showMemberID();
        setTitle("ATT配仓宝", "#187ffe");


        // The refresh layout is configured before the menu requests start, because getMenuByNet2's
        // callbacks call endRefreshing on it.
        initRefreshLayout();
        setTopLeftIamge();
        addLoopFragment();
        // The initial load runs the same fetches as a refresh but skips removeAllViews, since a
        // freshly inflated container holds no grids yet.
        getNeswList();
        goToNewsList();

        setIsCanBack(View.GONE);

        getMenuByNet();
        getMenuByNet2();

        return view;
    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(new RefreshLayoutListener());

        // Load-more is switched off here and again by setIsShowLoadingMoreView(false), so only
        // pull-down refresh triggers reloading.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        mRefreshLayout.setPullDownRefreshEnable(true);
        mRefreshLayout.setIsShowLoadingMoreView(false);
    }

    /**
     * Delegate for the refresh layout. Only the pull-down path does work; the load-more callback
     * is a no-op.
     */
    private class RefreshLayoutListener implements BGARefreshLayout.BGARefreshLayoutDelegate {

        public RefreshLayoutListener() {
        }

        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            if (mMainLoopFragment != null) {
                mMainLoopFragment.refData();
            }
            // Both bandMenu and bandMenu2 only append grids, so without this clear every refresh
            // would stack a second copy of each menu group.
            fragmentOperationViewGroup.removeAllViews();
            getNeswList();
            getMenuByNet();
            getMenuByNet2();

        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

            return true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        setLeftSaoMaImage();
        setRigthListListener();
        showMemberID();
    }


    /**
     * Sets the same left image and scan-code action as setTopLeftIamge, but is called from
     * onStart, so the control is reapplied on every start.
     */
    private void setLeftSaoMaImage() {
        setLeftImage(R.mipmap.fragment_main_member_sao_ma, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(getActivity(), ScanCodeActivity.class);
            }
        });
    }

    /**
     * When logged in, the label is set with no click listener and a false flag. When logged out,
     * tapping the label opens the login screen.
     */
    private void setRigthListListener() {
        if (UserSession.getUserSession().mIsLogin) {  //登录显示
            setRigthText("会员登录", "#1f82e1", null, false);
        } else {
            setRigthText("会员登录", "#1f82e1", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentTool.gotoActivity(getActivity(), UserLoginActivity.class);
                }
            }, true);
        }
    }

    /**
     * Puts a new MainLoopFragment into the fragment_main_loop container each time the view is
     * created, and keeps a reference for refreshes.
     */
    private void addLoopFragment() {
        mMainLoopFragment = new MainLoopFragment();
        addFragment(R.id.fragment_main_loop, mMainLoopFragment);
    }

    private void setTopLeftIamge() {
        setLeftImage(R.mipmap.fragment_main_member_sao_ma, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(getActivity(), ScanCodeActivity.class);
            }
        });
    }


    /**
     * On success, the first item's title goes into the headline bar, and the alert data is stored
     * before deciding on the popup. An empty item list leaves the previous headline text
     * unchanged. On failure, only the server message is shown as a toast.
     */
    private void getNeswList() {
        final NewsListLogic newsListLogic = new NewsListLogic();
        newsListLogic.setParams("1", "1", "5");
        newsListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                if (!newsListLogic.mNewsListEntity.mNewsListItems.isEmpty()) {
                    fragmentMainMemberNewsText.setText(newsListLogic.mNewsListEntity.mNewsListItems.get(0).title);
                }
                mNewsListAlertData = newsListLogic.mNewsListEntity.mNewsListAlertDatas;
                checkIsShowNewsDialog();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        newsListLogic.execute(getActivity());
    }

    /**
     * Shows the "new notice" dialog unless every entry in the alert details already appears in the
     * JSON string list stored under key "news". Example: details ["a","b"] with stored ["a"] gives
     * flags [true,false], so the dialog shows. Stored ["a","b","c"] gives all true, so nothing
     * shows. No stored list means the dialog shows directly. This method only reads that
     * preference; it never writes it.
     */
    private void checkIsShowNewsDialog() {
        if (mNewsListAlertData == null) {
            return;
        }
        // Only an is_alert value of exactly "1" can lead to a popup; any other value returns
        // silently.
        if (!mNewsListAlertData.is_alert.equals("1")) {
            return;
        }
        String jsonString = (String) SharedPreferencesTool.getParam(getActivity(), "news", "");
        if (!TextUtils.isEmpty(jsonString)) {
            Gson gson = new Gson();
            List<String> readNews = gson.fromJson(jsonString,
                    new TypeToken<List<String>>() {
                    }.getType());

            // One flag per details entry, kept at the same index, starting as unread.
            List<Boolean> isHasReadList = new ArrayList<>();
            for (int i = 0; i < mNewsListAlertData.details.size(); i++) {
                isHasReadList.add(false);
                // Any stored entry equal to the detail marks it read. Duplicate stored entries
                // just set the same flag to true again.
                for (int j = 0; j < readNews.size(); j++) {
                    if (mNewsListAlertData.details.get(i).equals(readNews.get(j))) {
                        isHasReadList.set(i, true);
                    }
                }
            }

            // The first unread entry shows the dialog and returns, so at most one dialog appears
            // per call.
            for (int i = 0; i < isHasReadList.size(); i++) {
                if (isHasReadList.get(i) == false) {
                    showNewsDialog();
                    return;
                }
            }

            // Every detail was found among the stored entries, so no dialog is shown. With an
            // empty details list, this branch is also reached.
            return;
        }


        // Reached only when nothing is stored under "news", in which case any alert with is_alert
        // "1" is shown.
        showNewsDialog();
    }

    /**
     * Cancel only dismisses. Confirm opens the news list and then dismisses.
     */
    private void showNewsDialog() {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage("有新的公告，是否查看？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        IntentTool.gotoActivity(getActivity(), NewsListActivity.class, false);
                        dialog.dismiss();
                    }
                })
                .create(R.style.QMUI_Dialog).show();
    }

    /**
     * Tapping the headline bar opens the full news list.
     */
    private void goToNewsList() {
        fragmentMainMemberNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(getActivity(), NewsListActivity.class, false);
            }
        });
    }

    /**
     * Created with the fragment rather than the view, so it outlives view recreation. getData3
     * fills it, and bandMenu reads its groups.
     */
    private MainOperationPresenter mMainOperationPresenter = new MainOperationPresenter();

    /**
     * Failure shows a toast but does not end refreshing. The spinner relies on getMenuByNet2's
     * callbacks.
     */
    private void getMenuByNet() {
        mMainOperationPresenter.getData3(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandMenu();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
    }

    /**
     * Builds one 4-column grid per parent group and appends it to the shared container. The group
     * index is passed on so the click mapping can branch on it.
     */
    private void bandMenu() {
        for (int i = 0; i < mMainOperationPresenter.getParentSize(); i++) {
            MainOperationGirdView mainOperationGirdView
                    = new MainOperationGirdView(mMainOperationPresenter, i);
            mainOperationGirdView.setNumColumns(4);
            bandGoToActivity(i, mainOperationGirdView);
            View gridView = mainOperationGirdView.getView(getActivity());
            fragmentOperationViewGroup.addView(gridView);
        }
    }

    /**
     * Clicks map by position, not by item data. Group 0 uses one fixed table of screens; every
     * other group maps children 0 to 3 to web pages. Child indices with no case do nothing, so the
     * mapping depends on the server returning items in this order.
     */
    private void bandGoToActivity(int position, MainOperationGirdView mainOperationGirdView) {
        if (position == 0) {
            mainOperationGirdView.setOnItemClickListener(new MainBusinessMenu1Adapter.MainBusinessMenu1AdapterListener() {
                @Override
                public void onClickItem(int parentPosition, int childPosition) {
                    Bundle bundle = new Bundle();
                    switch (childPosition) {
                        case 0://人员排班
                            IntentTool.gotoActivity(getActivity(), PeopleSortActivity.class, false);
                            break;
                        case 1:
                            IntentTool.gotoActivity(getActivity(), RegisteredBusinessRankingActivity.class, false);
                            break;
                        case 2://投诉记录
                            IntentTool.gotoActivity(getActivity(), ComplaintNoteActivity.class, false);
                            break;
                        case 3://发红包
                            IntentTool.gotoActivity(getActivity(), RedPackageMenuActivity.class, true);
                            break;
                        case 4://我的收款码
                            // The merchant check happens at click time. The store-info request
                            // must report is_store "1" before the collection QR screen opens;
                            // otherwise a toast says the user is not a merchant.
                            final StoreInfoLogic storeInfoLogic = new StoreInfoLogic();

                            storeInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                                @Override
                                public void onSuccess() {

                                    Bundle bundle = new Bundle();

                                    if (!storeInfoLogic.mStoreInfoEntity.is_store.equals("1")) {
                                        MessageShowMgr.showToastMessage("您还不是商家");
                                        return;
                                    }

                                    IntentTool.gotoActivity(getActivity(),
                                            MyGetMoneyQrActivity.class, bundle, true);
                                }

                                @Override
                                public void onFailed(String msg, String code) {
                                    MessageShowMgr.showToastMessage(msg);
                                }
                            });
                            storeInfoLogic.execute(getActivity());
                            break;
                        case 5://我的二维码
                            IntentTool.gotoActivity(getActivity(), MyQrActivity.class, true);
                            break;
                        case 6://公告
                            IntentTool.gotoActivity(getActivity(), NewsListActivity.class, false);
                            break;
                        case 7:
                            // Goes through showHintDialogAndGoUrl, so an empty source URL shows a
                            // "not opened" notice instead of launching a browser.
                            showHintDialogAndGoUrl(URLConstant.getATTSource());
                            break;
                    }
                }
            });
        } else {
            mainOperationGirdView.setOnItemClickListener(new MainBusinessMenu1Adapter.MainBusinessMenu1AdapterListener() {
                @Override
                public void onClickItem(int parentPosition, int childPosition) {
                    // A new bundle is made per click and captured by the callbacks, so URL extras
                    // never carry over between clicks.
                    final Bundle bundle = new Bundle();
                    switch (childPosition) {
                        case 0:
                            // URLConstant produces the final URL through the listener. The result
                            // is passed as "url" with isUrl true to the title-less web view. Only
                            // the success callback is implemented here.
                            URLConstant.BusinessMenu8(getActivity(),
                                    new URLConstant.GetTokenFlagListener() {
                                        @Override
                                        public void getTokenFlagSuccess(String result) {
                                            bundle.putString("url", result);
                                            bundle.putBoolean("isUrl", true);
                                            IntentTool.gotoActivity(getActivity(), WebViewnNoTitleActivity.class, bundle, false);
                                        }
                                    });
                            break;
                        case 1:
                            URLConstant.BusinessMenu9(getActivity(),
                                    new URLConstant.GetTokenFlagListener() {
                                        @Override
                                        public void getTokenFlagSuccess(String result) {
                                            bundle.putString("url", result);
                                            bundle.putBoolean("isUrl", true);
                                            IntentTool.gotoActivity(getActivity(), WebViewnNoTitleActivity.class, bundle, false);
                                        }
                                    });
                            break;
                        case 2:
                            URLConstant.BusinessMenu13(getActivity(),
                                    new URLConstant.GetTokenFlagListener() {
                                        @Override
                                        public void getTokenFlagSuccess(String result) {
                                            bundle.putString("url", result);
                                            bundle.putBoolean("isUrl", true);
                                            IntentTool.gotoActivity(getActivity(), WebViewnNoTitleActivity.class, bundle, false);
                                        }
                                    });
                            break;
                        case 3:
                            URLConstant.BusinessMenu6(getActivity(),
                                    new URLConstant.GetTokenFlagListener() {
                                        @Override
                                        public void getTokenFlagSuccess(String result) {
                                            bundle.putString("url", result);
                                            bundle.putBoolean("isUrl", true);
                                            IntentTool.gotoActivity(getActivity(), WebViewnNoTitleActivity.class, bundle, false);
                                        }
                                    });
                            break;
                    }

                }
            });

        }

    }


    /**
     * TextUtils.isEmpty treats both null and "" as empty. In that case a non-cancelable notice
     * with only a confirm button appears. Otherwise a confirmation warns that a browser will open,
     * and confirming hands the URL to SystemIntentTool.gotoInternet.
     */
    private void showHintDialogAndGoUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setTitle("提示")
                    .setMessage("暂未开通")
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .create(R.style.QMUI_Dialog).show();
        } else {
            NoteDialogNor noteDialogNor = new NoteDialogNor();
            noteDialogNor.setTitleAndHint("提示", "该功能将跳转到浏览器中打开，返回配仓宝APP请关闭浏览器");
            noteDialogNor.setNoteDialogListener(new NoteDialogNor.NoteDialogListener() {
                @Override
                public void success(String content) {
                    SystemIntentTool.gotoInternet(url, getActivity());
                }
            });
            noteDialogNor.show(getFragmentManager(), "NoteDialog");
        }
    }


    /**
     * A logged-out user is sent to login. A logged-in store whose store info has is_qualified "1"
     * is refused with a toast. Everyone else opens the personal QR screen.
     */
    private void goToMySelfQr() {
        if (UserSession.getUserSession().mIsLogin) {

            if (UserSession.getUserSession().mUserInfoEntity.mUserInfo.is_store.equals("1")) {
                if (UserSession.getUserSession().mUserInfoEntity.mUserInfo.mStoreInfo.is_qualified.equals("1")) {
                    MessageShowMgr.showToastMessage("此功能不对合格商家开放");
                    return;
                }
            }

            IntentTool.gotoActivity(getActivity(), MyselfQrActivity.class, true);
        } else {
            IntentTool.gotoActivity(getActivity(), UserLoginActivity.class);
        }
    }


    /**
     * Proceeds only when the response reports is_apply "2". It then resolves the menu URL and
     * opens it in the web view with the caller's bundle. Unlike the other requests here, it runs
     * with a wait dialog.
     */
    private void getStoreisInvited(final Bundle bundle) {

        final StoreisInvitedLogic storeisInvitedLogic = new StoreisInvitedLogic();
        storeisInvitedLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                if (!storeisInvitedLogic.mStoreisInvitedEntity.is_apply.equals("2")) {
                    MessageShowMgr.showToastMessage("未收到邀请");
                    return;
                }

                URLConstant.BusinessMenu15(getActivity(),
                        new URLConstant.GetTokenFlagListener() {
                            @Override
                            public void getTokenFlagSuccess(String result) {
                                bundle.putString("url", result);
                                bundle.putBoolean("isUrl", true);
                                IntentTool.gotoActivity(getActivity(),
                                        WebViewnNoTitleActivity.class, bundle, true);
                            }
                        });
            }

            @Override
            public void onFailed(String msg, String code) {
                // Error code "00" is shown as the same "not invited" message as a non-"2"
                // is_apply. Other codes show the server's message.
                if (code.equals("00")) {
                    MessageShowMgr.showToastMessage("未收到邀请");
                } else {
                    MessageShowMgr.showToastMessage(msg);
                }
            }
        });
        storeisInvitedLogic.executeShowWaitDialog(getActivity());


    }


    /**
     * Created with the fragment, like the operation presenter. getData fills it, and bandMenu2 and
     * the click handler read it by parent and child index.
     */
    private MainBusinessPresenter mMainBusinessPresenter = new MainBusinessPresenter();


    /**
     * endRefreshing is called on both success and failure, so the spinner stops when this request
     * completes, whatever happens to getMenuByNet. It also runs on the initial load, when no
     * refresh is in progress.
     */
    private void getMenuByNet2() {
        mMainBusinessPresenter.getData(getActivity(), new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mRefreshLayout.endRefreshing();
                bandMenu2();
            }

            @Override
            public void onFailed(String msg, String code) {
                mRefreshLayout.endRefreshing();
            }
        });
    }

    /**
     * Builds one 5-column grid per business group and appends it after whatever is already in the
     * container.
     */
    private void bandMenu2() {
        for (int i = 0; i < mMainBusinessPresenter.getParentSize(); i++) {
            MainBusinessGirdView mainOperationGirdView
                    = new MainBusinessGirdView(mMainBusinessPresenter, i);
            mainOperationGirdView.setNumColumns(5);
            bandGoToActivity2(i, mainOperationGirdView);
            View gridView = mainOperationGirdView.getView(getActivity());
            fragmentOperationViewGroup.addView(gridView);
        }
    }

    /**
     * Unlike bandGoToActivity, behaviour here comes from the item data. A closed item only shows a
     * toast. Template "61" opens a URL dialog. Template "90" opens a native screen chosen by
     * tpl_type, and an unmatched tpl_type does nothing. Any other template is treated as a URL: it
     * is built by combinationURL3 and opened in the browser after confirmation.
     */
    private void bandGoToActivity2(int position, MainBusinessGirdView mainOperationGirdView) {
        mainOperationGirdView.setOnItemClickListener(new MainBusinessMenu2Adapter.MainBusinessMenu2AdapterListener() {
            @Override
            public void onClickItem(final int parentPosition,
                                    final int childPosition) {
                Logger.debug(LOG_TAG, "parentPosition=" + parentPosition + " childPosition="
                        + childPosition);

                if (mMainBusinessPresenter.getChildIsOpen(parentPosition, childPosition)) {
                    Logger.debug(LOG_TAG, "is open");
                    if (mMainBusinessPresenter.getTemplate(parentPosition, childPosition)
                            .equals("61")) {

                        URLOPDialog urlopDialog = new URLOPDialog();
                        urlopDialog.setParams(mMainBusinessPresenter.getMsgUrl(parentPosition, childPosition));
                        // This dialog is shown through the activity's fragment manager, while the
                        // browser confirmations use the fragment's own manager.
                        urlopDialog.show(getActivity().getFragmentManager(), "URLOPDialog");
                    } else if (mMainBusinessPresenter.getTemplate(parentPosition, childPosition)
                            .equals("90")) {//原生功能
                        if (mMainBusinessPresenter.getTpl_type(parentPosition, childPosition)
                                .equals("NEWS")) {
                            IntentTool.gotoActivity(getActivity(), NewsListActivity.class, false);
                        } else if (mMainBusinessPresenter.getTpl_type(parentPosition, childPosition)
                                .equals("FUNC_DESC")) {
                            IntentTool.gotoActivity(getActivity(), FunctionDescribeActivity.class, false);
                        } else if (mMainBusinessPresenter.getTpl_type(parentPosition, childPosition)
                                .equals("PCB_HB")) {
                            IntentTool.gotoActivity(getActivity(), RedPackageMenuActivity.class, true);
                        }

                    } else {//url
                        // The final URL arrives asynchronously, so the browser confirmation is
                        // created inside the callback and captures the resolved result.
                        URLConstant.combinationURL3(
                                getActivity(), mMainBusinessPresenter.getChildUrl(parentPosition, childPosition),
                                new URLConstant.GetTokenFlagListener() {
                                    @Override
                                    public void getTokenFlagSuccess(final String result) {
                                        NoteDialogNor noteDialogNor = new NoteDialogNor();
                                        noteDialogNor.setTitleAndHint("提示",
                                                "该功能将跳转到浏览器中打开，返回配仓宝APP请关闭浏览器");
                                        noteDialogNor.setNoteDialogListener(new NoteDialogNor.NoteDialogListener() {
                                            @Override
                                            public void success(String content) {
                                                SystemIntentTool.gotoInternet(result, getActivity());
                                            }
                                        });
                                        noteDialogNor.show(getFragmentManager(), "NoteDialog");
                                    }
                                });
                    }


                } else {
                    Logger.debug(LOG_TAG, "该功能暂时不开放，敬请期待");
                    MessageShowMgr.showToastMessage("该功能暂时不开放，敬请期待");
                }
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setRigthListListener();
            showMemberID();
            getNeswList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Bindings are released after the view is torn down. The bound view fields must not be
        // used after this point.
        unbinder.unbind();
    }
}

/*
 * Builds the member tab screen. onCreateView inflates the layout, binds its views with ButterKnife
 * and attaches click listeners that mostly start other activities through IntentTool. The shared
 * UserSession login flag decides which header parts are visible and what several clicks do.
 * bandUserInfo writes profile data into the header, and it runs at creation, on resume, after
 * logout and after a user-info refresh; onStart and onHiddenChanged adjust member-only visibility.
 * Server requests for news, phone binding and AoTao binding report through
 * CommonSuccessOrFailedListener callbacks that update text or rewire listeners.
 */
package att.accdab.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.dialog.AnimationWaitDialog;
import att.accdab.com.legalcurrency.UserAuthenticationActivity;
import att.accdab.com.legalcurrency.UserIsBindMobileActivity;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.AoTaoIsBandLogic;
import att.accdab.com.logic.BandCheckLogic;
import att.accdab.com.logic.NewsListLogic;
import att.accdab.com.logic.UserInfoLogic;
import att.accdab.com.logic.entity.AoTaoIsBandEntity;
import att.accdab.com.logic.entity.BandPhoneCheckEntity;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.logic.net.TokenManage;
import att.accdab.com.logic.util.AppInfoTool;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.logic.util.cache.CacheLoginInfo;
import att.accdab.com.service.ScanCodeActivity;
import att.accdab.com.service.SettingActivity;
import att.accdab.com.user.AoTaoBandActivity;
import att.accdab.com.user.AoTaoUnBandActivity;
import att.accdab.com.user.BeComplaintListActivity;
import att.accdab.com.user.ComplaintAddUserActivity;
import att.accdab.com.user.HelpRegisterActivity;
import att.accdab.com.user.LevelActivity;
import att.accdab.com.user.LoginRecordActivity;
import att.accdab.com.user.MyFriendActivity;
import att.accdab.com.user.MyQrActivity;
import att.accdab.com.user.MyselfQrActivity;
import att.accdab.com.user.NewsListActivity;
import att.accdab.com.user.SendProblemActivity;
import att.accdab.com.user.ShopComplaintsSubmitActivity;
import att.accdab.com.user.UnBandInputPhoneActivity;
import att.accdab.com.user.UserInfoActivity;
import att.accdab.com.user.UserLoginActivity;
import att.accdab.com.user.UserMoneySettingActivity_new2;
import att.accdab.com.user.UserOrderActivity;
import att.accdab.com.user.UserToFreeActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.SharedPreferencesTool;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.TextStyleTool;
import att.accdab.com.util.UISession;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Keeps no login state of its own; every branch reads UserSession.getUserSession().mIsLogin at the
 * moment it runs, so a login or logout elsewhere takes effect on the next lifecycle call or click.
 */
public class MainMemberFragment extends BaseFragment {

    /**
     * Shown only while logged out and opens the login screen when tapped; bandUserInfo also tests
     * it for null to tell whether the views are currently bound.
     */
    @BindView(R.id.fragment_main_member_no_login_viewgroup)
    RelativeLayout fragmentMainMemberNoLoginViewgroup;
    /**
     * Holds the binding made in onCreateView; onDestroyView calls unbind on it, after which the
     * bound view fields are cleared.
     */
    Unbinder unbinder;
    @BindView(R.id.fragment_main_member_level_viewgroup)
    RelativeLayout fragmentMainMemberLevelViewgroup;
    @BindView(R.id.fragment_main_member_my_info)
    RelativeLayout fragmentMainMemberMyInfo;
    @BindView(R.id.fragment_main_member_quit)
    Button fragmentMainMemberQuit;
    @BindView(R.id.fragment_main_member_user_name)
    TextView fragmentMainMemberUserName;
    @BindView(R.id.fragment_main_member_score)
    TextView fragmentMainMemberScore;
    @BindView(R.id.fragment_main_member_lv)
    TextView fragmentMainMemberLv;
    @BindView(R.id.fragment_main_member_levels)
    RelativeLayout fragmentMainMemberLevels;
    @BindView(R.id.fragment_main_member_id)
    TextView fragmentMainMemberId;
    @BindView(R.id.fragment_main_member_news)
    LinearLayout fragmentMainMemberNews;
    @BindView(R.id.fragment_main_member_news_text)
    TextView fragmentMainMemberNewsText;
    @BindView(R.id.fragment_main_member_my_order)
    RelativeLayout fragmentMainMemberMyOrder;
    @BindView(R.id.fragment_main_member_my_qr)
    RelativeLayout fragmentMainMemberMyQr;
    @BindView(R.id.fragment_main_member_my_friend)
    RelativeLayout fragmentMainMemberMyFriend;
    @BindView(R.id.fragment_main_member_help_register)
    RelativeLayout fragmentMainMemberHelpRegister;
    @BindView(R.id.fragment_main_member_send_problem)
    RelativeLayout fragmentMainMemberSendProblem;
    @BindView(R.id.fragment_main_member_un_band)
    RelativeLayout fragmentMainMemberUnBand;
    @BindView(R.id.fragment_main_member_version)
    TextView fragmentMainMemberVersion;
    @BindView(R.id.fragment_main_member_sao_ma)
    ImageView fragmentMainMemberSaoMa;
    @BindView(R.id.fragment_main_member_setting)
    ImageView fragmentMainMemberSetting;
    @BindView(R.id.fragment_main_member_ying_qing)
    RelativeLayout fragmentMainMemberYingQing;
    /**
     * Scrolled back to the top whenever the tab is shown again or resumed while logged out, so a
     * returning user never lands mid-page.
     */
    @BindView(R.id.scrollview)
    ScrollView activityLevelScrollview;
    @BindView(R.id.fragment_main_member_tou_su)
    RelativeLayout fragmentMainMemberTouSu;
    @BindView(R.id.fragment_main_member_myself_qr)
    RelativeLayout fragmentMainMemberMyselfQr;
    /**
     * Shows the value stored under the "rexiufucode" preference key, or "-1" when nothing has been
     * saved.
     */
    @BindView(R.id.rexiufuCode)
    TextView rexiufuCode;
    @BindView(R.id.fragment_main_member_tou_su_new)
    RelativeLayout fragmentMainMemberTouSuNew;
    @BindView(R.id.fragment_main_member_tou_su_record_new)
    RelativeLayout fragmentMainMemberTouSuRecordNew;
    @BindView(R.id.fragment_main_member_my_user_info2)
    RelativeLayout fragmentMainMemberMyUserInfo2;
    /**
     * Gets no listener in onCreateView; its click target is chosen only after the AoTaoIsBandLogic
     * request in onStart answers, so taps before that answer do nothing from this class.
     */
    @BindView(R.id.fragment_main_member_my_user_info_band_ao_tao)
    RelativeLayout fragmentMainMemberMyUserInfoBandAoTao;
    /**
     * Label for the AoTao row, set from the binding-check result and cleared when logged out or
     * when the check fails for an unrecognized reason.
     */
    @BindView(R.id.fragment_main_member_text)
    TextView fragmentMainMemberText;
    @BindView(R.id.fragment_main_member_setting2)
    RelativeLayout fragmentMainMemberSetting2;
    @BindView(R.id.fragment_main_member_record)
    RelativeLayout fragmentMainMemberRecord;
    @BindView(R.id.fragment_main_member_user_authenticationInfo)
    RelativeLayout fragmentMainMemberUserAuthenticationInfo;
    @BindView(R.id.fragment_main_member_user_c2c_phone)
    RelativeLayout fragmentMainMemberUserC2cPhone;
    @BindView(R.id.fragment_main_member_user_c2c_phone_txt)
    TextView fragmentMainMemberUserC2cPhoneTxt;
    @BindView(R.id.fragment_main_member_to_free)
    RelativeLayout fragmentMainMemberToFree;

    /**
     * Binding has to come before the helper calls, because each helper dereferences bound fields
     * and would hit null otherwise. The helpers attach listeners, fill the header, show the
     * version and start the news request, in that order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_member, container, false);
        // Returns the Unbinder kept for onDestroyView; every @BindView field is populated from the
        // inflated view at this point.
        unbinder = ButterKnife.bind(this, view);

        bandUserInfo();
        bandVersion();
        // Sends a network request as soon as the view is built; its callback writes into
        // fragmentMainMemberNewsText when the answer arrives.
        getNeswList();
        quitLogin();
        goToUserInfo();
        goToNewsList();
        goToQr();
        goToFrient();
        goToHelpRegister();
        goLoginRecord();
        goSaoMa();
        goSetting();
        goMemberLevel();
        goUnBandPhone();
        goToLogin();
        goToOrderList();
        goToSendProblem();
        clickgoToMySelfQr();
        goTouSu();
        goToYingQing();
        goTouSuNew();
        goAuthenticationInfo();
        goTouSuRecordNew();
        goC2cPhone();
        toToFree();
        return view;
    }

    /**
     * Opens UserIsBindMobileActivity with no login check here, unlike goToMySelfQr or the
     * unbind-phone row.
     */
    private void goC2cPhone() {
        fragmentMainMemberUserC2cPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), UserIsBindMobileActivity.class, Boolean.valueOf(true));
            }
        });
    }

    private void goAuthenticationInfo() {
        fragmentMainMemberUserAuthenticationInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), UserAuthenticationActivity.class, Boolean.valueOf(true));
            }
        });
    }

    /**
     * Logged-out users go to the login screen. Logged-in users only get an AnimationWaitDialog,
     * shown through the fragment manager under a tag equal to UserToFreeActivity's simple name; no
     * activity is started on this path.
     */
    private void toToFree() {
        fragmentMainMemberToFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserSession.getUserSession().mIsLogin) {
                    IntentTool.gotoActivity(getActivity(), UserLoginActivity.class);
                    return;
                }
                AnimationWaitDialog animationWaitDialog = new AnimationWaitDialog();
                animationWaitDialog.show(getFragmentManager(), UserToFreeActivity.class.getSimpleName());
            }
        });
    }

    private void goTouSuNew() {
        fragmentMainMemberTouSuNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), ShopComplaintsSubmitActivity.class);
            }
        });
    }

    /**
     * Opens BeComplaintListActivity with a Bundle carrying "type" = "4", the only extra this row
     * passes.
     */
    private void goTouSuRecordNew() {
        fragmentMainMemberTouSuRecordNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "4");
                IntentTool.gotoActivity(getActivity(), BeComplaintListActivity.class, bundle);
            }
        });
    }

    private void goToYingQing() {
        fragmentMainMemberYingQing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), UserMoneySettingActivity_new2.class, Boolean.valueOf(true));
            }
        });
    }

    private void goTouSu() {
        fragmentMainMemberTouSu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), ComplaintAddUserActivity.class, Boolean.valueOf(true));
            }
        });
    }

    /**
     * Kept separate from goToMySelfQr so the gating logic can be called without a click.
     */
    private void clickgoToMySelfQr() {
        fragmentMainMemberMyselfQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToMySelfQr();
            }
        });
    }

    /**
     * Logged out leads to the login screen. Logged in, the user is refused with a toast only when
     * both is_store and the store's is_qualified equal "1"; any other combination, such as
     * is_store "1" with is_qualified "0", opens MyselfQrActivity.
     */
    private void goToMySelfQr() {
        if (UserSession.getUserSession().mIsLogin) {
            // The store check reads mStoreInfo only after is_store has matched, because &&
            // short-circuits; a non-store user never touches mStoreInfo here.
            if (UserSession.getUserSession().mUserInfoEntity.mUserInfo.is_store.equals("1") && UserSession.getUserSession().mUserInfoEntity.mUserInfo.mStoreInfo.is_qualified.equals("1")) {
                MessageShowMgr.showToastMessage("此功能不对合格商家开放");
                return;
            }
            IntentTool.gotoActivity(getActivity(), MyselfQrActivity.class, Boolean.valueOf(true));
        } else {
            IntentTool.gotoActivity(getActivity(), UserLoginActivity.class);
        }
    }

    private void goToSendProblem() {
        fragmentMainMemberSendProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), SendProblemActivity.class, Boolean.valueOf(true));
            }
        });
    }

    private void goToOrderList() {
        fragmentMainMemberMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), UserOrderActivity.class, Boolean.valueOf(true));
            }
        });
    }

    /**
     * Only the logged-out header group gets this listener, and bandUserInfo hides that group while
     * logged in, so this path can be reached only when logged out.
     */
    private void goToLogin() {
        fragmentMainMemberNoLoginViewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), UserLoginActivity.class);
            }
        });

    }

    /**
     * Logged-out users are sent straight to UnBandInputPhoneActivity. For logged-in users a
     * BandCheckLogic request runs first, and setClickBandPhoneListener decides from its result
     * whether to open the same screen or show a toast.
     */
    private void goUnBandPhone() {
        fragmentMainMemberUnBand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserSession.getUserSession().mIsLogin) {
                    IntentTool.gotoActivity(getActivity(), UnBandInputPhoneActivity.class);
                    return;
                }
                // Declared final so the anonymous listener can read its mBandPhoneCheckEntity once
                // onSuccess fires.
                final BandCheckLogic bandCheckLogic = new BandCheckLogic();
                bandCheckLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        setClickBandPhoneListener(bandCheckLogic.mBandPhoneCheckEntity);
                    }

                    @Override
                    public void onFailed(String error, String errorCode) {
                        MessageShowMgr.showToastMessage(error);
                    }
                });
                bandCheckLogic.executeShowWaitDialog(getActivity());
            }
        });
    }

    /**
     * Takes the entity filled by BandCheckLogic. It opens UnBandInputPhoneActivity only when
     * checkIsBandPhone finds a match, otherwise it shows a toast saying no phone is bound.
     */
    final void setClickBandPhoneListener(BandPhoneCheckEntity mBandPhoneCheckEntity) {
        if (checkIsBandPhone(mBandPhoneCheckEntity)) {
            IntentTool.gotoActivity(getActivity(), UnBandInputPhoneActivity.class);
        } else {
            MessageShowMgr.showToastMessage("您还没有绑定手机");
        }
    }

    /**
     * Scans the items in order and returns true at the first whose phone_type equals "安卓"
     * (Android), so later items are never examined. For items with phone_type ["X", "安卓", "安卓"] it
     * returns true at index 1. An empty list skips the loop and returns false.
     */
    private boolean checkIsBandPhone(BandPhoneCheckEntity mBandPhoneCheckEntity) {
        for (int i = 0; i < mBandPhoneCheckEntity.mBandPhoneCheckItemList.size(); i++) {
            if (mBandPhoneCheckEntity.mBandPhoneCheckItemList.get(i).phone_type.equals("安卓")) {
                return true;
            }
        }
        return false;
    }

    private void goMemberLevel() {
        fragmentMainMemberLevels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), LevelActivity.class, Boolean.valueOf(true));
            }
        });
    }

    /**
     * Logout requires confirmation. "取消" (cancel) only dismisses the dialog; "确定" (confirm) runs
     * the teardown below.
     */
    private void quitLogin() {
        fragmentMainMemberQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("提示")
                        .setMessage("确定要退出登录吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Order matters here: the session flag is cleared before
                                // bandUserInfo runs, so the rebind takes the logged-out branch.
                                // The cached login info is deleted and TokenManage.Token is set to
                                // the empty string before the main activity is told to switch to
                                // navigation item 0.
                                dialog.dismiss();
                                UserSession.getUserSession().setIsLogin(false);
                                CacheLoginInfo.deleteLoginInfo(getActivity());
                                TokenManage.Token = "";
                                // Refreshes this fragment's header immediately, since no lifecycle
                                // callback runs just because the login state changed.
                                bandUserInfo();

                                UISession.getUISession();
                                // Reads mMainActivity as a static field of UISession, so the tab
                                // switch depends on that field having been set by the main
                                // activity.
                                UISession.mMainActivity.navShowItemByPosition(0);
                            }
                        })
                        .create(R.style.QMUI_Dialog).show();
            }
        });
    }

    /**
     * The early return on a null view covers calls that land while no view is bound, for example a
     * UserInfoLogic callback arriving after onDestroyView has unbound the fields. Logged out, it
     * shows the login prompt group, hides the profile row and the quit button, and puts a "未登陆"
     * (not logged in) prompt in the name field. Logged in, it reverses those visibilities and
     * fills the fields from UserSession.mUserInfoEntity.
     */
    final void bandUserInfo() {
        if (fragmentMainMemberNoLoginViewgroup == null) {
            return;
        }
        if (!UserSession.getUserSession().mIsLogin) {
            fragmentMainMemberNoLoginViewgroup.setVisibility(View.VISIBLE);
            fragmentMainMemberMyInfo.setVisibility(View.GONE);
            fragmentMainMemberQuit.setVisibility(View.GONE);
            fragmentMainMemberUserName.setText("未登陆，点击右边登陆");
            return;
        }
        fragmentMainMemberNoLoginViewgroup.setVisibility(View.GONE);
        fragmentMainMemberQuit.setVisibility(View.VISIBLE);
        fragmentMainMemberMyInfo.setVisibility(View.VISIBLE);
        UserInfoEntity mUserInfoEntity = UserSession.getUserSession().mUserInfoEntity;
        // The phone number goes through StringTool.getEncryptionStringBy before display instead of
        // being shown as stored.
        fragmentMainMemberUserName.setText(StringTool.getEncryptionStringBy(mUserInfoEntity.mUserInfo.telphone));
        // total_assets is first formatted by NumberTool.parseNumberByFour, and that result is
        // passed through TextStyleTool.changTVsize to get the text set on the view.
        fragmentMainMemberScore.setText(TextStyleTool.changTVsize(NumberTool.parseNumberByFour(mUserInfoEntity.mUserInfo.total_assets)));
        // free_level is shown with a "V" prefix; a level of "3" is displayed as "V3".
        fragmentMainMemberLv.setText("V" + mUserInfoEntity.mUserInfo.free_level);
        fragmentMainMemberId.setText("ID:" + mUserInfoEntity.mUserInfo.register_number);
    }

    /**
     * The version label is "版本号：" (version number) followed by AppInfoTool.getVersion for the
     * hosting activity.
     */
    private void bandVersion() {
        // The stored preference is cast to String, so it assumes the value saved under
        // "rexiufucode" is a string; when the key is absent the default "-1" is shown.
        rexiufuCode.setText((String) SharedPreferencesTool.getParam(getActivity(), "rexiufucode", "-1"));
        fragmentMainMemberVersion.setText("版本号：" + AppInfoTool.getVersion(getActivity()));
    }

    /**
     * Requests news with the parameters "1", "1", "5" and shows only the title of the first
     * returned item. An empty list leaves the news text as laid out, and a failure shows the error
     * as a toast.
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
            }

            @Override
            public void onFailed(String error, String errorCode) {
                MessageShowMgr.showToastMessage(error);
            }
        });
        newsListLogic.executeShowWaitDialog(getActivity());
    }

    private void goSaoMa() {
        fragmentMainMemberSaoMa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), ScanCodeActivity.class);
            }
        });
    }

    /**
     * Both the settings icon and the second settings row open SettingActivity with the same false
     * flag, so the two entries behave identically.
     */
    private void goSetting() {
        fragmentMainMemberSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), SettingActivity.class, Boolean.valueOf(false));
            }
        });
        fragmentMainMemberSetting2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), SettingActivity.class, Boolean.valueOf(false));
            }
        });
    }

    private void goLoginRecord() {
        fragmentMainMemberRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), LoginRecordActivity.class, Boolean.valueOf(true));
            }
        });
    }

    private void goToHelpRegister() {
        fragmentMainMemberHelpRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), HelpRegisterActivity.class, Boolean.valueOf(true));
            }
        });
    }

    private void goToFrient() {
        fragmentMainMemberMyFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), MyFriendActivity.class, Boolean.valueOf(true));
            }
        });
    }

    private void goToQr() {
        fragmentMainMemberMyQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), MyQrActivity.class, Boolean.valueOf(true));
            }
        });
    }

    /**
     * Both the profile row and the second user-info row open UserInfoActivity with no extra
     * arguments.
     */
    private void goToUserInfo() {
        fragmentMainMemberMyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), UserInfoActivity.class);
            }
        });
        fragmentMainMemberMyUserInfo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), UserInfoActivity.class);
            }
        });
    }

    private void goToNewsList() {
        fragmentMainMemberNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(getActivity(), NewsListActivity.class, Boolean.valueOf(true));
            }
        });
    }

    /**
     * Runs each time the fragment returns to the foreground. Logged out, it jumps to the top and
     * rebinds the header to the logged-out state. Logged in, it requests fresh user info and
     * rebinds only on success; a failure leaves the previous values and shows a toast.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!UserSession.getUserSession().mIsLogin) {
            activityLevelScrollview.scrollTo(0, 0);
            activityLevelScrollview.smoothScrollTo(0, 0);
            bandUserInfo();
        } else {
            // Started with execute rather than the executeShowWaitDialog used by the other
            // requests in this class.
            UserInfoLogic userInfoLogic = new UserInfoLogic();
            userInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                @Override
                public void onSuccess() {
                    // Rebinding reads UserSession.mUserInfoEntity rather than any field of
                    // userInfoLogic.
                    bandUserInfo();
                }

                @Override
                public void onFailed(String error, String errorCode) {
                    MessageShowMgr.showToastMessage(error);
                }
            });
            userInfoLogic.execute(getActivity());
        }

    }

    /**
     * Fragment transactions that hide and show tabs call this instead of onResume, so showing the
     * tab again repeats the scroll reset and visibility update here; nothing is done when the tab
     * becomes hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            activityLevelScrollview.scrollTo(0, 0);
            activityLevelScrollview.smoothScrollTo(0, 0);

            isShowMember();
        }
    }


    /**
     * Runs after onCreateView has bound the views. The member-only visibility is set first, then
     * the AoTao binding check is started, and its callback later sets the AoTao row's label and
     * click target.
     */
    @Override
    public void onStart() {
        super.onStart();
        isShowMember();
        bandAoTaoInfoAndgoToAoTao();

    }

    /**
     * Logged out, the score and ID are made INVISIBLE, which keeps their space in the layout,
     * while the level group is made GONE, which collapses it. Logged in, all three are made
     * VISIBLE.
     */
    private void isShowMember() {
        if (UserSession.getUserSession().mIsLogin) {
            fragmentMainMemberLevelViewgroup.setVisibility(View.VISIBLE);
            fragmentMainMemberScore.setVisibility(View.VISIBLE);
            fragmentMainMemberId.setVisibility(View.VISIBLE);
        } else {
            fragmentMainMemberScore.setVisibility(View.INVISIBLE);
            fragmentMainMemberLevelViewgroup.setVisibility(View.GONE);
            fragmentMainMemberId.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Logged out, the label is cleared and no request is sent. Logged in, AoTaoIsBandLogic runs.
     * On success the row is labeled for unbinding and opens the unbind screen with the returned
     * entity; on failure code "00" it is labeled for binding and opens the bind screen; on any
     * other failure the label is cleared and the error is shown as a toast.
     */
    private void bandAoTaoInfoAndgoToAoTao() {
        if (!UserSession.getUserSession().mIsLogin) {
            fragmentMainMemberText.setText("");
            return;
        }
        // Final so the success callback can hand its mAoTaoIsBandEntity to setGoToUnBandActivity.
        final AoTaoIsBandLogic aoTaoIsBandLogic = new AoTaoIsBandLogic();
        aoTaoIsBandLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                fragmentMainMemberText.setText("解绑奥淘神的钱包地址");
                setGoToUnBandActivity(aoTaoIsBandLogic.mAoTaoIsBandEntity);
            }

            @Override
            public void onFailed(String error, String errorCode) {
                // "00" means no wallet address is bound yet
                if (errorCode.equals("00")) {
                    fragmentMainMemberText.setText("绑定奥淘神的钱包地址");
                    setGoToBandActivity();
                } else {
                    fragmentMainMemberText.setText("");
                    MessageShowMgr.showToastMessage(error);
                }
            }
        });
        aoTaoIsBandLogic.executeShowWaitDialog(getActivity());
    }

    /**
     * Replaces any earlier click listener on the AoTao row, so the row follows whichever binding
     * result arrived last.
     */
    private void setGoToBandActivity() {
        fragmentMainMemberMyUserInfoBandAoTao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(getActivity(), AoTaoBandActivity.class, Boolean.valueOf(true));
            }
        });
    }

    /**
     * The entity is captured when the listener is created and placed in the Bundle under "data" as
     * a Serializable, so AoTaoUnBandActivity receives the state from that particular check, not a
     * fresh one.
     */
    private void setGoToUnBandActivity(final AoTaoIsBandEntity mAoTaoIsBandEntity) {
        fragmentMainMemberMyUserInfoBandAoTao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", mAoTaoIsBandEntity);
                IntentTool.gotoActivity(getActivity(), AoTaoUnBandActivity.class, bundle,Boolean.valueOf(true));
            }
        });
    }

    /**
     * Releases the ButterKnife binding once the view hierarchy is gone; a later onCreateView binds
     * the views again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

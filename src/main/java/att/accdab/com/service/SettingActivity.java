/*
 * Settings screen: onCreate binds the layout's rows through ButterKnife, then gives each row a
 * click action, which mostly opens another activity; the two password rows first check the login.
 * Two rows depend on server state. The phone row is relabelled after BandCheckLogic returns the
 * bound-device list, which is compared with this device's ID. The fingerprint row gets a bind or
 * an unbind action from the result of UserFingerIsBandLogic. Both checks run again in onRestart,
 * so coming back from the bind, unbind or login screens refreshes those rows, while the cache row
 * recomputes its size only after a clear.
 */
package att.accdab.com.service;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.legalcurrency.EditNickNameActivity;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.BandCheckLogic;
import att.accdab.com.logic.UserFingerIsBandLogic;
import att.accdab.com.logic.entity.BandPhoneCheckEntity;
import att.accdab.com.logic.util.AppInfoTool;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.user.BandPhoneActivity;
import att.accdab.com.user.MemeberInfoActivity;
import att.accdab.com.user.ReceivingAddressActivity;
import att.accdab.com.user.UnBandPhoneActivity;
import att.accdab.com.user.UserFingerBandActivity;
import att.accdab.com.user.UserFingerUnBandActivity;
import att.accdab.com.user.UserLoginActivity;
import att.accdab.com.user.UserLoginPasswordMgrActivity;
import att.accdab.com.user.UserPayPasswordMgrActivity;
import att.accdab.com.util.DataCleanManager;
import att.accdab.com.util.FingerprintTool;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.UpdateTool;
import att.accdab.com.util.zxing.saoMaSuccessOperation.DecodeQrFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Marks the class as needing API level 23 (Android M) or higher, so lint flags any use of it on
 * lower levels.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class SettingActivity extends BaseTitleActivity {
    /**
     * The view fields below are assigned by SettingActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate; they stay null before that and after unbind.
     */
    @BindView(R.id.fragment_main_member_login_password)
    RelativeLayout fragmentMainMemberLoginPassword;
    @BindView(R.id.fragment_main_member_pay_password)
    RelativeLayout fragmentMainMemberPayPassword;
    @BindView(R.id.fragment_main_member_check)
    RelativeLayout fragmentMainMemberCheck;
    @BindView(R.id.fragment_main_member_band)
    RelativeLayout fragmentMainMemberBand;
    @BindView(R.id.activity_setting_band_phone_text)
    TextView activitySettingBandPhoneText;
    @BindView(R.id.fragment_main_member_clear)
    RelativeLayout fragmentMainMemberClear;
    /**
     * Shows the cache-size string from DataCleanManager; it is set in settingClearCash at creation
     * and after each clear.
     */
    @BindView(R.id.fragment_main_member_cash)
    TextView fragmentMainMemberCash;
    @BindView(R.id.fragment_main_member_info)
    RelativeLayout fragmentMainMemberInfo;
    @BindView(R.id.fragment_main_member_address_mgr)
    RelativeLayout fragmentMainMemberAddressMgr;
    @BindView(R.id.fragment_main_member_login_finger_text)
    TextView fragmentMainMemberLoginFingerText;
    @BindView(R.id.fragment_main_member_login_finger)
    RelativeLayout fragmentMainMemberLoginFinger;
    @BindView(R.id.fragment_main_member_nick_name)
    RelativeLayout fragmentMainMemberNickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must come after setContentView so the views exist; every setup call below reads
        // the bound fields.
        ButterKnife.bind(this);
        setTitle("设置");

        settingLoginPassword();
        settingPayPassword();
        settingUpdate();
        settingClearCash();
        setClickMemeberInfo();
        setClickAddressMgr();
        setClicksetNickName();
        // The phone row starts in the bind state; when logged in, the server's device list decides it.
        bandPhone();
        // For a logged-out user this only makes the fingerprint row lead to login; no request is
        // sent.
        checkIsBandFingerAndGoToFingerActivity();
    }

    private void setClicksetNickName() {
        fragmentMainMemberNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(SettingActivity.this, EditNickNameActivity.class, true);
            }
        });
    }

    /**
     * Configures the fingerprint row. When logged in, the request's result decides the row:
     * success gives it an unbind label and action, and failure with status "00" gives it a bind
     * label and action. Any other failure leaves the row's earlier text and listener as they were,
     * which after an onRestart may be those from a previous check.
     */
    private void checkIsBandFingerAndGoToFingerActivity() {
        if (!UserSession.getUserSession().mIsLogin) {
            fragmentMainMemberLoginFinger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentTool.gotoActivity(SettingActivity.this, UserLoginActivity.class);
                }
            });
            return;
        }
        UserFingerIsBandLogic userFingerIsBandLogic = new UserFingerIsBandLogic();
        userFingerIsBandLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                fragmentMainMemberLoginFingerText.setText("指纹登录-解绑指纹");
                fragmentMainMemberLoginFinger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Device support is checked at tap time, not when the label is set, so an
                        // unsupported phone still sees the label but only gets a toast.
                        if (!new FingerprintTool(SettingActivity.this).checkIsCanFingerprint()) {
                            MessageShowMgr.showToastMessage("您的手机暂不支持指纹登录");
                        } else {
                            IntentTool.gotoActivity(SettingActivity.this, UserFingerUnBandActivity.class, true);
                        }
                    }
                });
            }

            @Override
            public void onFailed(String message, String status) {
                // 指纹未绑定
                if (status.equals("00")) {
                    fragmentMainMemberLoginFingerText.setText("指纹登录-绑定指纹");
                    fragmentMainMemberLoginFinger.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!new FingerprintTool(SettingActivity.this).checkIsCanFingerprint()) {
                                MessageShowMgr.showToastMessage("您的手机暂不支持指纹登录");
                            } else {
                                IntentTool.gotoActivity(SettingActivity.this, UserFingerBandActivity.class, true);
                            }
                        }
                    });
                }
            }
        });
        userFingerIsBandLogic.executeShowWaitDialog(SettingActivity.this);
    }

    private void setClickAddressMgr() {
        fragmentMainMemberAddressMgr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(SettingActivity.this, ReceivingAddressActivity.class, true);
            }
        });
    }

    private void test() {
        DecodeQrFactory.createQrInfoByType("https://m.demo-pay.example/index.php/home/pay-asset?scanpp=JTdCJTIyc24lMjIlM0ElMjIyMDE5MDY1Q0Y1MDA4QzMxQkNGJTIyJTJDJTIybnVtJTIyJTNBMTQyNDA5OCUyQyUyMnRlbCUyMiUzQSUyMjNiOTEwYTA0NiUyMiUyQyUyMnR5cGUlMjIlM0EyJTdE", SettingActivity.this)
                .decodeQr("https://m.demo-pay.example/index.php/home/pay-asset?scanpp=JTdCJTIyc24lMjIlM0ElMjIyMDE5MDY1Q0Y1MDA4QzMxQkNGJTIyJTJDJTIybnVtJTIyJTNBMTQyNDA5OCUyQyUyMnRlbCUyMiUzQSUyMjNiOTEwYTA0NiUyMiUyQyUyMnR5cGUlMjIlM0EyJTdE");
    }

    private void setClickMemeberInfo() {
        fragmentMainMemberInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentTool.gotoActivity(SettingActivity.this, MemeberInfoActivity.class, true);
            }
        });
    }

    /**
     * Reads the cache size once at creation. If the getter throws, the stack trace is printed and
     * the text keeps its layout value.
     */
    private void settingClearCash() {
        try {
            fragmentMainMemberCash.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        fragmentMainMemberClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size is read again after clearAllCache returns, so the label shows what
                // remains rather than the size before the clear.
                DataCleanManager.clearAllCache(SettingActivity.this);
                MessageShowMgr.showToastMessage("清理成功");

                try {
                    fragmentMainMemberCash.setText(DataCleanManager.getTotalCacheSize(SettingActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * UserSession.checkIsLogin decides whether to go on; when it returns false the click does
     * nothing more here.
     */
    private void settingLoginPassword() {
        fragmentMainMemberLoginPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkIsLogin(SettingActivity.this)) {
                    return;
                } else {
                    IntentTool.gotoActivity(SettingActivity.this, UserLoginPasswordMgrActivity.class, true);
                }
            }
        });
    }

    private void settingPayPassword() {
        fragmentMainMemberPayPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkIsLogin(SettingActivity.this)) {
                    return;
                } else {
                    IntentTool.gotoActivity(SettingActivity.this, UserPayPasswordMgrActivity.class, true);
                }
            }
        });
    }

    /**
     * Each tap builds a new UpdateTool and calls getUpdateInfo with true, so no updater state is
     * kept between taps.
     */
    private void settingUpdate() {
        fragmentMainMemberCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateTool updateTool = new UpdateTool(SettingActivity.this);
                updateTool.getUpdateInfo(true);
            }
        });
    }

    /**
     * Puts the row into the bind state first, so it stays usable when the user is logged out or
     * the request fails. Only a logged-in user triggers BandCheckLogic, and its success switches
     * to unbind when this device appears in the returned list. On failure only the error is
     * toasted. Calling it from onRestart also resets the row before the new result arrives.
     */
    private void bandPhone() {
        setClickBandPhone();
        if (!UserSession.getUserSession().mIsLogin) {
            return;
        }
        // Declared final so the anonymous listener can read mBandPhoneCheckEntity from it once the
        // request completes.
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
        bandCheckLogic.execute(this);
    }

    /**
     * The entity comes from the finished BandCheckLogic; the choice between the two states rests
     * entirely on checkIsBandPhone.
     */
    private void setClickBandPhoneListener(BandPhoneCheckEntity bandPhoneCheckEntity) {
        if (checkIsBandPhone(bandPhoneCheckEntity)) {
            setClickUnBandPhone();
        } else {
            setClickBandPhone();
        }
    }

    private void setClickUnBandPhone() {
        activitySettingBandPhoneText.setText("解绑手机");
        fragmentMainMemberBand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(SettingActivity.this, UnBandPhoneActivity.class, true);
            }
        });
    }

    private void setClickBandPhone() {
        activitySettingBandPhoneText.setText("绑定设备");
        fragmentMainMemberBand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(SettingActivity.this, BandPhoneActivity.class);
            }
        });
    }

    /**
     * Linear scan that compares each item's unique_code with AppInfoTool.getDevID() and returns
     * true on the first match; an empty list gives false. Example: codes [A, B] with device ID B
     * returns true at index 1.
     */
    private boolean checkIsBandPhone(BandPhoneCheckEntity bandPhoneCheckEntity) {
        for (int i = 0; i < bandPhoneCheckEntity.mBandPhoneCheckItemList.size(); i++) {
            if (bandPhoneCheckEntity.mBandPhoneCheckItemList.get(i).unique_code.equals(AppInfoTool.getDevID())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the phone and fingerprint rows are refreshed here, since they depend on server state
     * that the screens they open can change; the cache label is not recomputed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        bandPhone();
        checkIsBandFingerAndGoToFingerActivity();
    }
}

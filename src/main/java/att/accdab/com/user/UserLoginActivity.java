/*
 * Runs the login screen. onCreate binds the views, refills the phone field and the "remember"
 * checkbox from shared preferences, and wires the click handlers. There are four login routes:
 * password, fingerprint, JiGuang one-tap, and ShuiLian, which opens UserShuiLianLoginActivity. The
 * password, fingerprint and JiGuang routes finish in checkIsNeedGoToSetUserInfo, which loads
 * member info and opens either MainActivity or MemeberInfoActivity. Each server step follows the
 * same pattern: create a logic object, call setParams, attach a CommonSuccessOrFailedListener,
 * then call executeShowWaitDialog. Remembered account names are kept as a Gson JSON list of
 * strings under RememberEmail, with the newest entry last. IsRememberEmail keeps the checkbox
 * state.
 */
package att.accdab.com.user;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseActivity;
import att.accdab.com.MainActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.LoginUserSelectAdapter;
import att.accdab.com.dialog.FingerprintLoginDialog;
import att.accdab.com.dialog.PopupWindowTool;
import att.accdab.com.dialog.UserSelectIsShowNoteDialog;
import att.accdab.com.dialog.ValidationDataDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.BandCheckLogic;
import att.accdab.com.logic.GetMemberInfoLogic;
import att.accdab.com.logic.JiGuangLoginLogic;
import att.accdab.com.logic.UserFingerLoginLogic;
import att.accdab.com.logic.UserLoginLogic;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.attexlogic.moudel.util.GetPhoneOnlyIDTool;
import att.accdab.com.attexlogic.moudel.util.SystemInfoTool;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.FingerprintTool;
import att.accdab.com.util.MemoryLeakUtil;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.JiGuangRenZhengTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.SharedPreferencesTool;
import att.accdab.com.util.UISession;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.helper.Logger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luozm.captcha.Captcha;

import java.util.ArrayList;
import java.util.List;

/**
 * Every click handler is attached in onCreate, so this activity has no views to act on before
 * ButterKnife.bind has run.
 */
public class UserLoginActivity extends BaseActivity {

    @BindView(R.id.activity_user_login_back)
    ImageView activityUserLoginBack;
    @BindView(R.id.activity_user_login_find_login_password)
    TextView activityUserLoginFindLoginPassword;
    @BindView(R.id.captCha)
    Captcha captCha;
    @BindView(R.id.activity_user_login_phone)
    EditText activityUserLoginPhone;
    @BindView(R.id.activity_user_login_password)
    EditText activityUserLoginPassword;
    @BindView(R.id.activity_user_login_btn)
    Button activityUserLoginBtn;
    /**
     * Holds the binding created in onCreate. onDestroy releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.activity_user_login_register2)
    Button activityUserLoginRegister2;
    @BindView(R.id.activity_user_login_register)
    TextView activityUserLoginRegister;

    /**
     * A new dialog is created on each fingerprint button tap. MyCallBack dismisses whichever
     * dialog this field holds at the time its callback fires, which is why it checks for null
     * first.
     */
    FingerprintLoginDialog mFingerprintLoginDialog;
    @BindView(R.id.activity_user_fingerprint_login_btn)
    Button activityUserFingerprintLoginBtn;
    @BindView(R.id.activity_user_ji_guang_login_btn)
    Button activityUserJiGuangLoginBtn;
    @BindView(R.id.activity_user_login_validation_view_group)
    LinearLayout activityUserLoginValidationViewGroup;
    @BindView(R.id.activity_user_login_find_login_shui_lian)
    TextView activityUserLoginFindLoginShuiLian;
    @BindView(R.id.viewgroup_login_account)
    RelativeLayout viewgroupLoginAccount;

    /**
     * Preference key for the checkbox state, stored as a boolean. It is written by saveLoginInfo
     * and read by bandSaveEmail.
     */
    public static final String IsRememberEmail = "IsRememberEmail";
    /**
     * Preference key for the saved account names: a JSON array string such as ["a","b"], or ""
     * once remembering is turned off.
     */
    public static final String RememberEmail = "RememberEmail";
    @BindView(R.id.activity_login_phone_remember_email)
    CheckBox activityLoginPhoneRememberEmail;
    @BindView(R.id.img_show_user_name)
    ImageView imgShowUserName;
    /**
     * Replaced on every tap of the name-list icon. The item listeners read this field, so they
     * dismiss the popup shown most recently.
     */
    private PopupWindowTool mWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        // Binding must happen before the setup calls below, because each of them touches bound
        // views.
        unbinder = ButterKnife.bind(this);

        UserSession.noCanGetDataByNetCount = 0;

        // Runs before any listener is set, so the phone field is already filled when the user
        // first sees the screen.
        bandSaveEmail();

        goToRegister();

        goToLogin();

        goToFindPassword();

        goToBack();

        setClickfingerLoginListener();

        setClickShuiLianLogin();

        setClickJiGuangLogin();

        setClickShowSaveUserNameListListener();

    }

    /**
     * 设置点击显示储存的用户名列表监听
     */
    private void setClickShowSaveUserNameListListener() {
        imgShowUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Reads the same key that saveLoginInfo writes. The default "" means no saved
                // names.
                String saveEmail = (String) SharedPreferencesTool.getParam(UserLoginActivity.this, RememberEmail, "");
                //判断是否存储了邮箱
                if (TextUtils.isEmpty(saveEmail)||saveEmail.indexOf("[")==-1||saveEmail.length()<=2){
                    return;
                }

                // Parses the JSON array into a list of names in stored order, oldest first.
                List<String> list = new Gson().fromJson(saveEmail, new TypeToken<List<String>>(){}.getType());
                mWindow = new PopupWindowTool();
                //内部布局
                View dialogContextView = mWindow.showAsViewBottom(UserLoginActivity.this, R.layout.comom_list_login_user_sleect, viewgroupLoginAccount, -1, -2, -35);
                //详细内容
                ListView listVie2w = (ListView) dialogContextView.findViewById(R.id.list);
                LoginUserSelectAdapter adapter = new LoginUserSelectAdapter(UserLoginActivity.this, list);
                adapter.setLoginUserSelectAdapterListener(new LoginUserSelectAdapter.LoginUserSelectAdapterListener() {
                    @Override
                    public void onClickItem(String userName) {
                        // Selecting a name only fills the phone field. The password is still typed
                        // by hand.
                        activityUserLoginPhone.setText(userName);
                        mWindow.getPopupWindow().dismiss();
                    }

                    @Override
                    public void onDelete(String userName) {
                        // Deleting closes the popup. This listener writes nothing to preferences.
                        mWindow.getPopupWindow().dismiss();
                    }
                });
                listVie2w.setAdapter(adapter);

            }
        });
    }

    /**
     * 绑定保存的邮箱
     */
    private void bandSaveEmail() {
        // The default false means that on first launch, with nothing stored, the box starts
        // unchecked.
        boolean isRemember = (boolean) SharedPreferencesTool.getParam(this, IsRememberEmail, false);
        if (isRemember) {
            activityLoginPhoneRememberEmail.setChecked(true);
        } else {
            activityLoginPhoneRememberEmail.setChecked(false);
        }

        String saveEmail = (String) SharedPreferencesTool.getParam(this, RememberEmail, "");
        // Same guard as the popup handler. A missing, non-JSON or empty-list value leaves the
        // phone field blank.
        if (TextUtils.isEmpty(saveEmail)||saveEmail.indexOf("[")==-1||saveEmail.length()<=2){
             return;
        }

        List<String> list = new Gson().fromJson(saveEmail, new TypeToken<List<String>>(){}.getType());
        // Takes the last element because saveLoginInfo appends the most recent login at the end.
        // For stored ["a","b"], the field shows "b".
        activityUserLoginPhone.setText(list.get(list.size()-1));

    }

    /**
     * 极光登录
     */
    private void setClickJiGuangLogin() {

        activityUserJiGuangLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showJiGuangLoginHintAndLogin();
            }
        });

    }

    /**
     * 提示并登录
     */
    private void showJiGuangLoginHintAndLogin() {
        // checkIsShowDialog("JiGuangLogin") decides whether the dual-SIM note appears. If it does,
        // login starts only from the note's success() callback. Otherwise jiGuangLogin runs at
        // once.
        final UserSelectIsShowNoteDialog dialog = new UserSelectIsShowNoteDialog();
        if (dialog.checkIsShowDialog("JiGuangLogin")) {
            dialog.setTextContext("使用<font color='#FF0000'>双卡手机</font>的用户请注意，本功能只能为<font color='#FF0000'>当前使用流量的手机号码</font>登录，如需切换请到手机系统中切换手机流量卡（一般为设置成4G流量即可）");
            dialog.setNoteDialogListener(new UserSelectIsShowNoteDialog.NoteDialogListener() {
                @Override
                public void success() {
                    jiGuangLogin();
                }
            });
            dialog.show(getFragmentManager(), "JiGuangLogin");
        } else {
            jiGuangLogin();
        }

    }

    /**
     * 极光登录
     */
    private void jiGuangLogin() {
        final JiGuangRenZhengTool jiGuangRenZhengTool = new JiGuangRenZhengTool();
        // loginAuth runs first. Its onSuccess sends the token it stored in mLoginToken to
        // JiGuangLoginLogic, and a server success leads to the member-info check.
        jiGuangRenZhengTool.loginAuth(this, true, new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                JiGuangLoginLogic logic = new JiGuangLoginLogic();
                logic.setParams(jiGuangRenZhengTool.mLoginToken);
                logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        checkIsNeedGoToSetUserInfo();
                    }

                    @Override
                    public void onFailed(String msg, String error_code) {
                        MessageShowMgr.showToastMessage(msg);
                    }
                });
                logic.executeShowWaitDialog(UserLoginActivity.this);
            }

            @Override
            public void onFailed(String msg, String error_code) {
                // Error code "6002" returns with no toast. Any other code is shown together with
                // its message, for example "msg,错误码:1234".
                if (error_code.equals("6002")){
                    return;
                }


                MessageShowMgr.showToastMessage(msg + ",错误码:" + error_code);
            }
        });
    }


    /**
     * 设置点击水联登录
     */
    private void setClickShuiLianLogin() {
        activityUserLoginFindLoginShuiLian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reference is placed in UISession before the new activity is started.
                UISession.mUserLoginActivity = UserLoginActivity.this;
                IntentTool.gotoActivity(UserLoginActivity.this, UserShuiLianLoginActivity.class);
            }
        });
    }

    /**
     * 设置指纹登录
     */
    private void setClickfingerLoginListener() {
        activityUserFingerprintLoginBtn.setOnClickListener(new View.OnClickListener() {
            // Three checks run in order before any dialog appears: fingerprint capability, WLAN
            // state, then hardware info. The first one that fails shows a toast and returns.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {

                FingerprintTool fingerprintTool = new FingerprintTool(UserLoginActivity.this);
                if (!fingerprintTool.checkIsCanFingerprint()) {
                    MessageShowMgr.showToastMessage("您的手机暂不支持指纹登录");
                    return;
                }

                if (!SystemInfoTool.openWife()) {
                    MessageShowMgr.showToastMessage("请检查您的WLAN是否开启状态再重试");
                    return;
                }

                boolean isSuppot = GetPhoneOnlyIDTool.checkSystemParams();
                if (!isSuppot) {
                    MessageShowMgr.showToastMessage("您的手机暂不支持指纹登录:抱歉 无法获取手机硬件信息");
                    return;
                }

                mFingerprintLoginDialog = new FingerprintLoginDialog();
                // Authentication results arrive in MyCallBack, and only its success path calls
                // fingerLogin.
                mFingerprintLoginDialog.setSoterBiometricStateCallback(new MyCallBack());
                mFingerprintLoginDialog.show(getFragmentManager(), "UserFingerBandActivity");
            }
        });
    }

    /**
     * 登录
     */
    private void fingerLogin() {
        // Sends only the literal "1" and no phone number or password. It is reached only after a
        // successful fingerprint match.
        UserFingerLoginLogic logic = new UserFingerLoginLogic();
        logic.setParams("1");
        logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                checkIsNeedGoToSetUserInfo();
            }

            @Override
            public void onFailed(String msg, String error_code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        logic.executeShowWaitDialog(UserLoginActivity.this);
    }

    /**
     * 找回密码
     */
    private void goToFindPassword() {
        activityUserLoginFindLoginPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(UserLoginActivity.this, PasswordFindActivity.class);
            }
        });
    }

    /**
     * 返回操作
     */
    private void goToBack() {
        activityUserLoginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return value of getUISession() is discarded. After that, the shared main
                // activity switches to tab 0 and this screen closes.
                UISession.getUISession();
                UISession.mMainActivity.navShowItemByPosition(0);
                finish();
            }
        });
    }

    /**
     * 去注册操作
     */
    private void goToRegister() {
        activityUserLoginRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(UserLoginActivity.this, RegisterActivity.class);
            }
        });
    }

    /**
     * 点击登录
     */
    public void goToLogin() {

        // Shows the login and register buttons and hides the validation group, whatever state the
        // screen was in before.
        activityUserLoginBtn.setVisibility(View.VISIBLE);
        activityUserLoginRegister2.setVisibility(View.VISIBLE);
        activityUserLoginValidationViewGroup.setVisibility(View.GONE);

        activityUserLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The login flag is cleared on every tap, before the pre-check. An attempt that
                // later fails therefore leaves the session logged out.
                UserSession.getUserSession().setIsLogin(false);

                //先判断用户是否需要填写验证，如果需要则显示验证数据
                checkIsNeedValidationAndLogin();
            }
        });

        activityUserLoginRegister2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(UserLoginActivity.this, RegisterActivity.class);
            }
        });
    }

    /**
     * 先判断用户是否需要填写验证并登录
     */
    private void checkIsNeedValidationAndLogin() {
        // The pre-check sends the same values login() sends later: a trimmed phone number, the
        // password exactly as typed, and "phone".
        final BandCheckLogic bandCheckLogic = new BandCheckLogic();
        bandCheckLogic.setParams(activityUserLoginPhone.getText().toString().trim(),
                activityUserLoginPassword.getText().toString(), "phone");
        bandCheckLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                //需要验证的情况
                if (bandCheckLogic.mBandPhoneCheckEntity.alert_login_check.equals("1")) {
                    validation();
                } else {

                    if (!SystemInfoTool.openWife()) {
                        MessageShowMgr.showToastMessage("请检查您的WLAN是否开启状态再重试");
                        return;
                    }
                    login();
                }
            }

            @Override
            public void onFailed(String msg, String error_code) {
                // Error code "3017" shows a fixed hint and opens PasswordFindActivity. All other
                // errors show the server message.
                if (error_code.equals("3017")) {
                    MessageShowMgr.showToastMessage("请使用找回密码功能");
                    IntentTool.gotoActivity(UserLoginActivity.this, PasswordFindActivity.class);
                } else {
                    MessageShowMgr.showToastMessage(msg);
                }
            }
        });
        bandCheckLogic.executeShowWaitDialog(this);
    }

    /**
     * 登录
     */
    private void login() {

        // Only the phone number is trimmed. Leading or trailing spaces in the password are sent
        // unchanged.
        String phone = activityUserLoginPhone.getText().toString().trim();
        String password = activityUserLoginPassword.getText().toString();
        UserLoginLogic logic = new UserLoginLogic();
        logic.setParams(phone, password, "phone");
        logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {

                // Names are saved only after a successful login, so failed attempts never add an
                // entry. The member-info check runs next.
                saveLoginInfo(UserSession.getUserSession().mUserInfoEntity);

                checkIsNeedGoToSetUserInfo();
            }

            @Override
            public void onFailed(String msg, String error_code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        logic.executeShowWaitDialog(this);
    }

    /**
     * 检查用户是否需要设置用户信息
     */
    private void checkIsNeedGoToSetUserInfo() {

        final GetMemberInfoLogic getMemberInfoLogic = new GetMemberInfoLogic();
        getMemberInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                //如果个人信息资料都已经填写过了  则普通跳转
                if (!TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.real_name) && !TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.id_card) && !TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.province) && !TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.city) && !TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.country) && !TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.town) && !TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.village)) {
                    UISession.mMainActivity.navShowItemByPosition(3);
                    IntentTool.gotoActivity(UserLoginActivity.this, MainActivity.class);
                    finish();
                } else {//如果个人信息没有填写，则跳转用户信息填写页面
                    UISession.mMainActivity.navShowItemByPosition(3);
                    IntentTool.gotoActivity(UserLoginActivity.this, MemeberInfoActivity.class, true);
                    finish();
                }
            }

            @Override
            public void onFailed(String msg, String error_code) {
                // On failure the login screen stays open, even though the login itself already
                // succeeded.
                MessageShowMgr.showToastMessage(msg);
            }
        });
        getMemberInfoLogic.executeShowWaitDialog(this);

    }

    /**
     * 保存登录信息
     *
     * @param userInfoEntity
     */
    private void saveLoginInfo(UserInfoEntity userInfoEntity) {
        // When the box is checked, the list is updated and the flag set to true. When unchecked,
        // both keys are cleared, so unticking forgets every saved name at the next successful
        // login.
        if (activityLoginPhoneRememberEmail.isChecked()) {

            List<String> saveEmailList;
            String saveEmail = (String) SharedPreferencesTool.getParam(this, RememberEmail, "");
            //判断是否存储了邮箱
            if (!TextUtils.isEmpty(saveEmail) && saveEmail.indexOf("[")!=-1){
                saveEmailList = new Gson().fromJson(saveEmail, new TypeToken<List<String>>() {
                }.getType());

                //如果包含就删除
                for (int i = 0; i < saveEmailList.size(); i++) {
                    // The current name is removed wherever it already appears, so that re-adding
                    // it below moves it to the end. For example, stored ["a","b"] and a login as
                    // "a" store ["b","a"].
                    if (saveEmailList.get(i).equals(activityUserLoginPhone.getText().toString().trim())){
                        saveEmailList.remove(i);
                    }
                }
                //然后往最后添加
                saveEmailList.add(activityUserLoginPhone.getText().toString().trim());
                SharedPreferencesTool.setParam(this, RememberEmail, new Gson().toJson(saveEmailList));
            }else {
                // With nothing usable stored, a new one-element list replaces the old value.
                saveEmailList = new ArrayList<>();
                saveEmailList.add(activityUserLoginPhone.getText().toString().trim());
                SharedPreferencesTool.setParam(this, RememberEmail, new Gson().toJson(saveEmailList));
            }

            SharedPreferencesTool.setParam(this, IsRememberEmail, true);
        } else {
            SharedPreferencesTool.setParam(this, IsRememberEmail, false);
            SharedPreferencesTool.setParam(this, RememberEmail, "");
        }
    }

    /**
     * 输入验证
     */
    private void validation() {
        // login() runs only from validationDataSuccess(). This dialog skips the WLAN check used on
        // the other branch.
        ValidationDataDialog dialog = new ValidationDataDialog();
        dialog.setValidationDataDialogListener(new ValidationDataDialog.ValidationDataDialogListener() {
            @Override
            public void validationDataSuccess() {
                login();
            }
        });
        dialog.show(getFragmentManager(), UserLoginActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        // Input method cleanup runs before super.onDestroy(). The ButterKnife binding from
        // onCreate is released last.
        MemoryLeakUtil.fixInputMethodMemoryLeak(this);
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * This is an inner, non-static class so it can reach the enclosing activity's dialog field and
     * fingerLogin. An error closes the dialog. A failed match only shows a toast, leaving the
     * dialog open for another try. Success closes the dialog and starts the server login.
     */
    public class MyCallBack extends FingerprintManagerCompat.AuthenticationCallback {

        private static final String TAG = "MyCallBack";

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            Logger.d(TAG, "onAuthenticationError: " + errString);
            // For errMsgId 5 no toast is shown, but the dialog is still dismissed below.
            if (errMsgId != 5) {
                MessageShowMgr.showToastMessage("验证失败: " + errString + ":" + errMsgId);
            }
            if (mFingerprintLoginDialog != null) {
                mFingerprintLoginDialog.dismiss();
            }
        }

        @Override
        public void onAuthenticationFailed() {
            Logger.d(TAG, "onAuthenticationFailed: " + "验证失败");
            // The dialog is not dismissed here, so the user can scan again.
            MessageShowMgr.showToastMessage("验证失败:指纹不匹配");
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            Logger.d(TAG, "onAuthenticationHelp: " + helpString);
            // Appending "" turns the CharSequence into a String for the toast, and a null hint
            // becomes "null".
            MessageShowMgr.showToastMessage(helpString + "");
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            Logger.d(TAG, "onAuthenticationSucceeded: " + "验证成功");

            // The dialog is closed before the network login starts its own wait dialog.
            if (mFingerprintLoginDialog != null) {
                mFingerprintLoginDialog.dismiss();
            }

            fingerLogin();
        }

    }

}

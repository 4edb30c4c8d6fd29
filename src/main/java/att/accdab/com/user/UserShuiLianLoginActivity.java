/*
 * Runs a phone-and-password login that passes through three steps in order: a validation dialog,
 * the login request and a member-info fetch. The login button only opens ValidationDataDialog.
 * That dialog's success callback calls login, and login's success in turn calls
 * checkIsNeedGoToSetUserInfo. That last step picks the next screen by whether the member profile
 * is complete. In both cases it also finishes the login activity held in UISession and then this
 * activity. Any request failure shows the returned message as a toast and leaves the screen open.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import att.accdab.com.MainActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.ValidationDataDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetMemberInfoLogic;
import att.accdab.com.logic.ShuiLianLoginLogic;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.UISession;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserShuiLianLoginActivity extends AppCompatActivity {

    // <editor-fold desc="声明">

    @BindView(R.id.activity_user_login_back)
    ImageView activityUserLoginBack;
    @BindView(R.id.activity_user_login_phone)
    EditText activityUserLoginPhone;
    @BindView(R.id.activity_user_login_password)
    EditText activityUserLoginPassword;
    @BindView(R.id.activity_user_login_btn)
    Button activityUserLoginBtn;

    // </editor-fold>

    // <editor-fold desc="创建方法">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_shui_lian_login);
        // Binding must come before the click setup below, which dereferences the bound views.
        ButterKnife.bind(this);

        setClickBack();
        setClickLogin();
    }

    // </editor-fold>

    // <editor-fold desc="绑定点击">

    /**
     * 返回
     */
    private void setClickBack() {
        activityUserLoginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 登陆
     */
    private void setClickLogin() {
        activityUserLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });
    }

    /**
     * 验证
     */
    private void validation() {
        ValidationDataDialog validationDataDialog = new ValidationDataDialog();
        validationDataDialog.setValidationDataDialogListener(new ValidationDataDialog.ValidationDataDialogListener() {
            @Override
            public void validationDataSuccess() {
                login();
            }
        });
        // login runs only from the dialog's success callback, so a dialog closed without
        // validating sends no request.
        validationDataDialog.show(getFragmentManager(), UserLoginActivity.class.getName());
    }

    // </editor-fold>

    // <editor-fold desc="登陆请求">

    /**
     * 执行登录
     */
    private void login() {
        // Fields are read when validation succeeds, not when the button is pressed. They are sent
        // as typed, with no local check for empty values.
        final String phone = activityUserLoginPhone.getText().toString();
        final String password = activityUserLoginPassword.getText().toString();
        final ShuiLianLoginLogic shuiLianLoginLogic = new ShuiLianLoginLogic();
        shuiLianLoginLogic.setParams(phone, password);
        shuiLianLoginLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Chained after login success, so a failed login never reaches the profile check.
                checkIsNeedGoToSetUserInfo();
            }

            @Override
            public void onFailed(String txt, String code) {
                MessageShowMgr.showToastMessage(txt);
            }
        });
        shuiLianLoginLogic.executeShowWaitDialog(this);
    }

    /**
     * 获取用户信息
     */
    private void checkIsNeedGoToSetUserInfo() {

        final GetMemberInfoLogic getMemberInfoLogic = new GetMemberInfoLogic();
        getMemberInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {

                // 判断用户信息是否完善
                if (TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.real_name)
                        || TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.id_card)
                        || TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.province)
                        || TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.city)
                        || TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.country)
                        || TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.town)
                        || TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.village)) {

                    // 信息不完善
                    UISession.mMainActivity.navShowItemByPosition(3);
                    // The extra true argument is passed only on this branch; the complete-profile
                    // branch uses the two-argument form.
                    IntentTool.gotoActivity(UserShuiLianLoginActivity.this, MemeberInfoActivity.class, true);
                    // The null check skips this step when UISession holds no login activity.
                    if (UISession.mUserLoginActivity != null) {
                        UISession.mUserLoginActivity.finish();
                    }
                    // Both branches end by closing this screen, so back navigation from the next
                    // screen does not return to this login form.
                    finish();

                } else {

                    // 信息完善
                    // 跳转到主页
                    UISession.mMainActivity.navShowItemByPosition(3);
                    IntentTool.gotoActivity(UserShuiLianLoginActivity.this, MainActivity.class);
                    if (UISession.mUserLoginActivity != null) {
                        UISession.mUserLoginActivity.finish();
                    }
                    finish();
                }
            }

            @Override
            public void onFailed(String txt, String code) {
                MessageShowMgr.showToastMessage(txt);
            }
        });
        getMemberInfoLogic.executeShowWaitDialog(this);
    }

    // </editor-fold>
}

/*
 * Lets the signed-in user change the login password, gated by an SMS code. onCreate binds the
 * views, then wires the back button, shows the session phone number, wires the confirm button and
 * sets up the SMS challenge. Before the SMS request is sent, the typed answer must match
 * mVerification. Confirm sends the three password fields, the session phone number and the SMS
 * code to EditLoginPwdLogic, and the activity closes only on success. The session phone number is
 * read separately in three methods rather than stored once.
 */
package att.accdab.com.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.EditLoginPwdLogic;
import att.accdab.com.logic.GetSmsLogic;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.Verification;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserLoginPasswordMgrActivity extends Activity {
    @BindView(R.id.activity_user_login_password_mgr_original_login_password)
    EditText activityUserLoginPasswordMgrOriginalLoginPassword;
    @BindView(R.id.activity_user_login_password_mgr_new_login_password)
    EditText activityUserLoginPasswordMgrNewLoginPassword;
    @BindView(R.id.activity_user_login_password_mgr_again_new_login_password)
    EditText activityUserLoginPasswordMgrAgainNewLoginPassword;
    @BindView(R.id.activity_user_login_password_mgr_code_input)
    EditText activityUserLoginPasswordMgrCodeInput;
    @BindView(R.id.activity_user_login_password_mgr_code)
    TextView activityUserLoginPasswordMgrCode;
    @BindView(R.id.activity_user_login_password_mgr_btn)
    Button activityUserLoginPasswordMgrBtn;
    @BindView(R.id.activity_user_login_back)
    ImageView activityUserLoginBack;
    @BindView(R.id.activity_register_phone)
    EditText activityRegisterPhone;
    @BindView(R.id.activity_register_calculation_txt)
    TextView activityRegisterCalculationTxt;
    @BindView(R.id.activity_register_calculation)
    EditText activityRegisterCalculation;
    @BindView(R.id.activity_register_get_sms)
    TextView activityRegisterGetSms;
    @BindView(R.id.activity_register_sms_code)
    EditText activityRegisterSmsCode;

    /**
     * Created in clickGetSms, so it exists before the get-SMS click handler can run. Its value()
     * is the expected answer to the challenge text shown in activityRegisterCalculationTxt.
     */
    private Verification mVerification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login_password_mgr);
        // Binding must come before the setup calls below, since each of them dereferences bound
        // fields.
        ButterKnife.bind(this);

        setClickBackListener();

        bandData();

        setClickBtn();

        //获取短信
        clickGetSms();
    }

    private void bandData() {
        // The phone field shows the session number after StringTool.getEncryptionStringBy.
        // getSmsByNet and sure read the unaltered number from the session, not this field.
        activityRegisterPhone.setText(StringTool.getEncryptionStringBy(UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone));
    }

    private void clickGetSms() {
        // One challenge is made per onCreate. It is not regenerated after a wrong answer or after
        // an SMS is sent, so the same challenge stays on screen.
        mVerification = new Verification();
        mVerification.gen();
        activityRegisterCalculationTxt.setText(mVerification.toString());
        activityRegisterGetSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String et_verifycode_writed = activityRegisterCalculation.getText().toString();
                // Appending "" turns value() into its decimal text, and equals is exact with no
                // trimming. If value() is 12, typing "12" passes, while "12 " or "012" fails with
                // the toast.
                String et_verifycode_truth = mVerification.value() + "";
                if (!et_verifycode_writed.equals(et_verifycode_truth)) {
                    MessageShowMgr.showToastMessage("计算结果错误");
                } else {
                    getSmsByNet();
                }
            }
        });
    }

    private void getSmsByNet() {
        GetSmsLogic mLogic = new GetSmsLogic();

        // The request carries the unaltered session phone number and the purpose tag
        // "EDIT_LOG_PWD". Both outcomes only show a toast; nothing here disables the get-SMS
        // control or starts a countdown.
        mLogic.setParams(UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone, "EDIT_LOG_PWD");
        //逻辑层给View层发送消息的监听接口
        mLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("发送短信成功");
            }

            @Override
            public void onFailed(String message,String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        //执行逻辑并且弹出等待框
        mLogic.executeShowWaitDialog(UserLoginPasswordMgrActivity.this);
    }

    private void setClickBackListener() {
        activityUserLoginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setClickBtn() {
        activityUserLoginPasswordMgrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
    }

    private void sure() {
        String originalLoginPassword = activityUserLoginPasswordMgrOriginalLoginPassword.getText().toString();
        String newLoginPassword = activityUserLoginPasswordMgrNewLoginPassword.getText().toString();
        String againNewLoginPassword = activityUserLoginPasswordMgrAgainNewLoginPassword.getText().toString();
        // No field is checked on this screen; the password strings go to the logic layer exactly
        // as typed. Only the SMS code is trimmed, and the fourth argument is the session phone
        // number.
        String codeInput = UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone;
        String Mobile_code = activityRegisterSmsCode.getText().toString().trim();

        //对应的逻辑层
        EditLoginPwdLogic editLoginPwdLogic = new EditLoginPwdLogic();
        //注入参数
        editLoginPwdLogic.setParams(originalLoginPassword,newLoginPassword,againNewLoginPassword,codeInput, Mobile_code);
        //逻辑层给View层发送消息的监听接口
        editLoginPwdLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("修改成功");
                // Finishing only on success keeps the typed values on screen after a failure, so
                // the user can retry.
                finish();
            }

            @Override
            public void onFailed(String message,String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        //执行逻辑并且弹出等待框
        editLoginPwdLogic.executeShowWaitDialog(UserLoginPasswordMgrActivity.this);
    }
}

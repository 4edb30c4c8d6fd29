/*
 * Lets the logged-in user change the payment password, with an SMS code as part of the request.
 * onCreate shows the session phone number through StringTool and generates a Verification
 * challenge, whose text appears beside an answer field. The get-code button sends the SMS request
 * only when the typed answer matches the challenge, and the back icon closes the screen. The
 * submit button sends the old, new and repeated passwords, the session phone and the SMS code to
 * EditPayPwdLogic. It closes the screen on success and shows the server message on failure.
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
import att.accdab.com.logic.EditPayPwdLogic;
import att.accdab.com.logic.GetSmsLogic;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.Verification;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Extends plain Activity, so there is no title bar from BaseTitleActivity. Closing is handled by
 * the back icon wired in setClickBackListener.
 */
public class UserPayPasswordMgrActivity extends Activity {
    @BindView(R.id.activity_user_pay_password_mgr_original_pay_password)
    EditText activityUserPayPasswordMgrOriginalPayPassword;
    @BindView(R.id.activity_user_pay_password_mgr_new_pay_password)
    EditText activityUserPayPasswordMgrNewPayPassword;
    @BindView(R.id.activity_user_pay_password_mgr_again_new_pay_password)
    EditText activityUserPayPasswordMgrAgainNewPayPassword;
    @BindView(R.id.activity_user_pay_password_mgr_btn)
    Button activityUserPayPasswordMgrBtn;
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
     * Created once in onCreate, and the get-code handler checks against this same instance. The
     * displayed challenge therefore stays the same while the screen is open, even after a wrong
     * answer.
     */
    private Verification mVerification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pay_password_mgr);
        ButterKnife.bind(this);
        bandData();
        setClickBackListener();
        setClickSetPayPassword();
        clickGetSms();
    }

    private void bandData() {
        // Reads the session user directly, so the screen expects a session with user info already
        // loaded.
        activityRegisterPhone.setText(StringTool.getEncryptionStringBy(UserSession.getUserSession()
                .mUserInfoEntity.mUserInfo.telphone));
    }

    private void clickGetSms() {
        mVerification = new Verification();
        mVerification.gen();

        activityRegisterCalculationTxt.setText(mVerification.toString());

        activityRegisterGetSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String calculation = activityRegisterCalculation.getText().toString();
                // Compares strings, so the answer must match exactly. If value() is 7, only "7"
                // passes; " 7" or "07" gets the error toast, because the input is neither trimmed
                // nor parsed.
                if (calculation.equals(mVerification.value() + "")) {
                    getSmsByNet();
                } else {
                    MessageShowMgr.showToastMessage("计算结果错误");
                }
            }
        });


    }

    private void getSmsByNet() {
        GetSmsLogic getSmsLogic = new GetSmsLogic();
        // Sends the session number with the fixed "EDIT_PAY_PWD" key. Success only confirms the
        // send; the received code must still be typed into the SMS field before submitting.
        getSmsLogic.setParams(UserSession.getUserSession().mUserInfoEntity.mUserInfo
                .telphone, "EDIT_PAY_PWD");
        getSmsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("发送短信成功");
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getSmsLogic.executeShowWaitDialog(this);
    }

    private void setClickBackListener() {
        activityUserLoginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setClickSetPayPassword() {
        activityUserPayPasswordMgrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here checks that fields are filled or that the two new passwords match.
                // All three go to EditPayPwdLogic as typed, and any rejection comes back through
                // onFailed.
                String oldPass = activityUserPayPasswordMgrOriginalPayPassword.getText().toString();
                String newPass = activityUserPayPasswordMgrNewPayPassword.getText().toString();
                String rePass = activityUserPayPasswordMgrAgainNewPayPassword.getText().toString();

                // The phone sent is the raw session number, not the masked field text.
                String phone = UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone;
                // Only the SMS code is trimmed, so spaces around it are dropped while the
                // passwords keep theirs.
                String sms = activityRegisterSmsCode.getText().toString().trim();

                // A new logic object is made for each click. Requesting a code first is not
                // enforced here, so submitting early sends whatever the code field holds.
                final EditPayPwdLogic editPayPwdLogic = new EditPayPwdLogic();
                editPayPwdLogic.setParams(oldPass, newPass, rePass, phone, sms);

                editPayPwdLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("支付密码修改成功");
                        // finish runs only after success, so a failed attempt keeps every typed
                        // field for correction.
                        finish();
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });

                editPayPwdLogic.executeShowWaitDialog(UserPayPasswordMgrActivity.this);
            }
        });
    }

}

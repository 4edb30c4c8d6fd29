/*
 * Recovers a forgotten login password in two steps. clickGetSms builds a Verification puzzle,
 * shows its text, and lets the SMS button call GetSmsLogic only when the typed answer matches
 * mVerification.value(). The reset button sends the phone, SMS code and the two password entries
 * to UserFindLoginPasswordLogic and closes on success. The two steps share only the phone field,
 * and find() runs whether or not an SMS was requested.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetSmsLogic;
import att.accdab.com.logic.UserFindLoginPasswordLogic;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.Verification;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 登录密码找回
 */

public class PasswordFindActivity extends BaseTitleActivity {
    /**
     * The phone field feeds both the SMS request and the reset request.
     */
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
     * Despite the names, these two fields carry the new password and its repeat, passed to the
     * reset logic in that order.
     */
    @BindView(R.id.activity_user_login_password_mgr_original_login_password)
    EditText activityUserLoginPasswordMgrOriginalLoginPassword;
    @BindView(R.id.activity_user_login_password_mgr_again_login_password)
    EditText activityUserLoginPasswordMgrAgainLoginPassword;

    @BindView(R.id.activity_user_login_password_mgr_btn)
    Button activityUserLoginPasswordMgrBtn;
    /**
     * Created once in clickGetSms; gen() is called only there, so the expected answer stays the
     * same for the life of the screen.
     */
    private Verification mVerification;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_find);
        setTitle("密码找回");
        // Bind must come before clickGetSms and clickFind, which set text on and attach listeners
        // to bound views.
        ButterKnife.bind(this);
        clickGetSms();
        clickFind();
    }
    private void clickFind(){
        activityUserLoginPasswordMgrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                find();
            }
        });
    }

    private void find(){
        UserFindLoginPasswordLogic logic = new UserFindLoginPasswordLogic();
        // Parameter order is phone, SMS code, password, repeated password; getEditableText and
        // getText give the same content here.
        logic.setParams(activityRegisterPhone.getText().toString(),activityRegisterSmsCode.getEditableText().toString(),
                activityUserLoginPasswordMgrOriginalLoginPassword.getText().toString(),activityUserLoginPasswordMgrAgainLoginPassword.getText().toString());
        logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("修改成功");
                // Success closes this screen so the user returns to the previous one.
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        logic.executeShowWaitDialog(PasswordFindActivity.this);
    }
    private void clickGetSms(){
        // gen() runs before toString so the shown text matches the values value() is checked
        // against.
        mVerification = new Verification();
        mVerification.gen();
        activityRegisterCalculationTxt.setText(mVerification.toString());
        activityRegisterGetSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The match is a plain string compare against the decimal text of value(): with
                // value 7, "7" passes but "07" or "7 " fails.
                if(!activityRegisterCalculation.getText().toString().equals(mVerification.value() + "")){
                    MessageShowMgr.showToastMessage("计算结果错误");
                }else{
                    getSmsByNet();
                }
            }

        });
    }

    private void getSmsByNet(){
        GetSmsLogic logic = new GetSmsLogic();
        // "FIND_LOG_PWD" is the purpose code sent with the phone number to the SMS request.
        logic.setParams(activityRegisterPhone.getText().toString(),"FIND_LOG_PWD");
        logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("发送短信成功");
            }

            @Override
            public void onFailed(String message, String code) {
                // A failure just shows the message; the puzzle is not regenerated, so the same
                // answer still unlocks another try.
                MessageShowMgr.showToastMessage(message);

            }
        });
        logic.executeShowWaitDialog(PasswordFindActivity.this);
    }
}

/*
 * Unbinds a device from the account. On creation it shows a challenge from Verification, whose
 * expected answer is value(). The send-SMS link requests a code for the entered phone only after
 * the typed answer matches that value. The main button sends the phone, SMS code, login password
 * and pay password to BandUnUserLogic, and on success it toasts and closes the screen. Network
 * calls go through logic objects that show a wait dialog and report through a success/failure
 * listener.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.BandUnUserLogic;
import att.accdab.com.logic.GetSmsLogic;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.Verification;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UnBandInputPhoneActivity extends BaseTitleActivity {
    @BindView(R.id.activity_un_band_phone_btn)
    Button activityUnBandPhoneBtn;
    @BindView(R.id.activity_un_band_phone_send_sms)
    TextView activityUnBandPhoneSendSms;
    @BindView(R.id.activity_un_band_phone_input_sms)
    EditText activityUnBandPhoneInputSms;
    @BindView(R.id.activity_un_band_phone_input_phone)
    EditText activityUnBandPhoneInputPhone;
    @BindView(R.id.activity_un_band_input_phone_calculate_text)
    TextView activityUnBandInputPhoneCalculateText;
    @BindView(R.id.activity_un_band_input_phone_calculate_input)
    EditText activityUnBandInputPhoneCalculateInput;
    @BindView(R.id.activity_un_band_input_phone_login_password)
    EditText activityUnBandInputPhoneLoginPassword;
    @BindView(R.id.activity_un_band_input_phone_pay_password)
    EditText activityUnBandInputPhonePayPassword;
    /**
     * Generated once in onCreate and never regenerated, so one challenge covers every SMS request
     * on this screen, including repeats after a wrong answer.
     */
    private Verification mVerification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_band_input_phone);
        setTitle("解绑设备");
        ButterKnife.bind(this);

        bandCalculationText();
        bandData();

        setUnbandPhone();

        setClickSendSms();
    }

    private void bandCalculationText() {
        mVerification = new Verification();
        mVerification.gen();
        activityUnBandInputPhoneCalculateText.setText(mVerification.toString());
    }

    private void setClickSendSms() {
        activityUnBandPhoneSendSms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String input = activityUnBandInputPhoneCalculateInput.getText().toString();
                // The check is an exact string match against the value's decimal text, and the
                // input is not trimmed. If value() is 12, only "12" passes; "012" and "12 " both
                // fail.
                if (!input.equals("" + mVerification.value())) {
                    MessageShowMgr.showToastMessage("计算结果错误");
                    return;
                }

                // The phone is checked only after the challenge passes, so a wrong answer is
                // reported even when the phone field is empty.
                snedSms();
            }
        });
    }

    private void snedSms() {
        // The logic object is created before the phone check and simply discarded if the field is
        // empty.
        GetSmsLogic logic = new GetSmsLogic();
        String phone = activityUnBandPhoneInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            MessageShowMgr.showToastMessage("请先填写手机号");
            return;
        }
        logic.setParams(phone, "BIND_PHONE");
        logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {

            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("短信发送成功");
            }

            @Override
            public void onFailed(String errorMsg, String status) {
                MessageShowMgr.showToastMessage(errorMsg);
            }
        });
        logic.executeShowWaitDialog(this);
    }

    private void bandData() {
    }

    private void setUnbandPhone() {
        activityUnBandPhoneBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String sms = activityUnBandPhoneInputSms.getText().toString().trim();
                String phone = activityUnBandPhoneInputPhone.getText().toString().trim();
                String loginPass = activityUnBandInputPhoneLoginPassword.getText().toString().trim();
                String payPass = activityUnBandInputPhonePayPassword.getText().toString().trim();
                // Only the SMS code and phone are required here. The passwords may be empty and
                // are sent as they are, and this button does not re-check the challenge.
                if (TextUtils.isEmpty(sms) || TextUtils.isEmpty(phone)) {
                    MessageShowMgr.showToastMessage("请先填写完整信息");
                    return;
                }
                BandUnUserLogic logic = new BandUnUserLogic();
                logic.setParams(phone, sms, loginPass, payPass);
                logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {

                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("解绑成功");
                        finish();
                    }

                    @Override
                    public void onFailed(String errorMsg, String status) {
                        MessageShowMgr.showToastMessage(errorMsg);
                    }
                });
                // The outer activity is named explicitly because inside the listener `this` is the
                // click listener.
                logic.executeShowWaitDialog(UnBandInputPhoneActivity.this);
            }
        });
    }
}

/*
 * Removes a fingerprint binding after the user confirms with an SMS code, the login password and
 * the pay password. On start it fills the phone box and shows a Verification challenge. The typed
 * answer must equal the challenge's value() before an SMS request tagged BIND_FINGERPRINT goes to
 * the session's phone number. The confirm button requires all four boxes to be non-empty, then
 * calls unBand. unBand sends the session phone number with the typed code and passwords through
 * UserFingerUnBandLogic and finishes on success. The fingerprint dialog path (validationAndUnBand
 * and MyCallBack) also ends in unBand.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.FingerprintLoginDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetSmsLogic;
import att.accdab.com.logic.UserFingerUnBandLogic;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.Verification;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.helper.Logger;

public class UserFingerUnBandActivity extends BaseTitleActivity {
    FingerprintLoginDialog mFingerprintLoginDialog;
    /**
     * Created once in clickGetSms; its value() is the answer the get-code tap compares against,
     * and it is not regenerated after a wrong answer.
     */
    private Verification mVerification;

    @BindView(R.id.activity_user_finger_un_band_phone)
    EditText activityUserFingerUnBandPhone;
    @BindView(R.id.activity_user_finger_un_band_calculation_txt)
    TextView activityUserFingerUnBandCalculationTxt;
    @BindView(R.id.activity_user_finger_un_band_calculation)
    EditText activityUserFingerUnBandCalculation;
    @BindView(R.id.activity_user_finger_un_band_get_code)
    TextView activityUserFingerUnBandGetCode;
    @BindView(R.id.activity_user_finger_un_band_code)
    EditText activityUserFingerUnBandCode;
    @BindView(R.id.activity_user_finger_un_band_login_password)
    EditText activityUserFingerUnBandLoginPassword;
    @BindView(R.id.activity_user_finger_un_band_pay_password)
    EditText activityUserFingerUnBandPayPassword;
    @BindView(R.id.activity_user_finger_un_band_btn)
    Button activityUserFingerUnBandBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_finger_un_band);
        ButterKnife.bind(this);
        setTitle("指纹登录-解绑指纹");
        bandData();
        clickGetSms();
        clickUnBandListener();
    }

    private void bandData() {
        // The box shows the phone number as transformed by StringTool.getEncryptionStringBy, while
        // the requests use the stored number itself.
        activityUserFingerUnBandPhone.setText(StringTool.getEncryptionStringBy(UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone));
    }

    private void clickGetSms() {
        mVerification = new Verification();
        mVerification.gen();
        // The challenge text is set once here; a wrong answer only toasts, so the same challenge
        // stays on screen.
        activityUserFingerUnBandCalculationTxt.setText(mVerification.toString());
        activityUserFingerUnBandGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String calculationStr = activityUserFingerUnBandCalculation.getText().toString();
                // Compared as strings, so the answer must match the decimal form exactly: for
                // value 12, "12" passes but " 12" or "012" fails.
                if (!calculationStr.equals("" + mVerification.value())) {
                    MessageShowMgr.showToastMessage("计算结果错误");
                    return;
                }
                getSmsByNet();
            }
        });
    }

    private void getSmsByNet() {
        GetSmsLogic mGetSmsLogic = new GetSmsLogic();
        // Sends to the phone number held in the session, not to the text in the phone box.
        mGetSmsLogic.setParams(UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone, "BIND_FINGERPRINT");
        mGetSmsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("发送短信成功");
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        // Success only toasts; the user then types the received code into the code box.
        mGetSmsLogic.executeShowWaitDialog(this);
    }

    private void clickUnBandListener() {
        activityUserFingerUnBandBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mPhoneStr = activityUserFingerUnBandPhone.getText().toString();
                String mCodeStr = activityUserFingerUnBandCode.getText().toString();
                String mLoginPasswordStr = activityUserFingerUnBandLoginPassword.getText().toString();
                String mPayPasswordStr = activityUserFingerUnBandPayPassword.getText().toString();
                // Any of the four boxes being empty stops the request with one toast; values are
                // not trimmed, so a lone space counts as filled.
                if (TextUtils.isEmpty(mPhoneStr) || TextUtils.isEmpty(mCodeStr)
                        || TextUtils.isEmpty(mLoginPasswordStr) || TextUtils.isEmpty(mPayPasswordStr)
                        ) {
                    MessageShowMgr.showToastMessage("请先把资料填写完整");
                    return;
                }

                unBand();
            }
        });
    }

    /**
     * Opens the fingerprint prompt with MyCallBack, whose success branch calls unBand, and keeps
     * the dialog reference so the callback can close it.
     */
    private void validationAndUnBand() {
        mFingerprintLoginDialog = new FingerprintLoginDialog();
        mFingerprintLoginDialog.setSoterBiometricStateCallback(new MyCallBack());
        mFingerprintLoginDialog.show(getFragmentManager(), "UserFingerBandActivity");
    }

    private void unBand() {
        // The phone comes from the session, while the other three values are read again from the
        // boxes at send time.
        String mPhoneStr = UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone;
        String mCodeStr = activityUserFingerUnBandCode.getText().toString();
        String mLoginPasswordStr = activityUserFingerUnBandLoginPassword.getText().toString();
        String mPayPasswordStr = activityUserFingerUnBandPayPassword.getText().toString();
        UserFingerUnBandLogic mLogic = new UserFingerUnBandLogic();
        mLogic.setParams(mPhoneStr, mCodeStr, mLoginPasswordStr, mPayPasswordStr);
        mLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("解绑成功");
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        // Success toasts and closes the activity; failure shows only the server message and leaves
        // the form filled.
        mLogic.executeShowWaitDialog(this);
    }

    /**
     * A non-static inner class, so it can dismiss the shared dialog and call unBand on the
     * enclosing activity.
     */
    public class MyCallBack extends FingerprintManagerCompat.AuthenticationCallback {
        private static final String TAG = "MyCallBack";

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            Logger.d(TAG, "onAuthenticationError: " + errString);
            // Code 5 closes the dialog without a toast; any other error shows its text and number,
            // and then the dialog closes.
            if (errMsgId != 5) {
                MessageShowMgr.showToastMessage("验证失败: " + errString + ":" + errMsgId);
            }
            if (mFingerprintLoginDialog != null) {
                mFingerprintLoginDialog.dismiss();
            }
        }

        @Override
        public void onAuthenticationFailed() {
            Logger.d(TAG, "onAuthenticationFailed: 验证失败");
            // A mismatch only toasts; the dialog stays open for another try.
            MessageShowMgr.showToastMessage("验证失败");
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            Logger.d(TAG, "onAuthenticationHelp: " + helpString);
            // Concatenating with "" turns a null helpString into the text "null" instead of
            // passing null on.
            MessageShowMgr.showToastMessage("" + helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            Logger.d(TAG, "onAuthenticationSucceeded: 验证成功");
            if (mFingerprintLoginDialog != null) {
                mFingerprintLoginDialog.dismiss();
            }
            // Closes the prompt first, then sends the unbind request with the current box
            // contents.
            unBand();
        }
    }
}

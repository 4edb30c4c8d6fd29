/*
 * Binds a fingerprint to the account. A button press checks, in this order, that a pay password
 * was typed, that device hardware info can be read and that WLAN is on. Only when all three pass
 * does a fingerprint dialog open with MyCallBack as its listener. When the finger matches, the
 * callback closes the dialog and sends the pay password through UserFingerBandLogic, and the
 * activity finishes on success. mFingerprintLoginDialog is shared between the method that opens
 * the dialog and the callback that closes it.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.FingerprintLoginDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.UserFingerBandLogic;
import att.accdab.com.attexlogic.moudel.util.GetPhoneOnlyIDTool;
import att.accdab.com.attexlogic.moudel.util.SystemInfoTool;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.helper.Logger;

public class UserFingerBandActivity extends BaseTitleActivity {
    /**
     * Set on each fingerprint prompt so MyCallBack can dismiss the dialog from outside
     * validationAndBand.
     */
    FingerprintLoginDialog mFingerprintLoginDialog;
    @BindView(R.id.activity_user_finger_band_payPassword)
    EditText activityUserFingerBandPayPassword;
    @BindView(R.id.activity_user_finger_band_btn)
    Button activityUserFingerBandBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_finger_band);
        ButterKnife.bind(this);
        setTitle("指纹登录-绑定指纹");

        setClickSureListener();
    }

    /**
     * Each check stops at its first failure with its own toast, so the fingerprint prompt opens
     * only after all three pass.
     */
    private void setClickSureListener() {
        activityUserFingerBandBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here; the password is sent as typed, with no length or
                // format rule, and spaces count as filled.
                if (TextUtils.isEmpty(activityUserFingerBandPayPassword.getText().toString())) {
                    MessageShowMgr.showToastMessage("请先填写支付密码");
                    return;
                }
                if (!GetPhoneOnlyIDTool.checkSystemParams()) {
                    MessageShowMgr.showToastMessage("您的手机暂不支持指纹登录:抱歉 无法获取手机硬件信息");
                    return;
                }
                if (!SystemInfoTool.openWife()) {
                    MessageShowMgr.showToastMessage("请检查您的WLAN是否开启状态再重试");
                    return;
                }
                validationAndBand();
            }
        });
    }

    private void validationAndBand() {
        // A new dialog is made on every press, and it replaces the reference that the callback
        // dismisses.
        mFingerprintLoginDialog = new FingerprintLoginDialog();
        mFingerprintLoginDialog.setSoterBiometricStateCallback(new MyCallBack());
        mFingerprintLoginDialog.show(getFragmentManager(), "UserFingerBandActivity");
    }

    /**
     * Reads the password box again at send time, so the text sent is whatever the box holds when
     * the fingerprint succeeds.
     */
    private void bandByNet() {
        UserFingerBandLogic mUserFingerBandLogic = new UserFingerBandLogic();
        mUserFingerBandLogic.setParams(activityUserFingerBandPayPassword.getText().toString());
        mUserFingerBandLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("绑定成功");
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                // Only message is shown; code is not displayed.
                MessageShowMgr.showToastMessage(message);
            }
        });
        // The result comes back through the listener above: success toasts and closes this
        // activity, failure toasts the server message and keeps the screen open.
        mUserFingerBandLogic.executeShowWaitDialog(this);
    }

    /**
     * A non-static inner class, so it can reach the shared dialog field and call bandByNet on the
     * enclosing activity.
     */
    public class MyCallBack extends FingerprintManagerCompat.AuthenticationCallback {
        private static final String TAG = "MyCallBack";

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            Logger.d(TAG, "onAuthenticationError: " + errString);
            // Error code 5 closes the dialog without a toast; any other code shows its text
            // followed by the number, so code 7 ends the toast with ":7".
            if (errMsgId != 5) {
                MessageShowMgr.showToastMessage("验证失败: " + errString + ":" + errMsgId);
            }
            if (mFingerprintLoginDialog != null) {
                mFingerprintLoginDialog.dismiss();
            }
        }

        /**
         * A non-matching finger only logs and toasts; this callback leaves the dialog open so the
         * user can try again.
         */
        @Override
        public void onAuthenticationFailed() {
            Logger.d(TAG, "onAuthenticationFailed: 验证失败");
            MessageShowMgr.showToastMessage("onAuthenticationFailed: 验证失败");
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            Logger.d(TAG, "onAuthenticationHelp: " + helpString);
            MessageShowMgr.showToastMessage("onAuthenticationHelp: " + helpString);
        }

        /**
         * Closes the prompt first, then starts the bind request with the current pay password.
         */
        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            Logger.d(TAG, "onAuthenticationSucceeded: 验证成功");
            if (mFingerprintLoginDialog != null) {
                mFingerprintLoginDialog.dismiss();
            }
            bandByNet();
        }
    }
}

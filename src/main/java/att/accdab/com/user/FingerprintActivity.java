/*
 * Starts a fingerprint check as soon as the screen is created and, when the sensor authenticates
 * the user, asks in a dialog whether to enable fingerprint login. FingerprintTool_old drives the
 * sensor and reports back through a SoterBiometricStateCallback. Only success and error are acted
 * on: success opens the confirmation dialog, and error shows the supplied message as a toast.
 * Confirming calls bandUserInfo before dismissing, and leaving the screen tells a
 * FingerprintTool_old to stop.
 */
package att.accdab.com.user;

import android.os.Bundle;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.util.FingerprintTool_old;
import att.accdab.com.util.MessageShowMgr;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.soter.wrapper.wrap_biometric.SoterBiometricStateCallback;

/**
 * 指纹验证界面
 */

public class FingerprintActivity extends BaseTitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint);
        setTitle("开通指纹登录");
        initFingerprint();
    }

    private void initFingerprint(){
        FingerprintTool_old fingerprint = new FingerprintTool_old(this);
        // The start, cancel, failed-attempt and help callbacks are empty, so a mismatched finger
        // gives the user no feedback on this screen.
        fingerprint.start(new SoterBiometricStateCallback() {
            @Override
            public void onStartAuthentication() {

            }

            @Override
            public void onAuthenticationSucceed() {
                showSuccessDialog();
            }

            @Override
            public void onAuthenticationCancelled() {

            }

            @Override
            public void onAuthenticationFailed() {

            }

            @Override
            public void onAuthenticationError(int i, CharSequence charSequence) {
                // The error code is ignored; only the accompanying text reaches the user.
                MessageShowMgr.showToastMessage(charSequence.toString());
            }

            @Override
            public void onAuthenticationHelp(int i, CharSequence charSequence) {

            }
        });
    }

    private void showSuccessDialog(){
        QMUIDialog mDialog = new QMUIDialog.MessageDialogBuilder(this).setTitle("提示").setMessage("指纹识别成功，是否开通指纹登录").addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        }).addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                bandUserInfo();
                dialog.dismiss();
            }
        }).setCancelable(false).setCanceledOnTouchOutside(false).create(R.style.QMUI_Dialog);
        mDialog.show();
    }

    private void bandUserInfo(){
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FingerprintTool_old fingerprint = new FingerprintTool_old(this);
        fingerprint.stop();
    }
}

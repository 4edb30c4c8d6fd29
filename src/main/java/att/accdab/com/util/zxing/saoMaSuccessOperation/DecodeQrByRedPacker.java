/*
 * Handles a scanned code containing /package/package. decodeQr parses the text with DecodeTool. A
 * logged-in user goes to RedPackageOpenActivity with hb_no, while a logged-out user gets a
 * login-or-register dialog. Unlike the other handlers, this one keeps the raw tel until the
 * register action and only hex-decodes it then.
 */
package att.accdab.com.util.zxing.saoMaSuccessOperation;

import android.content.Context;
import android.os.Bundle;

import att.accdab.com.R;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.money.RedPackageOpenActivity;
import att.accdab.com.user.HelpRegisterActivity;
import att.accdab.com.user.UserLoginActivity;
import att.accdab.com.util.DecodeTool;
import att.accdab.com.util.IntentTool;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class DecodeQrByRedPacker implements IDecodeQr {
    private Context mContext;

    public DecodeQrByRedPacker(Context context) {
        this.mContext = context;
    }

    @Override
    public void decodeQr(String value) {
        DecodeTool.ShouKuanMaEntity result = DecodeTool.urlToShouKuanMaObjcet(value);
        if (!UserSession.getUserSession().mIsLogin) {
            // tel is passed undecoded; decodePhone runs only if the user taps register, so a bad
            // tel just yields an empty mobile at that point.
            showDialogToRegistered(result.tel);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("hb_no", result.hb_no);
            IntentTool.gotoActivity(mContext, RedPackageOpenActivity.class, bundle, true);
        }

    }

    /**
     * Fixed dialog that the back key or an outside touch cannot close; login opens
     * UserLoginActivity, and register decodes tel and calls goToRegister.
     */
    private void showDialogToRegistered(final String tel) {
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("提示")
                .setMessage("您未登陆，请选择操作")
                .addAction("前往登陆", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        IntentTool.gotoActivity(mContext, UserLoginActivity.class);
                        dialog.dismiss();
                    }
                })
                .addAction("前往注册", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        goToRegister(DecodeOrRegister.decodePhone(tel));
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(R.style.QMUI_Dialog).show();
    }

    /**
     * Same registration start as the other handlers: decoded mobile, empty qrStr, is_Show_Btn
     * false.
     */
    private void goToRegister(String mobile) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("qrStr", "");
        bundle.putBoolean("is_Show_Btn", false);
        IntentTool.gotoActivity(mContext, HelpRegisterActivity.class, bundle);
    }
}

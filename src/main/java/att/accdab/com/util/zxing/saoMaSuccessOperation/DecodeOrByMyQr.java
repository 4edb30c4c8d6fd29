/*
 * Handles a scanned code of the turn_zc.html or per_pay.html form, or of home/pay-asset with
 * parsed type 1, as routed by DecodeQrFactory. When logged in, decodeQr fills "name" and "number"
 * and opens MyselfQrPayActivity. When logged out, it shows a fixed login-or-register dialog whose
 * register choice opens HelpRegisterActivity with the phone hex-decoded by
 * DecodeOrRegister.decodePhone. The dialog and goToRegister repeat those in DecodeOrByMyBussiness.
 */
package att.accdab.com.util.zxing.saoMaSuccessOperation;

import android.content.Context;
import android.os.Bundle;

import att.accdab.com.R;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.user.HelpRegisterActivity;
import att.accdab.com.user.MyselfQrPayActivity;
import att.accdab.com.user.UserLoginActivity;
import att.accdab.com.util.DecodeTool;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.StringTool;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * 用户扫码成功，我扫码成功
 */

public class DecodeOrByMyQr implements IDecodeQr {

    private Context mContext;

    public DecodeOrByMyQr(Context context) {
        this.mContext = context;
    }

    @Override
    public void decodeQr(String value) {
        // In the URL-parameter form, the same "p" parameter is read as a hex phone when logged out
        // and passed unchanged as the name when logged in.
        if (DecodeQrFactory.checkIsMyQr1(value)) {
            if (!UserSession.getUserSession().mIsLogin) {
                String mobile = DecodeOrRegister.decodePhone(StringTool.getURLParamsByName(value, "p"));
                showLoginOrRegister(mobile);
            } else {
                Bundle bundle = new Bundle();
                DecodeTool.ShouKuanMaEntity shouKuanMaEntity = new DecodeTool.ShouKuanMaEntity();
                shouKuanMaEntity.name = StringTool.getURLParamsByName(value, "p");
                // Integer.valueOf throws NumberFormatException when "id" is null or not a decimal
                // integer. Such a code is ignored.
                try {
                    shouKuanMaEntity.num = Integer.valueOf(StringTool.getURLParamsByName(value, "id"));
                } catch (NumberFormatException e) {
                    return;
                }
                bundle.putString("name", shouKuanMaEntity.name);
                bundle.putString("number", "" + shouKuanMaEntity.num);
                IntentTool.gotoActivity(mContext, MyselfQrPayActivity.class, bundle, true);
            }
        } else {
            // The home/pay-asset form is parsed by DecodeTool. Concatenation turns num into its
            // text form, and turns a null tel into "null", which decodePhone rejects, giving an
            // empty phone.
            DecodeTool.ShouKuanMaEntity result = DecodeTool.urlToShouKuanMaObjcet(value);
            if (!UserSession.getUserSession().mIsLogin) {
                showLoginOrRegister(DecodeOrRegister.decodePhone("" + result.tel));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("name", result.name);
                bundle.putString("number", "" + result.num);
                IntentTool.gotoActivity(mContext, MyselfQrPayActivity.class, bundle, true);
            }
        }
    }

    /**
     * Neither the back key nor an outside touch closes this dialog, so one of the two actions must
     * be chosen; each action dismisses the dialog after starting its screen.
     */
    private void showLoginOrRegister(final String mobile) {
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
                        goToRegister(mobile);
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(R.style.QMUI_Dialog).show();
    }

    /**
     * Registration here starts with an empty qrStr and is_Show_Btn false, so only the decoded
     * mobile is carried over.
     */
    private void goToRegister(String mobile) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("qrStr", "");
        bundle.putBoolean("is_Show_Btn", false);
        IntentTool.gotoActivity(mContext, HelpRegisterActivity.class, bundle);
    }
}

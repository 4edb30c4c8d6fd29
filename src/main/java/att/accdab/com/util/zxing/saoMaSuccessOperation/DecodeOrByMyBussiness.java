/*
 * Handles a scanned code of the attPay.html form, or of the home/pay-asset form whose parsed type
 * is 2, as routed by DecodeQrFactory. When the session is logged in, decodeQr opens
 * AssetsTransferActivity with "number" and "type" as strings. When logged out, it shows a dialog
 * that leads to login, or to HelpRegisterActivity with the phone hex-decoded by
 * DecodeOrRegister.decodePhone. mContext is used for every dialog and every screen start.
 */
package att.accdab.com.util.zxing.saoMaSuccessOperation;

import android.content.Context;
import android.os.Bundle;

import att.accdab.com.R;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.user.AssetsTransferActivity;
import att.accdab.com.user.HelpRegisterActivity;
import att.accdab.com.user.UserLoginActivity;
import att.accdab.com.util.DecodeTool;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.StringTool;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * 用户扫码成功，业务扫码成功
 */

public class DecodeOrByMyBussiness implements IDecodeQr {

    private Context mContext;

    public DecodeOrByMyBussiness(Context context) {
        this.mContext = context;
    }

    @Override
    public void decodeQr(String value) {
        // The attPay.html form carries its fields as URL parameters: "p" is the hex phone and "id"
        // the number, while the type is fixed at 1 here.
        if (DecodeQrFactory.checkIsBussiness1(value)) {
            if (!UserSession.getUserSession().mIsLogin) {
                String mobile = DecodeOrRegister.decodePhone(StringTool.getURLParamsByName(value, "p"));
               showLoginOrRegister(mobile);
            } else {
                Bundle bundle = new Bundle();
                DecodeTool.ShouKuanMaEntity shouKuanMaEntity = new DecodeTool.ShouKuanMaEntity();
                shouKuanMaEntity.sn = StringTool.getURLParamsByName(value, "id");
                shouKuanMaEntity.type = 1;
                bundle.putString("number", "" + shouKuanMaEntity.sn);
                bundle.putString("type", "" + shouKuanMaEntity.type);
                IntentTool.gotoActivity(mContext, AssetsTransferActivity.class, bundle);
            }
        } else {
            // Other forms are parsed whole by DecodeTool; a null tel becomes the text "null"
            // through concatenation, which decodePhone cannot parse, so the phone ends up empty.
            DecodeTool.ShouKuanMaEntity result = DecodeTool.urlToShouKuanMaObjcet(value);
            if (!UserSession.getUserSession().mIsLogin) {
                showLoginOrRegister(DecodeOrRegister.decodePhone("" + result.tel));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("number", "" + result.sn);
                bundle.putString("type", "" + result.type);
                IntentTool.gotoActivity(mContext, AssetsTransferActivity.class, bundle);
            }
        }
    }

    /**
     * The dialog cannot be closed by the back key or an outside touch, so the user must pick login
     * or register; mobile is final so the listener can capture it.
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
     * Passes an empty qrStr and is_Show_Btn false, unlike DecodeOrRegister, which passes the
     * scanned text and an icode.
     */
    private void goToRegister(String mobile) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("qrStr", "");
        bundle.putBoolean("is_Show_Btn", false);
        IntentTool.gotoActivity(mContext, HelpRegisterActivity.class, bundle);
    }
}

/*
 * Sends a scanned registration code to the matching screen, and provides decodePhone, the
 * hex-to-decimal phone decoder shared by the other handlers. decodeQr first marks the session
 * logged out, then chooses by substrings of the text.
 */
package att.accdab.com.util.zxing.saoMaSuccessOperation;

import android.content.Context;
import android.os.Bundle;

import att.accdab.com.logic.util.UserSession;
import att.accdab.com.user.HelpRegisterActivity;
import att.accdab.com.user.RegisterActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.SystemIntentTool;

import java.math.BigInteger;

/**
 * 扫码进入注册步骤
 */

public class DecodeOrRegister implements IDecodeQr {

    public DecodeOrRegister(Context context) {
        this.mContext = context;
    }

    private Context mContext;

    private static final String Log_TAG = "DecodeOrRegister";

    @Override
    public void decodeQr(final String value) {
        UserSession.getUserSession().setIsLogin(false);
        // The checks are ordered. Text with both "mobile" and "flag" opens in a browser; "mobile"
        // alone opens HelpRegisterActivity with the decoded mobile, the full text and icode;
        // anything else opens RegisterActivity.
        if ((value.indexOf("mobile") != -1) && (value.indexOf("flag") != -1)) {
            SystemIntentTool.gotoInternet(value, mContext);
        } else if (value.indexOf("mobile") != -1) {
            String mobile = DecodeOrRegister.decodePhone(StringTool.getURLParamsByName(value, "mobile"));
            Bundle bundle = new Bundle();
            bundle.putString("mobile", mobile);
            bundle.putString("qrStr", value);
            bundle.putString("icode", StringTool.getURLParamsByName(value, "icode"));
            IntentTool.gotoActivity(mContext, HelpRegisterActivity.class, bundle);

        } else {
            IntentTool.gotoActivity(mContext, RegisterActivity.class);
        }


    }


    /**
     * Reads value as base 16 and prints it in base 10, e.g. "1a" gives "26"; null, empty or
     * non-hex input is caught and yields "".
     */
    public static String decodePhone(String value) {
        String phone = "";
        try {
            BigInteger bi = new BigInteger(value, 16);
            phone = bi.toString(10);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return phone;
    }
}

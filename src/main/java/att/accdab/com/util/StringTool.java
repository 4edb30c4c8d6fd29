package att.accdab.com.util;

import android.net.Uri;
import android.text.TextUtils;

import att.accdab.com.ThisApplication;

public class StringTool {

    public static String getResString(int id) {
        return ThisApplication.getContextObject().getString(id);
    }

    /**
     * Masks the middle of a phone number or device id, keeping its first 3 and last 4 characters:
     * "13812345678" gives "138****5678". Text of 7 characters or fewer is returned as it is.
     */
    public static String getEncryptionStringBy(String str) {
        if (TextUtils.isEmpty(str) || str.length() <= 7) {
            return str;
        }
        return NumberTool.encryptionString(str, 3, str.length() - 5);
    }

    /**
     * The value of a query parameter of a URL, or null when it has none.
     */
    public static String getURLParamsByName(String url, String name) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return Uri.parse(url).getQueryParameter(name);
    }

    /**
     * Text for a vertical label: one character a line.
     */
    public static String getSuXiangText(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append(str.charAt(i));
        }
        return sb.toString();
    }
}

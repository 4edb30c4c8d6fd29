/*
 * Converts between strings and Base64 text with android.util.Base64 and the DEFAULT flag.
 */
package att.accdab.com.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * <p>Title: Base64</p>
 * <p>Description: Base64转码工具类</p>
 */
public class Base64Utils {

    /**
     * Null or empty input gives null; otherwise the UTF-8 bytes are Base64-decoded and read back
     * as UTF-8.
     */
    public static String decryptBASE64(String key) {

        if (key == null || key.length() == 0)
            return null;

        try {
            byte[] byte_3 = key.getBytes("UTF-8");
            String encode_result = new String(Base64.decode(byte_3, 0, byte_3.length, Base64.DEFAULT), "UTF-8");

            return encode_result;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the platform default charset; DEFAULT output wraps long lines and ends with a line
     * break.
     */
    public static String encode(String str){
       return Base64.encodeToString(str.getBytes(),Base64.DEFAULT);
    }
}

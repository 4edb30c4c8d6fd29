/*
 * Maps decoded QR text to the IDecodeQr handler that should act on it, using substring tests on
 * the text. createQrInfoByType tries the tests in a fixed priority and returns a new handler bound
 * to the given context. It returns null when nothing matches or when a test throws. The check
 * methods are public so the handlers can re-test which form they received; encode is a separate
 * byte-to-hex helper.
 */
package att.accdab.com.util.zxing.saoMaSuccessOperation;

import android.content.Context;

import att.accdab.com.util.DecodeTool;
import att.accdab.com.util.MessageShowMgr;

public class DecodeQrFactory {
    private static final String LOG_TAG = "DecodeQrFactory";


    private static final String Domain = "http://";
    public static final String TypeMyQr1 = "att/turn_zc.html";
    public static final String TypeBussinessQr1 = "att/attPay.html";
    public static final String TypeMyQr2 = "home/pay-asset";
    public static final String TypeBussinessQr2 = "home/pay-asset";

  public   static final String TypeRegister="register";//注册二维码的标识



    private static String hexString = "0123456789abcdef";  //十六进制输出用的小写字符

    /**
     * Order matters because the tests overlap. A payment URL that also contains "http" would
     * otherwise be taken as a web link, so checkIsWeb stays last. The two home/pay-asset tests
     * differ only by parsed type: 1 selects DecodeOrByMyQr and 2 selects DecodeOrByMyBussiness. On
     * an exception the message is toasted and null is returned, so callers must handle null.
     */
    public static IDecodeQr createQrInfoByType(String value, Context con) {
        try {
            if (checkIsMyQr1(value) || checkIsMyQr2(value)) {
                return new DecodeOrByMyQr(con);
            } else if (checkIsBussiness1(value) || checkIsBussiness2(value)) {
                return new DecodeOrByMyBussiness(con);
            } else if (checkIsSendRedpacker(value)) {
                return new DecodeQrByRedPacker(con);
            } else if (checkIsRegister(value)) {
                return new DecodeOrRegister(con);
            } else if (checkIsWeb(value)) {
                return new DecodeOrGoWeb(con);
            } else {
                return null;
            }
        } catch (Exception ex) {

            ex.printStackTrace();
            MessageShowMgr.showToastMessage(ex.getMessage());
        }
        return null;


    }

    private static boolean checkIsWeb(String value) {
        if (value.indexOf("http") != -1) {
            return true;
        }
        return false;
    }

    private static boolean checkIsRegister(String value) {
        if (value.indexOf(TypeRegister) != -1) {
            return true;
        }
        return false;
    }

    public static boolean checkIsMyQr1(String value) {
        if (value.indexOf(TypeMyQr1) != -1 || value.indexOf("att/per_pay.html") != -1) {
            return true;
        }
        return false;
    }

    /**
     * Parses the text only when it contains home/pay-asset; only type 1 counts, so 0 and any other
     * value give false.
     */
    public static boolean checkIsMyQr2(String value) {
        if (value.indexOf("home/pay-asset") == -1) {
            return false;
        }
        DecodeTool.ShouKuanMaEntity result = DecodeTool.urlToShouKuanMaObjcet(value);
        if (result.type == 0) {
            return false;
        } else if (result.type == 1) {

            return true;
        }
        return false;
    }

    public static boolean checkIsBussiness1(String value) {
        if (value.indexOf(TypeBussinessQr1) != -1) {
            return true;
        }
        return false;
    }

    public static boolean checkIsBussiness2(String value) {
        if (value.indexOf("home/pay-asset") == -1) {
            return false;
        }
        DecodeTool.ShouKuanMaEntity result = DecodeTool.urlToShouKuanMaObjcet(value);
        if (result.type == 2) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkIsSendRedpacker(String value) {
        if (value.indexOf("/package/package") != -1) {
            return true;
        }
        return false;
    }

    /**
     * 字符串转成16进制字符串
     *
     * @param input String
     * @return String
     */
    public static String encode(String input) {
        //结果由字符'0'~'9','a'~'f'组成
        byte[] bs = input.getBytes();
        StringBuilder sb = new StringBuilder(bs.length * 2);
        //每个字节输出高4位和低4位两个十六进制字符
        for (int i = 0; i < bs.length; i++) {

            // Masking with 0xf0 and 0x0f before shifting keeps even negative bytes in 0..15, so
            // charAt never gets a negative index; e.g. 'A' is 0x41 and yields "41".
            sb.append(hexString.charAt((bs[i] & 0xf0) >> 4));
            sb.append(hexString.charAt((bs[i] & 0x0f) >> 0));
        }
        return sb.toString();
    }
}

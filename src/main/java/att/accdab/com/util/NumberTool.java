/*
 * Formats numbers for display: half-up rounding to an integer, fixed strings with two, four or six
 * decimals, grouped strings parsed from text, and masking part of a string with asterisks. Every
 * decimal formatter truncates with RoundingMode.FLOOR instead of rounding, and two variants pass
 * their result to TextStyleTool.changTVsize for a styled span.
 */
package att.accdab.com.util;

import android.text.SpannableString;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberTool {

    /**
     * @param value doublue 类型的数据
     * @return int
     */
    public static int getRound(double value) {
        // new BigDecimal(double) keeps the exact binary value; HALF_UP then rounds ties away from
        // zero, so 2.5 gives 3 and -2.5 gives -3, and intValue keeps only the low 32 bits of
        // larger values.
        BigDecimal bd = new BigDecimal(value);
        //四舍五入取整数位
        bd = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
        return bd.intValue();
    }

    public static String getDecimalFormatByTow(double value) {
        DecimalFormat df = new DecimalFormat("######0.00");
        // FLOOR rounds toward negative infinity: 1.999 gives "1.99", -1.001 gives "-1.01", and 0.5
        // gives "0.50".
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(value);
    }

    public static SpannableString getDecimalFormatStringByTowByChangSize(String value) {
        DecimalFormat df = new DecimalFormat("######0.00");
        df.setRoundingMode(RoundingMode.FLOOR);

        return TextStyleTool.changTVsize(df.format(new BigDecimal(value)));
    }

    public static String getDecimalFormatByFour(double value) {
        DecimalFormat df = new DecimalFormat("######0.0000");
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(value);
    }

    public static String getDecimalFormatBySix(double value) {
        DecimalFormat df = new DecimalFormat("######0.000000");
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(value);
    }

    /**
     * 屏蔽字符中间的字符串
     *
     * @param str   目标字符串
     * @param start 开始位置
     * @param end   结束位置
     * @return 处理后的字符串
     */
    public static String encryptionString(String str, int start, int end) {
        // Indexes start to end inclusive become '*': ("13812345678", 3, 6) gives "138****5678";
        // the length never changes, and a start above end masks nothing.
        StringBuffer sBuffer = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            if (i <= end && i >= start) {
                sBuffer.append("*");
            } else {
                sBuffer.append(str.charAt(i));
            }
        }
        return sBuffer.toString();
    }

    public static String parseNumberByFour(String str) {
        // Throws NumberFormatException on non-numeric text and groups digits in threes, so
        // "1234567.891299" gives "1,234,567.8912".
        BigDecimal decimal = new BigDecimal(str);
        DecimalFormat df = new DecimalFormat(",###,##0.0000");
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(decimal);
    }

    public static SpannableString parseNumberByFourByChangSize(String str) {
        BigDecimal decimal = new BigDecimal(str);
        DecimalFormat df = new DecimalFormat(",###,##0.0000");
        df.setRoundingMode(RoundingMode.FLOOR);
        return TextStyleTool.changTVsize(df.format(decimal));
    }

    public static String parseNumberByTow(String str) {
        BigDecimal decimal = new BigDecimal(str);
        DecimalFormat df = new DecimalFormat(",###,##0.00");
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(decimal);
    }
}

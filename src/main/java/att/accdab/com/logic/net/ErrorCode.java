/*
 * Holds the message shown when no network connection is available.
 */
package att.accdab.com.logic.net;

public class ErrorCode {
    /**
     * 网络不可用
     */
    public static String NetworkNotUse = "网络不可用,请检查网络设置";


}

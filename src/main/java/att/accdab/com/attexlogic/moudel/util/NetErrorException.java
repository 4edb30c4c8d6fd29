package att.accdab.com.attexlogic.moudel.util;

/**
 * A network failure with a type number: 0 parsing, 1 host lookup, 6 timeout, 7 connection refused, -99 other.
 * getMessage() gives the text shown to the user for that type.
 */
public class NetErrorException extends Exception {

    public static final int PARSE_ERROR = 0;
    public static final int UNKNOWN_HOST = 1;
    public static final int TIMEOUT = 6;
    public static final int CONNECT_ERROR = 7;

    private final int mType;

    public NetErrorException(String msg, int type) {
        super(msg);
        mType = type;
    }

    public NetErrorException(Throwable cause, int type) {
        super(cause);
        mType = type;
    }

    @Override
    public String getMessage() {
        switch (mType) {
            case PARSE_ERROR:
                return "数据解析错误";
            case UNKNOWN_HOST:
                return "网络不可用，请检查网络连接";
            case TIMEOUT:
                return "网络连接超时";
            case CONNECT_ERROR:
                return "连接服务器失败";
            default:
                if (getCause() != null) {
                    return getCause().getMessage() == null ? getCause().toString() : getCause().getMessage();
                }
                return super.getMessage();
        }
    }
}

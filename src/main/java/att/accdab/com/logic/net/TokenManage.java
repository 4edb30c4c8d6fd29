package att.accdab.com.logic.net;

/**
 * 此类描述的是: token 管理
 */

public class TokenManage {
    /**
     * 请求网络带的上的token
     */
    public static String Token = "";
}

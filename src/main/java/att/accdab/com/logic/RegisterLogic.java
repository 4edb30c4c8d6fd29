/*
 * Registers a new account through user/register.json without a login token, then logs the user in
 * locally. setParams hashes both the login and payment passwords, and getRequestParams sends the
 * eight fields. On success the parsed user info is stored in the UserSession singleton, the
 * session is marked logged in, and the info is cached through CacheLoginInfo before the listener
 * is told.
 */
package att.accdab.com.logic;

import att.accdab.com.ThisApplication;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.attexlogic.moudel.util.Md5Tool;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.logic.util.cache.CacheLoginInfo;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class RegisterLogic extends BaseNetLogic {
    /** 接口参数 */
    public String telphone;

    public String username;

    public String password;

    public String pay_pwd;

    public String code;

    public String recommend_user_phone;

    public String icode;

    public String recommend_icode;

    public RegisterLogic() {
        super();
    }

    /**
     * 设置参数
     * @param telphone
     * @param username
     * @param pws
     * @param payPws
     * @param code
     * @param f_user_telphone
     * @param user_icode
     * @param recommend_user_icode
     */
    public void setParams(String telphone, String username, String pws, String payPws, String code,
            String f_user_telphone, String user_icode, String recommend_user_icode) {
        this.telphone = telphone;
        this.username = username;
        // Both passwords are kept only as Md5Tool.md5 results; the raw strings are not stored in
        // this object.
        this.password = Md5Tool.md5(pws);
        this.pay_pwd = Md5Tool.md5(payPws);
        this.code = code;
        // The inviter's phone arrives as f_user_telphone but is sent under the key
        // recommend_user_phone.
        this.recommend_user_phone = f_user_telphone;
        this.icode = user_icode;
        this.recommend_icode = recommend_user_icode;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("telphone", telphone);
        params.put("username", username);
        params.put("password", password);
        params.put("pay_pwd", pay_pwd);
        params.put("code", code);
        params.put("icode", icode);
        params.put("recommend_icode", recommend_icode);
        params.put("recommend_user_phone", recommend_user_phone);
        return params;
    }

    @Override
    protected void onOperationSuccess(String dataString) {
        JSONObject jsonObject = JsonStringToJSONObject(dataString);
        Gson gson = new Gson();
        // The session entity is set first because the cache call below reads it back from the
        // session.
        UserSession.getUserSession().mUserInfoEntity = gson.fromJson(jsonObject.toString(),
                UserInfoEntity.class);
        UserSession.getUserSession().setIsLogin(true);
        CacheLoginInfo.saveLoginInfo(ThisApplication.getContextObject(),
                UserSession.getUserSession().mUserInfoEntity);
        // Runs last, so by the time the listener reacts the session is already logged in and
        // cached.
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "user/register.json";
    }

    @Override
    protected boolean isNeedToken() {
        // Registration is sent without a login token.
        return false;
    }
}

/*
 * Logs the user in by sending an encoded token to user/local-login.json without a session token.
 * On success it parses the reply into a UserInfoEntity and stores it in the UserSession singleton.
 * It then marks the session logged in, caches the entity with CacheLoginInfo, and only then tells
 * the listener.
 */
package att.accdab.com.logic;

import att.accdab.com.ThisApplication;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.logic.util.cache.CacheLoginInfo;
import att.accdab.com.util.Base64Utils;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class JiGuangLoginLogic extends BaseNetLogic {

    public String login_token;//极光生成的tonken

    public void setParams(String login_token) {
        // The token is stored after Base64Utils.encode, so getRequestParams sends the encoded
        // form, not the value passed in.
        this.login_token = Base64Utils.encode(login_token);
    }

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject mjsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        // The session entity must be assigned before saveLoginInfo, because that call reads it
        // back from the session. Notifying the listener last means its handler already sees the
        // logged-in state.
        UserSession.getUserSession().mUserInfoEntity = gson.fromJson(mjsonObject.toString(), UserInfoEntity.class);
        UserSession.getUserSession().setIsLogin(true);
        CacheLoginInfo.saveLoginInfo(ThisApplication.getContextObject(), UserSession.getUserSession().mUserInfoEntity);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        mParamsMap.put("login_token", login_token);
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "user/local-login.json";
    }

    @Override
    protected boolean isNeedToken() {
        // Returns false, since this call is the one that creates the logged-in session.
        return false;
    }
}

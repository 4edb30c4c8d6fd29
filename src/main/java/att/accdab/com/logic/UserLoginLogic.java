/*
 * Logs a user in with a name, password and login type, sent without a token. On success it parses
 * the reply into the session's UserInfoEntity, marks the session logged in and saves the entity
 * through CacheLoginInfo. It then registers a JPush alias and only after that signals the
 * listener.
 */
package att.accdab.com.logic;

import att.accdab.com.ThisApplication;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.attexlogic.moudel.util.Md5Tool;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.logic.util.cache.CacheLoginInfo;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * @desc 用户登录
 */
public class UserLoginLogic extends BaseNetLogic
{

    public String login_name;
    public String user_pass;
    public String login_type;

    public void setParams(String login_name, String user_pass, String login_type)
    {
        this.login_name = login_name;
        // The password is stored after Md5Tool.md5, and getRequestParams sends it under the key
        // login_pwd.
        this.user_pass = Md5Tool.md5(user_pass);
        this.login_type = login_type;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params)
    {
        params.put("login_name", login_name);
        params.put("login_pwd", user_pass);
        params.put("login_type", login_type);
        return params;
    }

    @Override
    protected void onOperationSuccess(String listener_info)
    {
        JSONObject mJsonObject = JsonStringToJSONObject(listener_info);
        Gson gson = new Gson();
        // The whole session entity is replaced here, unlike the user info request, which swaps
        // only its nested UserInfo.
        UserSession.getUserSession().mUserInfoEntity = gson.fromJson(mJsonObject.toString(), UserInfoEntity.class);

        UserSession.getUserSession().setIsLogin(true);

        /** 将登陆信息写到缓存内 */
        CacheLoginInfo.saveLoginInfo(ThisApplication.getContextObject(), UserSession.getUserSession().mUserInfoEntity);

        /** 向极光注册别名 */
        int register_number = Integer.valueOf(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        // register_number is parsed with Integer.valueOf, which throws NumberFormatException for
        // null or non-numeric text. Onsuccess is then not reached, though the session is already
        // marked logged in and saved. The parsed number is the JPush sequence argument and user_id
        // is the alias.
        JPushInterface.setAlias(ThisApplication.getContextObject(), register_number, UserSession.getUserSession().mUserInfoEntity.user_id);

        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code)
    {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName()
    {
        return "user/login.json";
    }

    @Override
    protected boolean isNeedToken()
    {
        return false;
    }

}

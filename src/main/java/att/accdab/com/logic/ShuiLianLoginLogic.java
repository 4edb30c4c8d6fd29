/*
 * Logs a user in through user/sl-login.json with phone and password, and sends no token. A
 * successful reply becomes the UserInfoEntity of the shared UserSession. The session is then
 * marked logged in, the info is cached on the device and the JPush alias is set. Only after all of
 * that is the listener told of success.
 */
package att.accdab.com.logic;

import att.accdab.com.ThisApplication;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.logic.util.cache.CacheLoginInfo;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 水联登录
 *
 */
public class ShuiLianLoginLogic extends BaseNetLogic {

    public String login_tel, login_psw;

    public void setParams(String tel, String password) {
        this.login_tel = tel;
        this.login_psw = password;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> hashMap) {
        hashMap.put("login_tel", login_tel);
        hashMap.put("login_psw", login_psw);
        return hashMap;
    }

    @Override
    protected void onOperationSuccess(String resultStr) {
        JSONObject jsonObject = JsonStringToJSONObject(resultStr);
        Gson gson = new Gson();
        UserSession.getUserSession().mUserInfoEntity = gson.fromJson(jsonObject.toString(), UserInfoEntity.class);
        UserSession.getUserSession().setIsLogin(true);
        CacheLoginInfo.saveLoginInfo(ThisApplication.getContextObject(), UserSession.getUserSession().mUserInfoEntity);
        // Integer.valueOf throws NumberFormatException if register_number is not a decimal
        // integer, and then onSuccess is never reached. The alias passed is the user_id;
        // register_number only supplies the int argument.
        JPushInterface.setAlias(ThisApplication.getContextObject(), Integer.valueOf(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number), UserSession.getUserSession().mUserInfoEntity.user_id);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "user/sl-login.json";
    }

    @Override
    protected boolean isNeedToken() {
        return false;
    }

}

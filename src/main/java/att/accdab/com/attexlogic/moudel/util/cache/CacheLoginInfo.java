/*
 * Keeps the logged-in user's UserInfoEntity as one Gson JSON string in shared preferences and
 * loads it back into the UserSession singleton. Saving does not touch the session. Only
 * getLoginInfo sets the session entity, the login flag and the push alias. deleteLoginInfo removes
 * the stored string, so the next getLoginInfo reports logged out.
 */
package att.accdab.com.attexlogic.moudel.util.cache;

import android.content.Context;
import android.text.TextUtils;

import att.accdab.com.ThisApplication;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.SharedPreferencesTool;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;

public class CacheLoginInfo {
    private static String CacheLoginInfoCacheKey = "CacheLoginInfo";

    public void checkIsSaveLoginInfo() {

    }

    public static void saveLoginInfo(Context iContext, UserInfoEntity iUserInfoEntity) {
        Gson gson = new Gson();
        SharedPreferencesTool.setParam(iContext, CacheLoginInfoCacheKey, gson.toJson(iUserInfoEntity));
    }

    /**
     * An empty or absent stored value marks the session logged out and returns null.
     */
    public static UserInfoEntity getLoginInfo(Context iContext) {
        String config = (String) SharedPreferencesTool.getParam(iContext, CacheLoginInfoCacheKey, "");
        if (TextUtils.isEmpty(config)) {
            UserSession.getUserSession().setIsLogin(false);
            return null;
        } else {
            Gson gson = new Gson();
            UserSession.getUserSession().mUserInfoEntity = gson.fromJson(config, UserInfoEntity.class);
            UserSession.getUserSession().setIsLogin(true);
            // Integer.valueOf on the user id throws NumberFormatException for a non-numeric id,
            // and by then the session is already marked logged in.
            JPushInterface.setAlias(ThisApplication.getContextObject(), Integer.valueOf(UserSession.getUserSession().mUserInfoEntity.mUserInfo.id), UserSession.getUserSession().mUserInfoEntity.mUserInfo.id);//起名字
            return UserSession.getUserSession().mUserInfoEntity;
        }
    }

    public static void deleteLoginInfo(Context iContext) {
        SharedPreferencesTool.remove(CacheLoginInfoCacheKey, iContext);
    }

}

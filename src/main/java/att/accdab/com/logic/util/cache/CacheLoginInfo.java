/*
 * Stores the logged-in user's UserInfoEntity as a Gson JSON string under one SharedPreferences key
 * and reads it back. Reading it back also restores the UserSession singleton's entity and sets its
 * login flag. Save, get and delete all use CacheLoginInfoCacheKey, so changing that key orphans
 * data saved under the old one.
 */
package att.accdab.com.logic.util.cache;

import android.content.Context;
import android.text.TextUtils;

import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.SharedPreferencesTool;

import com.google.gson.Gson;

public class CacheLoginInfo {
    public static String CacheLoginInfoCacheKey = "CacheLoginInfo";

    public static void saveLoginInfo(Context mContext ,UserInfoEntity userInfoEntity){
        Gson mGson = new Gson();
        String json = mGson.toJson(userInfoEntity);
        SharedPreferencesTool.setParam(mContext,CacheLoginInfoCacheKey,json);
    }

    public static UserInfoEntity getLoginInfo(Context mContext){
        // An absent entry comes back as the empty-string default. So a user who never saved, or
        // whose entry was deleted, yields null and leaves the session untouched.
        String loginInfo = (String) SharedPreferencesTool.getParam(mContext,CacheLoginInfoCacheKey,"");
        if(TextUtils.isEmpty(loginInfo)){
            return null;
        }
        Gson mGson = new Gson();
        // Getting the cached info also marks the session as logged in. Calling this for a lookup
        // is therefore never side-effect free.
        UserSession.getUserSession().mUserInfoEntity = mGson.fromJson(loginInfo, UserInfoEntity.class);
        UserSession.getUserSession().setIsLogin(true);
        return UserSession.getUserSession().mUserInfoEntity;
    }

    public void checkIsSaveLoginInfo(){

    }


    public static void deleteLoginInfo(Context mContext) {
        SharedPreferencesTool.remove(CacheLoginInfoCacheKey,mContext);
    }
}

package att.accdab.com.logic.util;

import android.content.Context;

import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.logic.net.TokenManage;
import att.accdab.com.user.UserLoginActivity;
import att.accdab.com.util.IntentTool;

/**
 * The logged-in user of this process: the profile from user/material.json and whether a login holds.
 */
public class UserSession {

    private static UserSession mUserSession;

    /** Network failures in a row; from 3 on the maintenance text is shown instead of a toast. */
    public static int noCanGetDataByNetCount = 0;

    public UserInfoEntity mUserInfoEntity;
    public boolean mIsLogin = false;
    public boolean mIsCanFinger = false;
    public String mLegalCurrencySelfSelectFragmentKey;

    public static synchronized UserSession getUserSession() {
        if (mUserSession == null) {
            mUserSession = new UserSession();
        }
        return mUserSession;
    }

    /**
     * A login also hands the user's token to every request; a logout takes it back.
     */
    public void setIsLogin(boolean isLogin) {
        mIsLogin = isLogin;
        TokenManage.Token = isLogin && mUserInfoEntity != null && mUserInfoEntity.token != null ? mUserInfoEntity.token : "";
    }

    public void clear() {
        mUserInfoEntity = null;
        setIsLogin(false);
        mLegalCurrencySelfSelectFragmentKey = null;
    }

    /**
     * True when logged in; otherwise opens the login screen and returns false.
     */
    public static boolean checkIsLogin(Context context) {
        if (getUserSession().mIsLogin) {
            return true;
        }
        IntentTool.gotoActivity(context, UserLoginActivity.class);
        return false;
    }
}

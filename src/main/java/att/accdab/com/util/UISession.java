/*
 * Holds static references to particular live activities so other code can reach them, plus a
 * lazily created singleton whose only job is clear(). The fields are public and static: each
 * activity stores itself, and a reader finds null if that screen was never opened or clear() has
 * run.
 */
package att.accdab.com.util;

import att.accdab.com.MainActivity;
import att.accdab.com.money.RedPackageSendActivity;
import att.accdab.com.user.AssetsTransferActivity;
import att.accdab.com.user.MultiLevelActivity;
import att.accdab.com.user.MyselfQrPayActivity;
import att.accdab.com.user.RegisteredBusinessRankingActivity;
import att.accdab.com.user.RegisteredMemberRankingActivity;
import att.accdab.com.user.RegisteredRankingSearchActivity;
import att.accdab.com.user.UserLoginActivity;

/**
 * The live screens that other screens reach into. Each screen sets its own field; clear() drops them all.
 */
public class UISession {

    /**
     * Created on first use by getUISession.
     */
    private static UISession mUISession;

    /**
     * Null until the matching screen stores itself, so callers must check before use.
     */
    public static MainActivity mMainActivity;
    public static UserLoginActivity mUserLoginActivity;
    public static AssetsTransferActivity mAssetsTransferActivity;
    public static MultiLevelActivity mMultiLevelActivity;
    public static MyselfQrPayActivity mMyselfQrPayActivity;
    public static RedPackageSendActivity mRedPackageSendActivity;
    public static RegisteredBusinessRankingActivity mRegisteredBusinessRankingActivity;
    public static RegisteredMemberRankingActivity mRegisteredMemberRankingActivity;
    public static RegisteredRankingSearchActivity mRegisteredRankingSearchActivity;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized UISession getUISession() {
        if (mUISession == null) {
            mUISession = new UISession();
        }
        return mUISession;
    }

    /**
     * Although clear is an instance method, it resets the shared static fields, so the change is
     * seen by every caller.
     */
    public void clear() {
        mMainActivity = null;
        mUserLoginActivity = null;
        mAssetsTransferActivity = null;
        mMultiLevelActivity = null;
        mMyselfQrPayActivity = null;
        mRedPackageSendActivity = null;
        mRegisteredBusinessRankingActivity = null;
        mRegisteredMemberRankingActivity = null;
        mRegisteredRankingSearchActivity = null;
    }
}

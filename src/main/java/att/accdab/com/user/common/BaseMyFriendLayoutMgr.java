/*
 * Base for friend-list screens. Subclasses call getDataByNet with a member ID and a callback; the
 * request runs with a wait dialog shown on the stored context, and the callback fires only when
 * the request succeeds.
 */
package att.accdab.com.user.common;

import android.content.Context;

import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.FriendlistLogic;
import att.accdab.com.logic.entity.FriendlistEntity;
import att.accdab.com.util.MessageShowMgr;

import java.util.List;

/**
 * 好友列表布局管理的基类，负责请求好友列表数据
 */
public class BaseMyFriendLayoutMgr {

    protected Context mContext;

    public BaseMyFriendLayoutMgr(Context context) {
        mContext = context;
    }


    /**
     * 按会员ID请求好友列表，成功后交给监听者
     */
    protected void getDataByNet(String memberid, final BaseMyFriendLayoutListener listener) {

        final FriendlistLogic friendlistLogic = new FriendlistLogic();
        // Besides the member ID, every request sends the same two fixed strings.
        friendlistLogic.setParams(memberid, "1", "1000000");
        friendlistLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Passes the item list from the parsed entity to the listener.
                listener.success(friendlistLogic.mFriendlistEntity.mFriendlistItem);
            }

            @Override
            public void onFailed(String errorReason, String errorCode) {
                // On failure the reason is shown as a toast and the listener is never called, so
                // the caller receives no signal.
                MessageShowMgr.showToastMessage(errorReason);
            }
        });
        friendlistLogic.executeShowWaitDialog(mContext);
    }

    public interface BaseMyFriendLayoutListener {
        void success(List<FriendlistEntity.FriendlistItem> friendlistItem);
    }

}

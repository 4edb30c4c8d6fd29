/*
 * Requests one page of friends for user_id from "user/my-friend.json", using page and limit
 * strings set through setParams. The response object is parsed into mFriendlistEntity before
 * onSuccess is called. Each call replaces the entity instead of merging pages, so a caller that
 * shows several pages must keep earlier results itself.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.FriendlistEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 获取我的好友
 */

public class FriendlistLogic extends BaseNetLogic {
    /**
     * Starts as an empty instance, so reads before the first success get an empty object rather
     * than null.
     */
    public FriendlistEntity mFriendlistEntity = new FriendlistEntity();
    public String user_id;
    public String page;
    public String limit;

    @Override
    protected String getUrl_MethodName() {
        return "user/my-friend.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    public void setParams(String user_id,String page,String limit){
        this.user_id=user_id;
        this.page=page;
        this.limit=limit;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("user_id",user_id);
        params.put("page",page);
        params.put("limit",limit);
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {
        JSONObject jsonObject = JsonStringToJSONObject(ResultJsonString);
        // Gson builds a new object here, and the previous instance is dropped.
        mFriendlistEntity = new Gson().fromJson(jsonObject.toString(), FriendlistEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }
    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }
}

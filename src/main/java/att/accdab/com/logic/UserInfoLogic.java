/*
 * Fetches the user's info for an ftag value and parses it into UserInfoEntity.UserInfo. It places
 * the result in the shared UserSession, saves the session's entity through CacheLoginInfo, and
 * drops list entries with an empty id before signalling success. The session and this logic point
 * at the same UserInfo object, so the pruning also changes what the session holds.
 */
package att.accdab.com.logic;

import android.text.TextUtils;

import att.accdab.com.ThisApplication;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.logic.util.cache.CacheLoginInfo;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * @desc 用户信息
 */
public class UserInfoLogic extends BaseNetLogic
{

    /**
     * Starts as an empty string, so the ftag key is present even when setParams is never called.
     */
    public String ftag = "";

    public UserInfoEntity.UserInfo mUserInfoEntity = new UserInfoEntity.UserInfo();

    public void setParams(String ftag)
    {
        this.ftag = ftag;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params)
    {
        params.put("ftag", ftag);
        return params;
    }

    @Override
    protected void onOperationSuccess(String listener_info)
    {
        JSONObject mJsonObject = JsonStringToJSONObject(listener_info);
        mUserInfoEntity = new Gson().fromJson(mJsonObject.toString(), UserInfoEntity.UserInfo.class);

        // Only the nested UserInfo is swapped; the other fields of the session's UserInfoEntity
        // stay as they were.
        UserSession.getUserSession().mUserInfoEntity.mUserInfo = mUserInfoEntity;

        // The save runs before deleteNullData, so it is handed the data while entries with empty
        // ids are still in the lists.
        CacheLoginInfo.saveLoginInfo(ThisApplication.getContextObject(), UserSession.getUserSession().mUserInfoEntity);

        deleteNullData();

        mCommonSuccessOrFailedListener.onSuccess();
    }

    /** 移除各列表中 id 为空的条目 */
    private void deleteNullData()
    {
        // Each loop walks backwards, so a removal does not shift the positions still to visit. For
        // ids "a", "", "b" the indexes run 2, 1, 0; only index 1 is removed and "a", "b" remain.
        // TextUtils.isEmpty treats both null and "" as empty.
        for (int mIndex = mUserInfoEntity.mUserInfoOp.sale_amounts.size() - 1; mIndex >= 0; mIndex--)
        {
            if (TextUtils.isEmpty(mUserInfoEntity.mUserInfoOp.sale_amounts.get(mIndex).id))
                mUserInfoEntity.mUserInfoOp.sale_amounts.remove(mUserInfoEntity.mUserInfoOp.sale_amounts.get(mIndex));
        }

        for (int mIndex = mUserInfoEntity.mUserInfoOp.cash_sale_amount.size() - 1; mIndex >= 0; mIndex--)
        {
            if (TextUtils.isEmpty(mUserInfoEntity.mUserInfoOp.cash_sale_amount.get(mIndex).id))
                mUserInfoEntity.mUserInfoOp.cash_sale_amount.remove(mUserInfoEntity.mUserInfoOp.cash_sale_amount.get(mIndex));
        }

        for (int mIndex = mUserInfoEntity.mUserInfoOp.consum_remain.size() - 1; mIndex >= 0; mIndex--)
        {
            if (TextUtils.isEmpty(mUserInfoEntity.mUserInfoOp.consum_remain.get(mIndex).id))
                mUserInfoEntity.mUserInfoOp.consum_remain.remove(mUserInfoEntity.mUserInfoOp.consum_remain.get(mIndex));
        }

        for (int mIndex = mUserInfoEntity.mUserInfoOp.concession_remain.size() - 1; mIndex >= 0; mIndex--)
        {
            if (TextUtils.isEmpty(mUserInfoEntity.mUserInfoOp.concession_remain.get(mIndex).id))
                mUserInfoEntity.mUserInfoOp.concession_remain.remove(mUserInfoEntity.mUserInfoOp.concession_remain.get(mIndex));
        }

        for (int mIndex = mUserInfoEntity.mUserInfoOp.pf.size() - 1; mIndex >= 0; mIndex--)
        {
            if (TextUtils.isEmpty(mUserInfoEntity.mUserInfoOp.pf.get(mIndex).id))
                mUserInfoEntity.mUserInfoOp.pf.remove(mUserInfoEntity.mUserInfoOp.pf.get(mIndex));
        }
    }

    @Override
    protected void onOperationFailed(String message, String code)
    {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName()
    {
        return "user/info.json";
    }

    @Override
    protected boolean isNeedToken()
    {
        return true;
    }
}

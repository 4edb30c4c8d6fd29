/*
 * Requests one page of a user list by page and limit, parses the reply into a UserFlistListEntity
 * with Gson, then signals the listener. Callers read mUserFlistListEntity after onSuccess; before
 * the first success it holds an empty default instance.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.UserFlistListEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class UserFlistListLogic extends BaseNetLogic
{

    public String page;
    public String limit;
    public UserFlistListEntity mUserFlistListEntity = new UserFlistListEntity();

    public void setParams(String page, String limit)
    {
        this.page = page;
        this.limit = limit;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params)
    {
        params.put("page", page);
        params.put("limit", limit);
        return params;
    }

    @Override
    protected void onOperationSuccess(String listener_info)
    {
        JSONObject mJsonObject = JsonStringToJSONObject(listener_info);
        // Each success replaces the field with a new object instead of updating it, so a reference
        // kept from an earlier call still shows the old page.
        mUserFlistListEntity = new Gson().fromJson(mJsonObject.toString(), UserFlistListEntity.class);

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
        return "user/flist.json";
    }

    @Override
    protected boolean isNeedToken()
    {
        return true;
    }
}

/*
 * Sends a token-bearing request with no parameters of its own, parses the reply into a
 * UserToFreeEntity with Gson, then signals the listener. Failures pass the message and code
 * straight through.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.UserToFreeEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class UserToFreeLogic extends BaseNetLogic
{
    public UserToFreeEntity mUserToFreeEntity = new UserToFreeEntity();

    @Override
    protected void onOperationSuccess(String listener_info)
    {
        JSONObject mJsonObject = JsonStringToJSONObject(listener_info);
        mUserToFreeEntity = new Gson().fromJson(mJsonObject.toString(), UserToFreeEntity.class);

        mCommonSuccessOrFailedListener.onSuccess();

    }

    @Override
    protected void onOperationFailed(String message, String code)
    {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params)
    {
        // The map is returned unchanged, so only the entries it already holds are sent.
        return params;
    }

    @Override
    protected String getUrl_MethodName()
    {
        return "user/to-free.json";
    }

    @Override
    protected boolean isNeedToken()
    {
        return true;
    }
}

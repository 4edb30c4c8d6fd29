/*
 * Fetches member data from user/material.json with the login token and parses it with Gson into
 * mGetMemberInfoEntity, then notifies the listener. No request parameters are added.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetMemberInfoEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetMemberInfoLogic extends BaseNetLogic {

    /**
     * Empty entity before the first success, so the field itself is not null before a reply. A
     * success replaces the object rather than filling it.
     */
    public GetMemberInfoEntity mGetMemberInfoEntity = new GetMemberInfoEntity();

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject jsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mGetMemberInfoEntity = gson.fromJson(jsonObject.toString(), GetMemberInfoEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        return params;
    }

    @Override
    protected String getUrl_MethodName() {
        return "user/material.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Loads money-setting data from engine/ep3n.json using a token and no extra parameters. A
 * successful reply is parsed with Gson into mGetUserMoneySettingEntitys, then the shared listener
 * is told onSuccess. Failures pass the message and code straight to the listener.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetUserMoneySettingActivityNew2Entity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetUserMoneySettingActivityNew2Logic extends BaseNetLogic {

    /**
     * Unlike some sibling classes, this field has no default value, so it stays null until a
     * response has been parsed. Callers should read it only from the onSuccess callback.
     */
    public GetUserMoneySettingActivityNew2Entity mGetUserMoneySettingEntitys;
    @Override
    protected void onOperationSuccess(String response) {
        JSONObject mjsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mGetUserMoneySettingEntitys = gson.fromJson(mjsonObject.toString(), GetUserMoneySettingActivityNew2Entity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "engine/ep3n.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

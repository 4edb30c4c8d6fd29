/*
 * Fetches the general parameter set from params/params.json with the login token. A success reply
 * is parsed with Gson into mGetCommonParamsEntity before the shared listener is signalled. No
 * extra request parameters are added, and failures pass through unchanged.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetCommonParamsEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetCommonParamsLogic extends BaseNetLogic{

    /**
     * Stays null until the first successful reply is parsed.
     */
    public GetCommonParamsEntity mGetCommonParamsEntity;

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject jsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mGetCommonParamsEntity=gson.fromJson(jsonObject.toString(),GetCommonParamsEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        return params;
    }

    @Override
    protected String getUrl_MethodName() {
        return "params/params.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

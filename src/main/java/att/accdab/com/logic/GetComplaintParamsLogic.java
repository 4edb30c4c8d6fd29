/*
 * Fetches the complaint target types from complaint/get-complaint-who-type.json with the login
 * token. The reply is parsed with Gson into mGetComplaintParamsEntity before the shared listener
 * is notified; the request adds no parameters.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetComplaintParamsEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetComplaintParamsLogic extends BaseNetLogic {

    /**
     * Holds an empty entity until a success reply replaces it with the parsed object.
     */
    public GetComplaintParamsEntity mGetComplaintParamsEntity = new GetComplaintParamsEntity();

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject jsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mGetComplaintParamsEntity = gson.fromJson(jsonObject.toString(), GetComplaintParamsEntity.class);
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
        return "complaint/get-complaint-who-type.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

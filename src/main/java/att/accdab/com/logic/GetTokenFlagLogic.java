/*
 * Fetches a flag object from app/get-token-flag.json using a session token and no extra
 * parameters. A successful reply is parsed with Gson into mGetTokenFlagEntity before the shared
 * listener hears onSuccess. A failure's message and code go to the listener unchanged.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetTokenFlagEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetTokenFlagLogic extends BaseNetLogic {

    /**
     * Starts as an empty entity, so reading it before the first success gives that empty object
     * rather than null. Each successful response replaces it with a new Gson-built object.
     */
    public GetTokenFlagEntity mGetTokenFlagEntity = new GetTokenFlagEntity();
    @Override
    protected void onOperationSuccess(String response) {
        JSONObject mjsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mGetTokenFlagEntity = gson.fromJson(mjsonObject.toString(), GetTokenFlagEntity.class);
        // The listener runs only after the field is reassigned, so its handler reads the fresh
        // entity.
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
        return "app/get-token-flag.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Fetches app version information from app/version.json and parses it with Gson into
 * mGetUpdateConfigEntity, then notifies the shared listener. Unlike most requests here, it reports
 * that no login token is needed.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetUpdateConfigEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetConfigLogic extends BaseNetLogic {

    /**
     * Null until a success reply is parsed; each success assigns a fresh object.
     */
    public GetUpdateConfigEntity mGetUpdateConfigEntity;

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject jsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mGetUpdateConfigEntity = gson.fromJson(jsonObject.toString(), GetUpdateConfigEntity.class);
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
        return "app/version.json";
    }

    @Override
    protected boolean isNeedToken() {
        return false;
    }
}

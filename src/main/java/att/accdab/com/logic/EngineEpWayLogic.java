/*
 * Fetches "engine/ep-way.json" with a token and no extra parameters, then parses the response
 * object into mEngineEpWayEntity and calls onSuccess. There is no setParams, so no setup call is
 * needed before the request.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.EngineEpWayEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 查看电子币支付比例
 */

public class EngineEpWayLogic extends BaseNetLogic {
    /**
     * Null until the first successful response; read it only after onSuccess.
     */
    public EngineEpWayEntity mEngineEpWayEntity;

    @Override
    protected String getUrl_MethodName() {
        return "engine/ep-way.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }



    /**
     * Adds nothing and returns the incoming map as it is.
     */
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {
        JSONObject jsonObject = JsonStringToJSONObject(ResultJsonString);
        mEngineEpWayEntity = new Gson().fromJson(jsonObject.toString(), EngineEpWayEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }
    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }
}

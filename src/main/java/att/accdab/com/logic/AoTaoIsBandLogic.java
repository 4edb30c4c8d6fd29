/*
 * Queries user/is-bind-attgod.json with no extra parameters. The parsed reply is stored in
 * mAoTaoIsBandEntity before onSuccess is called, so the callback can read it.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.AoTaoIsBandEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class AoTaoIsBandLogic extends BaseNetLogic {
    /**
     * Holds a non-null empty entity until a reply arrives; a failed request leaves the previous
     * value in place.
     */
    public AoTaoIsBandEntity mAoTaoIsBandEntity = new AoTaoIsBandEntity();

    @Override
    protected void onOperationSuccess(String result) {
        JSONObject temp = JsonStringToJSONObject(result);
        Gson gson = new Gson();
        mAoTaoIsBandEntity = gson.fromJson(temp.toString(), AoTaoIsBandEntity.class);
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
        return "user/is-bind-attgod.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

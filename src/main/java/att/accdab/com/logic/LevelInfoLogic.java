/*
 * Reads level information from user/user-free-level.json using a token and no extra parameters.
 * The JSON reply is parsed with Gson into mLevelInfoEntity, and the listener is notified
 * afterwards.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.LevelInfoEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class LevelInfoLogic extends BaseNetLogic {

    /**
     * Starts as an empty entity, so it is not null before the first reply. Each success replaces
     * it with a new object.
     */
    public LevelInfoEntity mLevelInfoEntity= new LevelInfoEntity();
    @Override
    protected void onOperationSuccess(String response) {
        JSONObject mjsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mLevelInfoEntity = gson.fromJson(mjsonObject.toString(), LevelInfoEntity.class);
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
        return "user/user-free-level.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

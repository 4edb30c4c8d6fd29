/*
 * Loads the list of feedback categories from user/feedback-type.json, with no login token and no
 * request parameters. The JSON array reply is parsed into a list of SendProblemGetParamsEntity.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.SendProblemGetParamsEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class SendProblemGetParamsLogic extends BaseNetLogic {
    /**
     * Null until the first successful reply, then replaced by each new list.
     */
    public List<SendProblemGetParamsEntity> mSendProblemGetParamsEntity;

    @Override
    protected void onOperationSuccess(String dataString) {
        JSONArray jsonObject = JsonStringToJSONArray(dataString);
        Gson gson = new Gson();
        // A TypeToken is needed because a plain class literal cannot carry the list's element
        // type, which Java erases at runtime.
        Type type = new TypeToken<ArrayList<SendProblemGetParamsEntity>>() {
        }.getType();
        mSendProblemGetParamsEntity = gson.fromJson(jsonObject.toString(), type);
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
        return "user/feedback-type.json";
    }

    @Override
    protected boolean isNeedToken() {
        return false;
    }

}

/*
 * Fetches a list from params/get-sms-icode.json without a login token. The JSON array reply is
 * parsed with Gson into a list of GetSmsIcodeEntity, and then the listener is notified.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetSmsIcodeEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class GetSmsIcodeLogic extends BaseNetLogic {

    /**
     * Null until a success reply assigns the parsed list.
     */
    public List<GetSmsIcodeEntity> mGetSmsIcodeEntity;

    @Override
    protected void onOperationSuccess(String response) {
        JSONArray jsonArray = JsonStringToJSONArray(response);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass carries the full generic type, so Gson builds
        // GetSmsIcodeEntity elements rather than untyped maps.
        Type type = new TypeToken<ArrayList<GetSmsIcodeEntity>>() {
        }.getType();
        mGetSmsIcodeEntity = gson.fromJson(jsonArray.toString(), type);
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
        return "params/get-sms-icode.json";
    }

    @Override
    protected boolean isNeedToken() {
        return false;
    }

}

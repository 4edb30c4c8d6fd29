/*
 * Fetches the supported settlement currencies from "params/get-all-support-currency.json" with a
 * token and no extra parameters. Gson maps the response array into mGetAllSupportCurrencyEntity.
 * The list is null before the first success and is replaced on every success after that.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetAllSupportCurrencyEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * 所有结算币种
 */

public class GetAllSupportCurrencyLogic extends BaseNetLogic {
    public List<GetAllSupportCurrencyEntity> mGetAllSupportCurrencyEntity;

    @Override
    protected String getUrl_MethodName() {
        return "params/get-all-support-currency.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }



    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {
        JSONArray jsonArray=JsonStringToJSONArray(ResultJsonString);
        // The TypeToken carries the element type, so each array item becomes a
        // GetAllSupportCurrencyEntity instead of a generic map.
        Type fooType = new TypeToken<ArrayList<GetAllSupportCurrencyEntity>>(){}.getType();
        mGetAllSupportCurrencyEntity = new Gson().fromJson(jsonArray.toString(),fooType);
        mCommonSuccessOrFailedListener.onSuccess();
    }
    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }
}

/*
 * Reads one business parameter from params/get-bussiness-params.json, sending a key and the login
 * token. The reply is parsed with Gson into mGetBussinessParamsEntity. setParams has to run before
 * the request so that key is filled.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetBussinessParamsEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetBussinessParamsLogic extends BaseNetLogic{

    public GetBussinessParamsEntity mGetBussinessParamsEntity;

    /**
     * Null until setParams runs; a HashMap accepts a null value, so an unset key goes into the
     * request map as a null entry rather than failing here.
     */
    public String key;

    /**
     * Takes no argument and always sets the same fixed key.
     */
    public void setParams() {
        key="OPEN_QUA_MERCHANT_BANK";
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("key",key);
        return params;
    }

    @Override
    protected void onOperationSuccess(String responseString) {
        JSONObject jsonObject = JsonStringToJSONObject(responseString);
        Gson gson = new Gson();
        mGetBussinessParamsEntity=gson.fromJson(jsonObject.toString(),GetBussinessParamsEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "params/get-bussiness-params.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Looks up a record at store-pay/num-store-info.json by a type and a user identifier. Callers call
 * setParams first; getRequestParams then copies both values into the request map. A successful
 * reply is parsed into mGetUserNumberEntity before the listener is notified.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetUserNumberEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetUserNumberLogic extends BaseNetLogic {

    /**
     * Null until the first successful response, after which each success replaces it with a new
     * object.
     */
    public GetUserNumberEntity mGetUserNumberEntity;
    public String type;//判断类型
    public String no; //用户唯一标识

    public void setParams(String type, String no) {
        this.type = type;
        this.no = no;
    }

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject mJsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mGetUserNumberEntity = gson.fromJson(mJsonObject.toString(), GetUserNumberEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        // Both keys are put even if setParams was never called. HashMap accepts null values, so
        // the map then carries type and no as null.
        mParamsMap.put("type", type);
        mParamsMap.put("no", no);
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "store-pay/num-store-info.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

}

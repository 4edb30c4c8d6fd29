/*
 * Fetches the parameters for one column from params/get-column-params.json, sending six fields
 * with the login token. The reply is parsed with Gson into mGetExchangeTransformParamsEntity. Two
 * setters fill the fields: setCommonParams sets column_id and setParams sets the other five.
 * getRequestParams copies all six whether or not they were set.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetExchangeTransformParamsEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetExchangeTransformParamsLogic extends BaseNetLogic {

    /**
     * Empty entity until a success reply replaces it.
     */
    public GetExchangeTransformParamsEntity mGetExchangeTransformParamsEntity = new GetExchangeTransformParamsEntity();

    public String column_id;
    public String to_num;
    public String to_phone;
    public String trade_type;
    public String currency_type;
    public String currency_sub_type;

    /**
     * Kept apart from setParams, so column_id stays as set while the other five values change
     * between requests.
     */
    public void setCommonParams(String column_id) {
        this.column_id = column_id;
    }

    /**
     * Overwrites all five fields on every call, so passing null for one clears the value left by
     * an earlier call.
     */
    public void setParams(String to_num,
                          String to_phone,
                          String trade_type,
                          String currency_type,
                          String currency_sub_type) {
        this.to_num = to_num;
        this.to_phone = to_phone;
        this.trade_type = trade_type;
        this.currency_type = currency_type;
        this.currency_sub_type = currency_sub_type;
    }

    /**
     * Any field that neither setter has filled goes into the map as null, which HashMap allows.
     */
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("column_id", column_id);
        params.put("to_num", to_num);
        params.put("to_phone", to_phone);
        params.put("trade_type", trade_type);
        params.put("currency_type", currency_type);
        params.put("currency_sub_type", currency_sub_type);
        return params;
    }

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject jsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mGetExchangeTransformParamsEntity = gson.fromJson(jsonObject.toString(), GetExchangeTransformParamsEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "params/get-column-params.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

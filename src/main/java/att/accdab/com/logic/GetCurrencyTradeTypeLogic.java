/*
 * Fetches data from trade/currency-trade-num.json for the type given to setParams, using the login
 * token. The reply is parsed with Gson into mGetCurrencyTradeTypeEntity before the listener is
 * told.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetCurrencyTradeTypeEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetCurrencyTradeTypeLogic extends BaseNetLogic {

    /**
     * Null until a success reply is parsed.
     */
    public GetCurrencyTradeTypeEntity mGetCurrencyTradeTypeEntity;

    /**
     * Private, so setParams is the only way to fill it; if left unset, it is sent as a null entry.
     */
    private String type;

    public void setParams(String type) {

        this.type = type;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("type", type);
        return params;
    }

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject jsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mGetCurrencyTradeTypeEntity = gson.fromJson(jsonObject.toString(), GetCurrencyTradeTypeEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "trade/currency-trade-num.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

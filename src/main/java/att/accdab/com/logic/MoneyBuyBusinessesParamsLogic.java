/*
 * Gets the price for buying a qualification with a given pay type from
 * store/get-buy-qua-price.json. The JSON reply is parsed into mMoneyBuyBusinessesParamsEntity
 * before the listener hears onSuccess. Failures pass the message and code on unchanged.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.MoneyBuyBusinessesParamsEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class MoneyBuyBusinessesParamsLogic extends BaseNetLogic {

    /**
     * Starts as an empty entity so it is not null before the first reply. Each success replaces it
     * with a new object.
     */
    public MoneyBuyBusinessesParamsEntity mMoneyBuyBusinessesParamsEntity = new MoneyBuyBusinessesParamsEntity();
    /**
     * Private, so it can be set only through setParams. It is sent as null if that method was
     * never called.
     */
    private String pay_type;//支付方式

    public void setParams(String pay_type) {
        this.pay_type = pay_type;
    }

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject mjsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mMoneyBuyBusinessesParamsEntity = gson.fromJson(mjsonObject.toString(), MoneyBuyBusinessesParamsEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        mParamsMap.put("pay_type", pay_type);
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "store/get-buy-qua-price.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

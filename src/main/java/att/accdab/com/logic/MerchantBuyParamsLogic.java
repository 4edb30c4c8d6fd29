/*
 * Gets payment parameters for one merchant price id from merchant/get-merchant-pr-price.json. The
 * reply is parsed into a MoneyBuyBusinessesParamsEntity, the same entity type that
 * MoneyBuyBusinessesParamsLogic fills. The listener is told afterwards.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.MoneyBuyBusinessesParamsEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class MerchantBuyParamsLogic extends BaseNetLogic {

    /**
     * Starts as an empty entity; each successful reply replaces it with a new object.
     */
    public MoneyBuyBusinessesParamsEntity mMoneyBuyBusinessesParamsEntity = new MoneyBuyBusinessesParamsEntity();
    public String id;//价格id

    public void setParams(String id) {
        this.id = id;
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
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        // The id is sent as null if setParams was never called.
        mParamsMap.put("id", id);
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "merchant/get-merchant-pr-price.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Lists pay orders from one of two endpoints, chosen by isShopOrder and called with the login
 * token: store-pay orders by default, person-pay orders when the flag is false. setParams stores
 * eight filter and paging values, and getRequestParams copies them into the request. A success
 * reply is parsed with Gson into mGetMoneyQrRecodeEntity.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetMoneyQrRecodeEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetMoneyQrRecodeLogic extends BaseNetLogic {

    /**
     * Defaults to true and is read each time getUrl_MethodName runs, so set it before the request
     * goes out to switch endpoints.
     */
    public boolean isShopOrder = true;

    /**
     * Empty entity until a success reply replaces it.
     */
    public GetMoneyQrRecodeEntity mGetMoneyQrRecodeEntity = new GetMoneyQrRecodeEntity();

    public String currency_type;
    public String status;
    public String is_store;
    public String is_account_book;
    public String start_time;
    public String end_time;
    public String page;
    public String limit;

    /**
     * All eight values are passed as strings, including times, flags and paging numbers; any
     * passed as null go into the map as null entries.
     */
    public void setParams(String currency_type,
                          String status,
                          String is_store,
                          String is_account_book,
                          String start_time,
                          String end_time,
                          String page,
                          String limit) {
        this.currency_type = currency_type;
        this.status = status;
        this.is_store = is_store;
        this.is_account_book = is_account_book;
        this.start_time = start_time;
        this.end_time = end_time;
        this.page = page;
        this.limit = limit;
    }

    @Override
    protected String getUrl_MethodName() {
        // True gives store-pay/pay-order-list.json and false gives
        // person-pay/ppay-order-list.json.
        if (isShopOrder) {
            return "store-pay/pay-order-list.json";
        } else {
            return "person-pay/ppay-order-list.json";
        }
    }

    /**
     * The same eight parameters are sent whichever endpoint isShopOrder selects.
     */
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("currency_type", currency_type);
        params.put("status", status);
        params.put("is_store", is_store);
        params.put("is_account_book", is_account_book);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("page", page);
        params.put("limit", limit);
        return params;
    }

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject jsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mGetMoneyQrRecodeEntity = gson.fromJson(jsonObject.toString(), GetMoneyQrRecodeEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Sends a purchase request to "engine/ep-buy.json" carrying engine_type, pay_mutil, price and
 * pay_pwd, all as strings. setParams converts only pay_pwd, with Md5Tool.md5, and getRequestParams
 * copies the four fields into the map under identical keys. On success nothing is read from the
 * response and only onSuccess is called.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * 购买电子币
 */

public class EngineEpBuyLogic extends BaseNetLogic {

    public String engine_type;
    public String pay_mutil;
    public String pay_pwd;
    public String price;

    @Override
    protected String getUrl_MethodName() {
        return "engine/ep-buy.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    /**
     * The argument order puts pay_pwd third and price last. Swapping them at a call site would
     * send the price through Md5Tool.md5 and the password as the price.
     */
    public void setParams(String engine_type,String pay_mutil,String pay_pwd,String price){
        this.engine_type=engine_type;
        this.pay_mutil=pay_mutil;
        this.price=price;
        this.pay_pwd=Md5Tool.md5(pay_pwd);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("engine_type",engine_type);
        params.put("pay_mutil",pay_mutil);
        params.put("pay_pwd",pay_pwd);
        params.put("price",price);
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }
}

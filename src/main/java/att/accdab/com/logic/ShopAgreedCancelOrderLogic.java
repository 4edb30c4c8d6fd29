/*
 * Lets a shop accept a customer's request to cancel an order. The order id from setParams is sent
 * to store-pay/pay-order-cancel.json with the login token, and only success or failure reaches the
 * common listener.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/**
 * 同意用户取消订单
 */
public class ShopAgreedCancelOrderLogic extends BaseNetLogic {

    /** 接口参数 */
    public String order_id;

    public ShopAgreedCancelOrderLogic() {
        super();
    }

    /**
     * 同意取消的订单
     * @param order_id
     */
    public void setParams(String order_id) {
        this.order_id = order_id;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        // order_id is null if setParams was not called first, and it is then sent as a null value.
        params.put("order_id", order_id);
        return params;
    }

    @Override
    protected void onOperationSuccess(String dataString) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "store-pay/pay-order-cancel.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

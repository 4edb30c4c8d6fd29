/*
 * Lets a shop refuse a customer's request to cancel an order by sending the order id and a note to
 * store-pay/pay-order-refuse-cancel.json with the login token. The reply body is ignored, and only
 * success or failure is reported.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/**
 * 拒绝用户取消订单的请求
 */
public class ShopNoAgreedCancelOrderLogic extends BaseNetLogic {

    /** 接口参数 */
    public String order_id;

    public String note;

    public ShopNoAgreedCancelOrderLogic() {
        super();
    }

    /**
     * 拒绝用户取消订单的请求
     * @param order_id
     * @param note
     */
    public void setParams(String order_id, String note) {
        this.order_id = order_id;
        this.note = note;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("order_id", order_id);
        // The note goes out as given; this class adds no default when it is empty or null.
        params.put("note", note);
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
        return "store-pay/pay-order-refuse-cancel.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

}

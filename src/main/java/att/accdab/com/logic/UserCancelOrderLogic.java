/*
 * Files a cancellation request for an order by sending order_id and a free-text note to
 * store-pay/pay-order-cancel-apply.json with the token. The reply body is not read. The caller
 * learns the result only through the listener, with the server's message and code on failure.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/**
 * 取消订单申请
 *
 */
public class UserCancelOrderLogic extends BaseNetLogic {

    public String order_id,note;

    public void setParams(String order_id, String note) {
        this.order_id = order_id;
        this.note = note;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> hashMap) {
        hashMap.put("order_id", order_id);
        hashMap.put("note", note);
        return hashMap;
    }

    @Override
    protected void onOperationSuccess(String resultStr) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "store-pay/pay-order-cancel-apply.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

}

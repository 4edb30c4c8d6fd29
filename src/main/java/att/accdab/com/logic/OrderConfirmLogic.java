/*
 * Confirms a store-pay order by sending its order_id to store-pay/pay-order-confirm.json with a
 * token. The reply body is not parsed: the shared listener learns only whether the call succeeded.
 * Failures pass the server's message and code through.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/*
* 订单确认
* */
public class OrderConfirmLogic extends BaseNetLogic {

    public OrderConfirmLogic() {
        super();
    }

    public String order_id;

    public void setParams(String order_id){
        this.order_id = order_id;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        // setParams must run first; otherwise order_id is put as null.
        params.put("order_id",order_id);
        return params;
    }

    @Override
    protected void onOperationSuccess(String json) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "store-pay/pay-order-confirm.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

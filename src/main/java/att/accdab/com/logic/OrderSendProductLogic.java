/*
 * Marks a store-pay order as shipped by sending order_id and waybill details to
 * store-pay/pay-order-delivery.json. The caller fills all four values with setParams, and the
 * params hook copies them into the map. The reply body is ignored: the shared listener gets only
 * onSuccess, or the failure message and code.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/*
* 订单发货
* */
public class OrderSendProductLogic extends BaseNetLogic {

    public OrderSendProductLogic() {
        super();
    }

    /**
     * waybill_flag and waybill_note are put even when null or empty. No field is validated here.
     */
    public String order_id,waybill_id,waybill_flag,waybill_note;

    public void setParams(String order_id,String waybill_id,String waybill_flag,String waybill_note){
        this.order_id = order_id;
        this.waybill_id = waybill_id;
        this.waybill_flag = waybill_flag;
        this.waybill_note = waybill_note;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("order_id",order_id);
        params.put("waybill_id",waybill_id);
        params.put("waybill_flag",waybill_flag);
        params.put("waybill_note",waybill_note);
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
        return "store-pay/pay-order-delivery.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

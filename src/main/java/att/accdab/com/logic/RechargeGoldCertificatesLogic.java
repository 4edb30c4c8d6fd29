/*
 * Requests a gold-coupon top-up from third/yjs-gold-coupon.json, passing a type and three yjs_
 * values: an order id, a register number and a phone number. setParams stores them and the params
 * hook sends all four. The reply body is ignored, so the shared listener hears only success, or
 * failure with message and code.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/**
* 充值金券
* */
public class RechargeGoldCertificatesLogic extends BaseNetLogic{

    public RechargeGoldCertificatesLogic() {
        super();
    }

    /**
     * Each value is sent as given, with no format check. Any value not set stays null and is still
     * put into the map.
     */
    public String type, yjs_order_id, yjs_register_number, yjs_telphone;

    public void setParams(String type,String yjs_order_id,String yjs_register_number, String yjs_telphone){
        this.type = type;
        this.yjs_order_id = yjs_order_id;
        this.yjs_register_number = yjs_register_number;
        this.yjs_telphone = yjs_telphone;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("type",type);
        params.put("yjs_order_id", yjs_order_id);
        params.put("yjs_register_number",yjs_register_number);
        params.put("yjs_telphone",yjs_telphone);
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
        return "third/yjs-gold-coupon.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

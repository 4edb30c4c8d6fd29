/*
 * Cancels a payment order by sending order_id to store-pay/pay-order-cancel.json with the token.
 * Nothing is read from a successful reply; the listener just gets onSuccess, or onFailed with the
 * server's message and code. setParams must run first, otherwise the map holds null for order_id.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/**
 * 取消支付订单
 * 
 *
 */
public class StorePayOrderCancelLogic extends BaseNetLogic{

	public String order_id;
	
	public void setParams(String order_id){
		this.order_id = order_id;
	}
	
	@Override
	protected HashMap<String, String> getRequestParams(
			HashMap<String, String> hashMap) {
		hashMap.put("order_id", order_id);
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
		return "store-pay/pay-order-cancel.json";
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}

}

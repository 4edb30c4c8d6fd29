/*
 * Sends id to store/hilltop-quota-apply-check.json with the token to check a quota application.
 * The reply body is ignored, so the outcome reaches the caller only as the listener's onSuccess,
 * or as onFailed with the server's message and code.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/**
 * 额度申请检查
 *
 */
public class ShopPlacesQuotaApplyCheckLogic extends BaseNetLogic{

	public String id;

	public void setParams( String id){
		this.id = id;

	}

	@Override
	protected HashMap<String, String> getRequestParams(
			HashMap<String, String> hashMap) {
		hashMap.put("id", id);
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
		return "store/hilltop-quota-apply-check.json";
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}

}

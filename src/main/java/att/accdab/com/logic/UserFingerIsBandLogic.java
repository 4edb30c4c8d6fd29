/*
 * Asks app/is-bind-fingerprint.json whether fingerprint login is bound, with the token and no
 * parameters of its own. The reply body is ignored, so the answer reaches the caller only as
 * onSuccess, or as onFailed with the server's message and code.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/**
 * 是否绑定指纹登录
 * 
 *
 */
public class UserFingerIsBandLogic extends BaseNetLogic{

	@Override
	protected void onOperationSuccess(String resultStr) {
		mCommonSuccessOrFailedListener.onSuccess();
	}

	@Override
	protected void onOperationFailed(String message, String code) {
		mCommonSuccessOrFailedListener.onFailed(message, code);
	}

	@Override
	protected HashMap<String, String> getRequestParams(
			HashMap<String, String> hashMap) {
		return hashMap;
	}

	@Override
	protected String getUrl_MethodName() {
		return "app/is-bind-fingerprint.json";
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}

}

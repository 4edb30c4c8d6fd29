/*
 * Asks store/is-invited.json whether the merchant was invited by an invitation code, with the
 * token and no parameters of its own. Gson maps the reply onto mStoreisInvitedEntity, so the field
 * holds the answer when the listener's onSuccess runs. Failures go to onFailed unchanged.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.StoreisInvitedEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 商家是否被邀请码邀请
 * 
 *
 */
public class StoreisInvitedLogic extends BaseNetLogic{
	
	public StoreisInvitedEntity mStoreisInvitedEntity = new StoreisInvitedEntity();

	@Override
	protected void onOperationSuccess(String resultStr) {
		JSONObject jsonObject = JsonStringToJSONObject(resultStr);
		Gson gson = new Gson();
		mStoreisInvitedEntity = gson.fromJson(jsonObject.toString(), StoreisInvitedEntity.class);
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
		return "store/is-invited.json";
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}

}

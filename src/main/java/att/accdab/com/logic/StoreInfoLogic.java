/*
 * Reads the merchant's information from user/store-info.json, a token request with no parameters
 * of its own. On success Gson replaces mStoreInfoEntity with a new object built from the reply,
 * and then the listener is notified. Until then the field holds an empty entity.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.StoreInfoEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 商家的信息
 * 
 */
public class StoreInfoLogic extends BaseNetLogic{
	
	public StoreInfoEntity mStoreInfoEntity = new StoreInfoEntity();

	@Override
	protected void onOperationSuccess(String resultStr) {
		JSONObject jsonObject = JsonStringToJSONObject(resultStr);
		Gson gson = new Gson();
		mStoreInfoEntity = gson.fromJson(jsonObject.toString(), StoreInfoEntity.class);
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
		return "user/store-info.json";
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}


}

/*
 * Loads the list of quota ways from store/hilltop-quota-ways.json with the token. It adds no
 * parameters of its own and hands back the map it receives unchanged. On success Gson fills
 * mShopPlacesWaysEntity before onSuccess fires; on failure the server's message and code are
 * passed through untouched.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.ShopPlacesWaysEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 额度方式列表
 * 
 */
public class ShopPlacesWaysLogic extends BaseNetLogic{
	
	public ShopPlacesWaysEntity mShopPlacesWaysEntity = new ShopPlacesWaysEntity();

	@Override
	protected void onOperationSuccess(String resultStr) {
		JSONObject jsonObject = JsonStringToJSONObject(resultStr);
		Gson gson = new Gson();
		mShopPlacesWaysEntity = gson.fromJson(jsonObject.toString(), ShopPlacesWaysEntity.class);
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
		return "store/hilltop-quota-ways.json";
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}

}

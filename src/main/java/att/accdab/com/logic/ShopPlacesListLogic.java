/*
 * Requests one page of the store/hilltop-quota.json list, sending page and limit with the token.
 * On success Gson parses the whole JSON reply into mShopPlacesListEntity, and only then is the
 * shared success/failure listener told. setParams must be called before the request so that both
 * query values are set.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.ShopPlacesListEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 获取site列表
 * 
 */
public class ShopPlacesListLogic extends BaseNetLogic{
	
	public String page,limit;
	/**
	 * Starts as an empty entity, so reading it before a reply does not give null. Each successful
	 * reply replaces the whole object.
	 */
	public ShopPlacesListEntity mShopPlacesListEntity = new ShopPlacesListEntity();
	
	public void setParams(String page,String limit){
		this.page = page;
		this.limit = limit;
	}

	@Override
	protected HashMap<String, String> getRequestParams(
			HashMap<String, String> hashMap) {
		hashMap.put("page", page);
		hashMap.put("limit", limit);
		return hashMap;
	}

	@Override
	protected void onOperationSuccess(String resultStr) {
		JSONObject jsonObject = JsonStringToJSONObject(resultStr);
		Gson gson = new Gson();
		mShopPlacesListEntity = gson.fromJson(jsonObject.toString(), ShopPlacesListEntity.class);
		mCommonSuccessOrFailedListener.onSuccess();
	}

	@Override
	protected void onOperationFailed(String message, String code) {
		mCommonSuccessOrFailedListener.onFailed(message, code);
	}

	@Override
	protected String getUrl_MethodName() {
		return "store/hilltop-quota.json";
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}

}

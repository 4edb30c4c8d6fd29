/*
 * Fetches the data for the merchant's home management screen from store/get-manage-data.json, with
 * the token and no extra parameters. Gson maps the reply onto mStoreGetManageDataEntity, which
 * starts as an empty entity and is replaced wholesale on each success before onSuccess is called.
 * Failures pass the server's message and code straight to the listener.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.StoreGetManageDataEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 获取商家首页管理界面的数据
 * 
 *
 */
public class StoreGetManageDataLogic extends BaseNetLogic{
	
	public StoreGetManageDataEntity mStoreGetManageDataEntity = new StoreGetManageDataEntity();

	@Override
	protected void onOperationSuccess(String resultStr) {
		JSONObject jsonObject = JsonStringToJSONObject(resultStr);
		Gson gson = new Gson();
		mStoreGetManageDataEntity = gson.fromJson(jsonObject.toString(), StoreGetManageDataEntity.class);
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
		return "store/get-manage-data.json";
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}


}

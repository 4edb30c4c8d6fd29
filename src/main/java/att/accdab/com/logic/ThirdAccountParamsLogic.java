/*
 * Fetches the parameters of a third-party account, chosen by account_tag, from
 * person-pay/third-account-params.json with the token. setParams stores the tag and
 * getRequestParams adds it to the request map. A successful reply is mapped by Gson onto
 * mThirdAccountParamsEntity before the listener's onSuccess, so the entity is ready when the
 * callback runs.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.ThirdAccountParamsEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 获取第三方账户参数
 * 
 *
 */
public class ThirdAccountParamsLogic extends BaseNetLogic{

	public String account_tag;
	
	public ThirdAccountParamsEntity mThirdAccountParamsEntity = new ThirdAccountParamsEntity();
	
	public void setParams(String account_tag){
		this.account_tag = account_tag;
	}
	
	@Override
	protected HashMap<String, String> getRequestParams(
			HashMap<String, String> hashMap) {
		hashMap.put("account_tag", account_tag);
		return hashMap;
	}

	@Override
	protected void onOperationSuccess(String resultStr) {	
		JSONObject jsonObject = JsonStringToJSONObject(resultStr);
		Gson gson = new Gson();
		mThirdAccountParamsEntity = gson.fromJson(jsonObject.toString(), ThirdAccountParamsEntity.class);
		
		mCommonSuccessOrFailedListener.onSuccess();
	}

	@Override
	protected void onOperationFailed(String message, String code) {
		mCommonSuccessOrFailedListener.onFailed(message, code);
	}

	@Override
	protected String getUrl_MethodName() {
		return "person-pay/third-account-params.json";
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}

}

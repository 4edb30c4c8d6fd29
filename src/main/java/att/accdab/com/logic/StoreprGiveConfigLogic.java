/*
 * Saves the merchant's reward configuration by sending give_rate, get_rate and start_amount to
 * store/pr-give-config.json with the token. The three values travel as the strings given to
 * setParams, with no parsing or range check here, so validity is left to the server. A success
 * reply carries no data that the code reads.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/**
 * 店铺-商家奖励配置
 * 
 *
 */
public class StoreprGiveConfigLogic extends BaseNetLogic{

	public String give_rate,get_rate,start_amount;
	
	public void setParams(String give_rate , String get_rate, String start_amount){
		this.give_rate = give_rate;
		this.get_rate = get_rate;
		this.start_amount = start_amount;
	}
	
	@Override
	protected HashMap<String, String> getRequestParams(
			HashMap<String, String> hashMap) {
		hashMap.put("give_rate", give_rate);
		hashMap.put("get_rate", get_rate);
		hashMap.put("start_amount", start_amount);
		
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
		return "store/pr-give-config.json";
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}

}

/*
 * Gets a merchant list from user/transfer-cancel-merchant.json, filtered by the op_type sent with
 * the token. The reply must be a JSON array. Gson, given a TypeToken for an ArrayList of
 * TransferCancelMerchantEntity, turns it into a typed list and stores it in
 * mTransferCancelMerchantEntity before onSuccess fires.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.TransferCancelMerchantEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * 获取商户列表
 * 
 *
 */
public class TransferCancelMerchantLogic extends BaseNetLogic{

	public String op_type;
	
	/**
	 * Null until the first successful reply, since it has no initial value, so callers must not
	 * read it before onSuccess.
	 */
	public List<TransferCancelMerchantEntity> mTransferCancelMerchantEntity ;
	
	public void setParams( String op_type){
		this.op_type = op_type;

	}
	
	@Override
	protected HashMap<String, String> getRequestParams(
			HashMap<String, String> hashMap) {
		hashMap.put("op_type", op_type);
		return hashMap;
	}

	@Override
	protected void onOperationSuccess(String resultStr) {	
		JSONArray jsonArray = JsonStringToJSONArray(resultStr);
		Gson gson = new Gson();
		Type type = new TypeToken<ArrayList<TransferCancelMerchantEntity>>() {}.getType();
		mTransferCancelMerchantEntity = gson.fromJson(jsonArray.toString(), type);
		mCommonSuccessOrFailedListener.onSuccess();
	}

	@Override
	protected void onOperationFailed(String message, String code) {
		mCommonSuccessOrFailedListener.onFailed(message, code);
	}

	@Override
	protected String getUrl_MethodName() {
		return "user/transfer-cancel-merchant.json";
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}

}

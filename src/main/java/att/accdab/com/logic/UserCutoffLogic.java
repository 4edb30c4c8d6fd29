/*
 * Lifts the limit on wrong payment-password attempts by sending the payment password to
 * user/cutoff.json with the token. setParams stores the password only as its Md5Tool.md5 digest,
 * so in this class the raw value never enters the request map. A success reply carries nothing
 * that the code reads.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * 消除支付密码错误次数的限制
 * 
 *
 */
public class UserCutoffLogic extends BaseNetLogic{

	public String pay_pwd;
	
	public void setParams( String pay_pwd){
		this.pay_pwd = Md5Tool.md5(pay_pwd);
	}
	
	@Override
	protected HashMap<String, String> getRequestParams(
			HashMap<String, String> hashMap) {
		hashMap.put("pay_pwd", pay_pwd);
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
		return "user/cutoff.json";
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}

}

/*
 * Resets a forgotten login password by sending phone, code and the new password twice to
 * user/find-login-pwd.json, flagged as needing the token. setParams replaces both password fields
 * with their Md5Tool.md5 digests. The two digests match only when the two typed values match.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * 忘记登录密码
 * 
 *
 */
public class UserFindLoginPasswordLogic extends BaseNetLogic{

	public String phone,code,login_pwd,confirm_login_pwd;
	
	public void setParams(String phone, String code, String login_pwd, String confirm_login_pwd){
		this.phone = phone;
		this.code = code;
		this.login_pwd = Md5Tool.md5(login_pwd);
		this.confirm_login_pwd = Md5Tool.md5(confirm_login_pwd);
	}
	
	@Override
	protected HashMap<String, String> getRequestParams(
			HashMap<String, String> hashMap) {
		hashMap.put("phone", phone);
		hashMap.put("code", code);
		hashMap.put("login_pwd", login_pwd);
		hashMap.put("confirm_login_pwd", confirm_login_pwd);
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
		return "user/find-login-pwd.json";
	}

	@Override
	protected boolean isNeedToken() {
		return true;
	}

}

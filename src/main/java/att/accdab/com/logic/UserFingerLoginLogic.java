/*
 * Logs in by fingerprint through user/finger-login.json without a token, sending is_allow with a
 * timestamp and a signature built from both. On success the reply becomes the shared UserSession's
 * UserInfoEntity and the session is marked logged in. The info is then cached before the listener
 * hears of success.
 */
package att.accdab.com.logic;

import att.accdab.com.ThisApplication;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.logic.util.AppInfoTool;
import att.accdab.com.attexlogic.moudel.util.Md5Tool;
import att.accdab.com.attexlogic.moudel.util.SystemInfoTool;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.logic.util.cache.CacheLoginInfo;
import att.accdab.com.util.DateTool;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 指纹登录
 * 
 *
 */
public class UserFingerLoginLogic extends BaseNetLogic{

	public String is_allow,sign,req_time;
	
	public void setParams( String is_allow){
		this.is_allow = is_allow;
		// req_time and sign are fixed here, when setParams runs, so a request sent later still
		// carries this time. Call setParams again to refresh them.
		this.req_time = DateTool.getCurrentDataMillisecond() + "";
		this.sign = encryptions(is_allow,AppInfoTool.getDevID(),req_time);
	}
	
	private String encryptions(String is_allow,String imsi,String req_time) {
		   String encryption = null;
		   // The signature is the md5 of a concatenation, in this order: is_allow, the md5 of the
		   // device id passed in as imsi, the md5 of SystemInfoTool.MacAddress as read at this
		   // moment, req_time, and a fixed key string.
		   encryption = Md5Tool.md5(is_allow + Md5Tool.md5(imsi) + Md5Tool.md5(SystemInfoTool.MacAddress) + req_time + "YOUR_SIGN_KEY");
		return encryption;
	}
	
	@Override
	protected HashMap<String, String> getRequestParams(
			HashMap<String, String> hashMap) {
		hashMap.put("is_allow", is_allow);
		hashMap.put("sign", sign);
		hashMap.put("req_time", req_time);
		return hashMap;
	}

	@Override
	protected void onOperationSuccess(String resultStr) {
		JSONObject jsonObject = JsonStringToJSONObject(resultStr);
		Gson gson = new Gson();
		UserSession.getUserSession().mUserInfoEntity = gson.fromJson(jsonObject.toString(), UserInfoEntity.class);
		UserSession.getUserSession().setIsLogin(true);
		CacheLoginInfo.saveLoginInfo(ThisApplication.getContextObject(), UserSession.getUserSession().mUserInfoEntity);
		mCommonSuccessOrFailedListener.onSuccess();
	}

	@Override
	protected void onOperationFailed(String message, String code) {
		mCommonSuccessOrFailedListener.onFailed(message, code);
	}

	@Override
	protected String getUrl_MethodName() {
		return "user/finger-login.json";
	}

	@Override
	protected boolean isNeedToken() {
		return false;
	}

}

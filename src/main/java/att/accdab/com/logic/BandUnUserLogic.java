/*
 * Sends the phone, SMS code, login password and payment password to app/un-bind.json. Both
 * passwords pass through Md5Tool.md5 in setParams, and only the outcome reaches the listener.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

public class BandUnUserLogic extends BaseNetLogic {
    public String sms_code;//短信验证码
    public String phone;//手机号
    public String login_pwd;//登录密码
    public String pay_pwd;//支付密码
    /**
     * The argument order is phone then sms_code, unlike the field order above, and swapping them
     * still compiles.
     */
    public void setParams(String phone,String sms_code,String login_pwd,String pay_pwd){
        this.sms_code = sms_code;
        this.phone = phone;
        this.login_pwd = Md5Tool.md5(login_pwd);
        this.pay_pwd = Md5Tool.md5(pay_pwd);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("sms_code",sms_code);
        params.put("phone",phone);
        params.put("login_pwd",login_pwd);
        params.put("pay_pwd",pay_pwd);
        return params;
    }

    @Override
    protected void onOperationSuccess(String result) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "app/un-bind.json";
    }

    @Override
    protected boolean isNeedToken() {
        // Reports that no token is needed, unlike every other request class in this document.
        return false;
    }
}

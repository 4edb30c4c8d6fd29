/*
 * Sends a fingerprint-unbind request with a phone number, SMS code and two passwords. setParams
 * stores the values and getRequestParams copies them into the request map. The success and failure
 * hooks pass the outcome to the shared listener without reading the reply body. Call setParams
 * first, or the four keys go out with null values.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * @desc 指纹登录解绑
 */
public class UserFingerUnBandLogic extends BaseNetLogic
{

    public String phone;
    public String sms_code;
    public String login_pwd;
    public String pay_pwd;

    public void setParams(String phone, String sms_code, String login_pwd, String pay_pwd)
    {
        this.phone = phone;
        this.sms_code = sms_code;

        // Both passwords go through Md5Tool.md5 when stored, so the fields and the request carry
        // the transformed values, not the typed input.
        this.login_pwd = Md5Tool.md5(login_pwd);
        this.pay_pwd = Md5Tool.md5(pay_pwd);

    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params)
    {
        params.put("phone", phone);
        params.put("sms_code", sms_code);
        params.put("login_pwd", login_pwd);
        params.put("pay_pwd", pay_pwd);
        return params;
    }

    @Override
    protected void onOperationSuccess(String listener_info)
    {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code)
    {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName()
    {
        return "app/un-bind-fingerprint.json";
    }

    @Override
    protected boolean isNeedToken()
    {
        return true;
    }

}

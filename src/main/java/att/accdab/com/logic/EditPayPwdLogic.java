/*
 * Changes the payment password at "user/edit-pay-pwd.json", following the same flow as the
 * login-password change. In setParams the old, new and confirm passwords pass through Md5Tool.md5
 * while phone and code are kept as given. getRequestParams sends all five values, and the response
 * body is not read on success.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * 编辑支付密码
 */

public class EditPayPwdLogic extends BaseNetLogic {
    public String old_pay_pwd;
    public String pay_pwd;
    public String pay_pwd_confirm;
    public String phone;
    public String code;
    @Override
    protected String getUrl_MethodName() {
        return "user/edit-pay-pwd.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    /**
     * This must run before the request is built; otherwise the three password keys carry null
     * instead of a converted value.
     */
    public void setParams(String old_pay_pwd,String pay_pwd,String pay_pwd_confirm,String phone,String code){
        this.old_pay_pwd= Md5Tool.md5(old_pay_pwd);
        this.pay_pwd=Md5Tool.md5(pay_pwd);
        this.pay_pwd_confirm=Md5Tool.md5(pay_pwd_confirm);
        this.phone=phone;
        this.code=code;
    }
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("old_pay_pwd",old_pay_pwd);
        params.put("pay_pwd",pay_pwd);
        params.put("pay_pwd_confirm",pay_pwd_confirm);
        params.put("phone",phone);
        params.put("code",code);
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }


}

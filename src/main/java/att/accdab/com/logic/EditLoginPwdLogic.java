/*
 * Changes the login password through "user/edit-login-pwd.json". setParams runs the old, new and
 * confirm passwords through Md5Tool.md5 and keeps phone and code unchanged, and getRequestParams
 * sends all five. This class does not compare the new and confirm values.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * 修改登录密码
 */

public class EditLoginPwdLogic extends BaseNetLogic {
    public String old_login_pwd;
    public String login_pwd;
    public String login_pwd_confirm;
    public String phone;
    public String code;
    @Override
    protected String getUrl_MethodName() {
        return "user/edit-login-pwd.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    /**
     * Each of the three password arguments is converted separately, so the stored fields never
     * hold the plain text passed in.
     */
    public void setParams(String old_login_pwd,String login_pwd,String login_pwd_confirm,String phone,String code){
        this.old_login_pwd= Md5Tool.md5(old_login_pwd);
        this.login_pwd=Md5Tool.md5(login_pwd);
        this.login_pwd_confirm=Md5Tool.md5(login_pwd_confirm);
        this.phone=phone;
        this.code=code;
    }
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("old_login_pwd",old_login_pwd);
        params.put("login_pwd",login_pwd);
        params.put("login_pwd_confirm",login_pwd_confirm);
        params.put("phone",phone);
        params.put("code",code);
        return params;
    }

    /**
     * Only the outcome is reported; the response body is not read.
     */
    @Override
    protected void onOperationSuccess(String ResultJsonString) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }


}

/*
 * Changes the registration referral number through "user/edit-register-rec.json", sending
 * register_number, telphone and pay_pwd. Only pay_pwd is transformed, by Md5Tool.md5 in setParams;
 * the other two values go out unchanged. The response body is not read, and the listener gets
 * either onSuccess or the failure message and code.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * 修改注册推荐号
 */

public class EditRegisterRecommLogic extends BaseNetLogic {
    public String register_number;
    public String telphone;
    public String pay_pwd;
    @Override
    protected String getUrl_MethodName() {
        return "user/edit-register-rec.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    public void setParams(String register_number,String telphone,String pay_pwd){
        this.register_number=register_number;
        this.telphone=telphone;
        // Converting here means getRequestParams never sees the text passed in.
        this.pay_pwd=Md5Tool.md5(pay_pwd);
    }
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("register_number",register_number);
        params.put("telphone",telphone);
        params.put("pay_pwd",pay_pwd);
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

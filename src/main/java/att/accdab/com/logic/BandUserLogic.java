/*
 * Sends the payment password, passed through Md5Tool.md5 when set, to app/bind.json with a token
 * flagged as needed. The reply body is not read, and success or failure goes straight to the
 * inherited listener.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

public class BandUserLogic extends BaseNetLogic {
    public String pay_pwd;//支付密码
    public void setParams(String pay_pwd){
        this.pay_pwd = Md5Tool.md5(pay_pwd);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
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
        return "app/bind.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

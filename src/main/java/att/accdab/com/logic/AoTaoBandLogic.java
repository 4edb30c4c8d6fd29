/*
 * Sends telphone, address, pay_pwd and attgod_num to user/attgod-address-bind.json under keys of
 * the same names, with a token flagged as needed. The response body is ignored; only success or
 * failure reaches the inherited listener.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

public class AoTaoBandLogic extends BaseNetLogic {
    public String telphone;//手机号
    public String address;//收货地址
    public String pay_pwd;//支付密码
    public String attgod_num;//二维码
    public void setParams(String telphone,String address,String pay_pwd,String attgod_num){
        this.telphone = telphone;
        this.address = address;
        this.attgod_num = attgod_num;
        // The payment password is passed through Md5Tool.md5 when set, so the field and the
        // request hold that result rather than the typed text. Assigning the field directly would
        // skip this step.
        this.pay_pwd = Md5Tool.md5(pay_pwd);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("telphone",telphone);
        params.put("address",address);
        params.put("pay_pwd",pay_pwd);
        params.put("attgod_num",attgod_num);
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
        return "user/attgod-address-bind.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

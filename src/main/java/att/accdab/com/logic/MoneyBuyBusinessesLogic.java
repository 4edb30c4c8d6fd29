/*
 * Buys a store qualification through store/pr-buy-qua-store.json, sending a hashed payment
 * password, a pay type and a pay tag. The reply body is not read; only success, or a failure's
 * message and code, reaches the listener.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

public class MoneyBuyBusinessesLogic extends BaseNetLogic {

    public String pay_pwd;//支付密码
    /**
     * pay_type and pay_tag are private, unlike pay_pwd, so only setParams can fill them.
     */
    private String pay_type;//支付方式
    private String pay_tag;//购买级别

    public void setParams(String pay_pwd, String pay_type, String pay_tag) {
        // The password is kept only as its Md5Tool.md5 result, which is what the request map
        // receives.
        this.pay_pwd = Md5Tool.md5(pay_pwd);
        this.pay_type = pay_type;
        this.pay_tag = pay_tag;
    }

    @Override
    protected void onOperationSuccess(String response) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        mParamsMap.put("pay_pwd", pay_pwd);
        mParamsMap.put("pay_type", pay_type);
        mParamsMap.put("pay_tag", pay_tag);
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "store/pr-buy-qua-store.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

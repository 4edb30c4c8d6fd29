/*
 * Buys a hilltop place-name quota through store/hilltop-quota-buy.json with the login token.
 * setParams takes an id, an amount and the payment password, and only success or failure comes
 * back through the common listener.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * 山头地名购买
 */
public class ShopPlacesBuyLogic extends BaseNetLogic {

    /** 接口参数 */
    public String id;

    public String amount;

    public String pay_pwd;

    public ShopPlacesBuyLogic() {
        super();
    }

    /**
     * 山头地名购买
     * @param id
     * @param amount
     * @param pay_pws
     */
    public void setParams(String id, String amount, String pay_pws) {
        this.id = id;
        this.amount = amount;
        // Only the Md5Tool.md5 result of the password is kept, and it is sent under pay_pwd.
        this.pay_pwd = Md5Tool.md5(pay_pws);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        // All three keys are sent even when unset, as null values.
        params.put("id", id);
        params.put("amount", amount);
        params.put("pay_pwd", pay_pwd);
        return params;
    }

    @Override
    protected void onOperationSuccess(String dataString) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "store/hilltop-quota-buy.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

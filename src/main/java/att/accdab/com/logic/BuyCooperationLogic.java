/*
 * Buys a number of partners through "store/buy-partner-num.json". It sends the amount and the MD5
 * of the pay password, with the token.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * 购买伙伴数量
 */

public class BuyCooperationLogic extends BaseNetLogic {

    /**
     * amount	伙伴数
     * pay_pwd	支付密码(MD5)
     */
    public String amount;
    public String pay_pwd;

    /**
     * The pay_pwd field keeps the Md5Tool digest, not the text passed in. amount is stored as
     * given.
     */
    public void setParams(String amount,String pay_pwd)
    {
        this.amount=amount;
        this.pay_pwd= Md5Tool.md5(pay_pwd);
    }
    @Override
    protected String getUrl_MethodName() {
        return "store/buy-partner-num.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> paramsMap) {
        paramsMap.put("amount",amount);
        paramsMap.put("pay_pwd", pay_pwd);
        return paramsMap;
    }

    @Override
    protected void onOperationSuccess(String jsonString) {
        // No data is read from the reply; the listener is only told that the call succeeded.
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String msg, String code) {
        mCommonSuccessOrFailedListener.onFailed(msg,code);
    }
}

/*
 * Sends an exchange request to "exchange/transform.json" with column_id, pay_amount and pay_pwd.
 * setParams passes pay_pwd through Md5Tool.md5 and keeps the amount as an unparsed string, so any
 * formatting or validation has to happen before this call. The listener learns only success, or
 * the failure message and code.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * 兑换金额
 */

public class ExchangeTransformLogic extends BaseNetLogic {
    public String column_id;
    public String pay_amount;
    public String pay_pwd;

    @Override
    protected String getUrl_MethodName() {
        return "exchange/transform.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    public void setParams(String column_id,String pay_amount,String pay_pwd){
        this.column_id=column_id;
        this.pay_amount=pay_amount;
        this.pay_pwd=Md5Tool.md5(pay_pwd);
    }
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("column_id",column_id);
        params.put("pay_amount",pay_amount);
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

/*
 * Submits a personal-pay QR payment to person-pay/ppay.json and reports only success or failure,
 * because the reply body is ignored. Callers pick one of two setters: setParams for a payment to a
 * register number with rate and multiplier fields, or setParamsByThird for a third-party account.
 * Both pass the payment password through Md5Tool.md5 before storing it. The params hook then
 * writes all nine fields into the request, whichever setter ran.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/*
* 我自己的二维码支付接口
* */
public class MySelfQrPayLogic extends BaseNetLogic {

    public MySelfQrPayLogic() {
        super();
    }

    /**
     * Fields the chosen setter does not touch stay null on a fresh instance, or keep the values
     * from an earlier call if the instance is reused.
     */
    public String register_number,type,amount,pay_pwd,pay_mutil,user_profit_rate,engine_pay_mutil,third_account,account_tag;

    public void setParams(String register_number, String type, String amount , String pay_pwd ,String pay_mutil,String user_profit_rate,String engine_pay_mutil){
        this.register_number = register_number;
        this.type = type;
        this.amount = amount;
        // Only the result of Md5Tool.md5 is kept, so the value sent under pay_pwd is never the
        // password as typed.
        this.pay_pwd = Md5Tool.md5(pay_pwd);
        this.pay_mutil = pay_mutil;
        this.user_profit_rate = user_profit_rate;
        this.engine_pay_mutil = engine_pay_mutil;
    }

    /**
     * Leaves register_number, type, pay_mutil, user_profit_rate and engine_pay_mutil as they were.
     */
    public void setParamsByThird(String amount,String pay_pwd,String third_account, String account_tag){
        this.third_account = third_account;
        this.account_tag = account_tag;
        this.amount = amount;
        this.pay_pwd = Md5Tool.md5(pay_pwd);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {

        // Every key is put even when its field is null, since HashMap accepts null values. For
        // example, after setParamsByThird on a fresh instance, register_number maps to null.
        params.put("register_number",register_number);
        params.put("type",type);
        params.put("amount",amount);
        params.put("pay_pwd",pay_pwd);
        params.put("pay_mutil",pay_mutil);
        params.put("user_profit_rate",user_profit_rate);
        params.put("engine_pay_mutil",engine_pay_mutil);
        params.put("third_account",third_account);
        params.put("account_tag",account_tag);
        return params;
    }

    @Override
    protected void onOperationSuccess(String json) {
        // The json argument is not read, so success carries no data back.
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "person-pay/ppay.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

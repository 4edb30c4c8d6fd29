/*
 * Submits a payment to store-pay/payment.json. setParams stores ten string values, and
 * getRequestParams copies each into the request under the key of the same name. Only success or
 * failure reaches the inherited listener. The payment password is the one value changed on the
 * way, passed through Md5Tool.md5.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

public class AssetsTransferLogic extends BaseNetLogic {
    /**amount 转入的数量
     * type 转入类型
     * pay_pwd 支付密码
     * store_no 力量流动编号
     * note 转账留言
     * **/
    public String amount;
    public String type;
    public String pay_pwd;
    public String store_no;
    public String note;
    //轻松果锁仓天数
    public String pay_mutil;
    //轻松果锁仓后静态收益比例
    public String user_profit_rate;
    //轻松果支付方式是否货到付款
    public String is_delivery;
    //轻松果用户的收货地址编号
    public String address_id;
    //清算雇主支付的金额
    public String engine_pay_mutil;

    /**
     * Arguments are positional strings in the same order as the fields. Only pay_pwd is
     * transformed; the others are sent exactly as given, and nulls are stored as null values in
     * the map.
     */
    public void setParams(String amount,String type,String pay_pwd,String store_no,String note,
                          String pay_mutil,String user_profit_rate,String is_delivery,String address_id,String engine_pay_mutil){
        this.amount = amount;
        this.type = type;
        this.pay_pwd = Md5Tool.md5(pay_pwd);
        this.store_no = store_no;
        this.note = note;
        this.pay_mutil = pay_mutil;
        this.user_profit_rate = user_profit_rate;
        this.is_delivery = is_delivery;
        this.address_id = address_id;
        this.engine_pay_mutil = engine_pay_mutil;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("amount",amount);
        params.put("type",type);
        params.put("pay_pwd",pay_pwd);
        params.put("store_no",store_no);
        params.put("note",note);
        params.put("pay_mutil",pay_mutil);
        params.put("user_profit_rate",user_profit_rate);
        params.put("is_delivery",is_delivery);
        params.put("address_id",address_id);
        params.put("engine_pay_mutil",engine_pay_mutil);
        return params;
    }

    /**
     * The response body is ignored, so callers learn only that the payment call succeeded.
     */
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
        return "store-pay/payment.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Pays for a merchant application price through merchant/apply-pay.json. setParams takes a price
 * id, pay type, password, note and credentials path, storing the password and voucher in
 * transformed form. getRequestParams sends all five values, and the reply body is not read.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;
import att.accdab.com.util.Base64Utils;

import java.util.HashMap;

public class MerchantBuyLogic extends BaseNetLogic {

    public String id;//价格id
    public String ptype;//	支付类型
    public String pay_pwd;//    是	string	        消费密码
    public String note;//	        否	string	        备注
    public String voucher;//	    否	string	        凭证base64

    /**
     * The parameter names differ from the keys they feed: pay_type is sent as ptype,
     * string_content as note, and store_pay_credentials_path as voucher.
     */
    public void setParams(String id,String pay_type,String string_pwd,String string_content,String store_pay_credentials_path){
        this.id=id;
        this.ptype=pay_type;
        this.pay_pwd= Md5Tool.md5(string_pwd);
        this.note=string_content;
        // The voucher field holds the Base64Utils.encode output of the value given, not that value
        // itself.
        this.voucher= Base64Utils.encode(store_pay_credentials_path);
    }

    @Override
    protected void onOperationSuccess(String response) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        mParamsMap.put("id",id);
        mParamsMap.put("ptype",ptype);
        mParamsMap.put("pay_pwd",pay_pwd);
        mParamsMap.put("note",note);
        mParamsMap.put("voucher",voucher);
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "merchant/apply-pay.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Cancels or transfers a merchant through one endpoint, with op_type carrying the chosen
 * operation. One setParams overload fills the cancel fields and the other fills the transfer
 * fields. getRequestParams sends all thirteen keys regardless of which overload ran, and only
 * success or failure is reported back.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * 注销或转让商家
 */
public class MerchantCancelOrTransferLogic extends BaseNetLogic {

    public String op_type;//    是	string	        操作类型
    public String pay_pwd;//    是	string	        支付密码
    public String code;//    否	string	        验证码
    public String merchant_no;//商家号
    public String identity_card_num;//身份证号
    public String to_num;//    否	string
    public String to_real_name;//    否	string
    public String to_phone;//    否	string
    public String province;//    否	string
    public String city;//    否	string
    public String country;//    否	string
    public String village;//    否	string
    public String town;//    否	string

    //注销商家
    public void setParams(String identity_card_num, String pay_pwd, String code, String op_type, String merchant_no) {
        this.identity_card_num = identity_card_num;
        this.pay_pwd = Md5Tool.md5(pay_pwd);
        this.code = code;
        this.op_type = op_type;
        this.merchant_no = merchant_no;
    }

    //转让商家
    public void setParams(final String op_type,final String to_num,final String to_real_name,final String to_phone,final String province,
                          final String city,final String country,final String town,final String village,final String merchant_no,
                          final String code,final String pay_pwd,final String identity_card_num) {
        this.op_type = op_type;
        // Both overloads keep only the Md5Tool.md5 result, so the map carries the hashed password.
        this.pay_pwd = Md5Tool.md5(pay_pwd);
        this.to_num = to_num;
        this.to_real_name = to_real_name;
        this.to_phone = to_phone;
        this.province = province;
        this.city = city;
        this.country = country;
        this.town = town;
        this.village = village;
        this.merchant_no = merchant_no;
        this.code = code;
        this.identity_card_num = identity_card_num;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        // Every key is put every time. HashMap keeps null values, so a cancel request still
        // carries the transfer keys, as null or as values left over from an earlier call.
        mParamsMap.put("identity_card_num", identity_card_num);
        mParamsMap.put("pay_pwd", pay_pwd);
        mParamsMap.put("code", code);
        mParamsMap.put("op_type", op_type);
        mParamsMap.put("merchant_no", merchant_no);
        mParamsMap.put("to_num", to_num);
        mParamsMap.put("to_real_name", to_real_name);
        mParamsMap.put("to_phone", to_phone);
        mParamsMap.put("province", province);
        mParamsMap.put("city", city);
        mParamsMap.put("country", country);
        mParamsMap.put("town", town);
        mParamsMap.put("village", village);
        return mParamsMap;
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
    protected String getUrl_MethodName() {
        return "merchant/cancel-or-transfer-merchant.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

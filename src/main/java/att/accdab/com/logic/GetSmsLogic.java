/*
 * Requests an SMS code for a phone number from index/get-sms.json without a login token. setParams
 * records the phone and sms_type, stamps the current time and computes a sign; getRequestParams
 * then sends phone, sms_type, sign, icode and timestamp. A success reply is not parsed, so the
 * listener call alone tells the caller it worked.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;
import att.accdab.com.util.DateTool;

import java.util.HashMap;

public class GetSmsLogic extends BaseNetLogic {

    /**
     * These constants hold string values for sms_type. Where a Java name differs from its value,
     * as with the two 券券交换 names, only the value is what would be sent.
     */
    public static final String REGISTER = "REGISTER";
    public static final String FIND_LOG_PWD = "FIND_LOG_PWD";
    public static final String EDIT_LOG_PWD = "EDIT_LOG_PWD";
    public static final String RESET_LOG_PWD = "RESET_LOG_PWD";
    public static final String BIND_PHONE = "BIND_PHONE";
    public static final String RESET_PAY_PWD = "RESET_PAY_PWD";
    public static final String EDIT_PAY_PWD = "EDIT_PAY_PWD";
    public static final String FIND_PAY_PWD = "FIND_PAY_PWD";
    public static final String BIND_FINGERPRINT = "BIND_FINGERPRINT";
    public static final String AUTH_REALNAME = "AUTH_REALNAME";
    public static final String MERCHANT_CANCEL = "MERCHANT_CANCEL";
    public static final String MERCHANT_TRANSTER = "MERCHANT_TRANSTER";
    public static final String FORDER_CREATE = "FORDER_CREATE";
    public static final String 券券交换_ADD_TEL = "C2C_ADD_TEL";
    public static final String 券券交换_EDIT_TEL = "C2C_EDIT_TEL";

    public String phone;
    public String sms_type;
    public String serverSign;
    public String timestamp;
    public String icode;


    /**
     * The sign is built from the timestamp, a fixed key string and the phone, passed through
     * Md5Tool.md5. Changing phone afterwards without calling this again leaves a sign made for the
     * old number.
     */
    public void setParams(String phone, String sms_type) {
        this.phone = phone;
        this.sms_type = sms_type;
        timestamp = DateTool.getCurrentTime();
        // Sign over the same timestamp that is sent with the request
        serverSign = Md5Tool.md5(timestamp + "YOUR_SMS_SIGN_KEY" + phone);
        // Empty rather than null, so a request without an icode still sends the key with an empty
        // value.
        icode = "";
    }

    /**
     * Calls the two-argument form first, which resets icode to empty, and then sets icode.
     * Swapping these steps would lose the given icode.
     */
    public void setParams(String phone, String sms_type, String icode) {
        setParams(phone, sms_type);
        this.icode = icode;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("phone", phone);
        params.put("sms_type", sms_type);
        params.put("sign", serverSign);
        params.put("icode", icode);
        params.put("timestamp", timestamp);
        return params;
    }

    /**
     * The response body is not read; only success is reported.
     */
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
        return "index/get-sms.json";
    }

    @Override
    protected boolean isNeedToken() {
        return false;
    }
}

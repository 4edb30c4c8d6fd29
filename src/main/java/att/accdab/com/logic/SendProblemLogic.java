/*
 * Submits a feedback report to user/feedback.json with the login token. setParams stores a note, a
 * category, details of an outside order or payment, a contact and a voucher, and it Base64-encodes
 * the voucher as it stores it. getRequestParams then copies all nine fields into the map. The
 * reply is not read, so the caller learns only success or failure through the common listener.
 */
package att.accdab.com.logic;

import att.accdab.com.util.Base64Utils;

import java.util.HashMap;

/**
 * 反馈问题
 */
public class SendProblemLogic extends BaseNetLogic {

    /** 接口参数 */
    public String note;

    public String type;

    public String out_num;

    public String out_order_id;

    public String out_phone;

    public String amount;

    public String kf_contact;

    public String recharge_way;

    /**
     * Holds Base64Utils.encode's output, not the caller's value.
     */
    public String voucher;

    public SendProblemLogic() {
        super();
    }

    /**
     * 反馈问题用
     * @param note
     * @param type 分类
     * @param out_num
     * @param out_order_id
     * @param out_phone
     * @param amount
     * @param kf_contact
     * @param recharge_way
     * @param voucher
     */
    public void setParams(String note, String type, String out_num, String out_order_id,
            String out_phone, String amount, String kf_contact, String recharge_way, String voucher) {
        this.note = note;
        this.type = type;
        this.out_num = out_num;
        this.out_order_id = out_order_id;
        this.out_phone = out_phone;
        this.amount = amount;
        this.kf_contact = kf_contact;
        this.recharge_way = recharge_way;
        // Encoding happens once here, so callers pass the raw voucher value; the other eight
        // arguments are stored unchanged.
        this.voucher = Base64Utils.encode(voucher);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("note", note);
        params.put("type", type);
        params.put("out_num", out_num);
        params.put("out_order_id", out_order_id);
        params.put("out_phone", out_phone);
        params.put("amount", amount);
        params.put("kf_contact", kf_contact);
        params.put("recharge_way", recharge_way);
        params.put("voucher", voucher);
        return params;
    }

    @Override
    protected void onOperationSuccess(String dataString) {
        // Nothing from dataString is kept.
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "user/feedback.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

}

/*
 * Commits a guaranteed trade to trade/commit.json under the login token. setParams records the
 * counterparty, the trade kinds, the amount and a note, and stores the payment password only as
 * its Md5Tool.md5 result. getRequestParams then copies the eight fields into the map. Only success
 * or failure is reported to the common listener; the reply body is not parsed.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * "担保交易" 提交交易
 */
public class SecuredTransactionsCommitLogic extends BaseNetLogic {

    /** 接口参数 */
    public String to_user_num;

    /**
     * Sent together with to_user_num; this class passes both as given and does not choose between
     * them.
     */
    public String to_user_phone;

    public String trade_type;

    public String type;

    public String type_sub;

    public String pay_pwd;

    public String amount;

    public String note;

    public SecuredTransactionsCommitLogic() {
        super();
    }

    /**
     * 交易条件提交
     * @param to_user_num
     * @param to_user_phone
     * @param trade_type
     * @param type
     * @param type_sub
     * @param pay_pws
     * @param amount
     * @param note
     */
    public void setParams(String to_user_num, String to_user_phone, String trade_type,
            String type, String type_sub, String pay_pws, String amount, String note) {

        this.to_user_num = to_user_num;
        this.to_user_phone = to_user_phone;
        this.trade_type = trade_type;
        this.type = type;
        this.type_sub = type_sub;
        // Only the hashed form is kept; the pay_pws argument itself is not stored.
        this.pay_pwd = Md5Tool.md5(pay_pws);
        this.amount = amount;
        this.note = note;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {

        params.put("to_user_num", to_user_num);
        params.put("to_user_phone", to_user_phone);
        params.put("trade_type", trade_type);
        params.put("type", type);
        params.put("type_sub", type_sub);
        params.put("pay_pwd", pay_pwd);
        params.put("amount", amount);
        params.put("note", note);
        return params;
    }

    @Override
    protected void onOperationSuccess(String dataString) {
        // dataString is unused, so success carries no data back to the caller.
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "trade/commit.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

}

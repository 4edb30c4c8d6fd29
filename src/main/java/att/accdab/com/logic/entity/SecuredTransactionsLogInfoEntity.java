/*
 * Gson fills the detail of one transaction log entry: the sender's and receiver's name, id, phone
 * and register number, plus the trade number, amount, fee and fee text, status code and text, type
 * text, note, and the creation, confirm and revoke times.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 交易日志详情
 */
public class SecuredTransactionsLogInfoEntity {

    /**
     * amount : 1000.00
     * fee_rate_str : 手续费金额
     * revoke_time : 2017-09-20 17:34:25
     * reviewing  审核中
     * cancel 已撤销
     * paid
     * confirming 待确认
     * confirmed 已确认
     * paying
     */
    @SerializedName("from_user_name")
    public String from_user_name;
    @SerializedName("from_user")
    public String from_user;
    @SerializedName("from_user_phone")
    public String from_user_phone;
    @SerializedName("from_user_register_number")
    public String from_user_register_number;

    @SerializedName("to_user_name")
    public String to_user_name;
    @SerializedName("to_user")
    public String to_user;
    @SerializedName("to_user_phone")
    public String to_user_phone;
    @SerializedName("to_user_register_number")
    public String to_user_register_number;
    @SerializedName("trade_no")
    public String trade_no;
    @SerializedName("create_time")
    public String create_time;
    @SerializedName("amount")
    public String amount;
    @SerializedName("fee")
    public String fee;
    @SerializedName("fee_rate_str")
    public String fee_rate_str;
    @SerializedName("status_str")
    public String status_str;
    /**
     * status holds a code such as those listed in the comment above, and status_str is its display
     * text; neither is checked against the other here.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("type_str")
    public String type_str;
    @SerializedName("note")
    public String note;
    @SerializedName("confirm_time")
    public String confirm_time;
    /**
     * Both confirm_time and revoke_time are plain strings and may be empty, as in the list view
     * sample.
     */
    @SerializedName("revoke_time")
    public String revoke_time;
}

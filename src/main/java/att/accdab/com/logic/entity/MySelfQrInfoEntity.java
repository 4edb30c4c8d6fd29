/*
 * Gson fills one personal QR transaction record: its time, the other party's number, name and
 * phone, the amount, its direction and the pay type. Every value stays a raw string.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class MySelfQrInfoEntity {

    @SerializedName("create_time")
    public String create_time;
    @SerializedName("other_num")
    public String other_num;
    @SerializedName("other_name")
    public String other_name;
    @SerializedName("other_tel")
    public String other_tel;
    @SerializedName("amount")
    public String amount;
    /**
     * to_or_from arrives as a plain string, and this class does not interpret its codes.
     */
    @SerializedName("to_or_from")
    public String to_or_from;
    @SerializedName("pay_type")
    public String pay_type;
}

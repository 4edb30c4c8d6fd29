/*
 * Gson target for one complaint's detail: its JSON keys map to String fields, and voucher, a JSON
 * array of strings, fills the vouchers list.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ComplaintInfoEntity {

    @SerializedName("be_num")
    public String be_num;
    @SerializedName("phone")
    public String phone;
    @SerializedName("be_phone")
    public String be_phone;
    @SerializedName("id")
    public String id;
    @SerializedName("content")
    public String content;
    @SerializedName("who_deal")
    public String who_deal;
    @SerializedName("deal_log")
    public String deal_log;
    @SerializedName("create_time")
    public String create_time;
    @SerializedName("explain_btn")
    public String explain_btn;
    @SerializedName("revoke_btn")
    public String revoke_btn;
    @SerializedName("status")
    public String status;
    @SerializedName("status_str")
    public String status_str;
    @SerializedName("num")
    public String num;
    /**
     * The field name is plural while the JSON key is the singular voucher. The list starts empty,
     * so an absent key still gives a non-null list.
     */
    @SerializedName("voucher")
    public List<String> vouchers = new ArrayList<>();

}

/*
 * Gson fills one page of submitted problem reports: paging counters and SendProblemItem rows. Each
 * row holds the amount, the status code and text, a contact value, note, creation and deal times,
 * log, an outside order id, number and phone, the recharge way and a list of voucher strings.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SendProblemListEntity{
    @SerializedName("totalPage")
    public String totalPage;
    @SerializedName("currentPage")
    public String currentPage;
    /**
     * Starts as an empty list, so if the list key is absent there are no rows instead of null.
     */
    @SerializedName("list")
    public List<SendProblemItem> mSendProblemItems = new ArrayList<SendProblemItem>();


    public static class SendProblemItem {
        /**
         * amount : 500
         * status_str : 已处理
         * kf_contact : 30.00000000
         * note : JHJGH
         * create_time : 2016-09-20 16:00:58
         * log : 试试
         * out_order_id : светро
         */
        @SerializedName("amount")
        public String amount;
        @SerializedName("status_str")
        public String status_str;
        @SerializedName("kf_contact")
        public String kf_contact;
        @SerializedName("note")
        public String note;
        @SerializedName("create_time")
        public String create_time;
        @SerializedName("log")
        public String log;
        @SerializedName("out_order_id")
        public String out_order_id;
        @SerializedName("out_num")
        public String out_num;
        /**
         * status and status_str are separate keys, and the text is not derived from the code here.
         */
        @SerializedName("status")
        public String status;

        @SerializedName("out_phone")
        public String out_phone;
        @SerializedName("recharge_way")
        public String recharge_way;
        @SerializedName("deal_time")
        public String deal_time;
        /**
         * Starts empty, so a row without a voucher key has zero vouchers rather than null.
         */
        @SerializedName("voucher")
        public List<String> voucher = new ArrayList<String>();
    }
}

/*
 * Gson fills one page of transaction log entries: totalPage and currentPage counters and a list of
 * SecuredTransactionsLogItem rows. Each row repeats most keys of SecuredTransactionsLogInfoEntity
 * and adds revoke_btn. It lacks the status code and the sender's phone, so those appear only in
 * the detail entity.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SecuredTransactionsLogLogicEntity {


    @SerializedName("totalPage")
    public String totalPage;
    @SerializedName("currentPage")
    public String currentPage;
    /**
     * Starts as an empty list, so if the list key is absent there are zero rows instead of null.
     */
    @SerializedName("list")
    public List<SecuredTransactionsLogItem> mSecuredTransamctionsLogItem = new ArrayList<SecuredTransactionsLogLogicEntity.SecuredTransactionsLogItem>();


    public static class SecuredTransactionsLogItem {


        /**
         * amount : 1000.00
         * confirm_time : 2017-09-20 16:48:37
         * revoke_btn : 0
         * status_str : 已确认
         * note : 111
         * create_time : 2017-09-20 16:48:18
         * fee_rate_str : 已确认
         * revoke_time :
         * type_str : 转账
         */

        @SerializedName("amount")
        public String amount;
        @SerializedName("confirm_time")
        public String confirm_time;
        /**
         * revoke_btn is a string switch, and revoke_time can arrive as an empty string, as the
         * sample above shows.
         */
        @SerializedName("revoke_btn")
        public String revoke_btn;
        @SerializedName("status_str")
        public String status_str;
        @SerializedName("note")
        public String note;
        @SerializedName("create_time")
        public String create_time;
        @SerializedName("to_user_register_number")
        public String to_user_register_number;
        @SerializedName("to_user_name")
        public String to_user_name;
        /**
         * fee_rate_str is display text kept apart from the fee amount below.
         */
        @SerializedName("fee_rate_str")
        public String fee_rate_str;
        @SerializedName("to_user")
        public String to_user;
        @SerializedName("to_user_phone")
        public String to_user_phone;
        @SerializedName("from_user")
        public String from_user;
        @SerializedName("from_user_register_number")
        public String from_user_register_number;
        @SerializedName("from_user_name")
        public String from_user_name;
        @SerializedName("trade_no")
        public String trade_no;
        @SerializedName("revoke_time")
        public String revoke_time;
        @SerializedName("type_str")
        public String type_str;
        /**
         * fee arrives as a string like amount, so any sum of the two needs explicit parsing first.
         */
        @SerializedName("fee")
        public String fee;
    }
}

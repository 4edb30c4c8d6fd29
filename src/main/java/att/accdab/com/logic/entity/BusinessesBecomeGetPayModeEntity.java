/*
 * Gson target for a payment-mode reply: top-level pay type, amount and notice Strings plus the
 * all_pay_type array, whose entries fill BusinessesBecomeGetPayModeItem objects.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BusinessesBecomeGetPayModeEntity {

    @SerializedName("pay_type")
    public String pay_type;
    @SerializedName("amount")
    public String amount;
    @SerializedName("is_qua_store")
    public String is_qua_store;
    @SerializedName("que_after_register_notice")
    public String que_after_register_notice;
    @SerializedName("notice")
    public String notice;
    /**
     * Initialized empty, so a missing all_pay_type key leaves an empty list rather than null.
     */
    @SerializedName("all_pay_type")
    public List<BusinessesBecomeGetPayModeItem> mBusinessesBecomeGetPayModeItems = new ArrayList<>();

    /**
     * Declared as an inner (non-static) class, so creating one with new in Java code needs an
     * enclosing BusinessesBecomeGetPayModeEntity instance.
     */
    public class BusinessesBecomeGetPayModeItem {

        @SerializedName("tag")
        public String tag;
        @SerializedName("is_rmb_or_num")
        public String is_rmb_or_num;
        @SerializedName("value")
        public String value;
        @SerializedName("amount")
        public String amount;
        @SerializedName("pay_type")
        public String pay_type;
        @SerializedName("show_name")
        public String show_name;
        @SerializedName("pay_type_str")
        public String pay_type_str;
    }

}

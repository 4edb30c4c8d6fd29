/*
 * Gson fills the result of opening a red packet: the amount and type received, whether the packet
 * is over, total and picked counts, and the list of pick records. RedPackageOpenItem holds the
 * same five keys as RedPackageInfoEntity.RedPackageInfoItem.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RedPackageOpenEntity{
    /**
     * c_amount : 2
     * is_over : 0
     * hb_num : 100
     * rmb_amount : 0.00
     * hb_pick_num : 2
     * c_type : 1
     */
    @SerializedName("hb_no")
    public String hb_no;

    @SerializedName("c_amount")
    public String c_amount;
    @SerializedName("is_over")
    public String is_over;
    @SerializedName("hb_num")
    public String hb_num;
    @SerializedName("rmb_amount")
    public String rmb_amount;
    @SerializedName("hb_pick_num")
    public String hb_pick_num;
    @SerializedName("c_type")
    public String c_type;
    /**
     * This field has no access modifier, so only classes in this package can read the list
     * directly. It starts empty rather than null.
     */
    @SerializedName("items")
    List<RedPackageOpenEntity.RedPackageOpenItem> mRedPackageOpenItems = new ArrayList<>();


    public static class RedPackageOpenItem {
        /**
         * pick_time : 2017-11-23 16:04:32
         * rmb_amount : 0.00
         * c_type : 1
         * c_amount : 1
         */
        @SerializedName("pick_time")
        public String pick_time;
        @SerializedName("username")
        public String username;
        @SerializedName("rmb_amount")
        public String rmb_amount;
        @SerializedName("c_type")
        public String c_type;
        @SerializedName("c_amount")
        public String c_amount;
    }
}

/*
 * Gson fills the details of one red packet: its number, the packet and pick counts, sender phone
 * and number, title and name, whether it was received, amounts and type, button switches and the
 * share URL. It also holds the pick records in items, where each RedPackageInfoItem records who
 * picked the packet, when, and the amounts.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RedPackageInfoEntity {

    /**
     * hb_num : 100
     * hb_pick_num : 0
     * title : ttttt
     * name : nnnnn
     */
    @SerializedName("hb_no")
    public String hb_no;

    /**
     * hb_num and hb_pick_num are separate count strings. With "100" and "2" both must be parsed
     * before they can be compared, which gives 98 not yet picked.
     */
    @SerializedName("hb_num")
    public String hb_num;

    @SerializedName("send_hb_user_tel")
    public String send_hb_user_tel;
    @SerializedName("send_hb_user_num")
    public String send_hb_user_num;

    @SerializedName("hb_pick_num")
    public String hb_pick_num;

    @SerializedName("title")
    public String title;
    @SerializedName("name")
    public String name;
    /**
     * 是否已领取，0否，1是
     */
    @SerializedName("is_get")
    public String is_get;

    @SerializedName("rmb_amount")
    public String rmb_amount;
    @SerializedName("c_amount")
    public String c_amount;
    @SerializedName("c_type")
    public String c_type;

    @SerializedName("get_user_telphone")
    public String get_user_telphone;


    /**
     * end_btn and share_btn are string switches, and their values are not interpreted here.
     */
    @SerializedName("end_btn")
    public String end_btn;

    @SerializedName("hb_url")
    public String hb_url;
    @SerializedName("share_btn")
    public String share_btn;

    /**
     * Starts as an empty list, so if the items key is absent there are no pick records instead of
     * null.
     */
    @SerializedName("items")
    public List<RedPackageInfoItem> mRedPackageInfoItem = new ArrayList<>();


    public static class RedPackageInfoItem {
        /**
         * pick_time : 2017-11-23 16:00:10
         * c_amount : 1
         * c_type : 1
         */
        @SerializedName("username")
        public String username;
        @SerializedName("pick_time")
        public String pick_time;
        @SerializedName("c_amount")
        public String c_amount;
        @SerializedName("rmb_amount")
        public String rmb_amount;
        @SerializedName("c_type")
        public String c_type;
    }

}

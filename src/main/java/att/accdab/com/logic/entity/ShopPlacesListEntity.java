/*
 * Gson fills one page of store place applications. It holds paging counters, a front_type value,
 * the qualification status, quota total and used counts, four notice texts and a flag. It also
 * holds the list of ShopPlacesListItem rows, each with an application's id, status code and text,
 * username, phone, add and check times, check switch and related ids.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

//hilltop_quota 总共有多少份
//hilltop_quota_used 已使用多少份


public class ShopPlacesListEntity{


    @SerializedName("currentPage")
    public String currentPage;
    @SerializedName("totalPage")
    public String totalPage;

    @SerializedName("front_type")
    public String front_type;
    /**
     * is_qua_store是资格
     * 0t,2正在审核,1是成功
     */
    @SerializedName("is_qua_store")
    public String is_qua_store;

    /**
     * No remaining count is stored. With hilltop_quota "10" and hilltop_quota_used "3", parsing
     * both leaves 7.
     */
    @SerializedName("hilltop_quota")
    public String hilltop_quota;
    @SerializedName("hilltop_quota_used")
    public String hilltop_quota_used;

    /**
     * Starts as an empty list, so if the list key is absent there are no applications instead of
     * null.
     */
    @SerializedName("list")
    public List<ShopPlacesListItem> mLists = new ArrayList<>();

    /**
     * There is one notice per front_type value from 0 to 3, and no field here chooses which one
     * applies.
     */
    @SerializedName("front_type_0_notice")
    public String front_type_0_notice;
    @SerializedName("front_type_1_notice")
    public String front_type_1_notice;
    @SerializedName("front_type_2_notice")
    public String front_type_2_notice;
    @SerializedName("front_type_3_notice")
    public String front_type_3_notice;
    /**
     * is_enginef_five is a string flag whose values are not interpreted in this class.
     */
    @SerializedName("is_enginef_five")
    public String is_enginef_five;


    public static class ShopPlacesListItem {


        /**
         * status_str 成功失败的说明
         */
        /**
         * id : 26
         * status : 2
         * add_time : 2017-11-03 13:50:01
         * status_str : 申请中
         * username : 商家账户
         * check_time :
         * check_btn : 0
         */
        @SerializedName("id")
        public String id;
        @SerializedName("status")
        public String status;
        @SerializedName("add_time")
        public String add_time;
        @SerializedName("status_str")
        public String status_str;
        @SerializedName("username")
        public String username;
        @SerializedName("check_time")
        public String check_time;
        @SerializedName("telphone")
        public String telphone;
        /**
         * check_btn is a string switch, and check_time may be empty, as the sample shows.
         */
        @SerializedName("check_btn")
        public String check_btn;
        @SerializedName("user_id")
        public String user_id;
        @SerializedName("rec_user_id")
        public String rec_user_id;
        @SerializedName("register_number")
        public String register_number;
    }
}

/*
 * Gson target for one page of cooperation entries: paging values and partner counters as Strings,
 * plus the list array decoded into GetCooperationListItem rows. The list starts empty, so an
 * absent list key yields zero rows. Flags such as is_partner, is_store, invite_btn and check_btn
 * are Strings too, so any comparison has to be made on their text.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetCooperationListEntity {

    @SerializedName("currentPage")
    public String currentPage;
    @SerializedName("totalPage")
    public String totalPage;
    @SerializedName("oneFriendTotal")
    public String oneFriendTotal;
    /**
     * partnerSurplusNum, partnerNum and partnerTotal are kept as Strings, so any arithmetic
     * between them needs parsing first.
     */
    @SerializedName("partnerSurplusNum")
    public String partnerSurplusNum;
    @SerializedName("partnerNum")
    public String partnerNum;
    @SerializedName("partnerTotal")
    public String partnerTotal;
    @SerializedName("list")
    public List<GetCooperationListItem> mGetCooperationListItem = new ArrayList<>();

    public static class GetCooperationListItem {

        @SerializedName("is_partner")
        public String is_partner;
        @SerializedName("register_number")
        public String register_number;
        @SerializedName("is_store")
        public String is_store;
        @SerializedName("deal_time")
        public String deal_time;
        @SerializedName("invite_btn")
        public String invite_btn;
        @SerializedName("username")
        public String username;
        @SerializedName("type")
        public String type;
        @SerializedName("check_btn")
        public String check_btn;
        @SerializedName("status")
        public String status;
        @SerializedName("telphone")
        public String telphone;
        @SerializedName("log")
        public String log;
        @SerializedName("create_time")
        public String create_time;
        /**
         * cash_pic is stored exactly as delivered; this class neither builds nor checks a URL from
         * it.
         */
        @SerializedName("cash_pic")
        public String cash_pic;
        @SerializedName("store_no")
        public String store_no;
        @SerializedName("user_id")
        public String user_id;
    }

}

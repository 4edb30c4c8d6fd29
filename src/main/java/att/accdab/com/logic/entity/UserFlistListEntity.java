/*
 * Maps one page of a user record list through Gson, with currentPage and totalPage as strings and
 * a list that starts empty, so an absent key still gives zero items.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserFlistListEntity {
    @SerializedName("currentPage")
    public String currentPage;
    /**
     * Paging values are text; comparing current to total needs parsing, e.g. "2" of "3" means
     * another page remains.
     */
    @SerializedName("totalPage")
    public String totalPage;
    @SerializedName("list")
    public List<UserFlistListItem> mUserFlistListItem = new ArrayList<>();

    public static class UserFlistListItem{
        @SerializedName("order_no")
        public String order_no;
        @SerializedName("btype")
        public String btype;
        @SerializedName("user_id")
        public String user_id;
        @SerializedName("camount")
        public String camount;
        @SerializedName("c_price")
        public String c_price;
        @SerializedName("give_rate")
        public String give_rate;
        @SerializedName("real_pay")
        public String real_pay;
        @SerializedName("pay_params")
        public String pay_params;
        @SerializedName("get_type")
        public String get_type;
        @SerializedName("add_time")
        public String add_time;
        @SerializedName("return_flag_str")
        public String return_flag_str;
        /**
         * return_flag is the code to test; return_flag_str is its display text.
         */
        @SerializedName("return_flag")
        public String return_flag;
        @SerializedName("return_time")
        public String return_time;
    }
}

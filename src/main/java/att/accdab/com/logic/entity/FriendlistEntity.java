/*
 * Gson target for a paged friend list: paging counters as Strings, the data array decoded into
 * FriendlistItem rows, the recommend object into FriendlistRecommend, and the bind object into
 * BindItem. BindItem in turn holds a WnwItem under wnw and an AttexItem under attex. Every nested
 * object and the list start as fresh instances, so a missing key leaves an empty object or list.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FriendlistEntity {

    @SerializedName("totalPage")
    public String totalPage;
    @SerializedName("edit_rec_btn")
    public String edit_rec_btn;
    @SerializedName("currentPage")
    public String currentPage;
    @SerializedName("oneFriendTotal")
    public String oneFriendTotal;
    @SerializedName("bind")
    public BindItem mBindItem = new BindItem();
    /**
     * The JSON key here is data, not list as in the other paged entities of this package.
     */
    @SerializedName("data")
    public List<FriendlistItem> mFriendlistItem = new ArrayList<>();
    @SerializedName("recommend")
    public FriendlistRecommend mFriendlistRecommend = new FriendlistRecommend();

    public static class BindItem {
        @SerializedName("wnw")
        public WnwItem mWnwItem = new WnwItem();
        @SerializedName("attex")
        public AttexItem mAttexItem = new AttexItem();
    }

    public static class FriendlistItem {

        @SerializedName("friend_num")
        public String friend_num;
        @SerializedName("is_store_qualified")
        public String is_store_qualified;
        @SerializedName("username")
        public String username;
        @SerializedName("register_number")
        public String register_number;
        @SerializedName("telphone")
        public String telphone;
        @SerializedName("recommend_time")
        public String recommend_time;
        @SerializedName("user_id")
        public String user_id;
    }

    public static class FriendlistRecommend {

        @SerializedName("nickname")
        public String nickname;
        @SerializedName("register_number")
        public String register_number;
        @SerializedName("has")
        public String has;
        @SerializedName("telphone")
        public String telphone;
        @SerializedName("user_id")
        public String user_id;
    }

    /**
     * WnwItem and AttexItem declare the same four keys (number, code, msg and telphone), so the
     * two bind entries share one reply shape.
     */
    public static class WnwItem {
        @SerializedName("number")
        public String number;
        @SerializedName("code")
        public String code;
        @SerializedName("msg")
        public String msg;
        @SerializedName("telphone")
        public String telphone;
    }

    public static class AttexItem {
        @SerializedName("number")
        public String number;
        @SerializedName("code")
        public String code;
        @SerializedName("msg")
        public String msg;
        @SerializedName("telphone")
        public String telphone;
    }

}

/*
 * Gson data model of the user's per-currency settings screen. The response splits currencies into
 * an "opened" list and an "unopen" list, and each has its own item class with nearly the same
 * keys. show_open_btn and show_cancel_btn on each item decide which button is offered, so open
 * items usually carry a cancel action and unopened items an open action. A top-level notice comes
 * alongside both lists, and both lists start empty so a missing key shows nothing rather than
 * failing.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetUserMoneySettingActivityNew2Entity {

    /**
     * Item in the opened list. Its one difference from the unopen item is cancel_notice, the text
     * shown when closing.
     */
    public static class GetUserMoneySettingActivityNew2Open{
        @SerializedName("currency_type")
        public String currency_type; //": 1,
        @SerializedName("currency_sub_type")
        public String currency_sub_type; //": 2,
        @SerializedName("engine_type")
        public String engine_type; //": 0,
        @SerializedName("engine_name")
        public String engine_name; //": "UVP压统币",
        @SerializedName("pay_notice")
        public String pay_notice; //": "账户资金为0才可以关闭打币",
        @SerializedName("cancel_notice")
        public String cancel_notice; //": "每天只能关闭1次",
        @SerializedName("icon")
        public String icon; //": "",
        /**
         * is_open is the server-side availability of the line, while user_is_open is whether this
         * user has turned it on. Both are 0/1 text.
         */
        @SerializedName("is_open")
        public String is_open; //": 1,
        @SerializedName("user_is_open")
        public String user_is_open; //": 0,
        @SerializedName("show_open_btn")
        public String show_open_btn; //": 0,
        @SerializedName("show_cancel_btn")
        public String show_cancel_btn; //": 1

    }

    /**
     * Item in the unopen list. It has the same keys as the open item except cancel_notice, so a
     * response that does send that key for an unopened item drops it.
     */
    public static class GetUserMoneySettingActivityNew2UnOpen{
    /*
        "currency_type": 1,
        "currency_sub_type": 3,
        "engine_type": 0,
        "engine_name": "UDP压统币",
        "pay_notice": "账户资金为0才可以关闭打币",
        "icon": "",
        "is_open": 1,
        "user_is_open": 0,
        "show_open_btn": 1,
        "show_cancel_btn": 0
    * */
        @SerializedName("currency_type")
        public String currency_type; //": 1,
        @SerializedName("currency_sub_type")
        public String currency_sub_type; //": 2,
        @SerializedName("engine_type")
        public String engine_type; //": 0,
        @SerializedName("engine_name")
        public String engine_name; //": "UVP压统币",
        @SerializedName("pay_notice")
        public String pay_notice; //": "账户资金为0才可以关闭打币",
        @SerializedName("icon")
        public String icon; //": "",
        @SerializedName("is_open")
        public String is_open; //": 1,
        @SerializedName("user_is_open")
        public String user_is_open; //": 0,
        @SerializedName("show_open_btn")
        public String show_open_btn; //": 0,
        @SerializedName("show_cancel_btn")
        public String show_cancel_btn; //": 1
    }

    @SerializedName("notice")
    public String notice;
    @SerializedName("opened")
    public List<GetUserMoneySettingActivityNew2Open> mGetUserMoneySettingActivityNew2Opens = new ArrayList<>();
    /**
     * A JSON null for either list would replace the empty default with null; a missing key keeps
     * the empty list.
     */
    @SerializedName("unopen")
    public List<GetUserMoneySettingActivityNew2UnOpen> mGetUserMoneySettingActivityNew2UnOpens = new ArrayList<>();

}

/*
 * Maps the my-store response into one store record, a list of merchants under it, a small
 * attribute block and several flags and button texts, all through Gson keys. The three nested
 * containers are created up front, so a missing key leaves an empty item or list rather than null.
 * Flags such as is_merchant and is_store, and every numeric-looking value, stay strings, so checks
 * compare text like "1" rather than numbers. Several records pair a code with a display string,
 * for example is_qualified with is_qualified_str, so logic should test the code and only show the
 * _str text.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**我的商店商家基本信息实体*/
public class StoreInfoEntity {

    @SerializedName("store_info")
    public StoreInfoEntity.StoreInfoItem mStoreInfo = new StoreInfoEntity.StoreInfoItem();

    /**
     * Holds zero or more MerchantInfo entries; an absent key yields the empty list, so iteration
     * needs no null check.
     */
    @SerializedName("merchant_info")
    public List<StoreInfoEntity.MerchantInfo> mMerchantInfo = new ArrayList<>();

    /**
     * StoreInfoAttr is an inner, non-static class, so this initializer ties the default instance
     * to this StoreInfoEntity.
     */
    @SerializedName("attr")
    public StoreInfoEntity.StoreInfoAttr mStoreInfoAttr= new StoreInfoEntity.StoreInfoAttr();

    @SerializedName("user_id")
    public String user_id;

    /*是否可以注册商户*/
    @SerializedName("is_merchant")
    public String is_merchant;
    /**是否可以注册优购店*/
    @SerializedName("is_store")
    public String is_store;

    /**注册商户提示*/
    @SerializedName("register_store_btn")
    public String register_store_btn;
    /**
     * Each register_*_btn key has a companion _msg key; the two are read as separate strings and
     * nothing here links them.
     */
    @SerializedName("register_store_btn_msg")
    public String register_store_btn_msg;
    /**注册优购提示*/
    @SerializedName("register_qua_store_btn")
    public String register_qua_store_btn;
    @SerializedName("register_qua_store_btn_msg")
    public String register_qua_store_btn_msg;

    /**
     * One record type serves both the basic store response and the larger edit-entry response, so
     * fields the current response does not send simply stay null.
     */
    public static class StoreInfoItem{
        @SerializedName("id")
        public String id;
        @SerializedName("store_no")
        public String store_no;
        /**商家名称*/
        @SerializedName("nickname")
        public String nickname;
        /**商家描述、*/
        @SerializedName("description")
        public String description;
        /**扣提*/
        @SerializedName("had_partner_num")
        public String had_partner_num;

        /**以下是编辑入口返回的字段*/
        @SerializedName("country")
        public String country;
        @SerializedName("user_id")
        public String user_id;
        @SerializedName("province")
        public String  province;
        @SerializedName("city")
        public String city;
        @SerializedName("create_time")
        public String  create_time;
        @SerializedName("last_update_time")
        public String  last_update_time;
        @SerializedName("is_qualified_str")
        public String is_qualified_str;
        @SerializedName("is_qualified")
        public String  is_qualified;
        @SerializedName("major")
        public String major;
        @SerializedName("tel")
        public String tel;
        @SerializedName("qq")
        public String qq;

        /**骑士鼓入口判断*/
        @SerializedName("is_bulk")
        public String is_bulk;
        /**
         * Quota used and quota total arrive as separate strings; a remaining amount must be
         * computed after parsing both, e.g. "100" and "30" give 70.
         */
        @SerializedName("hilltop_quota_used")
        public String hilltop_quota_used;
        @SerializedName("hilltop_quota")
        public String hilltop_quota;
        @SerializedName("edit_rec_count")
        public String edit_rec_count;
        @SerializedName("partner_num")
        public String partner_num;
        @SerializedName("type_str")
        public String type_str;
        /**地址*/
        @SerializedName("address")
        public String address;
        /**优率通比例*/
        @SerializedName("profit_rate")
        public String profit_rate;
        /**
         * Coordinates are strings, so map or distance code must parse them to numbers first.
         */
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("village")
        public String village;
        @SerializedName("town")
        public String town;
        @SerializedName("recommend_id")
        public String recommend_id;
        @SerializedName("id_card_pic")
        public String id_card_pic;//认证的身份证图片
        @SerializedName("id_card_name")
        public String id_card_name;//认证的身份证姓名
        @SerializedName("business_license_pic")
        public String business_license_pic;
        @SerializedName("business_license_no")
        public String business_license_no;
        @SerializedName("id_card_no")
        public String id_card_no;
        @SerializedName("id_card_type")
        public String  id_card_type;
        @SerializedName("other_license_pic")
        public String other_license_pic;
        @SerializedName("apply_file")
        public String apply_file;
        @SerializedName("mercnant_address")
        public String mercnant_address;

        /**任性购*/
        @SerializedName("sale_amount")
        public String sale_amount;

    }

    /**店铺下的商家信息*/
    public static class MerchantInfo{
        /**
         * type and is_qualified are codes whose readable forms come in type_str and
         * is_qualified_str.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("user_id")
        public String user_id;
        /**商户号*/
        @SerializedName("merchant_no")
        public String merchant_no;
        /**商户记事*/
        @SerializedName("note")
        public String note;
        @SerializedName("price")
        public String price;
        @SerializedName("type")
        public String type;
        @SerializedName("type_str")
        public String type_str;
        @SerializedName("country")
        public String country;
        @SerializedName("province")
        public String  province;
        @SerializedName("city")
        public String city;
        @SerializedName("town")
        public String town;
        @SerializedName("village")
        public String village;
        @SerializedName("voucher")
        public String  voucher;
        @SerializedName("merchant_address")
        public String merchant_address;
        @SerializedName("create_time")
        public String create_time;
        @SerializedName("is_qualified_str")
        public String is_qualified_str;
        @SerializedName("is_qualified")
        public String  is_qualified;

    }

    public class StoreInfoAttr{
        /**任性购*/
        @SerializedName("sale_amount")
        public String sale_amount;
        /**信用卡*/
        @SerializedName("csale_amount")
        public String csale_amount;
    }
}

/*
 * Models a user-profile JSON response as nested Gson-mapped objects. The top level holds a token
 * and user id, and the info key holds a UserInfo. That UserInfo carries scalar profile strings
 * plus sub-objects and lists for attributes, extension data, assets, recommender, op lists,
 * merchant and store records, spread counts and a grid of styled cells. Every leaf value, numbers
 * and flags alike, is a String, so callers parse them themselves. Nested objects and lists start
 * as empty instances, and every class in the tree implements Serializable, so a whole entity can
 * go through Java serialization in one piece.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson fills these public fields by reflection, and the SerializedName values rather than the Java
 * names fix the JSON keys, so a Java field can be renamed without changing the mapping.
 */
public class UserInfoEntity implements Serializable {
	
    @SerializedName("token")
    public String token;
    
    @SerializedName("user_id")
    public String user_id;
    
    /**
     * Starts as an empty UserInfo instead of null; this default survives only when the info key is
     * missing, because an explicit JSON null overwrites it with null.
     */
    @SerializedName("info")
    public UserInfo mUserInfo = new UserInfo();
    
    /**
     * Profile payload: scalar strings first, then sub-objects, each pre-built so that a partial
     * response still yields a tree that can be walked without null checks.
     */
    public static class UserInfo implements Serializable {
    	
    	@SerializedName("type")
    	public String type;
    	
    	@SerializedName("type_str")
    	public String type_str;
    	
    	@SerializedName("id")
    	public String id;
    	
    	@SerializedName("username")
    	public String username;
    	
    	@SerializedName("nick_name")
    	public String nick_name;
    	
    	@SerializedName("register_time")
    	public String register_time;
    	
    	@SerializedName("total_assets")
    	public String total_assets;
    	
    	@SerializedName("free_level")
    	public String free_level;
    	
    	@SerializedName("content_text")
    	public String content_text;
    	
    	@SerializedName("attpn_price")
    	public String attpn_price;
    	
    	@SerializedName("is_store")
    	public String is_store;
    	
    	@SerializedName("pcc_str")
    	public String pcc_str;
    	
    	@SerializedName("telphone_str")
    	public String telphone_str;
    	
    	@SerializedName("is_merchant")
    	public String is_merchant;
    	
    	@SerializedName("other_way")
    	public String other_way;
    	
    	@SerializedName("is_trader")
    	public String is_trader;
    	
    	@SerializedName("kyc1_status")
    	public String kyc1_status;
    	
    	@SerializedName("kyc2_status")
    	public String kyc2_status;
    	
    	@SerializedName("kyc1_status_name")
    	public String kyc1_status_name;
    	
    	@SerializedName("pr_give_type_str")
    	public String pr_give_type_str;
    	
    	@SerializedName("aed_give_type_str")
    	public String aed_give_type_str;
    	
    	@SerializedName("telphone")
    	public String telphone;
    	
    	@SerializedName("c2c_telphone")
    	public String c2c_telphone;
    	
    	@SerializedName("international_code")
    	public String international_code;
    	
    	@SerializedName("international_img")
    	public String international_img;
    	
    	@SerializedName("wechat_num")
    	public String wechat_num;
    	
    	@SerializedName("qq_num")
    	public String qq_num;
    	
    	@SerializedName("tjqpn_price")
    	public String tjqpn_price;
    	
    	@SerializedName("last_login_time")
    	public String last_login_time;
    	
    	@SerializedName("register_number")
    	public String register_number;
    	
    	@SerializedName("attr")
    	public UserInfoAttr mUserInfoAttr = new UserInfoAttr();
    	
    	@SerializedName("extend")
    	public UserInfoExtend mUserInfoExtend = new UserInfoExtend();
    	
    	@SerializedName("assets")
    	public UserInfoAssets mUserInfoAssets = new UserInfoAssets();
    	
    	@SerializedName("recommend")
    	public UserInfoRecommend mUserInfoRecommend = new UserInfoRecommend();
    	
    	@SerializedName("op")
    	public UserInfoOp mUserInfoOp = new UserInfoOp();
    	
    	/**
    	 * Holds the merchant_info array in JSON order; when the key is absent the list stays
    	 * empty, so a loop over it simply runs zero times.
    	 */
    	@SerializedName("merchant_info")
    	public List<UserInfoMerchantInfo> mUserInfoMerchantInfoList = new ArrayList<UserInfoMerchantInfo>();
    	
    	@SerializedName("store_info")
    	public StoreInfo mStoreInfo = new StoreInfo();
    	
    	@SerializedName("spread")
    	public Spread mSpread = new Spread();
    	
    	/**
    	 * total_item is an array of arrays, so the outer list holds inner lists of BottomTitle.
    	 * Gson reads this nested generic type from the declaration, so flattening it to one list
    	 * would make parsing fail on the same JSON.
    	 */
    	@SerializedName("total_item")
    	public List<List<BottomTitle>> mBottomTitles = new ArrayList<List<BottomTitle>>();
    }
    
    /**
     * One styled entry: title, value, price and num each carry their own color string, and value,
     * price and num also a weight string. All of these are raw strings left for the caller to
     * interpret.
     */
    public static class BottomTitle implements Serializable {
    	
    	@SerializedName("title")
    	public String title;
    	
    	@SerializedName("title_color")
    	public String title_color;
    	
    	@SerializedName("value")
    	public String value;
    	
    	@SerializedName("value_color")
    	public String value_color;
    	
    	@SerializedName("value_weight")
    	public String value_weight;
    	
    	@SerializedName("price")
    	public String price;
    	
    	@SerializedName("price_color")
    	public String price_color;
    	
    	@SerializedName("price_weight")
    	public String price_weight;
    	
    	@SerializedName("num")
    	public String num;
    	
    	@SerializedName("num_color")
    	public String num_color;
    	
    	@SerializedName("num_weight")
    	public String num_weight;
    	
    	@SerializedName("is_double_line")
    	public String is_double_line;
    	
    	@SerializedName("background")
    	public String background;
    	
    	/**
    	 * Action attached to the entry, pre-built so reading its type or link needs no null check
    	 * unless the JSON sends op as null.
    	 */
    	@SerializedName("op")
    	public BottomTitleOp mBottomTitleOp = new BottomTitleOp();
    }
    
    /**
     * Groups a type and link with parameters under type_params and a list of further options under
     * type_op.
     */
    public static class BottomTitleOp implements Serializable {
    	@SerializedName("type")
    	public String type;
    	
    	@SerializedName("link")
    	public String link;
    	
    	@SerializedName("type_params")
    	public BottomTitleTypeParamsOp mBottomTitleTypeParamsOp = new BottomTitleTypeParamsOp();
    	
    	/**
    	 * Empty by default; receives the type_op array entries in JSON order.
    	 */
    	@SerializedName("type_op")
    	public List<BottomTitleTypeOp> mBottomTitleTypeOps = new ArrayList<BottomTitleTypeOp>();
    }
    
    public static class BottomTitleTypeOp implements Serializable {
    	@SerializedName("id")
    	public String id;
    	
    	@SerializedName("name")
    	public String name;
    	
    	@SerializedName("ctype")
    	public String ctype;
    	
    	@SerializedName("type")
    	public String type;
    }
    
    /**
     * Pairs page_tag with a nested params object that carries a single type string.
     */
    public static class BottomTitleTypeParamsOp implements Serializable {
    	
    	@SerializedName("page_tag")
    	public String page_tag;
    	
    	@SerializedName("params")
    	public BottomTitleTypeParamsOpItem params = new BottomTitleTypeParamsOpItem();
    }
    
    public static class BottomTitleTypeParamsOpItem implements Serializable {
    	
    	@SerializedName("type")
    	public String type;
    }
    
    /**
     * These counts arrive as strings, so arithmetic on them needs parsing and a guard against null
     * or non-numeric text.
     */
    public static class Spread implements Serializable {
    	
    	@SerializedName("had_partner_num")
    	public String had_partner_num;
    	
    	@SerializedName("qua_store_num")
    	public String qua_store_num;
    	
    	@SerializedName("partner_num")
    	public String partner_num;
    	
    	@SerializedName("recent_cycle_qua_store_num")
    	public String recent_cycle_qua_store_num;
    }
    
    /**
     * Store record with identity, license, location and contact fields. Longitude and latitude are
     * strings too and must be parsed before use as coordinates.
     */
    public static class StoreInfo implements Serializable {
    	
    	@SerializedName("id")
    	public String id;
    	
    	@SerializedName("user_id")
    	public String user_id;
    	
    	@SerializedName("id_card_type")
    	public String id_card_type;
    	
    	@SerializedName("id_card_name")
    	public String id_card_name;
    	
    	@SerializedName("id_card_no")
    	public String id_card_no;
    	
    	@SerializedName("id_card_pic")
    	public String id_card_pic;
    	
    	@SerializedName("business_license_no")
    	public String business_license_no;
    	
    	@SerializedName("business_license_pic")
    	public String business_license_pic;
    	
    	@SerializedName("apply_file")
    	public String apply_file;
    	
    	@SerializedName("other_license_pic")
    	public String other_license_pic;
    	
    	@SerializedName("store_no")
    	public String store_no;
    	
    	@SerializedName("edit_rec_count")
    	public String edit_rec_count;
    	
    	@SerializedName("major")
    	public String major;
    	
    	/**
    	 * The server sends both this raw value and is_qualified_str; nothing here derives one from
    	 * the other, so both must be read from the response.
    	 */
    	@SerializedName("is_qualified")
    	public String is_qualified;
    	
    	@SerializedName("recommend_id")
    	public String recommend_id;
    	
    	@SerializedName("profit_rate")
    	public String profit_rate;
    	
    	@SerializedName("last_update_time")
    	public String last_update_time;
    	
    	@SerializedName("create_time")
    	public String create_time;
    	
    	@SerializedName("is_qualified_str")
    	public String is_qualified_str;
    	
    	@SerializedName("nickname")
    	public String nickname;
    	
    	@SerializedName("country")
    	public String country;
    	
    	@SerializedName("province")
    	public String province;
    	
    	@SerializedName("city")
    	public String city;
    	
    	@SerializedName("town")
    	public String town;
    	
    	@SerializedName("village")
    	public String village;
    	
    	@SerializedName("address")
    	public String address;
    	
    	@SerializedName("tel")
    	public String tel;
    	
    	@SerializedName("qq")
    	public String qq;
    	
    	@SerializedName("longitude")
    	public String longitude;
    	
    	@SerializedName("latitude")
    	public String latitude;
    	
    	@SerializedName("description")
    	public String description;
    }
    
    /**
     * Element type of the merchant_info list; a user may have several, kept in order in UserInfo.
     */
    public static class UserInfoMerchantInfo implements Serializable {
    	@SerializedName("id")
    	public String id;
    	
    	@SerializedName("user_id")
    	public String user_id;
    	
    	@SerializedName("type")
    	public String type;
    	
    	@SerializedName("type_str")
    	public String type_str;
    	
    	@SerializedName("price")
    	public String price;
    	
    	@SerializedName("merchant_no")
    	public String merchant_no;
    	
    	@SerializedName("is_qualified")
    	public String is_qualified;
    	
    	@SerializedName("is_qualified_str")
    	public String is_qualified_str;
    	
    	@SerializedName("last_update_time")
    	public String last_update_time;
    	
    	@SerializedName("create_time")
    	public String create_time;
    	
    	@SerializedName("country")
    	public String country;
    	
    	@SerializedName("province")
    	public String province;
    	
    	@SerializedName("city")
    	public String city;
    	
    	@SerializedName("town")
    	public String town;
    	
    	@SerializedName("village")
    	public String village;
    	
    	@SerializedName("merchant_address")
    	public String merchant_address;
    	
    	@SerializedName("voucher")
    	public String voucher;
    	
    	@SerializedName("is_cancel")
    	public String is_cancel;
    	
    	@SerializedName("note")
    	public String note;
    }
    
    /**
     * Each key maps to its own JSON array of UserInfoOpListItem entries. Every list starts empty,
     * so a missing key reads as no entries.
     */
    public static class UserInfoOp implements Serializable {
    	
    	/**
    	 * The Java name is plural while the key stays sale_amount. The annotation decides the
    	 * mapping, so renaming the field must not change the key.
    	 */
    	@SerializedName("sale_amount")
    	public List<UserInfoOpListItem> sale_amounts = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("cash_sale_amount")
    	public List<UserInfoOpListItem> cash_sale_amount = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("consum_remain")
    	public List<UserInfoOpListItem> consum_remain = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("concession_remain")
    	public List<UserInfoOpListItem> concession_remain = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("pf")
    	public List<UserInfoOpListItem> pf = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("settlement_quota")
    	public List<UserInfoOpListItem> settlement_quota = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("pr_qbsy")
    	public List<UserInfoOpListItem> pr_qbsy = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("bb_bbsy")
    	public List<UserInfoOpListItem> bb_bbsy = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("hjzc")
    	public List<UserInfoOpListItem> hjzc = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("hjsyzc")
    	public List<UserInfoOpListItem> hjsyzc = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("hjlszc")
    	public List<UserInfoOpListItem> hjlszc = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("hjsyqb")
    	public List<UserInfoOpListItem> hjsyqb = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("hjlsqb")
    	public List<UserInfoOpListItem> hjlsqb = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("hjsybb")
    	public List<UserInfoOpListItem> hjsybb = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("hjlsbb")
    	public List<UserInfoOpListItem> hjlsbb = new ArrayList<UserInfoOpListItem>();
    	
    	@SerializedName("hjxfjz")
    	public List<UserInfoOpListItem> hjxfjz = new ArrayList<UserInfoOpListItem>();
    }
    
    /**
     * Shared shape for every list in UserInfoOp: a type, a name and an id, all strings.
     */
    public static class UserInfoOpListItem implements Serializable {
    	@SerializedName("type")
    	public String type;
    	
    	@SerializedName("name")
    	public String name;
    	
    	@SerializedName("id")
    	public String id;
    }
    
    /**
     * has is a string, not a boolean, so any check on it compares text.
     */
    public static class UserInfoRecommend implements Serializable {
    	@SerializedName("telphone")
    	public String telphone;
    	
    	@SerializedName("has")
    	public String has;
    	
    	@SerializedName("user_id")
    	public String user_id;
    	
    	@SerializedName("register_number")
    	public String register_number;
    }
    
    /**
     * Two independent arrays: xqq entries as flat name/type/value strings, and currency groups
     * that each nest their own list.
     */
    public static class UserInfoAssets implements Serializable {
    	
    	@SerializedName("xqq")
    	public List<UserInfoAssetsXqq> mUserInfoAssetsXqqList = new ArrayList<UserInfoAssetsXqq>();
    	
    	@SerializedName("currency")
    	public List<UserInfoAssetsCurrency> mUserInfoAssetsCurrencyList = new ArrayList<UserInfoAssetsCurrency>();
    }
    
    public static class UserInfoAssetsXqq implements Serializable {
    	
    	@SerializedName("name")
    	public String name;
    	
    	@SerializedName("type")
    	public String type;
    	
    	@SerializedName("value")
    	public String value;
    }
    
    /**
     * One currency group. Its color, background and show/title strings sit on the group, while the
     * inner currency list holds the members.
     */
    public static class UserInfoAssetsCurrency implements Serializable {
    	
    	@SerializedName("group_name")
    	public String group_name;
    	
    	@SerializedName("group_id")
    	public String group_id;
    	
    	@SerializedName("color")
    	public String color;
    	
    	@SerializedName("bgcolor")
    	public String bgcolor;
    	
    	@SerializedName("bgcolor2")
    	public String bgcolor2;
    	@SerializedName("my_account_show")
    	public String my_account_show;
    	@SerializedName("my_account_title_type")
    	public String my_account_title_type;
    	@SerializedName("my_account_show_type")
    	public String my_account_show_type;
    	@SerializedName("op_center_show")
    	public String op_center_show;
    	
    	/**
    	 * Uses the same JSON key currency as the outer list in UserInfoAssets, but one level
    	 * deeper it maps to UserInfoAssetsCurrencyCurrency, so fields added here must go to the
    	 * right class.
    	 */
    	@SerializedName("currency")
    	public List<UserInfoAssetsCurrencyCurrency> mUserInfoAssetsCurrencyCurrencyList = new ArrayList<UserInfoAssetsCurrencyCurrency>();
    }
    
    /**
     * Group member; it repeats group_id, which matches it back to the enclosing
     * UserInfoAssetsCurrency.
     */
    public static class UserInfoAssetsCurrencyCurrency implements Serializable {
    	
    	@SerializedName("type")
    	public String type;
    	
    	@SerializedName("vc")
    	public String vc;
    	
    	@SerializedName("vc_name")
    	public String vc_name;
    	
    	@SerializedName("vc_price")
    	public String vc_price;
    	
    	@SerializedName("pn")
    	public String pn;
    	
    	@SerializedName("pn_name")
    	public String pn_name;
    	
    	@SerializedName("pn_price")
    	public String pn_price;
    	
    	/**
    	 * Totals arrive precomputed as strings; nothing here recomputes them from the prices.
    	 */
    	@SerializedName("vc_total")
    	public String vc_total;
    	@SerializedName("pn_total")
    	public String pn_total;
    	@SerializedName("name")
    	public String name;
    	@SerializedName("stripe_img")
    	public String stripe_img;
    	@SerializedName("color")
    	public String color;
    	@SerializedName("group_id")
    	public String group_id;
    }
    
    /**
     * Extension record keyed by user_id. hilltop_quota and hilltop_quota_used come as separate
     * strings, so any remaining amount must be computed by the caller after parsing both.
     */
    public static class UserInfoExtend implements Serializable {
    	
    	@SerializedName("user_id")
    	public String user_id;
    	
    	@SerializedName("real_name")
    	public String real_name;
    	
    	@SerializedName("identity_card_num")
    	public String identity_card_num;
    	
    	@SerializedName("hilltop_quota")
    	public String hilltop_quota;
    	
    	@SerializedName("hilltop_quota_used")
    	public String hilltop_quota_used;
    	
    	@SerializedName("source_from")
    	public String source_from;
    	
    	@SerializedName("is_real_auth_award")
    	public String is_real_auth_award;
    }
    
    /**
     * Aggregate figures, all strings. The miss_ and sum_ groups come in plain, _num and _price
     * variants sent side by side, and none of them is derived from another in this class.
     */
    public static class UserInfoAttr implements Serializable {
    	
    	@SerializedName("sale_amount")
    	public String sale_amount;
    	
    	@SerializedName("cash_sale_amount")
    	public String cash_sale_amount;
    	
    	@SerializedName("consum_total")
    	public String consum_total;
    	
    	@SerializedName("consum_total_num")
    	public String consum_total_num;

    	@SerializedName("consum_total_price")
    	public String consum_total_price;
    	
    	@SerializedName("profit_amount")
    	public String profit_amount;
    	
    	@SerializedName("settlement_quota")
    	public String settlement_quota;
    	
    	@SerializedName("consum_remain_value")
    	public String consum_remain_value;
    	
    	@SerializedName("concession_remain_value")
    	public String concession_remain_value;
    	
    	@SerializedName("pr_pf")
    	public String pr_pf;
    	
    	@SerializedName("bb_pf")
    	public String bb_pf;
    	
    	@SerializedName("miss_pr_pf")
    	public String miss_pr_pf;
    	
    	@SerializedName("sum_pr_pf")
    	public String sum_pr_pf;
    	
    	@SerializedName("miss_bb_pf")
    	public String miss_bb_pf;
    	
    	@SerializedName("sum_bb_pf")
    	public String sum_bb_pf;
    	
    	@SerializedName("miss_profit")
    	public String miss_profit;
    	
    	@SerializedName("sum_profit")
    	public String sum_profit;

    	@SerializedName("miss_pr_pf_num")
    	public String miss_pr_pf_num;

    	@SerializedName("miss_pr_pf_price")
    	public String miss_pr_pf_price;

    	@SerializedName("sum_pr_pf_num")
    	public String sum_pr_pf_num;

    	@SerializedName("sum_pr_pf_price")
    	public String sum_pr_pf_price;

    	@SerializedName("miss_bb_pf_num")
    	public String miss_bb_pf_num;

    	@SerializedName("miss_bb_pf_price")
    	public String miss_bb_pf_price;

    	@SerializedName("sum_bb_pf_num")
    	public String sum_bb_pf_num;

    	@SerializedName("sum_bb_pf_price")
    	public String sum_bb_pf_price;

    	@SerializedName("miss_profit_num")
    	public String miss_profit_num;

    	@SerializedName("miss_profit_price")
    	public String miss_profit_price;

    	@SerializedName("sum_profit_num")
    	public String sum_profit_num;

    	@SerializedName("sum_profit_price")
    	public String sum_profit_price;
    }
    
}

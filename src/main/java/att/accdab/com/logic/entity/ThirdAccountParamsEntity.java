/*
 * Holds payment and account parameters as plain strings; with no @SerializedName, any Gson mapping
 * uses these field names as the JSON keys.
 */
package att.accdab.com.logic.entity;

/** 商户信息管理*/
public class ThirdAccountParamsEntity {
    public String pay_type;
    public String pay_type_str;
    public String pay_mutil;
    public String get_type_str;
    public String notice;
    public String get_type_price;
    public String pay_type_price;
    public String pay_sub_type;
    public String account_tag;
    public String engine_pay_mutil;
    public String user_profit_rate;
}

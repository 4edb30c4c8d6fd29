/*
 * Gson target for a shop profile, where each JSON key fills a same-named String field. The profile
 * holds both business_license_pic and business_license_pic_url, and major alongside major_str.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class GetBusinessesShopEntity {

    @SerializedName("nickname")
    public String nickname;
    @SerializedName("major_str")
    public String major_str;
    @SerializedName("major")
    public String major;
    @SerializedName("description")
    public String description;
    @SerializedName("business_license_pic")
    public String business_license_pic;
    @SerializedName("business_license_pic_url")
    public String business_license_pic_url;
    @SerializedName("business_license_no")
    public String business_license_no;
    @SerializedName("profit_rate")
    public String profit_rate;

}

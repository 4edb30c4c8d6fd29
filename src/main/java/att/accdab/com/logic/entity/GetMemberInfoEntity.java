/*
 * Gson data model of a member's profile. It holds identity fields, their masked secret_ variants
 * and a five-level region path from country down to village. Each level has a value field and a
 * matching _str field.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class GetMemberInfoEntity {

    @SerializedName("register_number")
    public String register_number;
    @SerializedName("id_card")
    public String id_card;
    @SerializedName("real_name")
    public String real_name;
    @SerializedName("username")
    public String username;
    @SerializedName("telphone")
    public String telphone;
    /**
     * Masked counterparts of telphone and id_card, kept as separate keys so the unmasked values
     * can remain unused on screen.
     */
    @SerializedName("secret_telphone")
    public String secret_telphone;
    @SerializedName("secret_id_card")
    public String secret_id_card;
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
    /**
     * Text forms of the five region fields above, in the same country-to-village order.
     */
    @SerializedName("country_str")
    public String country_str;
    @SerializedName("province_str")
    public String province_str;
    @SerializedName("city_str")
    public String city_str;
    @SerializedName("town_str")
    public String town_str;
    @SerializedName("village_str")
    public String village_str;

}

/*
 * Gson fills an area ranking together with the location it belongs to. It holds a list of
 * RegisteredRankingItem rows plus address parts from province down to village and country. Each
 * level appears both as a plain field and as a matching _str text field.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RegisteredRankingEntity {

    /**
     * Starts empty, so if the list key is absent there are no ranking rows instead of null.
     */
    @SerializedName("list")
    public List<RegisteredRankingItem> mRegisteredRankingItems = new ArrayList<>();

    @SerializedName("area_code")
    public String area_code;
    @SerializedName("address")
    public String address;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("town")
    public String town;
    @SerializedName("village")
    public String village;
    @SerializedName("country")
    public String country;

    /**
     * Each _str field is read separately from its plain counterpart, and neither is derived from
     * the other here.
     */
    @SerializedName("province_str")
    public String province_str;
    @SerializedName("city_str")
    public String city_str;
    @SerializedName("town_str")
    public String town_str;
    @SerializedName("village_str")
    public String village_str;
    @SerializedName("country_str")
    public String country_str;


    /**
     * Each row carries both idx and index as separate keys, and neither is computed from the row's
     * position in the list.
     */
    public static class RegisteredRankingItem {

        @SerializedName("idx")
        public String idx;

        @SerializedName("area")
        public String area;

        @SerializedName("total")
        public String total;

        @SerializedName("area_name")
        public String area_name;

        @SerializedName("merchant")
        public String merchant;
        @SerializedName("index")
        public String index;
    }
}

/*
 * Holds one address as Gson fills it from the server's JSON, each field mapped from its JSON key.
 * The region has four levels of id and name pairs: province, city, area (read from the key
 * country), town and village. Those pairs have setters so a screen can change them, while id,
 * name, phone and the two address texts have getters only. The default flag is kept as the raw
 * string, read raw through getDefaultMark or as a boolean through isDefault.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 收货地址: one entry of user/address-list.json (user/address-get-default.json gives one alone).
 * Region fields hold the id, the _str/Name fields the region's name; is_default is "1" for the default address.
 */
public class UserAddressEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * The JSON key phone fills telephone, so getTelephone is how callers read the phone number.
     */
    @SerializedName("phone")
    private String telephone;
    @SerializedName("address")
    private String address;
    @SerializedName("address_str")
    private String address_str;
    @SerializedName("province")
    private String provinceID;
    @SerializedName("province_str")
    private String provinceName;
    @SerializedName("city")
    private String cityID;
    @SerializedName("city_str")
    private String cityName;
    /**
     * The JSON key country holds the third region level, which is kept here as the area.
     */
    @SerializedName("country")
    private String areaID;
    @SerializedName("country_str")
    private String areaName;
    /**
     * Town and village keep their JSON names for both the id and the _str name, unlike the three
     * levels above.
     */
    @SerializedName("town")
    private String town;
    @SerializedName("town_str")
    private String town_str;
    @SerializedName("village")
    private String village;
    @SerializedName("village_str")
    private String village_str;
    @SerializedName("is_default")
    private String is_default;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_str() {
        return address_str;
    }

    public String getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(String provinceID) {
        this.provinceID = provinceID;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaID() {
        return areaID;
    }

    public void setAreaID(String areaID) {
        this.areaID = areaID;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getTown_str() {
        return town_str;
    }

    public void setTown_str(String town_str) {
        this.town_str = town_str;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getVillage_str() {
        return village_str;
    }

    public void setVillage_str(String village_str) {
        this.village_str = village_str;
    }

    public String getDefaultMark() {
        return is_default;
    }

    public boolean isDefault() {
        // The constant comes first, so a missing is_default gives false instead of a
        // NullPointerException; any value other than "1" also gives false.
        return "1".equals(is_default);
    }

    /**
     * Takes the raw string, not a boolean, so a caller marks the default by passing "1".
     */
    public void setisDefault(String is_default) {
        this.is_default = is_default;
    }
}

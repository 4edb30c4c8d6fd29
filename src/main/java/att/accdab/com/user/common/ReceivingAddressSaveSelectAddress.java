/*
 * Keeps one address selection in static fields shared across the app. The province, city, district
 * and town setters fill only staging fields. setSelectVillage copies all four staged levels plus
 * the village into the fields the getters read, so a choice becomes visible only once a village is
 * chosen. clear empties the committed fields but leaves the staged ones.
 */
package att.accdab.com.user.common;

/**
 * 这个类的作用就是缓存用户的地址数据
 * <p>
 * 这个类只能保证相关数据能缓存下来
 * 这个类不负责数据绑定
 * 这个类不负责解析
 */
public class ReceivingAddressSaveSelectAddress {
    private static final String TAG_LOG = null;

    /**
     * Committed values that the getters return; they change only in setSelectVillage and clear.
     */
    private static String ProvinceID;
    private static String ProvinceName;

    private static String CityID;
    private static String CityName;

    private static String DistrictID;
    private static String DistrictName;

    private static String TownsID;
    private static String TownsName;

    private static String VillageID;
    private static String VillageName;

    public static String getProvinceID() {
        return ProvinceID;
    }

    public static String getProvinceName() {
        return ProvinceName;
    }

    public static String getCityID() {
        return CityID;
    }

    public static String getCityName() {
        return CityName;
    }

    public static String getDistrictID() {
        return DistrictID;
    }

    public static String getDistrictName() {
        return DistrictName;
    }

    public static String getTownsID() {
        return TownsID;
    }

    public static String getTownsName() {
        return TownsName;
    }

    public static String getVillageID() {
        return VillageID;
    }

    public static String getVillageName() {
        return VillageName;
    }


    /**
     * Staging values, written by the level setters; clear never resets them.
     */
    private static String TemporaryProvinceID;
    private static String TemporaryProvinceName;

    private static String TemporaryCityID;
    private static String TemporaryCityName;

    private static String TemporaryDistrictID;
    private static String TemporaryDistrictName;

    private static String TemporaryTownsID;
    private static String TemporaryTownsName;

    private static String TemporaryVillageID;
    private static String TemporaryVillageName;


    /**
     * 设置省
     */
    public static void setSelectProvince(String provinceid, String provincename) {
        TemporaryProvinceID = provinceid;
        TemporaryProvinceName = provincename;
    }

    /**
     * 设置城市
     */
    public static void setSelectCity(String city1StrID, String city1StrName) {
        TemporaryCityID = city1StrID;
        TemporaryCityName = city1StrName;
    }

    /**
     * 设置区县
     */
    public static void setSelectDistrict(String district1StrID, String district1StrName) {
        TemporaryDistrictID = district1StrID;
        TemporaryDistrictName = district1StrName;
    }

    /**
     * 乡镇
     */
    public static void setSelectTowns(String town1StrID, String town1StrName) {
        TemporaryTownsID = town1StrID;
        TemporaryTownsName = town1StrName;
    }

    /**
     * 保存村名
     */
    public static void setSelectVillage(String village1StrID, String village1StrName) {
//保存村名的时候需要将地址存在的数据保存起来
        VillageID = village1StrID;
        // The village is committed directly, with no staging step.
        VillageName = village1StrName;

        // Example: after setSelectProvince("p","P") through setSelectTowns and then
        // setSelectVillage("v","V"), getProvinceID gives "p" and getVillageID gives "v". If
        // setSelectCity is called again without a following setSelectVillage, getCityID still
        // returns the earlier city.
        ProvinceID = TemporaryProvinceID;
        ProvinceName = TemporaryProvinceName;

        CityID = TemporaryCityID;
        CityName = TemporaryCityName;

        DistrictID = TemporaryDistrictID;
        DistrictName = TemporaryDistrictName;

        TownsID = TemporaryTownsID;
        TownsName = TemporaryTownsName;
    }

    public static void clear() {
        // Only the committed fields are nulled. A later setSelectVillage on its own brings back
        // the province, city, district and town that are still staged.
        ProvinceID = null;
        ProvinceName = null;

        CityID = null;
        CityName = null;

        DistrictID = null;
        DistrictName = null;

        TownsID = null;
        TownsName = null;

        VillageID = null;
        VillageName = null;
    }
}

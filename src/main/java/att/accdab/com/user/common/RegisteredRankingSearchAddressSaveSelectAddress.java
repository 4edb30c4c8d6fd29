/*
 * Holds a two-stage, process-wide region selection of province, city, district and township in
 * static fields, each level as an id and a name. The setSelect methods fill only the temporary
 * set. A pick can be previewed with getTemporaryAddressInfo or dropped with clearTemporary before
 * save copies all eight temporary values into the saved set. getAddressInfo and getSelectCode read
 * only the saved set, and clear empties it. All members are static, so every caller shares the
 * same state.
 */
package att.accdab.com.user.common;

import android.text.TextUtils;

public class RegisteredRankingSearchAddressSaveSelectAddress {

    /**
     * Working selection, written by the setSelect methods and read by getTemporaryAddressInfo and
     * save.
     */
    private static String TemporaryProvinceID;
    private static String TemporaryProvinceName;
    private static String TemporaryCityID;
    private static String TemporaryCityName;
    private static String TemporaryDistrictID;
    private static String TemporaryDistrictName;
    private static String TemporaryTownshipID;
    private static String TemporaryTownshipName;

    /**
     * Committed selection; it changes only through save or clear.
     */
    private static String ProvinceID;
    private static String ProvinceName;
    private static String CityID;
    private static String CityName;
    private static String DistrictID;
    private static String DistrictName;
    private static String TownshipID;
    private static String TownshipName;

    /**
     * Sets only this level; lower levels keep their previous temporary values.
     */
    public static void setSelectProvince(String id,String name){
        TemporaryProvinceID=id;
        TemporaryProvinceName=name;
    }

    public static void setSelectCity(String id,String name){
        TemporaryCityID=id;
        TemporaryCityName=name;
    }

    public static void setSelectDistrict(String id,String name){
        TemporaryDistrictID=id;
        TemporaryDistrictName=name;
    }

    public static void setSelectTownship(String id,String name){
        TemporaryTownshipID=id;
        TemporaryTownshipName=name;
    }

    /**
     * Joins names from the province down, stops at the first empty one and then adds a trailing
     * slash. For example, province A and city B with no district give "A/B/", and an empty
     * province gives "".
     */
    public static String getTemporaryAddressInfo(){

        StringBuffer temp=new StringBuffer();
        if (TextUtils.isEmpty(TemporaryProvinceName)){
            return "";
        }
        temp.append(TemporaryProvinceName);

        if (TextUtils.isEmpty(TemporaryCityName)){
            return temp.append("/").toString();
        }
        temp.append("/"+TemporaryCityName);

        if (TextUtils.isEmpty(TemporaryDistrictName)){
            return temp.append("/").toString();
        }
        temp.append("/"+TemporaryDistrictName);

        if (TextUtils.isEmpty(TemporaryTownshipName)){
            return temp.append("/").toString();
        }
        temp.append("/"+TemporaryTownshipName);

        return temp.toString();
    }

    /**
     * Same joining rules as getTemporaryAddressInfo, but over the saved names.
     */
    public static String getAddressInfo(){

        StringBuffer temp=new StringBuffer();
        if (TextUtils.isEmpty(ProvinceName)){
            return "";
        }
        temp.append(ProvinceName);

        if (TextUtils.isEmpty(CityName)){
            return temp.append("/").toString();
        }
        temp.append("/"+CityName);

        if (TextUtils.isEmpty(DistrictName)){
            return temp.append("/").toString();
        }
        temp.append("/"+DistrictName);

        if (TextUtils.isEmpty(TownshipName)){
            return temp.append("/").toString();
        }
        temp.append("/"+TownshipName);

        return temp.toString();
    }

    /**
     * Checks township, district, city and province in that order and returns the first non-empty
     * saved id. A saved city id with no district or township id gives the city id; nothing saved
     * gives "".
     */
    public static String getSelectCode(){

        if (!TextUtils.isEmpty(TownshipID)){
            return TownshipID;
        }

        if (!TextUtils.isEmpty(DistrictID)){
            return DistrictID;
        }

        if (!TextUtils.isEmpty(CityID)){
            return CityID;
        }

        if (!TextUtils.isEmpty(ProvinceID)){
            return ProvinceID;
        }

        return "";
    }

    /**
     * Copies all eight fields, nulls included, so levels missing from the temporary set also
     * overwrite earlier saved ones.
     */
    public static void save(){
        ProvinceID=TemporaryProvinceID;
        ProvinceName=TemporaryProvinceName;
        CityID=TemporaryCityID;
        CityName =TemporaryCityName;
        DistrictID=TemporaryDistrictID;
        DistrictName=TemporaryDistrictName;
        TownshipID=TemporaryTownshipID;
        TownshipName=TemporaryTownshipName;
    }

    public static void clearTemporary(){
        TemporaryProvinceID=null;
        TemporaryProvinceName=null;
        TemporaryCityID=null;
        TemporaryCityName =null;
        TemporaryDistrictID=null;
        TemporaryDistrictName=null;
        TemporaryTownshipID=null;
        TemporaryTownshipName=null;
    }

    public static void clear(){
        ProvinceID=null;
        ProvinceName=null;
        CityID=null;
        CityName =null;
        DistrictID=null;
        DistrictName=null;
        TownshipID=null;
        TownshipName=null;
    }




}

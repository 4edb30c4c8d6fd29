/*
 * Gson fills one page of red packet entries that carry location data: currentPage and totalPage
 * counters plus RedPackageRadarItem rows. Each row holds packet data, its own coordinates and the
 * issuing store's name, phone, description, register number and coordinates, all as strings that
 * need parsing before any numeric use.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RedPackageRadarEntity{

    @SerializedName("currentPage")
    public String currentPage;
    @SerializedName("totalPage")
    public String totalPage;
    @SerializedName("list")
    public List<RedPackageRadarItem> mRedPackageRadarItems = new ArrayList<>();


    /**
     * Implements Serializable and has only String fields, so a whole item can be written out
     * through Java serialization.
     */
    public static class RedPackageRadarItem implements Serializable {
        @SerializedName("store_telphone")
        public String store_telphone;
        @SerializedName("rmb_amount")
        public String rmb_amount;
        @SerializedName("type")
        public String type;
        @SerializedName("hb_num")
        public String hb_num;
        @SerializedName("c_amount")
        public String c_amount;
        /**
         * longitude and latitude are kept apart from store_longitude and store_latitude below, and
         * nothing here links the two pairs.
         */
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("name")
        public String name;
        /**
         * is_newby is a string flag, and this class does not interpret its values.
         */
        @SerializedName("is_newby")
        public String is_newby;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("store_nickname")
        public String store_nickname;
        @SerializedName("hb_no")
        public String hb_no;
        @SerializedName("store_latitude")
        public String store_latitude;
        @SerializedName("store_longitude")
        public String store_longitude;
        @SerializedName("sub_type")
        public String sub_type;
        @SerializedName("store_register_number")
        public String store_register_number;
        @SerializedName("store_description")
        public String store_description;
        @SerializedName("address")
        public String address;

    }

}

/*
 * Gson target for one page of shop rows: currentPage and totalPage Strings plus the list array
 * decoded into GetBusinessesQrMapByClassItem rows. Both the page and the row type are
 * Serializable, so a whole page can go through Java object serialization. The ArrayList holding
 * the rows is itself Serializable.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//附近商家数据
public class GetBusinessesQrMapByClassEntity implements Serializable {

    @SerializedName("currentPage")
    public String currentPage;
    @SerializedName("totalPage")
    public String totalPage;
    @SerializedName("list")
    public List<GetBusinessesQrMapByClassItem> mGetBusinessesQrMapByClassItem = new ArrayList<>();

    /**
     * Must stay Serializable: serializing the outer page writes every row, and a non-serializable
     * row would throw NotSerializableException.
     */
    public static class GetBusinessesQrMapByClassItem implements Serializable {

        @SerializedName("distance")
        public String distance;
        @SerializedName("address")
        public String address;
        @SerializedName("id")
        public String id;
        @SerializedName("description")
        public String description;
        /**
         * longitude and latitude are Strings, so map code must parse them into numbers before use.
         */
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("user_id")
        public String user_id;
        @SerializedName("business_license_pic")
        public String business_license_pic;
        @SerializedName("index")
        public String index;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("major")
        public String major;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("store_no")
        public String store_no;
        @SerializedName("tel")
        public String tel;
        @SerializedName("profit_rate")
        public String profit_rate;
    }

}

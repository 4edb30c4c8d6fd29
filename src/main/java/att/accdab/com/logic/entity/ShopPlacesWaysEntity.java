/*
 * Gson fills a list of ways with one notice text, where the notice key is read into a field named
 * note. Each ShopPlacesWaysItem shares the core keys of ShopPlacesWaysDetailEntity and adds not.
 * It has no quota counts, note or display strings.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopPlacesWaysEntity {

    /**
     * notice : 注意注意注意
     * ways : [{"not":"-6","each_amount":"60","each_num":"6","pay_rate":"60","title":"标题六","id":"6","pay_type":"3","pay_sub_type":"","max_limit":"60","target_type":"3","target_rate":"60","target_sub_type":"60","status":"2"}]
     */
    @SerializedName("notice")
    public String note;
    /**
     * Starts empty, so if the ways key is absent there are no items instead of null.
     */
    @SerializedName("ways")
    public List<ShopPlacesWaysItem> mShopPlacesWaysItems = new ArrayList<>();



    /**
     * Implements Serializable and has only String fields, so a single item can be written out
     * whole through Java serialization.
     */
    public static class ShopPlacesWaysItem implements Serializable {
        /**
         * not : -6
         * each_amount : 60
         * each_num : 6
         * pay_rate : 60
         * title : 标题六
         * id : 6
         * pay_type : 3
         * pay_sub_type :
         * max_limit : 60
         * target_type : 3
         * target_rate : 60
         * target_sub_type : 60
         * status : 2
         */
        @SerializedName("not")
        public String not;
        @SerializedName("each_amount")
        public String each_amount;
        @SerializedName("each_num")
        public String each_num;
        @SerializedName("pay_rate")
        public String pay_rate;
        @SerializedName("title")
        public String title;
        @SerializedName("id")
        public String id;
        @SerializedName("pay_type")
        public String pay_type;
        /**
         * pay_sub_type can be an empty string, as the sample above shows.
         */
        @SerializedName("pay_sub_type")
        public String pay_sub_type;
        @SerializedName("max_limit")
        public String max_limit;
        @SerializedName("target_type")
        public String target_type;
        @SerializedName("target_rate")
        public String target_rate;
        @SerializedName("target_sub_type")
        public String target_sub_type;
        @SerializedName("status")
        public String status;
    }
}

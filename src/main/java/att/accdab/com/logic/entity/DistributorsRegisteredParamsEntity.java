/*
 * Gson target for registration parameters: top-level String settings plus two arrays. qua_amount
 * decodes into DistributorsQuaAmountItem rows and amount into DistributorsRegisteredParamsItem
 * rows. Both lists start empty, so an absent key gives an empty list. Numeric values such as price
 * arrive as Strings and must be parsed by the caller.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DistributorsRegisteredParamsEntity {

    @SerializedName("has")
    public String has;
    @SerializedName("price")
    public String price;
    @SerializedName("id")
    public String id;
    @SerializedName("merchant_type")
    public String merchant_type;
    @SerializedName("is_open")
    public String is_open;
    @SerializedName("city_hot_flag")
    public String city_hot_flag;
    @SerializedName("qua_amount")
    public List<DistributorsQuaAmountItem> mDistributorsQuaAmountItems = new ArrayList<>();
    /**
     * Here the JSON key amount holds an array, unlike the amount String inside each item, and the
     * field name does not follow the key.
     */
    @SerializedName("amount")
    public List<DistributorsRegisteredParamsItem> mDistributorsRegisteredParamsItem = new ArrayList<>();

    public static class DistributorsQuaAmountItem {

        @SerializedName("type")
        public String type;
        @SerializedName("amount")
        public String amount;
        @SerializedName("sub_type")
        public String sub_type;
        @SerializedName("name")
        public String name;
        @SerializedName("flag")
        public String flag;
    }

    public static class DistributorsRegisteredParamsItem {

        @SerializedName("id")
        public String id;
        @SerializedName("amount")
        public String amount;
        @SerializedName("sub_type")
        public String sub_type;
        @SerializedName("pay_type")
        public String pay_type;
        @SerializedName("type")
        public String type;
        @SerializedName("name")
        public String name;
        @SerializedName("merchant_pay_id")
        public String merchant_pay_id;
    }

}

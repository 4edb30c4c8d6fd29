/*
 * Gson target for recommender details: top-level phone, name and register number Strings, the
 * qua_store object decoded into GetBusinessesRecommendedQuaStoreItem, and the recommend object
 * decoded into GetBusinessesRecommendedItems. Both nested objects start as fresh instances, so a
 * missing key yields an object with null fields rather than a null reference.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class GetBusinessesRecommendedEntity {

    @SerializedName("qua_store")
    public GetBusinessesRecommendedQuaStoreItem mGetBusinessesRecommendedQuaStoreItem = new GetBusinessesRecommendedQuaStoreItem();
    @SerializedName("recommend")
    public GetBusinessesRecommendedItems mGetBusinessesRecommendedItems = new GetBusinessesRecommendedItems();
    @SerializedName("telphone")
    public String telphone;
    @SerializedName("secret_telphone")
    public String secret_telphone;
    @SerializedName("real_name")
    public String real_name;
    @SerializedName("register_number")
    public String register_number;

    /**
     * Uses the same keys as GetBusinessesRecommendedItems plus area.
     */
    public static class GetBusinessesRecommendedQuaStoreItem {

        @SerializedName("name")
        public String name;
        @SerializedName("register_number")
        public String register_number;
        @SerializedName("telphone")
        public String telphone;
        @SerializedName("area")
        public String area;

    }

    public static class GetBusinessesRecommendedItems {

        @SerializedName("name")
        public String name;
        @SerializedName("register_number")
        public String register_number;
        @SerializedName("telphone")
        public String telphone;
    }

}

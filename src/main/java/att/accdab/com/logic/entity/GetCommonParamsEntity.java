/*
 * Gson target whose store_profit_rate object decodes into GetCommonParamsItem, holding min and max
 * as Strings. The item starts non-null, so an absent key gives null bounds rather than a null
 * item.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class GetCommonParamsEntity {

    @SerializedName("store_profit_rate")
    public GetCommonParamsItem mGetCommonParamsItem = new GetCommonParamsItem();

    public static class GetCommonParamsItem {

        @SerializedName("min")
        public String min;
        @SerializedName("max")
        public String max;
    }

}

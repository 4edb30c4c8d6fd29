/*
 * Gson target that pairs a currency's display name, value and icon_img keys with same-named String
 * fields.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class GetAllSupportCurrencyEntity {

    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
    @SerializedName("icon_img")
    public String icon_img;

}

/*
 * Gson target that pairs the name and sno keys with same-named String fields.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class GetBusinessesClassEntity {

    @SerializedName("name")
    public String name;
    @SerializedName("sno")
    public String sno;
}

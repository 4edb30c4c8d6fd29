/*
 * Gson target that pairs the scode and sname keys with same-named String fields.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class GetBusinessesAddressEntity {

    @SerializedName("scode")
    public String scode;
    @SerializedName("sname")
    public String sname;

}

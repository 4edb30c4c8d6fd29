/*
 * Holds one binding record decoded from JSON by Gson, with each @SerializedName key landing in a
 * same-named String field. The class is Serializable, so a record can be written with Java object
 * serialization.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AoTaoIsBandEntity implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("is_bind")
    public String is_bind;
    @SerializedName("telphone")
    public String telphone;
    @SerializedName("address")
    public String address;
    @SerializedName("unbind_time")
    public String unbind_time;
    @SerializedName("add_time")
    public String add_time;
    @SerializedName("attgod_num")
    public String attgod_num;

}

/*
 * Holds a flat subset of user profile fields mapped by the annotated keys. Unlike UserInfoEntity,
 * it has no nested objects and does not implement Serializable, so it cannot go through Java
 * serialization as it stands.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class UserInfoEntity2 {
    @SerializedName("id")
    public String id;
    @SerializedName("username")
    public String username;
    @SerializedName("type")
    public String type;
    @SerializedName("type_str")
    public String type_str;
    @SerializedName("register_number")
    public String register_number;
    @SerializedName("telphone")
    public String telphone;
    @SerializedName("register_time")
    public String register_time;
    @SerializedName("last_login_time")
    public String last_login_time;
    @SerializedName("total_assets")
    public String total_assets;
    @SerializedName("free_level")
    public String free_level;
}

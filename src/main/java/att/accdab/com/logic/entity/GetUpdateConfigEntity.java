/*
 * Gson model of the update configuration. version_code arrives as text, so to compare versions it
 * must be parsed to a number first. Compared as text, "9" would sort after "82".
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class GetUpdateConfigEntity {

    @SerializedName("version_code")
    public String version_code; //: 82,
    @SerializedName("version_name")
    public String version_name; //: "8.3.3",
    @SerializedName("version_note")
    public String version_note; //: "用户保存二维码随机勾兑功能",
    @SerializedName("h5_link")
    public String h5_link; //: "",
    /**
     * version_force holds the 0/1 force-update flag as text.
     */
    @SerializedName("version_force")
    public String version_force; //: 0,
    @SerializedName("pack_link")
    public String pack_link; //: "",

    /*
    * 安卓需要的配置
    * */
    @SerializedName("sl_url")
    public String sl_url;
    /**
     * h5_url and sl_url are separate keys from h5_link above, and both may be present at once.
     */
    @SerializedName("h5_url")
    public String h5_url;

}

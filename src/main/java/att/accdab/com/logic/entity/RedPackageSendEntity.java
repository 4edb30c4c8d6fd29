/*
 * Gson fills the Serializable result of sending a red packet: register number, packet number,
 * title, name and URL, all as strings.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedPackageSendEntity implements Serializable{
    @SerializedName("register_number")
    public String register_number;


    @SerializedName("hb_no")
    public String hb_no;

    @SerializedName("title")
    public String title;

    /**
     * The JSON key hb_url is read into a field named url.
     */
    @SerializedName("hb_url")
    public String url;

    @SerializedName("name")
    public String name;

}

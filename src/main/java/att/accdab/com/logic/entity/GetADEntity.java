package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 广告: one entry of params/get-ad.json, a picture and the page it opens.
 */
public class GetADEntity {

    @SerializedName("image")
    public String image;

    @SerializedName("url")
    public String url;
}

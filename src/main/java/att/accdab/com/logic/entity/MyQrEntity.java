/*
 * Holds one QR code URL string, read by Gson from the qrcodeUrl key.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

/*分享个人二维码*/
public class MyQrEntity{

    @SerializedName("qrcodeUrl")
    public String qrcodeUrl;

}

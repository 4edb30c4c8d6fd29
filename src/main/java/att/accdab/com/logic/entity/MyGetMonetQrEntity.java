/*
 * Holds a single store payment URL string, read by Gson from the store_pay_url key.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

/*我收钱的二维码*/
public class MyGetMonetQrEntity {

    @SerializedName("store_pay_url")
    public String store_pay_url;
}

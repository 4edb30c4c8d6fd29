/*
 * Holds a single personal payment URL string, read by Gson from person_pay_url.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

/*分享个人二维码*/
public class MySelfQrEntity {


    @SerializedName("person_pay_url")
    public String person_pay_url;
}

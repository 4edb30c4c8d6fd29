/*
 * Gson model of one country entry used when picking an SMS number prefix. code stays text so that
 * its value is kept exactly as sent.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class GetSmsIcodeEntity {
    @SerializedName("code")
    public String code; //: "86",
    @SerializedName("ename")
    public String ename; //: "",
    @SerializedName("name")
    public String name; //: "中国",
    @SerializedName("showName")
    public String showName; //: "中国",
    @SerializedName("icon")
    public String icon; //""

}

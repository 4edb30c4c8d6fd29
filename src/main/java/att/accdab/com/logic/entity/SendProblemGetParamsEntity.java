/*
 * Holds one name and value pair of strings, read by Gson.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class SendProblemGetParamsEntity {

    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
}

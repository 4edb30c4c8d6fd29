/*
 * Gson target that maps the single text key onto a String field.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class GetCommonParamsTextEntity {

    @SerializedName("text")
    public String text;

}

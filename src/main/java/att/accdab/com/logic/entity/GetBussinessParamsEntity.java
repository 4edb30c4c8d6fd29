package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A merchant setting from params/get-bussiness-params.json: its (HTML) value.
 */
public class GetBussinessParamsEntity {

    @SerializedName("value")
    public String value;
}

/*
 * Gson wrapper for the token_flag value, delivered as text.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class GetTokenFlagEntity {

    @SerializedName("token_flag")
    public String token_flag;//": 1,
}

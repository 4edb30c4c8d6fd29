/*
 * Gson pair for one courier entry; in the samples flag holds display text and name a Latin code.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class GetExpressEntity {
    @SerializedName("flag")
    public String flag;//": "顺丰",

    @SerializedName("name")
    public String name;//": "shunfeng"
}

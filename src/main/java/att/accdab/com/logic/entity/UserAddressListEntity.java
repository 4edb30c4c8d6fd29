/*
 * Maps one page of the user's address list; page and limit are private with no accessors, so only
 * reflection such as Gson's fills them, and the list defaults to empty.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserAddressListEntity{
    @SerializedName("page")
    private String page;
    @SerializedName("limit")
    private String limit;
    @SerializedName("list")
    public List<UserAddressEntity> mAddressEntities = new ArrayList<>();

}

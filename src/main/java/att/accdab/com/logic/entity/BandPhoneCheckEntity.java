/*
 * Gson target for a phone-binding check: two top-level String flags plus a list of bound-device
 * rows, each decoded into a BandPhoneCheckItem.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BandPhoneCheckEntity {

    @SerializedName("is_open_mutil_bind")
    public String is_open_mutil_bind;

    @SerializedName("alert_login_check")
    public String alert_login_check;

    /**
     * Starts as an empty list, so a reply without the list key still yields a non-null list to
     * iterate.
     */
    @SerializedName("list")
    public List<BandPhoneCheckItem> mBandPhoneCheckItemList = new ArrayList<>();

    public static class BandPhoneCheckItem {

        @SerializedName("create_time")
        public String create_time;
        @SerializedName("user_id")
        public String user_id;
        @SerializedName("id")
        public String id;
        @SerializedName("phone_type")
        public String phone_type;
        @SerializedName("unique_code")
        public String unique_code;
    }

}

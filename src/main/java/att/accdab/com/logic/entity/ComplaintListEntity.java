/*
 * Gson target for one page of complaints. currentPage and totalPage are kept as Strings, so paging
 * logic must parse them, and the list array fills ComplaintListItem rows.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ComplaintListEntity {

    @SerializedName("currentPage")
    public String currentPage;
    @SerializedName("totalPage")
    public String totalPage;
    /**
     * Empty by default, so a page without a list key decodes to zero rows instead of null.
     */
    @SerializedName("list")
    public List<ComplaintListItem> mComplaintListItem = new ArrayList<>();

    /**
     * Uses the same keys as ComplaintInfoEntity, except who_deal, deal_log and voucher.
     */
    public static class ComplaintListItem {

        @SerializedName("be_num")
        public String be_num;
        @SerializedName("phone")
        public String phone;
        @SerializedName("be_phone")
        public String be_phone;
        @SerializedName("id")
        public String id;
        @SerializedName("content")
        public String content;
        @SerializedName("create_time")
        public String create_time;
        @SerializedName("explain_btn")
        public String explain_btn;
        @SerializedName("revoke_btn")
        public String revoke_btn;
        @SerializedName("status")
        public String status;
        @SerializedName("status_str")
        public String status_str;
        @SerializedName("num")
        public String num;
    }

}

/*
 * Gson fills one page of red packet records: currentPage and totalPage counters plus
 * RedPackageRecordItem rows. Each row carries packet number, creation time, title, amount type,
 * amount and RMB amount as strings.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RedPackageRecordEntity{
    /**
     * rmb_amount : 0.00
     * hb_no : 20171011123906
     * create_time : 2017-10-11 12:39:06
     * title : ttttt
     * c_type : 1
     * c_amount : 1
     */
    @SerializedName("currentPage")
    public String currentPage;
    @SerializedName("totalPage")
    public String totalPage;
    /**
     * Starts empty, so if the list key is absent there are zero records instead of null.
     */
    @SerializedName("list")
    public List<RedPackageRecordEntity.RedPackageRecordItem> mRedPackageRecordItem = new ArrayList<>();

    public static class RedPackageRecordItem {
        @SerializedName("rmb_amount")
        public String rmb_amount;
        @SerializedName("hb_no")
        public String hb_no;
        @SerializedName("create_time")
        public String create_time;
        @SerializedName("title")
        public String title;
        @SerializedName("c_type")
        public String c_type;
        @SerializedName("c_amount")
        public String c_amount;
    }
}

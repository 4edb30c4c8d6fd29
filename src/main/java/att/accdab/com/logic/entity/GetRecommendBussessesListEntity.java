/*
 * Gson data model of a paged list of recommended businesses. The root carries currentPage and
 * totalPage, and each list item carries contact details plus an is_qualified flag stored as text.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetRecommendBussessesListEntity {

    public static class GetRecommendBussessesListItem{
        @SerializedName("register_number")
        public String register_number;
        @SerializedName("telphone")
        public String telphone;//": "",
        @SerializedName("real_name")
        public String real_name;//": "",
        @SerializedName("address")
        public String address;//": "",
        /**
         * 0/1 flag arriving as text ("0" or "1"), not as a boolean.
         */
        @SerializedName("is_qualified")
        public String is_qualified;//": 0

    }

    @SerializedName("currentPage")
    public String currentPage;//": 1,
    @SerializedName("totalPage")
    public String totalPage;//": 0,
    /**
     * Starts empty; with the sample totalPage of 0 the server may send no items at all.
     */
    @SerializedName("list")
    public List<GetRecommendBussessesListItem> mGetRecommendBussessesListItems = new ArrayList<>();

}

/*
 * Gson fills one ranked person's row: rank position, total, real name, store number, user and
 * recommender ids, and register number, all as strings.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class PeopleSortListEntity {

    @SerializedName("sort")
    public String sort;

    @SerializedName("total")
    public String total;

    @SerializedName("real_name")
    public String real_name;

    @SerializedName("store_no")
    public String store_no;


    @SerializedName("user_id")
    public String user_id;
    @SerializedName("recommend_id")
    public String recommend_id;
    @SerializedName("register_number")
    public String register_number;
}

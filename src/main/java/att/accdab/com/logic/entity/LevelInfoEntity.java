/*
 * Gson data model of the member level screen. levels lists every level with its cost and
 * requirements, current holds the user's level number, and next describes the following level and
 * what is still needed. notice holds text lines. All nested parts are pre-built, so a missing key
 * yields empty objects with null fields instead of null references.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LevelInfoEntity {

    /**
     * One row in the level table. pay_amount is decimal text and pay_type_str is a ready-made
     * label whose sample ends with trailing spaces.
     */
    public static class LevelInfoLv{
        @SerializedName("level")
        public String level;//": 1,
        @SerializedName("is_open")
        public String is_open;//": 1,
        @SerializedName("pay_type")
        public String pay_type;//": 1,
        @SerializedName("pay_sub_type")
        public String pay_sub_type;//": 1,
        @SerializedName("pay_amount")
        public String pay_amount;//": "0.00000000",
        @SerializedName("pay_type_str")
        public String pay_type_str;//": "0 HOP币  ",
        @SerializedName("recommend_store_num")
        public String recommend_store_num;//": "0",
        //     排号1 固定费率
        @SerializedName("fulfill_pay_num")
        public String fulfill_pay_num;//": "25",
        @SerializedName("not_fulfill_pay_num")
        public String not_fulfill_pay_num;//": "2",
        @SerializedName("free_rate")
        public String free_rate;//": "24.957896",

    }

    public static class LevelInfoCurrent{
        @SerializedName("level")
        public String level;//": 1
    }
    /**
     * has_next is a 0/1 flag; when it is 0, the other fields of this object may be absent and stay
     * null.
     */
    public static class LevelInfoNext{
        @SerializedName("has_next")
        public String has_next;//": 1,
        @SerializedName("level")
        public String level;//": 5,
        /**
         * next_level_need_num and had_recommend_store_num arrive as text counts ("2" and "0"), so
         * compare them only after parsing.
         */
        @SerializedName("next_level_need_num")
        public String next_level_need_num;//": "2",
        @SerializedName("pay_amount")
        public String pay_amount;//": "2000",
        @SerializedName("pay_type_str")
        public String pay_type_str;//": "2000 CNY  ",
        @SerializedName("had_recommend_store_num")
        public String had_recommend_store_num;//": "0"
    }

    @SerializedName("levels")
    public List<LevelInfoLv> mLevelInfoLvs = new ArrayList<>();
    @SerializedName("current")
    public LevelInfoCurrent mLevelInfoCurrent = new LevelInfoCurrent();
    @SerializedName("next")
    public LevelInfoNext mLevelInfoNext = new LevelInfoNext();
    /**
     * Multiple notice lines; defaults to an empty list.
     */
    @SerializedName("notice")
    public List<String> mLevelInfoNotice = new ArrayList<>();
}

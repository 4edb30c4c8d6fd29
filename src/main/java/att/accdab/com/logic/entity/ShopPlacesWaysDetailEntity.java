/*
 * Gson fills the detail of one way. It holds the limit and quota counts, pay and target types with
 * their sub-types and display strings, the pay and target rates, a per-unit number and amount, and
 * the title, note and status, all as strings. The header comment gives a sample record and the
 * code tables for target_type and pay_type.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class ShopPlacesWaysDetailEntity{
    /**
     * "id": "8",
     * "max_limit": "100",
     * "left_quota": "0",
     * "had_quota": "0",
     * "pay_rate": "0",
     * "pay_sub_type": "0",
     * "target_sub_type": "1",
     * "title": "标题八",
     * "each_num": "8",
     * "each_amount": "88",
     * "note": "备注",
     * "status": "1",
     * "target_type": "1", //1零钱小米钱包 2零钱支付宝 3零钱余额
     * "target_rate": "35", //手续费 百分比
     * "target_type_str": "零钱余额",
     * "pay_type": "2", //1钻石小米钱包 2钻石支付宝 3钻石余额
     * "pay_type_str": "钻石小米钱包"
     */


    @SerializedName("id")
    public String id;

    @SerializedName("max_limit")
    public String max_limit;
    /**
     * left_quota and had_quota are read separately, and nothing here keeps them consistent with
     * max_limit.
     */
    @SerializedName("left_quota")
    public String left_quota;
    @SerializedName("had_quota")
    public String had_quota;

    @SerializedName("pay_rate")
    public String pay_rate;
    @SerializedName("pay_sub_type")
    public String pay_sub_type;
    @SerializedName("target_sub_type")
    public String target_sub_type;
    @SerializedName("title")
    public String title;
    @SerializedName("each_num")
    public String each_num;
    @SerializedName("each_amount")
    public String each_amount;
    @SerializedName("note")
    public String note;
    @SerializedName("status")
    public String status;
    @SerializedName("target_type")
    public String target_type;

    /**
     * This is a percentage string, so a value of "35" must be parsed and divided by 100 to give
     * the fraction 0.35.
     */
    @SerializedName("target_rate")
    public String target_rate;
    @SerializedName("target_type_str")
    public String target_type_str;
    @SerializedName("pay_type")
    public String pay_type;

    /**
     * The display strings are read independently of the pay_type and target_type codes they
     * describe.
     */
    @SerializedName("pay_type_str")
    public String pay_type_str;

}

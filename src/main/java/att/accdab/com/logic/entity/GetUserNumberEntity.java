/*
 * Gson data model of a user's account summary, identified by user_id and register_number. Besides
 * identity, it carries several families of reward settings: ew_*, aed_* and pr_* type and rate
 * fields. It also has display strings and button flags. Several fields such as profit_rate,
 * pay_mutil_show and engine_give_sa_rate pack multiple values into one comma-separated string,
 * which callers must split themselves.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetUserNumberEntity{
    @SerializedName("user_id")
    public String user_id; // 51,
    @SerializedName("register_number")
    public String register_number;
    @SerializedName("telphone")
    public String telphone;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("ew_give_type")
    public String ew_give_type; //0,
    @SerializedName("ew_give_type_price")
    public String ew_give_type_price; //0,
    @SerializedName("ew_give_rate")
    public String ew_give_rate;// 0,

    /*
        aed 即为HOP币

        engine_give_sa_rate
        percent 就是百分比，需求是：

        显示 “挖矿包2币：engine_give_sa_rate（百分比）”
        * */
    @SerializedName("aed_give_type")
    public String aed_give_type;//1,
    @SerializedName("aed_give_rate")
    public String aed_give_rate;//0,
    /**
     * aed_price and aed_str arrive ready for display ("100.0000", "100HOP=10000CNY"), so no
     * conversion is needed to show them.
     */
    @SerializedName("aed_price")
    public String aed_price;//100.0000,
    @SerializedName("aed_get_rate")
    public String aed_get_rate;//0,
    @SerializedName("aed_str")
    public String aed_str;//100HOP=10000CNY
    /**
     * Holds comma-joined values such as "15,15"; split on "," to get each part.
     */
    @SerializedName("profit_rate")
    public String profit_rate;//,"15,15",   ★★★ 挖矿包2百分之15能拿到账户待释放
    /**
     * Percent text that already includes the "%" sign, as in "90.16%". Strip the sign before
     * parsing it as a number.
     */
    @SerializedName("aed_rate")
    public String aed_rate;//90.16%,
    @SerializedName("store_no")
    public String store_no;
    @SerializedName("pr_give_type")
    public String pr_give_type;//1,  ★1城市商，2租金包2，3服务费包2，4挖矿包2，5挖矿商
    @SerializedName("pr_give_rate")
    public String pr_give_rate;//0,  ★百分比得到自己的租金包数量/服务费包数量/挖矿包数量
    @SerializedName("pr_get_rate")
    public String pr_get_rate;//0,
    @SerializedName("pr_pf_btn")
    public String pr_pf_btn;//1,   ★★★ 查收益弹框
    /**
     * Comma-separated 0/1 switches. Each position in the list lines up with one item in the
     * existing comment's list, so the order of those positions must match the caller's reading
     * order.
     */
    @SerializedName("pay_mutil_show")
    public String pay_mutil_show;//"0,0,0,0,     ★★★★★,★★★★★,★★★★★",  是否展示，profit_rate获得账户 ，pr_give_rate，挖矿包2/服务费包2/租金包2
    /**
     * Comma-separated percentages, such as "3.76%,3.55%,3.40%". Each element keeps its own "%"
     * sign.
     */
    @SerializedName("engine_give_sa_rate")
    public String engine_give_sa_rate;//"3.76%,3.55%,3.40%,
    /**
     * Starts empty; each entry is one line of text.
     */
    @SerializedName("content")
    public List<String> content = new ArrayList<>();
    @SerializedName("pf_btn")
    public String pf_btn;//0,
    @SerializedName("bb_pf_btn")
    public String bb_pf_btn;//0

}

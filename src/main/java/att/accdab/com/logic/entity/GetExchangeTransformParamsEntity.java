/*
 * Gson data model for the parameters of converting one coin balance into another. It holds source
 * fields (pay_*), target fields (target_*), fee limits, an optional free amount and a list of
 * extra attached payment options. All values are text, and callers must parse rates and amounts
 * themselves.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetExchangeTransformParamsEntity {

    /**
     * One extra payment option that is paid alongside the main conversion, with separate pay-side
     * and get-side names, prefixes and rates.
     */
    public static class GetExchangeTransformParamsItem{
        //转为压统币时的名称
        /*
        * 显示：在 “从XXX支付”后面
        * */
        @SerializedName("attach_pay_sub_type")
        public String attach_pay_sub_type;
        @SerializedName("attach_pay_type")
        public String attach_pay_type;
        @SerializedName("attach_pay_name")
        public String attach_pay_name;
        @SerializedName("attach_pay_name_prefix")
        public String attach_pay_name_prefix;
        @SerializedName("attach_pay_rate")
        public String attach_pay_rate;
        @SerializedName("attach_get_name_prefix")
        public String attach_get_name_prefix;
        @SerializedName("attach_get_name")
        public String attach_get_name;
        @SerializedName("attach_get_rate")
        public String attach_get_rate;
    }

    @SerializedName("title")
    public String title;//": "提示",
    @SerializedName("notice")
    public String notice;//****
    @SerializedName("business_name")
    public String business_name;//": "租金包2",
    @SerializedName("service_name")
    public String service_name;//": "服务费包2",

    //可兑换压统币按钮，
    /*
    * 显示文本：“使用 cur_price 转 can_get_pay_balance 压统币”
    * */
    @SerializedName("pay_balance")
    public String pay_balance;//": "可兑换压统币按钮，显示文本：“使用 cur_price 转 can_get_pay_balance 压统币”",

    //租金包2的压统币，余额的单位
    @SerializedName("pay_multiple")
    public String pay_multiple;//": "647749.90000000",

    //是否有免手续费金额，为0代表没有，为1代表有
    @SerializedName("has_free_amount")
    public String has_free_amount;//": "0",

    //免手续费金额
    @SerializedName("free_amount")
    public String free_amount;//": "0.00000000",
    /**
     * fee_rate, fee_max and fee_min arrive as strings, so any clamping of a computed fee between
     * fee_min and fee_max has to happen after parsing in the caller.
     */
    @SerializedName("fee_rate")
    public String fee_rate;
    @SerializedName("fee_max")
    public String fee_max;
    @SerializedName("fee_min")
    public String fee_min;

    //租金包2的压统币的压统等级，1租金包2，2服务费包2，3挖矿包2，4压统商超，5压统大商家，6压统城市商，7压统区域商，8生态商
    @SerializedName("pay_type")
    public String pay_type;//": "1",

    //1：HOP，2：UVPToken，3：UDP 4：QRC-UVPToken
    @SerializedName("pay_sub_type")
    public String pay_sub_type;//": "2",
    /**
     * pay_name and pay_icon are the display values for the source coin that pay_type and
     * pay_sub_type identify.
     */
    @SerializedName("pay_name")
    public String pay_name;//": "UVP压统币",
    @SerializedName("pay_icon")
    public String pay_icon;
    @SerializedName("price")
    public String price;//": "647749.90000000",

    //转出的压统币的压统等级，1租金包2，2服务费包2，3挖矿包2，4压统商超，5压统大商家，6压统城市商，7压统区域商，8生态商
    @SerializedName("target_type")
    public String target_type;//": "1",

    //1：HOP，2：UVPToken，3：UDP 4：QRC-UVPToken
    @SerializedName("target_sub_type")
    public String target_sub_type;//": "3",
    /**
     * Display name of the target coin that target_type and target_sub_type identify.
     */
    @SerializedName("target_name")
    public String target_name;//": "UDP压统币",
    @SerializedName("target_icon")
    public String target_icon;

    //压统币兑换率（1：1）
    @SerializedName("exchange_rate")
    public String exchange_rate;//": "1:1",
    /**
     * attach_notice and this top-level attach_pay_rate sit beside the per-item attach_pay_rate in
     * mAttach, so a caller has to choose which level to read.
     */
    @SerializedName("attach_notice")
    public String attach_notice;
    @SerializedName("attach_pay_rate")
    public String attach_pay_rate;
    /**
     * Starts empty, so with no "attach" key the caller simply sees zero extra options. A JSON null
     * would set it to null.
     */
    @SerializedName("attach")
    public List<GetExchangeTransformParamsItem> mAttach = new ArrayList<>();

}

package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MoneyBuyBusinessesParamsEntity {
    /*
{"notice": "注意：购币中心性价比最高的购币方式",
"pay_way": [
{"pay_type": 1, "show_name": "微信支付", "tag": "wx", "value": 50, "is_rmb_or_num": 1},
{"pay_type": 2, "show_name": "支付宝支付", "tag": "ali", "value": 100, "is_rmb_or_num": 1},
{"pay_type": 3, "show_name": "银联支付", "tag": "bank", "value": 200, "is_rmb_or_num": 1},
{"pay_type": 4, "show_name": "CNY币", "tag": "cny", "value": 500, "is_rmb_or_num": 2},
{"pay_type": 5, "show_name": "USDT币", "tag": "usdt", "value": 10, "is_rmb_or_num": 2},
{"pay_type": 6, "show_name": "90分压统币", "tag": "ygd", "value": 1, "is_rmb_or_num": 2},
{"pay_type": 7, "show_name": "TNC币", "tag": "tnc", "value": 45, "is_rmb_or_num": 2},
{"pay_type": 8, "show_name": "UBD币", "tag": "ubd", "value": 1100, "is_rmb_or_num": 2},
{"pay_type": 7, "show_name": "余额支付", "tag": "balance", "value": 6000.00000000, "is_rmb_or_num": 1}
],
"pay_type_str": "0 HOP币+10000.00 CNY  ",
"amount": "10000.00",
"is_qua_store": 0
} */


    public static class MoneyBuyBusinessesParamsPayType{
        @SerializedName("pay_type")
        public String pay_type;
        @SerializedName("show_name")
        public String show_name;
        @SerializedName("tag")
        public String tag;
        /**
         * Arrives as the literal text, e.g. "6000.00000000", with no rounding.
         */
        @SerializedName("value")
        public String value;
        /**
         * Either 1 or 2 in the sample.
         */
        @SerializedName("is_rmb_or_num")
        public String is_rmb_or_num;
        /**
         * amount and pay_type_str do not appear in the sample entries, so they may stay null.
         */
        @SerializedName("amount")
        public String amount;
        @SerializedName("pay_type_str")
        public String pay_type_str;

    }

    @SerializedName("notice")
    public String notice;
    @SerializedName("pay_type_str")
    public String pay_type_str;
    @SerializedName("amount")
    public String amount;
    @SerializedName("is_qua_store")
    public String is_qua_store; // 是否为合格商家

    /**
     * The JSON key pay_way binds to this field. The sample repeats pay_type 7, so tell entries
     * apart by tag rather than pay_type.
     */
    @SerializedName("pay_way")
    public List<MoneyBuyBusinessesParamsPayType> pay_types = new ArrayList<>();


}

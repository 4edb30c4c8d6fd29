package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the ten_price map. In the sample its key equals scode, e.g. "CNY", "USDT", or
 * "00000" for the all-currencies entry. Flags arrive as "0"/"1" text, and per the field notes
 * buying a merchant needs both is_support and is_sold.
 */
public class MerchantPriceEntity {

    /*
    *
    {
    "status": 0,
    "message": "请求成功",
    "content": {
        "token_flag": {
            "token_flag": 1,
            "can_apply_merchant_type": [
                1,
                2,
                3,
                4,
                5,
                6,
                7
            ]
        },
        "notice": "注册压统商后，会自动为您开通商家币种线路；线路开通后，账户的出售、挂卖、转账、等次数，会增加，费率会降低，可以赚取压统币。",
        "ten_price": {
            "00000": {
                "sname": "全部币种",
                "scode": "00000",
                "ilevel": "10",
                "price": "2000.0000",
                "sflaghot": "0",
                "is_support": "0",
                "is_sold": "1"
            },
            "CNY": {
                "sname": "CNY",
                "scode": "CNY",
                "ilevel": "1",
                "price": "500.0000",
                "sflaghot": "0",
                "is_support": "1",
                "is_sold": "0"
            },
            "USDT": {
                "sname": "USDT",
                "scode": "USDT",
                "ilevel": "2",
                "price": "4000.0000",
                "sflaghot": "0",
                "is_support": "1",
                "is_sold": "0"
            },
            ...
    },

    可购《USDT》150
    可购《ETH》5000
    可购《BTC》200000
    可购《LTC》5000
    可购《ETC》2000
    可购《BCH》15000
    可购《ATC》1000
          * */

    @SerializedName("sname")
    public String sname;//": "全部币种",
    @SerializedName("scode")
    public String scode;//": "00000",
    @SerializedName("ilevel")
    public String ilevel;//": "10",
    /**
     * Decimal text such as "2000.0000". Parse it before sorting or summing.
     */
    @SerializedName("price")
    public String price;//": "2000.0000",
    @SerializedName("sflaghot")
    public String sflaghot;//": "0",
    @SerializedName("is_support")
    public String is_support;//": "0",     可出才可以购买商家
    @SerializedName("is_sold")
    public String is_sold;//": "1"        可卖才可以购买商家

}

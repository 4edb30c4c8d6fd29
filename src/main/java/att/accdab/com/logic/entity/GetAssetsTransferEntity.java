/*
 * Gson target for an asset-transfer configuration reply. Top-level rates, buttons and defaults are
 * Strings. The currency array decodes into GetAssetsTransferCurrency groups, each group holds
 * GetAssetsTransferCurrencyCurrency entries, and those in turn hold
 * GetAssetsTransferCurrencyCurrencyPayMutilItem rows. The config array decodes into
 * GetAssetsTransferConfig rows, kept separately from the currencies. Every list starts empty, so a
 * missing key at any level leaves an empty list rather than null.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetAssetsTransferEntity {

    @SerializedName("is_special_add_concession")
    public String is_special_add_concession;
    @SerializedName("bb_pf_btn")
    public String bb_pf_btn;
    @SerializedName("aed_get_rate")
    public String aed_get_rate;
    @SerializedName("pr_give_rate")
    public String pr_give_rate;
    @SerializedName("aed_str")
    public String aed_str;
    @SerializedName("pr_get_rate")
    public String pr_get_rate;
    @SerializedName("pf_btn")
    public String pf_btn;
    @SerializedName("pr_pf_btn")
    public String pr_pf_btn;
    @SerializedName("default_pay_type")
    public String default_pay_type;
    @SerializedName("aed_give_type")
    public String aed_give_type;
    @SerializedName("cur_day_num")
    public String cur_day_num;
    @SerializedName("aed_price")
    public String aed_price;
    @SerializedName("aed_give_rate")
    public String aed_give_rate;
    /**
     * The JSON key currency is reused at two levels: here it is the array of groups, and inside
     * each group it is the array of currencies.
     */
    @SerializedName("currency")
    public List<GetAssetsTransferCurrency> mGetAssetsTransferCurrencys = new ArrayList<>();
    @SerializedName("config")
    public List<GetAssetsTransferConfig> mGetAssetsTransferConfig = new ArrayList<>();

    public static class GetAssetsTransferCurrency {

        @SerializedName("group_id")
        public String group_id;
        @SerializedName("group_name")
        public String group_name;
        @SerializedName("my_account_show_type")
        public String my_account_show_type;
        @SerializedName("currency")
        public List<GetAssetsTransferCurrencyCurrency> mGetAssetsTransferCurrencyCurrencys = new ArrayList<>();

    }

    /**
     * price is a String, so any arithmetic on it needs parsing first.
     */
    public static class GetAssetsTransferCurrencyCurrency {

        @SerializedName("value")
        public String value;
        @SerializedName("is_base")
        public String is_base;
        @SerializedName("name")
        public String name;
        @SerializedName("pr_give_type_str")
        public String pr_give_type_str;
        @SerializedName("price")
        public String price;
        @SerializedName("icon_img")
        public String icon_img;
        /**
         * The key pay_mutil is a list of objects here but a single String in
         * GetAssetsTransferConfig and in the pay-multiple row. Each type must match its own JSON
         * shape, or Gson throws a syntax exception while decoding.
         */
        @SerializedName("pay_mutil")
        public List<GetAssetsTransferCurrencyCurrencyPayMutilItem> mGetAssetsTransferCurrencyCurrencyPayMutil = new ArrayList<>();

    }

    public static class GetAssetsTransferCurrencyCurrencyPayMutilItem {

        @SerializedName("bb_pf")
        public String bb_pf;
        @SerializedName("odv_pf")
        public String odv_pf;
        @SerializedName("pr_pf")
        public String pr_pf;
        @SerializedName("pay_mutil")
        public String pay_mutil;
    }

    public static class GetAssetsTransferConfig {

        @SerializedName("cash_sale_amount_rate")
        public String cash_sale_amount_rate;
        @SerializedName("sale_amount_rate")
        public String sale_amount_rate;
        @SerializedName("pay_mutil")
        public String pay_mutil;
        @SerializedName("consum_rate")
        public String consum_rate;
        @SerializedName("input_rate")
        public String input_rate;
        /**
         * user_profit_rate_min and user_profit_rate_max are Strings that sit beside the
         * user_profit_rate list, so any bound check between them needs parsing.
         */
        @SerializedName("user_profit_rate_min")
        public String user_profit_rate_min;
        @SerializedName("concession_rate")
        public String concession_rate;
        @SerializedName("user_profit_rate_max")
        public String user_profit_rate_max;
        @SerializedName("give_frozen_rate")
        public String give_frozen_rate;
        @SerializedName("user_profit_rate")
        public List<String> user_profit_rate = new ArrayList<>();
        /**
         * engine_pay_mutil is an array of strings, unlike pay_mutil above, which is a single
         * String.
         */
        @SerializedName("engine_pay_mutil")
        public List<String> engine_pay_mutil = new ArrayList<>();
    }

}

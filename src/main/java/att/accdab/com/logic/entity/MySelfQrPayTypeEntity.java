/*
 * Gson fills the pay options offered for a personal QR payment. The top level holds the list of
 * types, the default type, transfer config entries, several rates and amounts, button switches and
 * content lines, all as strings or string lists. Each MySelfQrPayTypeItem mixes keys read from
 * JSON with plain numeric fields used as working values during a payment. The config and pay_mutil
 * entries reuse nested types of GetAssetsTransferEntity.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MySelfQrPayTypeEntity {
    /**
     * Starts as an empty list, so if the types key is absent there are no items instead of a null
     * list.
     */
    @SerializedName("types")
    public List<MySelfQrPayTypeItem> mMySelfQrPayTypeItems = new ArrayList<MySelfQrPayTypeItem>();
    @SerializedName("default_pay_type")
    public String default_pay_type;
    @SerializedName("config")
    public List<GetAssetsTransferEntity.GetAssetsTransferConfig> mGetAssetsTransferConfig = new ArrayList<>();

    @SerializedName("psale_amount")
    public String psale_amount;
    @SerializedName("aed_get_rate")
    public String aed_get_rate;
    @SerializedName("aed_give_rate")
    public String aed_give_rate;

    @SerializedName("is_special_add_concession")
    public String is_special_add_concession;

    @SerializedName("aed_give_type")
    public String aed_give_type;

    @SerializedName("pcash_sale_amount")
    public String pcash_sale_amount;

    /**
     * The three _btn values are string switches, and this class does not interpret them.
     */
    @SerializedName("pf_btn")
    public String pf_btn;
    @SerializedName("pr_pf_btn")
    public String pr_pf_btn;
    @SerializedName("bb_pf_btn")
    public String bb_pf_btn;
    @SerializedName("pr_give_rate")
    public String pr_give_rate;
    @SerializedName("pr_get_rate")
    public String pr_get_rate;

    @SerializedName("fee_rate")
    public String fee_rate;
    @SerializedName("content")
    public List<String> content = new ArrayList<>();

    public static class MySelfQrPayTypeItem {

        //类型
        @SerializedName("type")
        public String type;
        //名字
        @SerializedName("name")
        public String name;
        //说明
        @SerializedName("price")
        public String price;

        /**
         * Starts empty, so an item with no pay_mutil key has no entries rather than null.
         */
        @SerializedName("pay_mutil")
        public List<GetAssetsTransferEntity.GetAssetsTransferCurrencyCurrencyPayMutilItem> mGetAssetsTransferCurrencyCurrencyPayMutilItem = new ArrayList<>();

        /**
         * Defaults to "0" when the JSON omits is_base.
         */
        @SerializedName("is_base")
        public String is_base = "0";

        //需要使用
        public int fee_rate;
        public double tatolPayMoney;
        public double moneyNumber;
        /**
         * Starts at -1, unlike the other doubles, which default to 0.
         */
        public double mShowDialogParams = -1;
    }
}

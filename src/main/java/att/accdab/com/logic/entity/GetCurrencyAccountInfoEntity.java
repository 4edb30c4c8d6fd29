/*
 * Gson data model for one currency account as returned by the server. The top-level fields
 * describe the coin, its price against a fiat unit and the held totals. column_control is a nested
 * JSON array of action items, and each item carries its own params object. Every scalar is
 * declared String, so JSON numbers such as 1 or 5.0 arrive as the text "1" or "5.0" and callers
 * must parse them. Lists and nested objects start non-null, so a missing key leaves them empty
 * rather than null.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetCurrencyAccountInfoEntity {

    /**
     * Extra settings attached to one column-control item. When the server omits "params", all of
     * these stay null because the enclosing item creates this object with no values.
     */
    public static class GetCurrencyAccountInfoColumnControlItemParams{
        @SerializedName("tpl_type")
        public String tpl_type;
        @SerializedName("type")
        public String type;
        @SerializedName("pay_type")
        public String pay_type;
        @SerializedName("trade_type")
        public String trade_type;
        @SerializedName("account_tag")
        public String account_tag;
        @SerializedName("msg")
        public String msg;
        @SerializedName("href")
        public String href;
    }

    /**
     * One action entry in the column-control grid. position, is_show, is_open and sort hold
     * numeric JSON values as text; sort's sample 5.0 arrives as "5.0", not "5".
     */
    public static class GetCurrencyAccountInfoColumnControlItem{
        @SerializedName("id")
        public String id;//": "2",
        @SerializedName("module")
        public String module;//": "BTC",
        @SerializedName("position")
        public String position;//": 0,
        @SerializedName("title")
        public String title;//": "充币",
        @SerializedName("template")
        public String template;//": "listdetail",
        @SerializedName("description")
        public String description;//": "",
        @SerializedName("ios")
        public String ios;//": "",
        @SerializedName("android")
        public String android;//": "",
        @SerializedName("h5")
        public String h5;//": "",
        @SerializedName("is_show")
        public String is_show;//": 1,
        @SerializedName("is_open")
        public String is_open;//": 1,
        @SerializedName("notice")
        public String notice;//": "想不想提现？\n去自动转提",
        @SerializedName("sort")
        public String sort;//": 5.0,
        /**
         * Pre-built so that callers can read params.href and similar fields without a null check
         * when the key is absent. An explicit JSON null would still replace it with null.
         */
        @SerializedName("params")
        public GetCurrencyAccountInfoColumnControlItemParams params = new GetCurrencyAccountInfoColumnControlItemParams();

    }

    @SerializedName("name")
    public String name;//": "比特币",
    @SerializedName("vc")
    public String vc;//": "BTC",
    @SerializedName("vc_price")
    public String vc_price;//": "13921.21",
    @SerializedName("vc_name")
    public String vc_name;//": "",
    @SerializedName("pn")
    public String pn;//": "CNY",
    @SerializedName("pn_price")
    public String pn_price;//": "1.0000",
    @SerializedName("pn_name")
    public String pn_name;//": "人民币",
    @SerializedName("vc_total")
    public String vc_total;//": "0.00000000",
    @SerializedName("pn_total")
    public String pn_total;//": "0.00",
    @SerializedName("icon_img")
    public String icon_img;
    @SerializedName("type")
    public String type;//": 1,
    @SerializedName("is_base")
    public String is_base;//": "0",
    /**
     * Outer list is the array's first level, inner lists its second level, so the JSON must be an
     * array of arrays. A flat array would make Gson fail on the whole entity.
     */
    @SerializedName("column_control")
    public List<List<GetCurrencyAccountInfoColumnControlItem>> mItemArray = new ArrayList<>();

}

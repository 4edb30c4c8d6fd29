/*
 * Gson data model of one page of payment or order records. The root holds the paging counters, and
 * the list holds one item per order. Each item carries status text, amounts, waybill details and
 * several *_btn flags that decide which actions are shown. All values are strings, including the
 * numeric status codes and the 0/1 flags, so comparisons must use "1" or parsed numbers.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetMoneyQrRecodeEntity {

    /**
     * One order record. Order, trade and waybill identifiers are long digit strings, such as the
     * 28-digit sample order_no. Keeping them as String avoids the overflow that parsing them into
     * a long would cause.
     */
    public static class GetMoneyQrRecodeItem{
        /**
         * status holds the numeric code as text and status_str the matching ready-made label, so
         * display can use status_str directly.
         */
        @SerializedName("status")
        public String status;//": 2,  订单状态，0已取消，1待付款，2操作中，3操作成功
        @SerializedName("status_str")
        public String status_str;//": "已失败",
        @SerializedName("order_no")
        public String order_no;//": "2020051520224946660000003043",
        @SerializedName("type")
        public String type;//": 1,   ★★★ 1:人民币购币、 2:购币中心、 3:找商家、  4:交易行U购币、  5:交易行我要卖币
        @SerializedName("sub_type")
        public String sub_type;//": 1,
        @SerializedName("mstatus")
        public String mstatus;//": 0,
        @SerializedName("trade_no")
        public String trade_no;//": "2020051520224980610000003043",
        /**
         * amount and c_amount are decimal text ("1000.00", "147.64"). Parse them with BigDecimal
         * or double before doing arithmetic.
         */
        @SerializedName("amount")
        public String amount;//": "1000.00",
        @SerializedName("currency_price")
        public String currency_price;//": "6.7736",     ★★★ 支付的币种名称
        @SerializedName("c_amount")
        public String c_amount;//": "147.64",
        @SerializedName("to_store_id")
        public String to_store_id;//": 0,
        @SerializedName("icon_img")
        public String icon_img;
        @SerializedName("note")
        public String note;//": "买入 1000CNY的比特币",
        @SerializedName("cancel_note")
        public String cancel_note;//": "",
        /**
         * pay_time and create_time arrive as formatted date-time text, not epoch numbers.
         */
        @SerializedName("pay_time")
        public String pay_time;//": "2020-05-15 20:22:50",
        @SerializedName("pay_type")
        public String pay_type;
        @SerializedName("create_time")
        public String create_time;//": "2020-05-15 20:22:50",     ★★★ 支付时间
        @SerializedName("username")
        public String username;//     ★★★ 用户账号
        @SerializedName("register_number")
        public String register_number;
        @SerializedName("store_get_currency_amount")
        public String store_get_currency_amount;//": "",
        @SerializedName("store_profit_rate")
        public String store_profit_rate;//": "0.100",   ★★★ 获得
        @SerializedName("store_name")
        public String store_name;//": "",
        @SerializedName("user_id")
        public String user_id;//": 3043,    ★★★ 用户ID
        /**
         * Flags for the waybill and delivery buttons; the waybill_* fields below hold the tracking
         * data those buttons use.
         */
        @SerializedName("show_waybill_btn")
        public String show_waybill_btn;//": 1,
        @SerializedName("show_delivery_btn")
        public String show_delivery_btn;//": 1,
        @SerializedName("waybill_status")
        public String waybill_status;//": "",
        @SerializedName("waybill_note")
        public String waybill_note;//": "未入库查询",
        @SerializedName("waybill_id")
        public String waybill_id;//": "",
        @SerializedName("waybill_company")
        public String waybill_company;//": "",
        @SerializedName("waybill_time")
        public String waybill_time;//": "",
        @SerializedName("waybill_query_url")
        public String waybill_query_url;//": "",
        /**
         * The remaining *_btn fields are independent 0/1 switches, so any combination of buttons
         * may be on for one order.
         */
        @SerializedName("send_btn")
        public String send_btn;//": 1,
        @SerializedName("notice_to_delivery_btn")
        public String notice_to_delivery_btn;//": 1,
        @SerializedName("cancel_btn")
        public String cancel_btn;//": 0,
        @SerializedName("confirm_btn")
        public String confirm_btn;//": 0,
        @SerializedName("store_cancel_btn")
        public String store_cancel_btn;//": 1,
    }

    /**
     * Paging counters as text. A caller that checks for more pages must parse both, since string
     * comparison would put "10" before "9".
     */
    @SerializedName("currentPage")
    public String currentPage;//": 1,
    @SerializedName("totalPage")
    public String totalPage;//": 1,
    /**
     * Defaults to an empty list, so a page with no "list" key yields no rows instead of a null
     * list.
     */
    @SerializedName("list")
    public List<GetMoneyQrRecodeItem> mGetMoneyQrRecodeItem = new ArrayList<>();





}

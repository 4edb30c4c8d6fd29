/*
 * Gson fills the detail of one order. The existing section comments group it into delivery and
 * waybill data, transfer data and store-side fields. Every value is a String, including amounts,
 * rates, profit figures and button switches, so callers must parse before doing arithmetic or
 * comparisons. The is_delivery value and the fields ending in _btn are flags whose encoding is not
 * interpreted in this class.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class OrderDetailEntity {


    /**
     * This key sits above the waybill section comment but is read like any other string field.
     */
    @SerializedName("is_delivery")
    public String is_delivery;
    /**
     * 物流信息
     */
    @SerializedName("waybill_time")
    public String waybill_time;

    @SerializedName("waybill_id")
    public String waybill_id;

    @SerializedName("waybill_company")
    public String waybill_company;
    @SerializedName("waybill_desc")
    public String waybill_desc;
    @SerializedName("waybill_phone")
    public String waybill_phone;
    @SerializedName("waybill_address")
    public String waybill_address;
    @SerializedName("waybill_person")
    public String waybill_person;
    @SerializedName("waybill_note")
    public String waybill_note;
    @SerializedName("waybill_query_url")
    public String waybill_query_url;
    /**
     * 转账信息
     */
    @SerializedName("pay_type")
    public String pay_type;
    /**
     * amount and c_amount are separate keys, and neither is derived from the other here.
     */
    @SerializedName("amount")
    public String amount;
    @SerializedName("c_amount")
    public String c_amount;
    /**
     * pay_mutil is a single String here, unlike MySelfQrPayTypeItem, where the same key maps to a
     * list of items.
     */
    @SerializedName("pay_mutil")
    public String pay_mutil;
    @SerializedName("order_no")
    public String order_no;
    @SerializedName("create_time")
    public String create_time;
    @SerializedName("username")
    public String username;
    @SerializedName("show_delivery_btn")
    public String show_delivery_btn;
    /**
     * 商城接口页面
     */
    @SerializedName("register_number")
    public String register_number;
    @SerializedName("mstatus_str")
    public String mstatus_str;
    @SerializedName("confirm_btn")
    public String confirm_btn;


    @SerializedName("send_btn")
    public String send_btn;


    @SerializedName("currency_price")
    public String currency_price;

    @SerializedName("cancel_btn")
    public String cancel_btn;
    @SerializedName("store_cancel_btn")
    public String store_cancel_btn;
    /**
     * cancel_notice, cancel_note and cancel_check_note are three distinct keys, each read
     * independently.
     */
    @SerializedName("cancel_notice")
    public String cancel_notice;

    @SerializedName("see_cancel_notice_detail_btn")
    public String see_cancel_notice_detail_btn;

    @SerializedName("cancel_note")
    public String cancel_note;

    @SerializedName("cancel_check_note")
    public String cancel_check_note;

    @SerializedName("note")
    public String note;


    /**
     * Both profit rates arrive as strings, and no conversion to a fraction happens in this class.
     */
    @SerializedName("user_profit_rate")
    public String user_profit_rate;

    @SerializedName("store_profit_rate")
    public String store_profit_rate;
    @SerializedName("store_get_amount")
    public String store_get_amount;//实际获得余额数量
    @SerializedName("store_name")
    public String store_name;
    @SerializedName("store_phone")
    public String store_phone;

    /**
     * store_concession is a string, and nothing here relates it to store_get_amount.
     */
    @SerializedName("store_concession")
    public String store_concession;

}

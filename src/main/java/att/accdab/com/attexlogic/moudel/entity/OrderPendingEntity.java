/*
 * Response for a page of orders waiting to be filled: data maps to DataBeanX, which holds paging
 * strings and a list of DataBean orders. Every value arrives as a String, including eight-decimal
 * amounts, numeric codes and a numeric create_time next to its date text, so callers convert them
 * before use. DataBean implements Serializable, so a single order can be passed on through Java
 * serialization.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 待成交订单信息
 */

public class OrderPendingEntity extends BaseMyServiceEntity {

    /**
     * data : {"count":"1","curr_page":"1","data":[{"amount":"1.00000000","amount_money":"","avg_price":"0","deal_amount":"0.00000000","deal_fee":"0.00000000","deal_money":"0.00000000","fee_discount":"","market":"weme_btc","order_id":"16609508","price":"1.00000000","status":"0","status_name":"等待执行","type":"1","type_name":"买","order_type":"1","create_time":"1531032028","create_time_date":"2018-07-08","base_asset_type":"BTC","market_asset_type":"WEME","asset_fee":"0.00000000","fee_asset":""}],"has_next":"0"}
     */

    public DataBeanX data;
    public static class DataBeanX {
        /**
         * count : 1
         * curr_page : 1
         * data : [{"amount":"1.00000000","amount_money":"","avg_price":"0","deal_amount":"0.00000000","deal_fee":"0.00000000","deal_money":"0.00000000","fee_discount":"","market":"weme_btc","order_id":"16609508","price":"1.00000000","status":"0","status_name":"等待执行","type":"1","type_name":"买","order_type":"1","create_time":"1531032028","create_time_date":"2018-07-08","base_asset_type":"BTC","market_asset_type":"WEME","asset_fee":"0.00000000","fee_asset":""}]
         * has_next : 0
         */

        public String count;
        /**
         * Paging values are strings; in the sample, count 1 matches the single entry in data, and
         * has_next is 0.
         */
        public String curr_page;
        public String has_next;
        /**
         * Null until a response assigns it, so check it before iterating.
         */
        public List<DataBean> data;

        /**
         * Serializable lets one pending order be written whole; every field is a String, which is
         * itself serializable.
         */
        public static class DataBean implements Serializable{
            /**
             * amount : 1.00000000
             * amount_money :
             * avg_price : 0
             * deal_amount : 0.00000000
             * deal_fee : 0.00000000
             * deal_money : 0.00000000
             * fee_discount :
             * market : weme_btc
             * order_id : 16609508
             * price : 1.00000000
             * status : 0
             * status_name : 等待执行
             * type : 1
             * type_name : 买
             * order_type : 1
             * create_time : 1531032028
             * create_time_date : 2018-07-08
             * base_asset_type : BTC
             * market_asset_type : WEME
             * asset_fee : 0.00000000
             * fee_asset :
             */

            public String amount;
            public String amount_money;
            /**
             * avg_price, deal_amount, deal_fee and deal_money describe the dealt part; in the
             * sample all four are zero while amount is 1.00000000.
             */
            public String avg_price;
            public String deal_amount;
            public String deal_fee;
            public String deal_money;
            public String fee_discount;
            public String market;
            public String order_id;
            public String price;
            /**
             * status and type are codes, and status_name and type_name hold their display text, so
             * show the _name field and compare the code.
             */
            public String status;
            public String status_name;
            public String type;
            public String type_name;
            public String order_type;
            public String create_time;
            public String create_time_date;
            /**
             * In the sample, base_asset_type and market_asset_type are the uppercase forms of the
             * two halves of market.
             */
            public String base_asset_type;
            public String market_asset_type;
            public String asset_fee;
            public String fee_asset;
        }
    }
}

/*
 * Holds a page of finished trade orders. Root gives count, has_next and curr_page plus a list of
 * Data rows. Each row carries the order's amount, price, average price, deal amount, deal money
 * and fees, market and asset types, and status and type codes with their names. All of these are
 * Strings.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public  class FinishedOrderListEntity extends BaseMyServiceEntity {

    /**
     * Filled from the JSON key data, and starts as an empty Root.
     */
    @SerializedName("data") public  Root mRoot = new Root();

    /**
     * Root and Data are inner rather than static classes, so building one needs an enclosing
     * FinishedOrderListEntity instance, which this field initializer has.
     */
    public class Root {

        public String count;

        /**
         * has_next arrives as text, so callers compare strings rather than test a boolean.
         */
        public String has_next;

        public String curr_page;

        public List<Data> data;
    }

    public class Data implements Serializable {

        public String amount;

        public String amount_money;

        public String asset_fee;

        public String avg_price;

        public String base_asset_type;

        public String create_time;

        public String create_time_date;

        public String deal_amount;

        public String deal_fee;

        public String deal_money;

        public String fee_asset;

        public String fee_discount;

        public String market;

        public String market_asset_type;

        public String order_id;

        public String order_type;

        public String price;

        public String status;

        public String status_name;

        public String type;

        public String type_name;
    }
}

/*
 * Holds a page of order summaries. Root has the paging counters and a list of orders, each with
 * price, amount, total, the parties' ids and nick names, status and appeal status, remaining pay
 * and release times, btn_ action values and pay types.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public   class LegalCurrencyOrderListEntity extends BaseMyServiceEntity{


    /**
     * Reads the JSON key data into mRoots, which starts as an empty Root holding an empty list.
     */
    @SerializedName("data")
    public    Root mRoots = new Root();

    /**
     * Root is inner, so only an enclosing entity can build it, while LegalCurrencyOrderList is
     * static and can be created alone.
     */
    public    class Root {


        public String currentPage;


        public String count;

        /**
         * Needs no annotation, since the field name matches the key.
         */
        public String totalPage;

        public List<LegalCurrencyOrderList> list = new ArrayList<>();
    }

    public static class LegalCurrencyOrderList {


        public String create_time;
        public String pay_way;
        public String pay_way_name;
        public String fb;

        public String price;
        public String amount;

        public String sell_or_buy;//买卖类型
        public String id;
        public String buy_user_id;

        public String sell_user_nick_name;
        public String buy_user_nick_name;
        public String update_time;
        public String status_name;

        public String sell_user_id;

        public String total_value;
        public String pay_remain_time;
        public String release_remain_time;

        public String btn_to_pay;
        public String btn_cancel;
        public String btn_pay_type;
        public String btn_release;
        public String btn_appeal;
        public String btn_cancel_appeal;
        public String btn_appeal_detail;
        public String adv_remark;
        public String remark;
        public String payment_type;
        public String sell_or_buy_name;
        public String nick_name;
        public String asset;
        public String status;
        public String adv_id;
        public String appeal_status;
        public List<String> pay_type;
    }
}

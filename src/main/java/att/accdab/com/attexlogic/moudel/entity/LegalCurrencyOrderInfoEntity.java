/*
 * Holds the full detail of one order. It covers buyer and seller ids, names, nick names, phones
 * and contact fields, plus price, amount, totals, fee, and pay, release and remaining times. It
 * also covers status, appeal state, two payment proof pictures and the btn_ values for each order
 * action. Nested beans describe the chosen payment method, the appeal record, and the ad's pay
 * types with their option parameters.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class LegalCurrencyOrderInfoEntity extends BaseMyServiceEntity {

    /**
     * data, payment_type_info, appeal_info and adv_paytype all start non-null, so nested fields of
     * a fresh entity can be read without null checks. A reply that sends null can still replace
     * them.
     */
    public DataBean data = new DataBean();

    public static class DataBean {
        public String payment_type;
        public String adv_id;
        public String update_time;
        public String status_name;

        public String asset;

        public String appeal_status;
        public String buy_user_id;
        public String id;
        public String price;
        public String buy_user_nick_name;
        public String sell_or_buy;
        public String max_pay_time;
        public String max_release_time;
        public String total_value;
        public String create_time;
        /**
         * The remaining times are strings, so any countdown must parse them first.
         */
        public String pay_remain_time;
        public String fee;//订单手续费
        public String pay_time;//支付时间
        public String release_time;//放行时间
        public String release_remain_time;
        public String sell_user_id;
        public String fb;
        public String sell_user_nick_name;
        public String status;



        public PaymentTypeInfoBean payment_type_info = new PaymentTypeInfoBean();
        public String pay_pic1;
        public String pay_pic2;

        /**
         * Each btn_ value is filled from the reply, and nothing in this class derives them from
         * status.
         */
        public String btn_pay_type;
        public String btn_cancel;
        public String btn_to_pay;
        public String btn_release;
        public String btn_appeal;
        public String btn_cancel_appeal;
        public String btn_appeal_detail;
        public String btn_appeal_agree;
        public String adv_remark;

        /**
         * total_value_china is a separate string from total_value, and neither is computed from
         * price and amount here.
         */
        public String total_value_china;
        public String amount;
        public String remark;

        public String sell_or_buy_name;

        public AppealInfoBean appeal_info = new AppealInfoBean();
        public List<AdvPaytypeBean> adv_paytype = new ArrayList<>();

        public String sell_user_wechat_num;
        public String sell_user_qq_num;
        public String sell_user_other_way;
        public String sell_phone;

        public String buy_user_wechat_num;
        public String buy_user_qq_num;
        public String buy_user_other_way;

        public String buy_phone;
        public String buy_user_name;
        public String sell_user_name;

        public static class PaymentTypeInfoBean {
            public String name;
            public String type;
            public String value;
        }

        public static class AppealInfoBean {

            public String id;
            public String user_id;
            public String order_id;
            public String status;
            public String result;
            public String create_time;
            public String update_time;
            public String operator;
            public String appeal_reason_name;
            public String detail;
            public String pic1;
            public String pic2;
            public String status_name;
        }

        /**
         * Each pay type lists option_param entries with a label, name, value and desc, and
         * option_param starts empty.
         */
        public static class AdvPaytypeBean {
            public String payment_type;
            public List<OptionParamBean> option_param = new ArrayList<>();

            public static class OptionParamBean {
                public String label;
                public String name;
                public String value;
                public String desc;
            }
        }
    }
}

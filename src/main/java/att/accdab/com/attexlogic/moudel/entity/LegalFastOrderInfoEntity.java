/*
 * Holds a list of ad entries, each with price, min and max limits, left amount and amount, pay
 * type with its name, side, region, kyc level, is_best_price, stop and state flags, and max pay
 * time. data starts empty.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class LegalFastOrderInfoEntity extends BaseMyServiceEntity {

    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public String kyc_level_need;
        public String create_time;
        public String pay_type;
        public String is_best_price;
        public String limit_min;
        public String limit_max;
        public String user_id;
        public String left_amount;
        public String id;
        public String state;
        public String is_stop;
        public String pay_type_name;
        public String sell_or_buy;
        public String price;
        public String asset;
        public String region;
        public String last_update_time;
        public String amount;
        public String status;
        public String fb;
        public String max_pay_time;
    }
}

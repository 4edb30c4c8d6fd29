/*
 * Holds one ad record for editing. It gives the asset and fb, price, min and max limits, left
 * amount, buy or sell side, max pay time, and required kyc level with its name. It also has the
 * region with its name, the is_stop and state flags, a remark, and the accepted pay types as
 * strings.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

public class LegalCurrencyADInfoEditEntity extends BaseMyServiceEntity {

    public DataBean data;

    public static class DataBean {
        public String kyc_level_need;
        public String kyc_level_need_name;
        public String asset;
        public String remark;
        public String id;
        public String left_amount;
        public String create_time;
        public String limit_max;
        public String limit_min;
        public String price;
        public String user_id;
        public String sell_or_buy;
        public String max_pay_time;
        public String fb;
        public String is_stop;
        public String state;

        public String region;
        public String region_name;

        public List<String> adv_paytype;
    }
}

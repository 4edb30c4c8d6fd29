/*
 * Gson model for bond settings: price, asset, fee rate with minimum and maximum fee, per-transfer
 * bounds, and a daily limit and count, all strings.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class BondGetConfigEntity extends BaseMyServiceEntity {

    public DataBean data;

    public static class DataBean {

        public String price;
        public String asset;
        public String fee_rate;
        public String fee_min;
        public String each_min;
        public String each_max;
        public String day_limit;
        public String fee_max;
        public String day_count;

    }
}

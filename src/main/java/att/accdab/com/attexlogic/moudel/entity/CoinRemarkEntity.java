/*
 * Holds per-coin deposit and withdraw settings, identified by key: the two remarks, minimum
 * deposit and withdraw amounts, withdraw limit and withdraw fee. The amounts are Strings and need
 * parsing before they can be compared with user input.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class CoinRemarkEntity extends BaseMyServiceEntity {

    public DataBean data;

    public static class DataBean {
        public String key;
        public String deposit_remark;
        public String withdraw_remark;
        public String deposit_min_amount;
        public String withdraw_min_amount;
        public String withdraw_limit_amount;
        public String withdraw_fee;
    }
}

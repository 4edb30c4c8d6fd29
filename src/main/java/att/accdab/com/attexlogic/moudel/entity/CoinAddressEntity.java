/*
 * Holds a deposit address reply: one DataBean with the address, its deposit remark, the owning
 * user and the coin type, all kept as text.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class CoinAddressEntity extends BaseMyServiceEntity {

    /**
     * Starts as an empty DataBean, so a freshly built entity gives null fields rather than a null
     * data.
     */
    public DataBean data = new DataBean();

    public static class DataBean {
        public String address;
        public String deposit_remark;
        public String user_id;
        public String coin_type;
    }
}

/*
 * Gson model whose data returns a single id string.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class CoinAddWithdrawAddressEntity extends BaseMyServiceEntity {
    public DataBean data;

    public static class DataBean {
        public String id;
    }
}

/*
 * Gson model whose data is a list of key/name pairs for history types.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

public class BalancHistoryTypeEntity extends BaseMyServiceEntity {
    public List<DataBean> data;

    public static class DataBean {
        public String key;
        public String name;
    }
}

/*
 * Gson model whose data holds one string count, record_num_all.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class AdvRecordNumEntity extends BaseMyServiceEntity {
    public DataBean data;

    public static class DataBean {
        public String record_num_all;
    }
}

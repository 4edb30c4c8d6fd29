/*
 * Gson model whose data carries a birthday as one string.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class BirthdayByCardEntity extends BaseMyServiceEntity {
    public DataBean data;

    public static class DataBean {
        public String birthday;
    }
}

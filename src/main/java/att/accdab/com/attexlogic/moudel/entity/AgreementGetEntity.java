/*
 * Gson model whose data carries the agreement text as one string.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class AgreementGetEntity extends BaseMyServiceEntity {
    public DataBean data;

    public static class DataBean {
        public String agreement;
    }
}

/*
 * Holds a reply whose data object carries a single name string.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class HintMessageEntity extends BaseMyServiceEntity {

    public DataBean data;


    public static class DataBean {
        public String name;

    }
}

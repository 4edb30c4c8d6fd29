/*
 * Holds a reply listing feedback types, each given as a display name with its value.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

public class FeedbackTypeEntity extends BaseMyServiceEntity {

    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String value;
    }
}

/*
 * Holds a list of identity types, each a name with its key, and data starts empty rather than
 * null.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class IdentifyTypeEntity extends BaseMyServiceEntity {
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public String name;
        public String key;
    }
}

/*
 * Holds a list of appeal reasons as name and value pairs, and data starts empty.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class LegalCurrencyOrderAppealReasonEntity extends BaseMyServiceEntity {

    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public String name;
        public String value;
    }
}

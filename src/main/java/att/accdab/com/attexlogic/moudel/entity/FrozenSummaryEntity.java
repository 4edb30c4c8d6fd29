/*
 * Holds a reply whose data is a list of frozen-amount entries, each with c_amount, type, sub_type,
 * type_name and user_id.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

public class FrozenSummaryEntity extends BaseMyServiceEntity {

    public List<DataDTO> data;

    public static class DataDTO {
        public String c_amount;
        public String sub_type;
        public String type;
        public String type_name;
        public String user_id;
    }
}

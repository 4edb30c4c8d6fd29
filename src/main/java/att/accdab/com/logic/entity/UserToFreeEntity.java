/*
 * Holds before, difference and after totals with a message and a list of ItemBean lines. The
 * fields carry no annotations, so any reflective JSON mapping uses these names as written.
 */
package att.accdab.com.logic.entity;

import java.io.Serializable;
import java.util.List;

public class UserToFreeEntity implements Serializable {
    public String has_free;
    public String before_total;
    public String total_diff;
    public String after_total;
    public String process_time;
    public String msg;

    /**
     * Has no default value, so it stays null when the data does not set it, unlike the lists in
     * UserInfoEntity.
     */
    public List<ItemBean> item;

    public static class ItemBean implements Serializable{
        public String icon;
        public String name;
        public String amount;
        public String rmb_amount;
        public String type;
    }
}

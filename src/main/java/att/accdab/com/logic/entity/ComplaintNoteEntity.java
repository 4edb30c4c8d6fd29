/*
 * Gson target with no @SerializedName annotations, so each field name is itself the JSON key. The
 * lists are not initialized and stay null when their key is absent, so readers must null-check
 * list and complaint_count.
 */
package att.accdab.com.logic.entity;

import java.util.List;

public class ComplaintNoteEntity {

    public String currentPage;
    public String totalPage;

    public List<ListBean> list;

    public static class ListBean {
        public String name;
        public String status;
        public String attex_number;
        public String be_num;
        public String total;
        public List<ComplaintCountBean> complaint_count;

        public static class ComplaintCountBean {
            public String name;
            public String total;
            public String btype;
        }
    }

}

/*
 * Holds a page of feedback entries. Each entry has a type and status, each with a display string,
 * plus a note, a log, creation and deal times, and voucher strings.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedbackListEntity extends BaseMyServiceEntity {

    public DataBean data;

    public static class DataBean {
        public String currentPage;
        /**
         * This counter is an int, so the totalPage value is read as a number, and a missing key
         * leaves 0.
         */
        @SerializedName("totalPage")
        public int totalPageX;

        public List<ListBean> list;

        /**
         * Only ListBean is Serializable here, so single entries can be serialized on their own,
         * but the page as a whole cannot.
         */
        public static class ListBean implements Serializable {
            public String status;
            public String create_time;
            public String type;
            public String deal_time;
            public String status_str;
            public String type_str;
            public String log;
            public String note;
            public List<String> voucher;
        }
    }
}

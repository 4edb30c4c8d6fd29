/*
 * Gson model for a paged balance history. The outer data object holds count, curr_page and
 * has_next, and its own data list holds the entries.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

public class BalancHistoryEntity extends BaseMyServiceEntity {

    public DataBeanX data;

    public static class DataBeanX {

        public String count;
        public String curr_page;
        public String has_next;
        /**
         * Each entry gives change and balance both raw and in display form, plus the business key,
         * id and display text.
         */
        public List<DataBean> data;

        public static class DataBean {

            public String change;
            public String change_display;
            public String balance;
            public String balance_display;
            public String asset;
            public String time;
            public String business;
            public String remark;
            public String business_id;
            public String business_display;
        }
    }
}

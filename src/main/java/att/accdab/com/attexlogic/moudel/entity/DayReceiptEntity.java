/*
 * Holds one store's receipt summary for a date: store name, store user number, rmb_total and a
 * list of named amounts.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

public class DayReceiptEntity extends BaseMyServiceEntity {

    public DataBean data;

    public static class DataBean {
        public String store_name;
        public String store_user_number;
        public String rmb_total;
        public String date;
        /**
         * Each item pairs a name with its amount string, and the total is not computed from these
         * items here.
         */
        public List<ItemsBean> items;

        public static class ItemsBean {
            public String name;
            public String amount;
        }
    }
}

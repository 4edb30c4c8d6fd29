/*
 * Holds configuration for one exchange entry: its key and name, input asset with average price,
 * bctype, and three item lists for what is paid, charged as fee and received. Each item has a
 * rate, label, average price, method, ctype and asset, all as Strings.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

public class ExchangeConfigEntity extends BaseMyServiceEntity {

    public DataBean data;

    public static class DataBean {
        public String key;
        public String name;
        public String input_asset;
        public String input_avgprice;
        public String bctype;
        public List<PayItemBean> pay_item;
        public List<FeeItemBean> fee_item;
        public List<GetItemBean> get_item;

        /**
         * PayItemBean, FeeItemBean and GetItemBean declare identical fields, so the same JSON item
         * shape binds to any of them. Only the list each one sits in tells them apart.
         */
        public static class PayItemBean {
            public String rate;
            public String label;
            public String avgprice;
            public String method;
            public String ctype;
            public String asset;
        }

        public static class FeeItemBean {
            public String rate;
            public String label;
            public String avgprice;
            public String method;
            public String ctype;
            public String asset;
        }

        public static class GetItemBean {
            public String rate;
            public String label;
            public String avgprice;
            public String method;
            public String ctype;
            public String asset;
        }
    }
}

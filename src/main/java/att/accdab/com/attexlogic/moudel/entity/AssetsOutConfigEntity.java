/*
 * Gson model for an asset-out configuration. It holds a named input asset with its average price,
 * a key, and three item lists for what is received, charged as fees and paid.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

public class AssetsOutConfigEntity extends BaseMyServiceEntity {
    public DataBean data;

    public static class DataBean {
        public String name;
        public String input_asset;
        public String input_avgprice;
        public String key;
        public List<GetItemBean> get_item;
        public List<FeeItemBean> fee_item;
        public String source_name;
        public List<PayItemBean> pay_item;

        /**
         * GetItemBean, FeeItemBean and PayItemBean declare the same six string fields but are
         * distinct types, so a list of one cannot be used as another.
         */
        public static class GetItemBean {
            public String ctype;
            public String avgprice;
            public String asset;
            public String method;
            public String rate;
            public String label;
        }

        public static class FeeItemBean {
            public String ctype;
            public String avgprice;
            public String asset;
            public String method;
            public String rate;
            public String label;
        }

        public static class PayItemBean {
            public String ctype;
            public String avgprice;
            public String asset;
            public String method;
            public String rate;
            public String label;
        }
    }
}

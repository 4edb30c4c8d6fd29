/*
 * Gson model for a configuration response with limit and price bounds, a maximum pay time, fb
 * name/value options and an amount block.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdvBasicConfigEntity extends BaseMyServiceEntity {
    public DataBean data;

    public static class DataBean {

        public String limit_min;
        public String limit_max;
        public String price_min;
        public String price_max;
        public String max_pay_time;
        /**
         * Each fb entry is a name with its value, both strings.
         */
        public List<FbBean> fb;
        public AmountBean amount;

        public static class FbBean {
            public String name;
            public String value;
        }

        public static class AmountBean {

            public String type;
            public String price_type;
            public String asset;
            /**
             * Both option lists hold a value and a default marker.
             */
            public List<OptionsBean> options;
            public List<PriceOptionsBean> price_options;

            public static class OptionsBean {
                public String value;
                /**
                 * The JSON key "default" is a Java keyword, hence defaultX; PriceOptionsBean maps
                 * it the same way.
                 */
                @SerializedName("default")
                public String defaultX;
            }

            public static class PriceOptionsBean {
                public String value;
                @SerializedName("default")
                public String defaultX;
            }
        }
    }
}

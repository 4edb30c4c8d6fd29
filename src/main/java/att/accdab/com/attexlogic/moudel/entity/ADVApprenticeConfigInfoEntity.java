/*
 * Gson model for an apprentice configuration response, with every value kept as a string, plus
 * lists of selectable gift-rate and fee-rate options.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ADVApprenticeConfigInfoEntity extends BaseMyServiceEntity {
    public DataBean data;

    public static class DataBean {
        public String master_unit;
        public String asset_require_unit;
        public String asset_require_desc;
        public String need_apprentice_require_desc;
        public String fee_rate;
        public String fee_rate_desc;
        public String gift_rate;
        public String total_amount_asset;
        public String gift_asset;
        /**
         * Each option has a value, a display name and a default marker.
         */
        public List<GiftRateValueBean> gift_rate_value;
        public List<FeeRateValueBean> fee_rate_value;


        public static class GiftRateValueBean {
            public String value;
            public String name;
            /**
             * The JSON key "default" is a Java keyword, so it maps onto defaultX; FeeRateValueBean
             * does the same.
             */
            @SerializedName("default")
            public String defaultX;
        }

        public static class FeeRateValueBean {
            public String value;
            public String name;
            @SerializedName("default")
            public String defaultX;
        }
    }
}

/*
 * Holds a page of the user's own ads. Each row gives price, limits, left amount, side, region and
 * kyc level with names, and stop and state flags. It also gives the queue position with its
 * description, last update time, and pay types as full objects with id, type, name and value.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LegalCurrencyADMyListEntity extends BaseMyServiceEntity {

    /**
     * The wrapper is not Serializable and data has no default, while DataBean and everything below
     * it are. So the page can be serialized without the wrapper, and data is null until a reply
     * sets it.
     */
    public DataBean data;

    public static class DataBean implements Serializable {
        public String count;
        public String currentPage;

        /**
         * Reads the JSON key totalPage into totalPageX.
         */
        @SerializedName("totalPage")
        public String totalPageX;

        public List<ListBean> list;

        public static class ListBean implements Serializable {
            public String last_update_time;
            public String queue_position_desc;

            public String asset;
            public String create_time;
            public String fb;
            public String kyc_level_need;
            public String kyc_level_need_name;
            public String queue_position;
            public String remark;
            public String region;
            public String region_name;
            public String limit_min;
            public String max_pay_time;
            public String limit_max;
            public String user_id;
            public String left_amount;
            public String id;
            public String state;
            public String is_stop;
            public String sell_or_buy;
            public String price;
            public String nick_name;


            /**
             * Each pay type here is an object, not a string, and the list is null if the reply
             * omits it.
             */
            public List<PayTypeBean> pay_type;

            public static class PayTypeBean implements Serializable {
                public String id;
                public String type;
                public String name;
                public String value;
            }
        }
    }


}

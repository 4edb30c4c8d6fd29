/*
 * Holds a page of ad listings. Each ListBean has price, limits, amount and left amount, the asset,
 * fb and fee asset, the side, the pay way with pay types, region, kyc level, max pay time, stop
 * and state flags, remark, and the poster's nick name with board sort values.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The entity, DataBean and ListBean are all Serializable, so the whole page can go through Java
 * serialization.
 */
public class LegalCurrencyADListEntity extends BaseMyServiceEntity implements Serializable {

    public DataBean data = new DataBean();

    public static class DataBean implements Serializable {
        /**
         * totalPage binds directly by field name, without an annotation.
         */
        public String totalPage;
        public String count;
        public String currentPage;
        /**
         * Starts as an empty list, so a fresh entity iterates to nothing instead of throwing.
         */
        public List<ListBean> list = new ArrayList<>();

        public static class ListBean implements Serializable {

            public String board_user_sort;
            public String board_user_id;

            public String way;
            public String amount;

            public String asset;
            public String pay_way;
            public String sell_or_buy;
            public String kyc_level_need;
            public String region;
            public String limit_min;
            public String limit_max;
            public String user_id;
            public String id;
            public String price;
            public String left_amount;
            public String state;
            public String is_stop;
            public String max_pay_time;
            public String nick_name;
            public String remark;
            public String fb;
            public String fee_asset;
            public List<String> pay_type;
        }
    }
}

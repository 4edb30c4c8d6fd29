/*
 * Gson model for a paged list response. Data holds count, current page, total page and the rows.
 * Each row is a flat set of strings that callers must parse themselves to get numbers.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ADVListGetEntity extends BaseMyServiceEntity {
    public DataBean data;

    public static class DataBean {
        public String count;
        public String currentPage;
        /**
         * The JSON key totalPage is read into totalPageX; only the Java name differs.
         */
        @SerializedName("totalPage")
        public String totalPageX;
        public List<ListBean> list;

        /**
         * ADVUserListGetEntity rows carry these same fields plus four more.
         */
        public static class ListBean {

            public String id;
            public String user_id;
            public String nick_name;
            public String is_trader;
            public String is_road;
            public String apprentice_num;
            public String asset_require;
            public String update_time;
            public String add_time;
            public String sort;
            public String remark;
            public String status;
            public String status_name;
            public String left_num;
            public String fee_rate;
            public String fee_asset;
            public String fee_amount;
            public String gift_rate;
            public String gift_asset;
            public String gift_amount;
            public String need_apprentice_require;
        }
    }
}

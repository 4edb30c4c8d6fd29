/*
 * Gson model for a paged list of apply records. Data holds the current page, the total page (from
 * JSON totalPage) and rows linking a parent user to a child user with paid and received amounts.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApprenticeApplyListEntity extends BaseMyServiceEntity{
    public DataBean data;

    public static class DataBean {

        public String currentPage;
        @SerializedName("totalPage")
        public String totalPageX;

        public List<ListBean> list;

        public static class ListBean {

            /**
             * Each row holds status both as a code and as display text in status_str, and pairs
             * each time with a button field.
             */
            public String child_user_phone;
            public String create_time;
            public String status;
            public String status_str;

            public String confirm_time;
            public String confirm_btn;
            public String revoke_time;
            public String revoke_btn;

            public String id;
            public String parent_user_id;
            public String child_user_id;
            public String pay_asset;
            public String pay_amount;
            public String get_asset;
            public String get_amount;

        }
    }
}

/*
 * Holds a page of withdraw records. Each ListBean has the amount, fee and net_fee, destination
 * address, remark, txid, chain, operator, status code with its display name, and add and update
 * times, all as Strings, so no fee arithmetic happens here.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinWithdrawListsEntity extends BaseMyServiceEntity {

    public DataBean data;

    public static class DataBean {
        public String currentPage;
        /**
         * Binds the JSON key totalPage to totalPageX.
         */
        @SerializedName("totalPage")
        public String totalPageX;

        public String count;
        /**
         * Has no default, so it is null when the reply omits it.
         */
        public List<ListBean> list;

        public static class ListBean {
            public String add_time;
            public String coin_type;
            public String fee;
            public String amount;
            public String address;
            public String remark;
            public String id;
            public String txid;
            public String user_id;
            public String operator;
            public String status;
            public String status_name;
            public String update_time;
            public String net_fee;
            public String chain_name;
        }
    }
}

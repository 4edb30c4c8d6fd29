/*
 * Holds a page of deposit history. DataBean has paging counters and ListBean rows, and each row
 * records the chain, coin type, address, txid, vout, amount, fee, confirm info and status for one
 * deposit, all as Strings. Field order inside ListBean does not matter, since binding goes by
 * name.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinDepositListsEntity extends BaseMyServiceEntity {

    /**
     * Has no initializer, so it stays null until a response sets it.
     */
    public DataBean data;

    public static class DataBean {
        public String currentPage;
        /**
         * Reads the JSON key totalPage into totalPageX.
         */
        @SerializedName("totalPage")
        public String totalPageX;
        public String count;
        public List<ListBean> list;

        public static class ListBean {
            public String update_time;
            public String confirm_info;
            public String chain_name;
            public String amount;
            public String fee;
            public String vout;
            public String coin_type;
            public String address;
            public String user_id;
            public String id;
            public String status;
            public String status_name;
            public String create_time;
            public String txid;
        }
    }
}

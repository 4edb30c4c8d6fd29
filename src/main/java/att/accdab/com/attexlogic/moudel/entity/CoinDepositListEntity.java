/*
 * Holds one page of deposit records. DataBean carries the paging counters and a list of ListBean
 * rows. Each row gives one deposit's address, chain, txid and vout, amount, fee, confirmation info
 * and status code with its display name. Every value is a String, so amounts and times must be
 * parsed before any arithmetic.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinDepositListEntity extends BaseMyServiceEntity {
    public DataBean data;

    public static class DataBean {
        public String currentPage;

        /**
         * Binds the JSON key totalPage to totalPageX, so the field can be renamed freely but
         * changing this annotation breaks the binding.
         */
        @SerializedName("totalPage")
        public String totalPageX;

        public String count;
        /**
         * Has no default, so it stays null when the reply carries no list.
         */
        public List<ListBean> list;

        public static class ListBean {
            public String address;
            public String id;
            public String update_time;
            public String status;
            public String coin_type;
            public String txid;
            public String vout;
            public String confirm_info;
            public String user_id;
            public String fee;
            public String chain_name;
            public String amount;
            public String status_name;
            public String create_time;
        }
    }
}

/*
 * Holds a page of saved withdraw addresses, where each ListBean gives the chain, coin type,
 * address, remark, add time, id and owning user.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable lets the page go through Java serialization, which needs every nested
 * type it reaches to be Serializable too, as DataBean and ListBean are.
 */
public class CoinWithdrawAddressListsEntity extends BaseMyServiceEntity implements Serializable {

    public DataBean data = new DataBean();

    public static class DataBean implements Serializable {
        public String currentPage;

        /**
         * Reads the JSON key totalPage into totalPageX.
         */
        @SerializedName("totalPage")
        public String totalPageX;

        public String count;
        /**
         * Starts as an empty list, so iterating a fresh entity yields no rows instead of throwing.
         */
        public List<ListBean> list = new ArrayList<>();

        public static class ListBean implements Serializable {
            public String chain_name;

            public String add_time;
            public String coin_type;
            public String address;
            public String remark;
            public String id;
            public String user_id;
        }
    }
}

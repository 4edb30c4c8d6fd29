/*
 * Gson data model of a paged list of merchant applications. Each item holds amounts, region codes,
 * status text, review and deposit logs, and several 0/1 button flags that decide which follow-up
 * actions are shown. Both the root and the item class implement Serializable, so a whole page or a
 * single item can be passed through Java serialization, with the ArrayList carrying the items.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MerchantApplyListEntity implements Serializable {

    public static class MerchantApplyListItem implements Serializable{

        @SerializedName("again_btn")
        public String again_btn;//": 0,重新申请按钮，为1显示，为0不显示
        @SerializedName("amount")
        public String amount;//": "20000000",
        @SerializedName("amount_unit")
        public String amount_unit;//": "CNY",
        @SerializedName("area")
        public String area;//": "1",
        /**
         * bzj_deal_time arrives as a bare number (1591764888 in the sample), while create_time and
         * last_update_time arrive as formatted date text. The two kinds need different parsing.
         */
        @SerializedName("bzj_deal_time")
        public String bzj_deal_time;//": 1591764888, 维权金处理时间
        @SerializedName("bzj_deal_user")
        public String bzj_deal_user;// 维权金处理人
        @SerializedName("bzj_log")
        public String bzj_log;// 压统币线路日志说明

        @SerializedName("cancel_btn")
        public String cancel_btn;//": 0,
        @SerializedName("check_log")
        public String check_log;//": "", 新表的数据，审核信息
        @SerializedName("city")
        public String city;//": "0",
        @SerializedName("country")
        public String country;//": "0",
        @SerializedName("create_time")
        public String create_time;//": "2020-06-10 10:42:33",
        /**
         * deal_time uses "0" where nothing has been processed yet, not an empty string.
         */
        @SerializedName("deal_time")
        public String deal_time;//": "0",
        @SerializedName("deal_user")
        public String deal_user;//": "",
        @SerializedName("id")
        public String id;//": "250",

        @SerializedName("is_bzj_return")
        public String is_bzj_return;//": 0,     是否显示维权金退回申请按钮
        @SerializedName("is_pr_qua_open")
        public String is_pr_qua_open;//": 0,    是否可以跳转到去付款界面，完成应买币种支付


        @SerializedName("last_update_time")
        public String last_update_time;//": "2020-06-10 10:42:33",
        /**
         * Multi-line text that contains "\n", so display it in a view that wraps lines.
         */
        @SerializedName("log")
        public String log;//": "2:▲----------------▲\n其他:4分钟后审核通过",
        @SerializedName("merchant_no")
        public String merchant_no;//": "",
        @SerializedName("note")
        public String note;//": "充币ETH",
        @SerializedName("pay_btn")
        public String pay_btn;//": 0,
        /**
         * Count as text; parse it before the "greater than 0" check that enables the
         * switch-merchant button.
         */
        @SerializedName("pay_check_count")
        public String pay_check_count;//": 0,  新表的数据，换另一个商家，维权金过户，包含的商家审核数量，如果大于0，可点 “换商家”按钮
        @SerializedName("pr_amount")
        public String pr_amount;//": "20000000", 挖矿包2数量
        @SerializedName("pr_unit")
        public String pr_unit;//": "UVPToken", 挖矿包2单位
        @SerializedName("price")
        public String price;//": "0",
        @SerializedName("price_unit")
        public String price_unit;//": "CNY",
        @SerializedName("province")
        public String province;//": "1",
        /**
         * status holds the numeric code and status_str the matching label, for example "1" with
         * the pending-review label.
         */
        @SerializedName("status")
        public String status;//": "1",
        @SerializedName("status_str")
        public String status_str;//": "待审核",
        @SerializedName("town")
        public String town;//": "0",
        @SerializedName("type")
        public String type;//": "8",
        @SerializedName("type_str")
        public String type_str;//": "压统区域商",
        @SerializedName("user_id")
        public String user_id;//": "123307",
        @SerializedName("village")
        public String village;//": "0",
        /**
         * voucher holds a bare file name, not a URL, so a base address must be added before
         * loading it.
         */
        @SerializedName("voucher")
        public String voucher;//": "1591753753.jpeg",
    }

    @SerializedName("currentPage")
    public String currentPage;
    @SerializedName("totalPage")
    public String totalPage;
    /**
     * hasNeedPay is a page-level flag for pending payment, apart from each item's pay_btn.
     */
    @SerializedName("hasNeedPay")
    public String hasNeedPay;     // 待支付公用
    @SerializedName("list")
    public List<MerchantApplyListItem> mMerchantApplyListItem = new ArrayList<>();
}

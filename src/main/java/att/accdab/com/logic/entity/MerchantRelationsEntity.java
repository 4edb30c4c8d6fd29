/*
 * Gson data model of a user's merchant relationships. It contains one qualified-store record, a
 * note string, a list of merchants the user can bind as a representative and a list of members the
 * user can take on as merchants. The two list item types share the same keys but are separate
 * classes, and their add_btn and award_notice are read in different contexts.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MerchantRelationsEntity {

    /**
     * Single qualified-store record; created up front, so a missing "qua_store" key gives an
     * object whose fields are all null.
     */
    public static class MerchantRelationsQuaStore{
        @SerializedName("register_number")
        public String register_number;
        @SerializedName("name")
        public String name;
        @SerializedName("telphone")
        public String telphone;
        @SerializedName("area")
        public String area;//": ""
    }

    public static class MerchantRelationsMerchant{
        @SerializedName("name")
        public String name;
        @SerializedName("register_number")
        public String register_number;
        @SerializedName("telphone")
        public String telphone;
        @SerializedName("area")
        public String area;//": "",
        @SerializedName("merchant_type")
        public String merchant_type;//": "7",
        @SerializedName("merchant_no")
        public String merchant_no;
        /**
         * add_btn is a 0/1 text flag, and award_notice is the text shown with that action.
         */
        @SerializedName("add_btn")
        public String add_btn;//": 1,         如果可以添加到自己为代表商，会显示此按钮
        @SerializedName("award_notice")
        public String award_notice;//": "绑定该生态商后您可以赚取该商家贡献挖矿包币的20%"
    }

    /**
     * Same keys as MerchantRelationsMerchant, but built from the "user_merchant" array.
     */
    public static class MerchantRelationsUserMerchant{
        @SerializedName("name")
        public String name;
        @SerializedName("register_number")
        public String register_number;
        @SerializedName("telphone")
        public String telphone;
        @SerializedName("area")
        public String area;//": "",
        @SerializedName("merchant_type")
        public String merchant_type;//": "7",
        @SerializedName("merchant_no")
        public String merchant_no;
        @SerializedName("add_btn")
        public String add_btn;//": 1,       如果可以把该会员添加到自己为商家，会显示此按钮
        @SerializedName("award_notice")
        public String award_notice;//": "会员转让后您可以赚取该商家贡献挖矿包币的20%"
    }

    @SerializedName("qua_store")
    public MerchantRelationsQuaStore mMerchantRelationsQuaStore = new MerchantRelationsQuaStore();
    @SerializedName("add_merchant_award_notice_text")
    public String note;
    @SerializedName("merchant")
    public List<MerchantRelationsMerchant> mMerchantRelationsMerchant = new ArrayList<>();
    /**
     * Both lists start empty; a JSON null for either key would set it to null.
     */
    @SerializedName("user_merchant")
    public List<MerchantRelationsUserMerchant> mMerchantRelationsUserMerchants = new ArrayList<>();
}

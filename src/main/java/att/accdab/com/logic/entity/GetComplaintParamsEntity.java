/*
 * Gson target for the complaint form's parameters: two notice Strings, the who_type and btype
 * arrays of name/value options, the quaStoreComplaintUser array of phone/num rows, and the
 * storeRecUser object. All lists start empty and storeRecUser starts as a fresh instance, so
 * missing keys leave empty lists and an empty object.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

//投诉界面参数
public class GetComplaintParamsEntity {

    @SerializedName("quaStoreComplaintNotice")
    public String quaStoreComplaintNotice;//成为合格商家后对我做维权的合格商家信息与提示
    @SerializedName("storeRecComplaintNotice")
    public String storeRecComplaintNotice;//进货商品后我要维权时对方的商家信息与提示
    /**
     * The key who_type feeds a field named mGetComplaintParamsItem. GetComplaintParamsItem and
     * BtypeItem share the same name/value shape.
     */
    @SerializedName("who_type")
    public List<GetComplaintParamsItem> mGetComplaintParamsItem = new ArrayList<>();
    @SerializedName("btype")
    public List<BtypeItem> mBtypeItemItems = new ArrayList<>();
    @SerializedName("quaStoreComplaintUser")
    public List<GetComplaintParamsStoreComplaintUser> mGetComplaintParamsStoreComplaintUser = new ArrayList<>();
    /**
     * storeRecUser is a single object while quaStoreComplaintUser is an array, although the
     * entries of both carry phone and num.
     */
    @SerializedName("storeRecUser")
    public StoreRecUser storeRecUser = new StoreRecUser();

    public static class GetComplaintParamsItem {

        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;
    }

    public static class BtypeItem {

        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;
    }

    public static class GetComplaintParamsStoreComplaintUser {

        @SerializedName("phone")
        public String phone;
        @SerializedName("num")
        public String num;
    }

    public static class StoreRecUser {

        @SerializedName("phone")
        public String phone;
        @SerializedName("num")
        public String num;
    }

}

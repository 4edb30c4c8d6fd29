/*
 * Maps the store-invitation record, meaning the store's id, user, store number, creation time and
 * the is_apply flag, all kept as strings read through Gson.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

/**是否被邀请成为商家*/
public class StoreisInvitedEntity {

    @SerializedName("id")
    public String id;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("store_no")
    public String store_no;
    /**
     * 表示是否被邀请过，字段为空或者为0都认为是0-未被邀请1-已被邀请，
     * 但是为了长期接口扩展使用，最好使用此字段的时候，长期未变动和没有邀请都直接传入0
     * 新的协议你可以默认不设置此字段，然后做申请成为商户按钮状态判断，
     * 直接无脑判断如果EQUAL1变置灰，按钮文案换成（已邀请，请联系邀约人申请）
     */
    @SerializedName("is_apply")
    public String is_apply;
    @SerializedName("create_time")
    public String create_time;

}

/*
 * Maps one merchant record for transfer or cancellation: its id, number, and a type code with its
 * readable type_str.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

/**转让取消商户实体*/
public class TransferCancelMerchantEntity {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("type_str")
    public String type_str;
    @SerializedName("merchant_no")
    public String merchant_no;
}

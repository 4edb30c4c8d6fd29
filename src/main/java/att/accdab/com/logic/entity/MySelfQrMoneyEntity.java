/*
 * Holds one balance value as an unparsed string, read by Gson from the balance key.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 个人二维码的余额
 */
public class MySelfQrMoneyEntity {

    @SerializedName("balance")
    public String balance;
}

/*
 * Single flag read by Gson that chooses how coin-to-coin trading is shown; values arrive as text.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

public class GetCurrencyTradeTypeEntity {
        /*
        是否币币一体
        1：是
        0：在顶部显示币币交易

        可卖币为0，但等于1的情况显示币币交易，如几何币
        可出U为0，但等于1的情况，不显示币币交易，如PAT币
        * */
    @SerializedName("no_pn_vc")
    public String no_pn_vc;
}

/*
 * Maps a store's management-data JSON response onto fields through Gson, where each
 * @SerializedName gives the JSON key. The four trade-entry objects and the two config lists are
 * created up front, so when a key is absent from the response the reader gets an empty object or
 * list instead of null. The entity and every nested type implement Serializable, and the lists are
 * ArrayLists, so the whole graph can go through Java serialization together.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**获取介绍详情数据*/
public class StoreGetManageDataEntity implements Serializable {

    /**
     * sale_amount	任性购成交额
        cash_sale_amount	闪付成交额
        att_vc_trade	微信消费记录
        att_pn_trade	支付宝消费记录
        pr_give_type	钱包赠送券商（优率通）规则状态	0-无规则1-满额赠送2-满次赠送
        pr_give_rate	优购券比例
        pr_get_rate	优付券比例
        profit_rate	赠送券商（优率通）比例
     *
     * */

    @SerializedName("sale_amount")
    public StoreGetManageDataEntity.StoreGetManageDataSaleAmount mStoreGetManageDataSaleAmount = new StoreGetManageDataEntity.StoreGetManageDataSaleAmount();

    /**
     * Same type and id shape as sale_amount, but a separate class, so the two entries stay
     * distinct types.
     */
    @SerializedName("cash_sale_amount")
    public StoreGetManageDataEntity.StoreGetManageDataCashSaleAmount mStoreGetManageDataCashSaleAmount = new StoreGetManageDataEntity.StoreGetManageDataCashSaleAmount();

    /**
     * Holds trade_type, type, column_id and currency_sub_type for one trade-record entry;
     * att_pn_trade below uses an identical layout.
     */
    @SerializedName("att_vc_trade")
    public StoreGetManageDataEntity.StoreGetManageDataAttVcTrade mStoreGetManageDataAttVcTrade = new StoreGetManageDataEntity.StoreGetManageDataAttVcTrade();

    @SerializedName("att_pn_trade")
    public StoreGetManageDataEntity.StoreGetManageDataAttPnTrade mStoreGetManageDataAttPnTrade = new StoreGetManageDataEntity.StoreGetManageDataAttPnTrade();

    /**对入口的判断只用这个字段*/
    @SerializedName("pr_give_type")
    public String pr_give_type;

    /**
     * The rates stay strings exactly as sent, so callers must parse them before any arithmetic; a
     * value like "0.05" is kept as that text.
     */
    @SerializedName("pr_give_rate")
    public String pr_give_rate;

    @SerializedName("pr_get_rate")
    public String pr_get_rate;

    @SerializedName("profit_rate")
    public String profit_rate;

    /**优购券满次赠送配置*/
    @SerializedName("pr_give_rate_config")
    public List<String > pr_give_rate_config = new ArrayList<>();

    /**优购券满额赠送配置*/
    @SerializedName("pr_get_rate_config")
    public List<String > pr_get_rate_config = new ArrayList<>();

    /**
     * Each entry object carries only the strings Gson copies from the JSON; any field left out of
     * the response stays null.
     */
    public static class StoreGetManageDataSaleAmount implements Serializable {
        /**
         * 1原唐信返回
         */
        @SerializedName("type")
        public String type;
        @SerializedName("id")
        public String id;
    }

    public static class StoreGetManageDataCashSaleAmount implements Serializable {
        /**
         * 1原唐信返回
         */
        @SerializedName("type")
        public String type;
        @SerializedName("id")
        public String id;
    }

    public static class StoreGetManageDataAttVcTrade implements Serializable {
        /**
         * 微信充值
         */
        @SerializedName("trade_type")
        public String trade_type;
        /**
         * 人力
         */
        @SerializedName("type")
        public String type;
        @SerializedName("column_id")
        public String column_id;
        @SerializedName("currency_sub_type")
        public String currency_sub_type;
    }

    public static class StoreGetManageDataAttPnTrade implements Serializable {
        /**
         * 支付宝充值
         */
        @SerializedName("trade_type")
        public String trade_type;
        /**
         * 人力
         */
        @SerializedName("type")
        public String type;
        @SerializedName("column_id")
        public String column_id;
        @SerializedName("currency_sub_type")
        public String currency_sub_type;
    }
}

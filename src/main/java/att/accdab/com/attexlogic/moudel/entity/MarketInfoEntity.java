/*
 * Holds a market-configuration response: JSON data becomes Root, which has Market_info settings in
 * a map keyed by string, string lists of markets and trading areas, a map from strings to string
 * lists, and three list fields of K-line entries. Market_info keeps every setting as a String, so
 * callers parse values such as fee rates and decimal places themselves.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MarketInfoEntity extends BaseMyServiceEntity {
	/**
	 * Maps the JSON key data onto mRoot; the initializer makes mRoot non-null from construction.
	 */
	@SerializedName("data")
	public Root mRoot = new Root();

	/**
	 * 返回的 data 结构
	 */
	public class Root {
		public HashMap<String, Market_info> market_info = new HashMap<>();//market=>info
		public List<String> markets = new ArrayList<>();
		public List<String> trading_area = new ArrayList<>();
		public HashMap<String, List<String>> trading_area_market = new HashMap<>();
		@Expose
		public HashMap<String, List<KLineMarketEntity>> mMarketLists = new HashMap<>();//market=>list
		@Expose
		public List<KLineMarketEntity> mMainStream = new ArrayList<>();
		@Expose
		public List<KLineMarketEntity> mMain24TimeRiseDrop = new ArrayList<>();
	}

	//该结构用于保存价格/最低成交量/手续费/起始和结束交易时间等等配置
	public static class Market_info {
		public String buy_asset_type;//BTC
		public String buy_asset_type_places;//8
		public String default_merge;//4
		public String end_time;// 结束时间
		public String least_amount;//0
		public String maker_fee_rate;//0.1
		public String market;//eth_btc
		public String price_rate;
		public String sell_asset_type;
		public String sell_asset_type_places;
		public List<String> merge = new ArrayList<>(); // 合并
		public String start_time;
		public String status;
		public String taker_fee_rate;
		public String trading_area;
	}
}

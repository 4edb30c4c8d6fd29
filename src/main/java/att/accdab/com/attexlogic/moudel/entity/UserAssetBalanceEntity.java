/*
 * Response with a user's balances: data holds account-wide totals and one AssetDataBean per asset,
 * each with amounts, capability flags and a MarketBean listing the pairs that asset trades in. All
 * values, including the flags, are strings, so callers compare them as text such as 1 and parse
 * amounts themselves. Nested objects and lists are null until assigned, so each level needs a null
 * check.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

public class UserAssetBalanceEntity extends BaseMyServiceEntity {

	/**
	 * data : {"total_amount":"0","btc_total":"0","asset_data":[{"asset":"BTC","available":"0.00000000","frozen":"0.00000000","valuation":"0","is_transaction":"1","is_withdraw":"1","is_deposit":"1","btc_equal":"0.00000000","market":{"is_fb":"1","trade_info":[{"type":1,"name":"DIS888","area":"usdt","base":"btc"},{"type":1,"name":"KOK","area":"btc","base":"btc"},{"type":1,"name":"BLK","area":"btc","base":"btc"},{"type":1,"name":"QLC","area":"btc","base":"btc"},{"type":1,"name":"DIS888","area":"usdc","base":"btc"},{"type":1,"name":"DCM","area":"eth","base":"btc"},{"type":1,"name":"EOS","area":"btc","base":"btc"},{"type":1,"name":"SEED","area":"btc","base":"btc"},{"type":1,"name":"HDAC","area":"eth","base":"btc"}]}},
	 * {"asset":"KOK","available":"0.00000000","frozen":"0.00000000","valuation":"0","is_transaction":"0","is_withdraw":"0","is_deposit":"0","btc_equal":"0","market":{"is_fb":"1","trade_info":[{"type":1,"name":"BTC","area":"eth","base":"kok"},{"type":3,"name":"CNYC","area":"kok","base":"kok"}]}}]}
	 */

	public DataBean data;

	/**
	 * btc_total and total_amount are totals across all assets; in the sample both are 0, matching
	 * zero available and frozen amounts on every asset.
	 */
	public static class DataBean {
		/**
		 * total_amount : 0
		 * btc_total : 0
		 * asset_data : [{"asset":"BTC","available":"0.00000000","frozen":"0.00000000","valuation":"0","is_transaction":"1","is_withdraw":"1","is_deposit":"1","btc_equal":"0.00000000","market":{"is_fb":"1","trade_info":[{"type":1,"name":"DIS888","area":"usdt","base":"btc"},{"type":1,"name":"KOK","area":"btc","base":"btc"},{"type":1,"name":"BLK","area":"btc","base":"btc"},{"type":1,"name":"QLC","area":"btc","base":"btc"},{"type":1,"name":"DIS888","area":"usdc","base":"btc"},{"type":1,"name":"DCM","area":"eth","base":"btc"},{"type":1,"name":"EOS","area":"btc","base":"btc"},{"type":1,"name":"SEED","area":"btc","base":"btc"},{"type":1,"name":"HDAC","area":"eth","base":"btc"}]}},{"asset":"KOK","available":"0.00000000","frozen":"0.00000000","valuation":"0","is_transaction":"0","is_withdraw":"0","is_deposit":"0","btc_equal":"0","market":{"is_fb":"1","trade_info":[{"type":1,"name":"BTC","area":"eth","base":"kok"},{"type":3,"name":"CNYC","area":"kok","base":"kok"}]}}]
		 */

		public String btc_total;
		public String total_amount;
		public List<AssetDataBean> asset_data;

		public static class AssetDataBean {
			/**
			 * asset : BTC
			 * available : 0.00000000
			 * frozen : 0.00000000
			 * valuation : 0
			 * is_transaction : 1
			 * is_withdraw : 1
			 * is_deposit : 1
			 * btc_equal : 0.00000000
			 * market : {"is_fb":"1","trade_info":[{"type":1,"name":"DIS888","area":"usdt","base":"btc"},{"type":1,"name":"KOK","area":"btc","base":"btc"},{"type":1,"name":"BLK","area":"btc","base":"btc"},{"type":1,"name":"QLC","area":"btc","base":"btc"},{"type":1,"name":"DIS888","area":"usdc","base":"btc"},{"type":1,"name":"DCM","area":"eth","base":"btc"},{"type":1,"name":"EOS","area":"btc","base":"btc"},{"type":1,"name":"SEED","area":"btc","base":"btc"},{"type":1,"name":"HDAC","area":"eth","base":"btc"}]}
			 */

			public String asset;
			/**
			 * available and frozen are kept apart as eight-decimal strings such as 0.00000000;
			 * valuation and btc_equal are further figures for the same asset.
			 */
			public String available;
			public String frozen;
			public String valuation;
			/**
			 * is_transaction, is_withdraw and is_deposit are string flags; in the sample the first
			 * asset has all three set to 1 and the second has all three set to 0.
			 */
			public String is_transaction;
			public String is_withdraw;
			public String is_deposit;
			public String btc_equal;
			public MarketBean market;

			/**
			 * is_fb is a string flag, and trade_info lists the pairs for the owning asset; the
			 * sample's first asset has nine entries and the second has two.
			 */
			public static class MarketBean {
				/**
				 * is_fb : 1
				 * trade_info : [{"type":1,"name":"DIS888","area":"usdt","base":"btc"},{"type":1,"name":"KOK","area":"btc","base":"btc"},{"type":1,"name":"BLK","area":"btc","base":"btc"},{"type":1,"name":"QLC","area":"btc","base":"btc"},{"type":1,"name":"DIS888","area":"usdc","base":"btc"},{"type":1,"name":"DCM","area":"eth","base":"btc"},{"type":1,"name":"EOS","area":"btc","base":"btc"},{"type":1,"name":"SEED","area":"btc","base":"btc"},{"type":1,"name":"HDAC","area":"eth","base":"btc"}]
				 */

				public String is_fb;
				public List<TradeInfoBean> trade_info;

				/**
				 * One pair entry: area is the trading area and base is the owning asset in
				 * lowercase in every sample entry. The same name can appear more than once with
				 * different areas, as the sample lists one name under both usdt and usdc, so name
				 * alone is not a unique key.
				 */
				public static class TradeInfoBean {
					/**
					 * type : 1
					 * name : DIS888
					 * area : usdt
					 * base : btc
					 */

					public String area;
					public String base;
					public String name;
					/**
					 * type is a JSON number in the sample but is declared String; Gson reads a
					 * number token into a String field as its text, so 1 becomes "1".
					 */
					public String type;
				}
			}
		}
	}
}

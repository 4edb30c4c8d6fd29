package att.accdab.com.attexlogic.moudel.entity;

/**
 * 交易记录
 * type
 */
public class MarketTransactionEntity {
	/**
	 * All values stay text, so price and amount must be parsed before any arithmetic.
	 */
	public String amount;
	public String id;
	public String price;
	public String time;
	//1 代表买入 2 代表卖出 交易数据类型显示
	public String type;
}

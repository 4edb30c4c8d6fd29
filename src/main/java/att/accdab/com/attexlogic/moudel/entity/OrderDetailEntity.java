/*
 * Response for one order and its fills: data maps to Root, which holds an Order, a list of Data
 * rows, and the paging strings count, curr_page and has_next. Root and Order keep their fields
 * private and declare no accessors, so outside code reaches them only through reflection-based
 * mapping. Data alone exposes getters and setters.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单详情及成交记录
 */

public class OrderDetailEntity extends BaseMyServiceEntity {

	/**
	 * Maps the JSON key data to mRoot; Root is a non-static inner class, so the instance created
	 * here holds a reference to this enclosing entity.
	 */
	@SerializedName("data")
	public Root mRoot = new Root();

	public class Root {
		private Order order;
		private List<Data> data;
		private String count;
		private String curr_page;
		private String has_next;
	}

	public class Order {
		private String order_id;
		private String avg_price;
		private String deal_fee;
		private String market;
		private String price;
		private String fee_asset;
		private String deal_amount;
		private String status;
		private String amount;
		private String deal_money;
		private String type;
		private String asset_fee;
		private String create_time;
		private String fee_discount;
		private String order_type;
	}

	public class Data {
		private String amount;
		private String create_time;
		private String deal_money;
		private String fee;
		private String fee_asset;
		private String price;

		/**
		 * Plain accessors over the six fill fields; values are stored and returned unchanged, with
		 * the numbers still held as strings.
		 */
		public void setAmount(String amount) {
			this.amount = amount;
		}
		public String getAmount() {
			return amount;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}
		public String getCreate_time() {
			return create_time;
		}

		public void setDeal_money(String deal_money) {
			this.deal_money = deal_money;
		}
		public String getDeal_money() {
			return deal_money;
		}

		public void setFee(String fee) {
			this.fee = fee;
		}
		public String getFee() {
			return fee;
		}

		public void setFee_asset(String fee_asset) {
			this.fee_asset = fee_asset;
		}
		public String getFee_asset() {
			return fee_asset;
		}

		public void setPrice(String price) {
			this.price = price;
		}
		public String getPrice() {
			return price;
		}
	}


}

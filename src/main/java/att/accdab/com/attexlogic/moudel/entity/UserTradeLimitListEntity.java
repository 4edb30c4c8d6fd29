/*
 * Response for a page of trade-limit change records: data holds paging strings and ListBean rows,
 * each with the amount before, the change and the amount after. All values are strings, and data
 * and list are null until assigned.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserTradeLimitListEntity extends BaseMyServiceEntity {


	/**
	 * data	: {"currentPage":"1","totalPage":"1","count":"2","list":[{"id":"120724055353155584",
	 * "user_id":"120679333224185856",
	 * 			"pcb_register_number":"2180624","type":"1","type_name":"激活","ref_id":"0","before_amount":"0.00","amount":"10000.00",
	 * 			"amount_display":"10,000.00","after_amount":"10000.00","after_amount_display":"10,000.00","status":"1",
	 * 			"status_name":"成功","create_time":"2018-10-23 17:52:30"},
	 * 			{"id":"108088021587720192","user_id":"108047333197713408","pcb_register_number":"1181204",
	 * 			"type":"2","type_name":"增加","ref_id":"108087940055748608","before_amount":"0.00","amount":"500.00",
	 * 			"amount_display":"500.00","after_amount":"500.00","after_amount_display":"500.00",
	 * 			"status":"1","status_name":"成功","create_time":"2018-09-11 14:39:29"}]}
	 */

	public DataBean data;

	public static class DataBean {
		/**
		 * currentPage : 1
		 * totalPage : 1
		 * count : 2
		 * list : [{"id":"120724055353155584","user_id":"120679333224185856","pcb_register_number":"2180624",
		 * "type":"1","type_name":"激活","ref_id":"0","before_amount":"0.00","amount":"10000.00",
		 * "amount_display":"10,000.00","after_amount":"10000.00","after_amount_display":"10,000.00",
		 * "status":"1","status_name":"成功","create_time":"2018-10-23 17:52:30"},
		 * {"id":"108088021587720192","user_id":"108047333197713408","pcb_register_number":"1181204",
		 * "type":"2","type_name":"增加","ref_id":"108087940055748608","before_amount":"0.00",
		 * "amount":"500.00","amount_display":"500.00","after_amount":"500.00",
		 * "after_amount_display":"500.00","status":"1","status_name":"成功","create_time":"2018-09-11 14:39:29"}]
		 */

		public String count;
		public String currentPage;
		/**
		 * Fills totalPageX from the JSON key totalPage.
		 */
		@SerializedName("totalPage")
		public String totalPageX;
		public List<ListBean> list;

		public static class ListBean {
			/**
			 * id : 120724055353155584
			 * user_id : 120679333224185856
			 * pcb_register_number : 2180624
			 * type : 1
			 * type_name : 激活
			 * ref_id	: 0
			 * before_amount : 0.00
			 * amount	: 10000.00
			 * amount_display : 10,000.00
			 * after_amount	: 10000.00
			 * after_amount_display : 10,000.00
			 * status : 1
			 * status_name : 成功
			 * create_time : 2018-10-23 17:52:30
			 */

			public String id;
			public String user_id;
			public String pcb_register_number;
			/**
			 * type is a code with type_name as its text; the sample has types 1 and 2, and ref_id
			 * is 0 on the type 1 row and a long id on the type 2 row.
			 */
			public String type;
			public String type_name;
			public String ref_id;
			/**
			 * In both sample rows, after_amount equals before_amount plus amount: 0.00 + 10000.00
			 * = 10000.00, and 0.00 + 500.00 = 500.00.
			 */
			public String before_amount;
			public String amount;
			/**
			 * amount_display and after_amount_display add thousands separators, as in 10,000.00,
			 * so parse amount and after_amount instead when calculating.
			 */
			public String amount_display;
			public String after_amount;
			public String after_amount_display;
			/**
			 * status is a code string; both sample rows have status 1.
			 */
			public String status;
			public String create_time;
		}
	}
}

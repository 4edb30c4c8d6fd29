/*
 * Response for a page of user log entries: data holds count, currentPage, a page total and
 * ListBean rows, with every scalar a String; data and list are null until assigned.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 用户日志
 */
public class UserLogEntity extends BaseMyServiceEntity {

	/**
	 * data : {"currentPage":"1","totalPage":"3","count":"19","list":[{"id":"1397459","log_key":"user_log.view.ssl_notice_text","message":null,"operator_name":"user 1","target":"","currency":[],"op_time":"2017-08-11 11:53:41","op_mill_time":"","op_ip":"203.0.113.1","operator_id":"1"}]}
	 */

	public DataBean data;

	public static class DataBean {
		/**
		 * currentPage : 1
		 * totalPage : 3
		 * count : 19
		 * list : [{"id":"1397459","log_key":"user_log.view.ssl_notice_text","message":null,"operator_name":"user 1","target":"","currency":[],"op_time":"2017-08-11 11:53:41","op_mill_time":"","op_ip":"203.0.113.1","operator_id":"1"}]
		 */

		public String count;
		public String currentPage;
		/**
		 * The JSON key totalPage fills the Java field totalPageX.
		 */
		@SerializedName("totalPage")
		public String totalPageX;
		public List<ListBean> list;

		public static class ListBean {
			/**
			 * id : 1397459
			 * log_key : user_log.view.ssl_notice_text
			 * message : null
			 * operator_name : user 1
			 * target :
			 * currency : []
			 * op_time : 2017-08-11 11:53:41
			 * op_mill_time :
			 * op_ip : 203.0.113.1
			 * operator_id : 1
			 */

			public String id;
			public String log_key;
			//可能是Object 有可能是String 有可能是其他 进行GSON解析的时候遇到Object 会直接出现锯齿说什么类型不对,OMG
			public String message;
			public String operator_name;
			public String target;
			/**
			 * currency is a raw List<?>, so with Gson the sample's empty array gives an empty
			 * list, and any elements come back as generic objects that callers must cast.
			 */
			public List<?> currency;
			/**
			 * op_time is a date-time string, and op_mill_time is a separate string that is empty
			 * in the sample; op_ip and operator_id are also plain strings.
			 */
			public String op_time;
			public String op_mill_time;
			public String op_ip;
			public String operator_id;

		}
	}
}

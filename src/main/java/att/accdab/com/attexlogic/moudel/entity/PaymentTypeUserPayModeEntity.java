package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

/**
 * 用户的收付款方式 信息 的 返回 例如 国内 包含 BankName AccountName NO.
 */
public class PaymentTypeUserPayModeEntity extends BaseMyServiceEntity {
	public List<DataBean> data;

	/**
	 * The 18-digit id is above 2^53, past exact double precision, so it must stay a String.
	 */
	public static class DataBean {
		//这里忽略一些不用的
		/**
		 * id : 113108056402898944
		 * name : Line
		 * type : 8
		 * is_open : 1 (有/无 开通)
		 */

		public String id;
		public String name;
		public String is_open;
		public String type;
		/**
		 * "param": [
		 {
		 "name": "url",
		 "value": ""
		 }
		 ]
		 */
		public List<ParamBean> param;

		/**
		 * Each entry is a name/value pair, such as name "url" with an empty value.
		 */
		public static class ParamBean {
			public String name;
			public String value;
		}

	}
}

package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

/**
 * 收付款方式返回
 */
public class PaymentTypePayModeEntity extends BaseMyServiceEntity {

	/**
	 * Null when the response lacks data. In the sample, id and value are equal.
	 */
	public List<DataBean> data;

	public static class DataBean {
		/**
		 * id : 2110
		 * name : ファミリーマート ファミマ+ ATM
		 * type : FamiMart
		 * value : 2110
		 */

		public String id;
		public String name;
		public String type;
		public String value;

	}
}

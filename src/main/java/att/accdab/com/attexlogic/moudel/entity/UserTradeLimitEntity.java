/*
 * Response for a user's trade limit: data holds limit amounts as two-decimal strings and a list of
 * key and name business types; data is null until assigned.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

/**
 * 个人交易额度
 */
public class UserTradeLimitEntity extends BaseMyServiceEntity {


	/**
	 * {"msg":"success","code":1,"series":true,"data":{"basic_ed":"50000.00","extra_ed":"0.00",
	 * "has_used_ed":"33.93","left_ed":"49966.07","total_trade_limit_extra":"0.00",
	 * "business_type":[{"key":"icd","name":"ICD已认购额度"},{"key":"coc","name":"COC已认购额度"}]},
	 * "callback":false}"
	 */
	public DataBean data;

	public static class DataBean {
		/**
		 * basic_ed : 50000.00
		 * extra_ed : 0.00
		 * has_used_ed : 33.93
		 * left_ed	: 49966.07
		 * total_trade_limit_extra	: 0.00
		 * business_type : [{"key":"icd","name":"ICD已认购额度"},{"key":"coc","name":"COC已认购额度"}]
		 */

		public String basic_ed;
		public String extra_ed;
		public String has_used_ed;
		/**
		 * In the sample, left_ed 49966.07 equals basic_ed 50000.00 plus extra_ed 0.00 minus
		 * has_used_ed 33.93; parse the strings before doing such arithmetic.
		 */
		public String left_ed;
		public String total_trade_limit_extra;
		public List<BusinessTypeBean> business_type;

		public static class BusinessTypeBean {
			/**
			 * key : icd
			 * name : ICD已认购额度
			 */

			public String key;
			public String name;
		}
	}
}

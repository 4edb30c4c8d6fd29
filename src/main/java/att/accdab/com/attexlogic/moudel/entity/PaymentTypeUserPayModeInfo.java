package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

/**
 * 收付款方式返回
 */
public class PaymentTypeUserPayModeInfo extends BaseMyServiceEntity {

	/**
	 * "data": {
	 "id": "113104841071714304",
	 "name": "Bank Name",
	 "type": "bank_id",
	 "is_open": "1",
	 "param": [
	 {
	 "name": "member_name",
	 "value": "test",
	 "label": "户名",
	 "desc": "开户名称",
	 "value_url": ""
	 },
	 {
	 "name": "bank_id",
	 "value": "8",
	 "label": "银行名称",
	 "desc": "银行名称",
	 "value_url": ""
	 },
	 {
	 "name": "bank_account",
	 "value": "11231213131",
	 "label": "银行账号",
	 "desc": "银行所属账号",
	 "value_url": ""
	 },
	 {
	 "name": "bank_opening",
	 "value": "11231213131",
	 "label": "开户行",
	 "desc": "开户行",
	 "value_url": ""
	 }
	 ]
	 }
	 */

	public DataBean data;

	/**
	 * id is 18 digits, beyond exact double range, so it stays text.
	 */
	public static class DataBean {
		//这里忽略一些不用的

		public String id;
		public String name;
		public String is_open;//  (有/无 开通)
		public String type;
		public List<ParamBean> param;

		/**
		 * One form field: name is the key, value its entry, and label and desc are display text.
		 * value_url is empty in every sample row.
		 */
		public static class ParamBean {
			public String name;
			public String value;
			public String label;
			public String desc;
			public String value_url;
		}

	}
}

package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取 商家支持的 支付方式
 */
public class PaymentTypeListEntity extends BaseMyServiceEntity {

	/**
	 * The "data" array maps to mRoots, which starts empty rather than null.
	 */
	@SerializedName("data")
	public List<Root> mRoots = new ArrayList<>();

	public class Option {
		/**
		 *
		 *     "option": [
		 {
		 "name": "link_name",
		 "field_name": "link_name",
		 "label": "姓名",
		 "placeholder": "请输入姓名",
		 "url": "",
		 "desc": ""
		 },
		 {
		 "name": "bank_id",
		 "field_name": "bank_id",
		 "label": "银行",
		 "placeholder": "请选择银行",
		 "url": "",
		 "desc": 8
		 }
		 ]
		 */
		public String name;
		public String field_name;
		public String label;
		public String placeholder;
		public String url;
		/**
		 * The sample sends desc as the number 8. Gson reads a JSON number into this String field
		 * as "8".
		 */
		public String desc;

	}

	public class Root {
		/**
		 * 传入 的 参数
		 */
		public String key;
		public String name;
		public List<Option> option;
	}
}

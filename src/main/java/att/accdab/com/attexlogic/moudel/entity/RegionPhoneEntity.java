package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.ArrayList;
import java.util.List;

//手机的国家区域列表 没有什么实体意义
public class RegionPhoneEntity extends BaseMyServiceEntity {

	/**
	 * "data": [
	 {
	 "region": "AF",
	 "country_code": "93",
	 "show_name": "+93(阿富汗)",
	 "status": "1"
	 },
	 */

	//只是用来下拉框呈现
	public List<DataBean> data = new ArrayList<>();

	public static class DataBean {
		public String region;
		/**
		 * country_code has no plus sign ("93"), while show_name carries "+93". The sample's status
		 * key is not mapped.
		 */
		public String country_code;
		public String show_name;
	}
}

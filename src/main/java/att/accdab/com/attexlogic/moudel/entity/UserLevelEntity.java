package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

/**
 * 用户等级
 */
public class UserLevelEntity extends BaseMyServiceEntity {

	//"data": [
	//{
	//"key": "SGDC",
	//"name": "Singapore Collectible"
	//},
	//{
	//"key": "glea",
	//"name": "Glea"
	//}
	//]
	public List<DataBean> data;

	/**
	 * Keys differ in case ("SGDC", "glea"), so match them exactly.
	 */
	public static class DataBean {
		public String key;
		public String name;
	}
}

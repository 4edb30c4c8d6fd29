/*
 * Response listing key and name pairs under data; the list starts empty so callers can iterate it
 * before any response arrives.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 职业
 */
public class ProfessionalEntity extends BaseMyServiceEntity {

	public List<DataBean> data = new ArrayList<>();

	public static class DataBean {
		/**
		 * key : info
		 * name : Information technology
		 */

		public String key;
		public String name;
	}
}

/*
 * Response listing key and name pairs under data; the list starts empty, so iteration works before
 * any response fills it.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 性别
 */
public class SexEntity extends BaseMyServiceEntity {

	public List<DataBean> data = new ArrayList<>();

	public static class DataBean {
		/**
		 * key : 0
		 * name : Unknown gender
		 */

		public String key;
		public String name;
	}
}

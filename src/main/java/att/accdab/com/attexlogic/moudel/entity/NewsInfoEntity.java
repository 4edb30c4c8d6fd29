/*
 * Response holding one article's detail under data, with every field a String; last and next are
 * kept as given, and data is null until assigned.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

/**
 * 公告详情
 */
public class NewsInfoEntity extends BaseMyServiceEntity {
	public DataBean data;

	public static class DataBean {
		public String author;
		public String content;
		public String create_time;
		public String id;
		public String is_recommend;
		public String last;
		public String next;
		public String title;
		public String type_name;
		public String typeid;
	}
}

/*
 * Response for a page of referred users: data holds count, currentPage, a page total and a list of
 * user rows, all strings; data and list are null until assigned.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * pcb推荐
 */
public class ReferUserEntity extends BaseMyServiceEntity {

	public DataBean data;

	public static class DataBean {

		public String count;
		public String currentPage;
		/**
		 * The Java field totalPageX is filled from the JSON key totalPage.
		 */
		@SerializedName("totalPage")
		public String totalPageX;
		public List<ListBean> list;

		public static class ListBean {
			/**
			 * "user_id": "112897241345781760",
			 "realname": "ffff",
			 "email": "user@mail.example",
			 "status": "1",
			 "register_time": "2018-07-05"
			 */
			public String user_id;
			public String realname;
			public String email;
			public String status;
			public String register_time;
		}
	}
}

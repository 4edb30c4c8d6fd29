/*
 * Represents one page of user log entries. Paging values and a timestamp string sit at the top,
 * and UserLogItem records sit under the list key. Paging values are strings and need parsing
 * before pages can be compared.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserLogEntity {
	
	@SerializedName("totalPage")
	public String totalPage;
	
	@SerializedName("currentPage")
	public String currentPage;
	
	@SerializedName("last_pn_free_time")
	public String last_pn_free_time;
	
	/**
	 * Starts empty, so a response without list yields zero items rather than null.
	 */
	@SerializedName("list")
	public List<UserLogItem> mUserLogItem = new ArrayList<UserLogItem>();
	
	public static class UserLogItem {
		@SerializedName("id")
		public String id;
		
		@SerializedName("operator_id")
		public String operator_id;
		
		@SerializedName("operator_name")
		public String operator_name;
		
		@SerializedName("op_ip")
		public String op_ip;
		
		@SerializedName("op_time")
		public String op_time;
		
		@SerializedName("target")
		public String target;
		
		@SerializedName("message")
		public String message;
	}
	
}

/*
 * Response carrying a user's profile under data, mapped to the inner UserInfoEntityResult. Every
 * field is a String, including flags, levels and statuses, so callers compare text rather than
 * numbers. The instance created by the field initializer starts with kyc_level empty, is_trader
 * set to 0 and the other fields null.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息实体类,用来保存最基本的实体类
 * account_safe_level	账号安全等级：0-低，1-中，2-高
 */
public class UserInfoEntity extends BaseMyServiceEntity {
	/**
	 * Maps the JSON key data to this field; UserInfoEntityResult is non-static, so each instance
	 * keeps a reference to its enclosing entity.
	 */
	@SerializedName("data")
	public UserInfoEntityResult mUserInfoEntityResult = new UserInfoEntityResult();

	public class UserInfoEntityResult {
		public String account_safe_level;
		public String country_code;
		public String email;
		public String from_user;
		//推荐用户
		public String from_user_email;
		public String from_user_name;
		public String is_bind_ga;
		public String is_email_active;
		public String is_open_ga;
		public String is_pay_pwd;
		public String kyc2_status;
		public String kyc2_status_name;
		public String kyc_level = "";
		public String last_login_ip;
		public String last_login_time;
		public String nick_name;
		public String token;
		public String user_id;
		public String telphone;
		public String uid;//这里和ket的user_id一致 再代码中统一user_id

		//用户其他信息
		public String pcb_bind_edit_time;//pcb绑定提交时间
		public String pcb_register_number;//pcb注册编号 1 6-14
		public String refer_code;
		public String refer_url;
		public String road;//ART
		public String road_str;//Truth Talent
		public String kyc1_status;
		public String kyc1_status_name;
		public String email_value;
		public String telphone_value;
		public String is_trader = "0";//0否 1 是

	}
}

/*
 * Upload response with imgUrl as a server path and url as the full address; data starts non-null.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class UploadResultEntity extends BaseMyServiceEntity {
	public DataBean data = new DataBean();

	public static class DataBean {
		/**
		 * imgUrl : /upload/2018-11-19/bw_15426623252313
		 * url : 带域名的完整地址
		 */
		public String imgUrl;
		public String url;
	}
}

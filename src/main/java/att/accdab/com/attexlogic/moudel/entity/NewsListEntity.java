package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告 新闻 模块公告的实体类
 */
public class NewsListEntity extends BaseMyServiceEntity {
	//"data" : {"currentPage" : "6","totalPage" : "10","count" : "198","firstPage" : 1,"list" : [xxx]}
	/**
	 * 公告。新闻列表界面请求 的 返回值
	 */
	public DataBean data = new DataBean();

	/**
	 * The sample's firstPage key has no field here, and Gson drops it.
	 */
	public static class DataBean {
		/**
		 * currentPage : 6
		 * totalPage : 10
		 * count : 198
		 * firstPage : 1
		 * list : [{"id":"32","typeid":"8","title":"[Big News] AMIS Successfully Co-Developed a Medical Research Grant Management System with Fudan University","is_recommend":"0","create_time":"2018-10-11","type_name":"Company information"},{"id":"134","typeid":"11","title":"Hash Power Exchange: Equilibrium Algorithm","is_recommend":"0","create_time":"2018-10-10","type_name":"Channels & Cooperation"},{"id":"133","typeid":"10","title":"November 5th, 2018 - Launch of Nigeria First Block chain-based Trade Financing Solution - AnyLedger London Club Meeting","is_recommend":"0","create_time":"2018-10-09","type_name":"Industry News"}]
		 */

		public String count;
		/**
		 * Paging values are text, e.g. currentPage "6" of totalPage "10" with count "198".
		 */
		public String currentPage;
		public String totalPage;

		public List<ListBean> list = new ArrayList<>();

		public static class ListBean {
			/**
			 * id : 32
			 * typeid : 8
			 * title : [Big News] AMIS Successfully Co-Developed a Medical Research Grant Management System with Fudan University
			 * is_recommend : 0
			 * create_time : 2018-10-11
			 * type_name : Company information
			 */

			public String create_time = "";
			/**
			 * Every field defaults to "", so a missing key reads as empty text. content_sub is
			 * absent from the sample and depends on this.
			 */
			public String content_sub = "";
			public String id = "";
			public String is_recommend = "";
			public String title = "";
			public String type_name = "";
			public String typeid = "";
		}
	}
}

/*
 * Response holding a unit, a volume list of strings and an apply object with price and status text
 * under data; data starts non-null.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class RoadExchangeVolumeEntity extends BaseMyServiceEntity {

	/**
	 * {"msg":"success","code":1,"series":true,"data":{"unit":"SHC","volume":[],"apply":{"status":"1","status_name":"申请中","price":"1.00000000"}},"callback":false}
	 */

	public DataBean data=new DataBean();

	public static class DataBean {
		/**
		 * unit : SHC
		 * volume : []
		 * apply : {"status":"1","status_name":"申请中","price":"1.00000000"}
		 */
		public ApplyBean apply;
		public String unit;
		/**
		 * Starts as an empty list, so readers can iterate it before data is filled; the sample's
		 * volume array is empty too.
		 */
		public List<String> volume=new ArrayList<>();

		public static class ApplyBean {
			/**
			 * status : 1
			 * status_name : 申请中
			 * price : 1.00000000
			 */

			public String price;
			public String status;
			public String status_name;
		}
	}
}

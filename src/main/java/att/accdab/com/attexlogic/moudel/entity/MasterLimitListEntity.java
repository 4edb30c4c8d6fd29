/*
 * Response whose data is a list of asset and amount strings, null until assigned.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

public class MasterLimitListEntity extends BaseMyServiceEntity {
	public List<DataBean> data;

	public static class DataBean {
		public String amount;
		public String asset;
	}
}

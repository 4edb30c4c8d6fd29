/*
 * Fee configuration response; in the sample, fee_rate 0.001 and fee_display 0.1% give the same
 * rate, one as a fraction and one as display text.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class TradeAdvRateConfigEntity extends BaseMyServiceEntity {
	/**
	 * data : {"fee_rate":"0.001","fee_total":"0","fee_display":"0.1%","fee_type":"0"}
	 */
	public DataBean data;

	public static class DataBean {
		public String fee_display;
		public String fee_rate;
		public String fee_total;
		public String fee_type;
	}
}

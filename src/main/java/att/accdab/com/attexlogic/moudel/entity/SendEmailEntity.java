/*
 * Response whose data carries one sequence string; data starts as a non-null inner-class instance.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

/**
 * 发送验证邮件
 */
public class SendEmailEntity extends BaseMyServiceEntity {
	public Data data = new Data();

	public class Data {
		public String sequence;
	}


}

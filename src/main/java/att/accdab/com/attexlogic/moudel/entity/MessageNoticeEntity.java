/*
 * Response carrying one text string under data; data is null until assigned.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

/**
 * 消息通知
 */
public class MessageNoticeEntity extends BaseMyServiceEntity {
	public DataBean data;

	public static class DataBean {
		public String text;
	}
}

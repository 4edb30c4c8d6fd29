package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseEntity;

/**
 * 这里是简单继承,专门用于msg没有data 情况下无法转化为json的实体类
 */
public class WebSocketOpenEntity extends BaseEntity {
}

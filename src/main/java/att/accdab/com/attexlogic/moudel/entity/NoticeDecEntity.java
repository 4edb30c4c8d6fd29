/*
 * Response holding one item's detail under data, with the same string fields as
 * NewsInfoEntity.DataBean except type_name; data is null until assigned, so readers must check it
 * first.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

/**
 * 公告和新闻详情
 */
public class NoticeDecEntity extends BaseMyServiceEntity {
    public DataBean data;

    public static class DataBean {
        public String author;
        public String content;
        public String create_time;
        public String id;
        public String is_recommend;
        public String last;
        public String next;
        public String title;
        public String typeid;
    }
}

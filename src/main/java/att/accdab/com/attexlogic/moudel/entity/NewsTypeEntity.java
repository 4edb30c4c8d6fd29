/*
 * Response listing id and title pairs under data; the list starts empty rather than null, so
 * callers can iterate it before any response fills it.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取新闻,公告,帮助类型 filter_back
 */
public class NewsTypeEntity extends BaseMyServiceEntity {

    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        /**
         * id : 1 标示id
         * title : Notice 显示名称
         */

        public String id;
        public String title;
    }
}

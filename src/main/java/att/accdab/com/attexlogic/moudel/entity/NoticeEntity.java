package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 公告和新闻
 */
public class NoticeEntity extends BaseMyServiceEntity {
    /**
     * data : {"currentPage":"1","totalPage":"3","count":"24","list":[{"id":"107","typeid":"5","title":"This is a test","url":"","content_sub":"","create_time":"2016-03-29","type_name":"BNT Registration Guide"}],"firstPage":1}
     */

    public DataBean data;

    /**
     * firstPage from the sample is not mapped and is dropped on parse.
     */
    public static class DataBean {
        /**
         * currentPage : 1
         * totalPage : 3
         * count : 24
         * list : [{"id":"107","typeid":"5","title":"This is a test","url":"","content_sub":"","create_time":"2016-03-29","type_name":"BNT Registration Guide"}]
         * firstPage : 1
         */

        public String count;
        public String currentPage;
        /**
         * The JSON key stays totalPage. The Java name can change, but the annotation must not.
         */
        @SerializedName("totalPage")
        public String totalPageX;
        /**
         * There is no initializer, so a response without list leaves this null.
         */
        public List<ListBean> list;

        public static class ListBean {
            /**
             * id : 107
             * typeid : 5
             * title : 1
             * url :
             * content_sub :
             * create_time : 2016-03-29
             * type_name : BNT Registration Guide
             */

            public String content_sub;
            public String create_time;
            public String id;
            public String title;
            public String type_name;
            public String typeid;
            /**
             * url and content_sub may arrive as empty strings, as in the sample.
             */
            public String url;
        }
    }
}

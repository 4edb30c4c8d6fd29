/*
 * Response for a page of registration rankings: data holds paging strings, sort_time and a list of
 * RegisteredRankingItem rows read from the JSON key list. The list starts empty, but data itself
 * is null until assigned.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserRankingListEntity extends BaseMyServiceEntity {

    /**
     * data : {"currentPage":"1","totalPage":"1","count":"1","sort_time":"2018-07-03","list":[{"id":"113087778723062784","user_id":"112897146181435392","last_sort":"","sort":"1","total":"1","can_child":"1"}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * currentPage : 1
         * totalPage : 1
         * count : 1
         * sort_time : 2018-07-03
         * list : [{"id":"113087778723062784","user_id":"112897146181435392","last_sort":"","sort":"1","total":"1","can_child":"1"}]
         */

        public String count;//总数
        public String currentPage;//当前页
        public String sort_time;//例如 2018-07-03
        @SerializedName("totalPage")
        public String totalPageX;//最大页数
        /**
         * Renames the JSON key list to mRegisteredRankingItems; without this annotation the field
         * name would not match, and the list would stay empty.
         */
        @SerializedName("list")
        public List<RegisteredRankingItem> mRegisteredRankingItems = new ArrayList<>();

        public static class RegisteredRankingItem {
            /**
             * id : 113087778723062784
             * user_id : 112897146181435392
             * last_sort :
             * sort : 1
             * total : 1注册总数
             * can_child : 1
             */

            public String id;
            public String user_id;//注册用户ID
            public String sort;//排名
            /**
             * last_sort is empty in the sample, so it can be blank rather than a number; check it
             * before comparing it with sort.
             */
            public String last_sort;//上次排名
            public String can_child;
            public String total;//注册总数

        }
    }
}

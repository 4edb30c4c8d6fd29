/*
 * Gson fills one page of messages: totalPage and currentPage counters, a list of NewsListItem
 * entries and one NewsListAlertData block. Each item's type string carries one of the codes listed
 * in the header comment, and content may hold markup, as the sample shows. The list and the alert
 * block are both created when the entity is built, so missing keys leave them empty rather than
 * null.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

//消息类型
//0代表普通根据内容显示右图标
//1代表大系统消息
//2代表会话
//3代表正式开始
//4代表正式开始时间
//5代表推广积分赠送
//6代表消息定时开放通知
public class NewsListEntity {

    @SerializedName("totalPage")
    public String totalPage;
    @SerializedName("currentPage")
    public String currentPage;
    /**
     * Starts as an empty list, so a page with no list key has zero items.
     */
    @SerializedName("list")
    public List<NewsListItem> mNewsListItems = new ArrayList<NewsListItem>();

    @SerializedName("alert_data")
    public NewsListAlertData mNewsListAlertDatas = new NewsListAlertData();


    public static class NewsListItem {
        /**
         * author : 管理员
         * create_time : 2017-01-10 17:10:16
         * title : 测试消息
         * type : 1
         * content : <p>消息内容测试消息内容</p>
         * icon_img : 1
         */
        @SerializedName("icon_img")
        public String icon_img;
        @SerializedName("author")
        public String author;
        @SerializedName("create_time")
        public String create_time;
        @SerializedName("title")
        public String title;
        @SerializedName("type")
        public String type;
        @SerializedName("content")
        public String content;
        @SerializedName("content_sub")
        public String content_sub;

        @SerializedName("id")
        public String id;
        @SerializedName("sort")
        public String sort;
        @SerializedName("link_url")
        public String link_url;

    }

    /**
     * This is a non-static inner class, so each instance is bound to an enclosing NewsListEntity.
     * The outer field initializer creates it through that enclosing instance.
     */
    public class NewsListAlertData {
        @SerializedName("total")
        public String total;
        @SerializedName("is_alert")
        public String is_alert;
        /**
         * Starts empty, so an alert without a detail key has no lines rather than null.
         */
        @SerializedName("detail")
        public List<String> details = new ArrayList<>();
    }
}

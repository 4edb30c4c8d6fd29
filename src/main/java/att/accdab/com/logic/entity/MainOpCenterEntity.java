/*
 * Gson data model of one group on the operations-center screen, such as a fiat group. A group has
 * a name, a sort key, an id and a list of currency entries. Each entry has display values from the
 * server plus two fields that the client fills in itself.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MainOpCenterEntity {

    public static class MainOpCenterCurrency{
        @SerializedName("name")
        public String name;//": "CNY",
        @SerializedName("level")
        public String level;//": 0,
        @SerializedName("type")
        public String type;//": 1,
        @SerializedName("cur_price")
        public String cur_price;//": "￥0",
        @SerializedName("icon_img")
        public String icon_img;//": "",
        /**
         * is_link chooses whether tapping the entry opens another screen, with href as the target.
         * Both arrive as text.
         */
        @SerializedName("is_link")
        public String is_link;//": 0,  是否跳转到排号界面，1是，0否
        @SerializedName("href")
        public String href;//": "",

        //客户端自加字段
        public int local_img;
        /**
         * Also read by Gson under its own name, so it stays false unless the client sets it or the
         * JSON has an "isBusiness" key.
         */
        public boolean isBusiness = false;
    }

    @SerializedName("group_name")
    public String group_name;//": "法币",
    @SerializedName("sort")
    public String sort;//": 1,
    @SerializedName("group_id")
    public String group_id;//": "121",
    @SerializedName("currency")
    public List<MainOpCenterCurrency> mMainOpCenterCurrency = new ArrayList<>();


}

/*
 * Maps an operations-center module into its key, display name and a list of column entries through
 * Gson. Each column carries per-platform targets (android, ios, h5) with minimum-version strings,
 * layout hints and a nested Params block; both the list and Params start non-null.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**运营管理中心实体*/
public class StoreOpCenterEntity {
    @SerializedName("module")
    public String module;
    @SerializedName("module_name")
    public String module_name;
    @SerializedName("column")
    public List<ColumnItem> mColumnItem = new ArrayList<>();

    public static class ColumnItem {
        @SerializedName("id")
        public String id;
        @SerializedName("description")
        public String description;
        /**
         * Separate android, ios and h5 values let one column point at a different target per
         * platform; the lower_version fields pair with the first two.
         */
        @SerializedName("android")
        public String android;
        @SerializedName("ios")
        public String ios;
        @SerializedName("h5")
        public String h5;
        @SerializedName("android_lower_version")
        public String android_lower_version;
        @SerializedName("ios_lower_version")
        public String ios_lower_version;
        @SerializedName("icon_img")
        public String icon_img;
        @SerializedName("position")
        public String position;
        /**
         * sort and position arrive as text, so ordering must parse them: as strings "10" sorts
         * before "9".
         */
        @SerializedName("sort")
        public String sort;
        @SerializedName("template")
        public String template;
        @SerializedName("params")
        public Params  params= new Params ();
        @SerializedName("is_open")
        public String is_open;
        @SerializedName("is_show")
        public String is_show;
        @SerializedName("module")
        public String module;
        @SerializedName("title")
        public String title;
        @SerializedName("add_time")
        public String add_time;

    }
    public static class Params{
        @SerializedName("tpl_type")
        public String tpl_type;
        @SerializedName("msg")
        public String msg;
        @SerializedName("href")
        public String href;
    }
}

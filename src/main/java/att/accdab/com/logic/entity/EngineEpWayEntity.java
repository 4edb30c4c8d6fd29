/*
 * Gson target for a nested reply: top-level notice and show_pay Strings, the up_params object
 * decoded into EngineEpWayUpParams, and the pay object decoded into EngineEpWayPayEntity. The
 * up_way array inside pay holds EngineEpWayItemUpWayEntity rows. Both objects and the list are
 * created up front, so an absent key leaves an empty object or list in place of null, and readers
 * can chain into them.
 */
package att.accdab.com.logic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EngineEpWayEntity {

    @SerializedName("notice")
    public String notice;

    @SerializedName("show_pay")
    public String show_pay;

    /**
     * A reply lacking up_params still yields an object whose fields are all null.
     */
    @SerializedName("up_params")
    public EngineEpWayUpParams mEngineEpWayUpParams = new EngineEpWayUpParams();

    @SerializedName("pay")
    public EngineEpWayPayEntity mEngineEpWayPayEntity = new EngineEpWayPayEntity();

    public static class EngineEpWayUpParams {

        @SerializedName("pay_type_str")
        public String pay_type_str;
        @SerializedName("pf_type_str")
        public String pf_type_str;
        /**
         * min_price and max_price are Strings, so any range check on an entered price must parse
         * both first.
         */
        @SerializedName("max_price")
        public String max_price;
        @SerializedName("pf_rate")
        public String pf_rate;
        @SerializedName("engine_type")
        public String engine_type;
        @SerializedName("pay_type")
        public String pay_type;
        @SerializedName("is_open")
        public String is_open;
        @SerializedName("min_price")
        public String min_price;

    }

    public static class EngineEpWayPayEntity {

        @SerializedName("name")
        public String name;
        @SerializedName("engine_type")
        public String engine_type;
        @SerializedName("has_engine")
        public String has_engine;
        @SerializedName("notice")
        public String notice;
        @SerializedName("up_way")
        public List<EngineEpWayItemUpWayEntity> mEngineEpWayItemUpWayEntitys = new ArrayList<>();

    }


    /**
     * A top-level static nested class, although it is referenced only from EngineEpWayPayEntity's
     * list.
     */
    public static class EngineEpWayItemUpWayEntity {

        @SerializedName("pay_mutil")
        public String pay_mutil;

        @SerializedName("pf_str")
        public String pf_str;
        @SerializedName("num")
        public String num;
        @SerializedName("is_open_limit")
        public String is_open_limit;
        @SerializedName("day_limit")
        public String day_limit;
        @SerializedName("had_num")
        public String had_num;
        @SerializedName("price_unit")
        public String price_unit;
        @SerializedName("price")
        public String price;
    }
}

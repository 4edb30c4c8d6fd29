/*
 * Holds a reply whose JSON data array of name and value pairs is read into mRoot, which stays null
 * until a reply fills it.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketAssetsEntity extends BaseMyServiceEntity{

    @SerializedName("data")
    public List<DataBean> mRoot;

    public static class DataBean {
        public String name;
        public String value;
    }
}

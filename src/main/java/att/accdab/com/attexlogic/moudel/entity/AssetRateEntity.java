/*
 * Gson model that maps a data array of coin_type/rate pairs into mRoot.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AssetRateEntity extends BaseMyServiceEntity {

    /**
     * Starts empty, so mRoot is not null when the key is absent.
     */
    @SerializedName("data")
    public List<Root> mRoot = new ArrayList<>();

    public class Root {
        public String coin_type;
        public String rate;
    }
}

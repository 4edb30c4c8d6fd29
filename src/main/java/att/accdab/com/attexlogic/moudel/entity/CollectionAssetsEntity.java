/*
 * Holds a reply whose data is an array of coin entries, each pairing a coin_type with its
 * coin_base.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

public class CollectionAssetsEntity extends BaseMyServiceEntity {

    public List<DataBean> data;

    public static class DataBean {
        public String coin_type;
        public String coin_base;
    }

}

/*
 * Gson model whose data object carries an asset amount, its unit and master_num, all as strings.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class ADVApprenticeNeedAssetEntity extends BaseMyServiceEntity {
    public DataBean data;

    public static class DataBean {
        public String asset;
        public String unit;
        public String master_num;

    }
}

/*
 * Gson model whose data carries master_unit, master_money, total_recommend and ma_num as strings.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class ApprenticeUnitPriceEntity extends BaseMyServiceEntity {

    public DataBean data;

    public static class DataBean {

        public String master_unit;
        public String master_money;
        public String total_recommend;
        public String ma_num;
    }
}

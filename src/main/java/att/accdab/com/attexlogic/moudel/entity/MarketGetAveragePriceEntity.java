/*
 * Holds a reply with an average price and yesterday's volume, both kept as strings.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class MarketGetAveragePriceEntity extends BaseMyServiceEntity {

    public DataBean data;

    public static class DataBean {
        public String yesterday_volume;
        public String average_price;
    }
}

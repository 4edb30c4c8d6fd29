/*
 * Gson model whose data holds a get list of rows with label, amount, price_to_att, asset and rate,
 * all strings.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

public class AttOrderBudgetEntity extends BaseMyServiceEntity {
    public DataBean data;

    public static class DataBean {
        public List<GetBean> get;

        public static class GetBean {
            public String label;
            public String amount;
            public String price_to_att;
            public String asset;
            public String rate;
        }
    }
}

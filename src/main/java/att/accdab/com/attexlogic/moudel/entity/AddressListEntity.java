/*
 * Gson model for a list of scode/sname pairs; data starts as an empty list when the key is absent.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressListEntity extends BaseMyServiceEntity {

    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {

        public String scode;
        public String sname;
    }
}

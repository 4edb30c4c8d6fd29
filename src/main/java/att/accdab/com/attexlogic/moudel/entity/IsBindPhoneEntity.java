/*
 * Holds phone-binding status: is_bind and is_open_mutil_bind as strings, plus a list of bound
 * entries. Each entry carries an id, phone_type, unique_code, creation time and user.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

import java.util.List;

public class IsBindPhoneEntity extends BaseMyServiceEntity {

    public DataBean data;

    public static class DataBean {
        public String is_open_mutil_bind;
        public String is_bind;
        public List<ListBean> list;

        public static class ListBean {
            public String id;
            public String create_time;
            public String phone_type;
            public String unique_code;
            public String user_id;
        }
    }
}

/*
 * Gson model whose data gives the from user and email, a status code and name, and a remark.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class BindRecommendInfoEntity extends BaseMyServiceEntity {
    public DataBean data;

    public static class DataBean {
        public String from_user;
        public String from_user_email;
        public String status;
        public String status_name;
        public String remark;
    }
}

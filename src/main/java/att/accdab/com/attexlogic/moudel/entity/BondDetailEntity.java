/*
 * Gson model for one bond record: trade number, asset, amount, fee and fee cap, both parties with
 * name and phone, status, three timestamps, a confirm button field and a note.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class BondDetailEntity extends BaseMyServiceEntity {

    public DataBean data;

    public static class DataBean {

        public String trade_no;
        public String asset;
        public String amount;
        public String fee;
        public String fee_max;
        public String from_user;
        public String from_user_name;
        public String from_user_phone;
        public String to_user;
        public String to_user_name;
        public String to_user_phone;
        public String status;
        public String status_str;
        public String create_time;
        public String confirm_time;
        public String revoke_time;
        /**
         * BondListEntity rows have these fields plus revoke_btn, which is absent here.
         */
        public String confirm_btn;
        public String note;

    }
}

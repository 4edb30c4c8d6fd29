/*
 * Holds a reply with a newly created secret together with a QR code URL.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class GoogleCreateSecretEntity extends BaseMyServiceEntity {

    public DataBean data;

    public static class DataBean {
        public String qr_code_url;
        public String secret;
    }
}

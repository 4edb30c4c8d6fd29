/*
 * Gson model for a version response: code, name, note, a force flag and a package link, all
 * strings for the caller to interpret.
 */
package att.accdab.com.attexlogic.moudel.entity;

import att.accdab.com.attexlogic.base.BaseMyServiceEntity;

public class AppVersionEntity extends BaseMyServiceEntity {
    public DataBean data;

    public static class DataBean {

        public String version_code;
        public String version_name;
        public String version_note;
        public String version_force;
        public String pack_link;
    }
}

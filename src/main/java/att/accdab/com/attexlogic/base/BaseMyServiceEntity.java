/*
 * Response fields shared by server replies; BaseNetObserver decides outcomes from code.
 */
package att.accdab.com.attexlogic.base;

import java.io.Serializable;

public class BaseMyServiceEntity extends BaseEntity implements Serializable {
    public String totalPage;
    public String encrypt;
    public String code;
    public String msg;
}

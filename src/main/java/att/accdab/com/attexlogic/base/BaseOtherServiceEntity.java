/*
 * Response base carrying an error code and message as strings.
 */
package att.accdab.com.attexlogic.base;

public class BaseOtherServiceEntity extends BaseEntity {
    public String errorCode;
    public String errorMsg;
}

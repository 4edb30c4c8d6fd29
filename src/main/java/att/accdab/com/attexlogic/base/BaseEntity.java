/*
 * Serializable root type that BaseNetObserver requires of every response.
 */
package att.accdab.com.attexlogic.base;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    public BaseEntity() {
    }
}

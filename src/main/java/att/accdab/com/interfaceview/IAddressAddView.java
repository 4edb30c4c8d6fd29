/*
 * View callbacks reporting the added address entity on success, or a message on failure.
 */
package att.accdab.com.interfaceview;

import att.accdab.com.logic.entity.UserAddressEntity;

public interface IAddressAddView {
    void onAddressAddSuccess(UserAddressEntity userAddressEntity);
    void onAddressAddFailed(String msg);
}

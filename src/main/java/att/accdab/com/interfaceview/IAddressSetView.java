/*
 * View callbacks giving the saved address entity on success, or a failure message.
 */
package att.accdab.com.interfaceview;

import att.accdab.com.logic.entity.UserAddressEntity;

public interface IAddressSetView {
    void addressSetSuccess(UserAddressEntity userAddress);
    void addressSetFailed(String msg);
}

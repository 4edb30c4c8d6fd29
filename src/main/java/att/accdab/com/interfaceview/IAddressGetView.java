/*
 * View callbacks for a fetched address list, a failure message, and a default address delivered
 * through its own method.
 */
package att.accdab.com.interfaceview;

import att.accdab.com.logic.entity.UserAddressEntity;

import java.util.List;

public interface IAddressGetView {
    void AddressGetSuccess(List<UserAddressEntity> userAddressList);
    void AddressGetFailed(String msg);
    void AddressGetDefaultAddress(UserAddressEntity userAddress);
}

/*
 * View callbacks reporting address removal success or failure, each with a message.
 */
package att.accdab.com.interfaceview;

public interface IAddressRemoveView {
    void removeAddressSuccess(String msg);
    void removeAddressFailed(String msg);
}

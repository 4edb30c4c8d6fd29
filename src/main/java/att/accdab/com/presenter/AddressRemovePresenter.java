/*
 * Deletes one address by id through a fresh AddressDelLogic per call and reports either the
 * logic's id or the failure message to the view. setView must run first so the callbacks and wait
 * dialog have a view and context.
 */
package att.accdab.com.presenter;

import android.content.Context;

import att.accdab.com.interfaceview.IAddressRemoveView;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.AddressDelLogic;

public class AddressRemovePresenter {
    private AddressDelLogic mRemoveUserAddressLogic;
    private Context mContext;
    private IAddressRemoveView mView;

    public void setView(Context context, IAddressRemoveView view) {
        mContext = context;
        mView = view;
    }

    public void remove(String addressId){
        mRemoveUserAddressLogic=new AddressDelLogic();
        mRemoveUserAddressLogic.setParams(addressId);
        mRemoveUserAddressLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Reports the id held by the logic object rather than the addressId argument; the
                // field is read when the callback fires.
                mView.removeAddressSuccess(mRemoveUserAddressLogic.id);
            }

            @Override
            public void onFailed(String message, String code) {
                // Only the error message is forwarded; code is dropped.
                mView.removeAddressFailed(message);
            }
        });

        mRemoveUserAddressLogic.executeShowWaitDialog(mContext);
    }
}

/*
 * Fetches the payment method list through getPaymentTypePayModeList, with no arguments, and passes
 * it to the view as a PaymentTypePayModeEntity. The request is subscribed on Schedulers.io() and
 * observed on the main thread, so mIView is only called from the UI thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypePayModeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//收款方式列表
public class PaymentTypePayModePresenter extends BasePresenter<IBaseCommonView<PaymentTypePayModeEntity>> {

    public void getData() 
	{
        new CommonMoudel().getIGetNetDataMethods().getPaymentTypePayModeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null) {
                            return;
                        }
                        // Casting from BaseEntity relies on the reply being a
                        // PaymentTypePayModeEntity; a different subtype throws ClassCastException.
                        mIView.onSuccess((PaymentTypePayModeEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                       
					   	// When no view is set, the failure is dropped instead of forwarded.
					   	if (mIView == null) {
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }
	

}

/*
 * Requests the details for one payment_id and hands them to the view as a
 * PaymentTypeUserPayModeInfo. The network call runs on Schedulers.io(), and the overridden hooks
 * run on the main thread and forward to mIView only when a view is set.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypeUserPayModeInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//收款渠道详情
public class PaymentTypeUserPayModeInfoPresenter extends BasePresenter<IBaseCommonView<PaymentTypeUserPayModeInfo>> {

    public void getData(String payment_id) 
	{
        new CommonMoudel().getIGetNetDataMethods().getPaymentTypeUserPayModeInfoList(payment_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null) {
                            return;
                        }
                        // The reply from getPaymentTypeUserPayModeInfoList is cast to
                        // PaymentTypeUserPayModeInfo; any other BaseEntity subtype would throw
                        // ClassCastException.
                        mIView.onSuccess((PaymentTypeUserPayModeInfo) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                       
					   	// No view set means the failure is silently dropped.
					   	if (mIView == null) {
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }
	

}

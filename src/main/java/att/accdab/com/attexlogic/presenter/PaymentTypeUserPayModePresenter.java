/*
 * Loads a list through getPaymentTypeUserPayModeList, which takes no arguments, and delivers it to
 * the view as a PaymentTypeUserPayModeEntity. The request is subscribed on Schedulers.io() and
 * observed on the Android main thread, so mIView is only touched on the UI thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypeUserPayModeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//配置收款渠道（用户支持的支付方式列表）
public class PaymentTypeUserPayModePresenter extends BasePresenter<IBaseCommonView<PaymentTypeUserPayModeEntity>> {

    public void getData() 
	{
        new CommonMoudel().getIGetNetDataMethods().getPaymentTypeUserPayModeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null) {
                            return;
                        }
                        // The cast requires the reply to be a PaymentTypeUserPayModeEntity, or
                        // ClassCastException is thrown here.
                        mIView.onSuccess((PaymentTypeUserPayModeEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                       
					   	// The failure is forwarded only when a view is set.
					   	if (mIView == null) {
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }
	

}

/*
 * Sends an add-payment request carrying type, target and a digested pay password, and reports the
 * BaseMyServiceEntity reply or the failure to the attached view.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserAddPaymentPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    /**
     * The pay password goes through Md5Tool.md5 before sending, so only the digest leaves this
     * method. The call runs on the io scheduler and the reply is handled on the main thread.
     */
    public void getData(String type, String target, String payPassword){
        String payPasword = Md5Tool.md5(payPassword);
        new CommonMoudel().getIGetNetDataMethods().userAddPayment(type,target,payPasword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        // The reply is dropped if no view is attached when it arrives.
                        if (null==mIView){
                            return;
                        }
                        mIView.onSuccess((BaseMyServiceEntity) baseEntity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        // Failure message and code are passed on as received.
                        if (null==mIView){
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }

}

/*
 * Requests pending orders for four string parameters and reports the OrderPendingEntity, or the
 * error message and code, to the attached view on the main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.OrderPendingEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetOrderPendingPresenter extends BasePresenter<IBaseCommonView<OrderPendingEntity>> {

    /**
     * p, ps, s and h are handed to getOrderPending unchanged and in the same order, so callers
     * must keep that order. No value is checked or given a default here.
     */
    public void getOrderPending(String p , String ps , String s ,String h) {
        CommonMoudel commonMoudel = new CommonMoudel();
        commonMoudel.getIGetNetDataMethods().getOrderPending(p, ps, s, h)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if(mIView == null) {
                            return;
                        }
                        // The view receives the entity exactly as cast, with no filtering against
                        // the parameters that were sent.
                        mIView.onSuccess((OrderPendingEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if(mIView == null) {
                            return;
                        }
                        mIView.onFailed(message, code);
                    }
                });
    }

}

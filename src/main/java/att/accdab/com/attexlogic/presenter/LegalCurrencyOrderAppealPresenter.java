/*
 * Files an appeal on an order with a reason, an explanation and an image value, and relays the
 * server's reply to the view. The four strings are passed to LegalCurrencyOrderAppeal on the IO
 * scheduler. Callbacks run on the main thread and forward to mIView only when a view is set.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LegalCurrencyOrderAppealPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>>{
    /**
     * The image is taken as a plain string and sent unchanged, like reason and explain. Empty
     * values are not rejected here; the server decides.
     */
    public void getData(String orderId, String reason, String explain, String image){
        new CommonMoudel()
                .getIGetNetDataMethods()
                .LegalCurrencyOrderAppeal(orderId, reason, explain, image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity){
                        // The null check comes before the cast, so a late response with no view
                        // set does nothing at all.
                        if (mIView == null){
                            return;
                        }
                        mIView.onSuccess((BaseMyServiceEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code){
                        if (mIView == null){
                            return;
                        }
                        mIView.onFailed(message, code);
                    }
                });
    }
}

/*
 * Requests the user's own ad list with the same filters as the public list and passes the
 * LegalCurrencyADMyListEntity to the view. The call runs on the IO scheduler. Results are handled
 * on the main thread, guarded by a null check on mIView.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADMyListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LegalCurrencyADMyListPresenter extends BasePresenter<IBaseCommonView<LegalCurrencyADMyListEntity>> {
    /**
     * There are seven parameters, one fewer than the public list, since no page size is sent. They
     * are forwarded by position, so their order must match legalCurrencyADMyList.
     */
    public void getData(String type, String currency, String payMentType, String minAmount, String maxAmount, String orderBy, String page){
        new CommonMoudel()
                .getIGetNetDataMethods()
                .legalCurrencyADMyList(type, currency, payMentType, minAmount, maxAmount, orderBy, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity){
                        if (mIView == null){
                            return;
                        }
                        // The cast assumes the endpoint returns a LegalCurrencyADMyListEntity; any
                        // other BaseEntity throws ClassCastException.
                        mIView.onSuccess((LegalCurrencyADMyListEntity)entity);
                    }

                    @Override
                    protected void onFailed(String message, String code){
                        if (mIView == null){
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }
}

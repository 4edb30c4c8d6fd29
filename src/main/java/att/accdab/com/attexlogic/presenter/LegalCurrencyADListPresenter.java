/*
 * Requests a filtered, sorted, paged list of ads and passes the LegalCurrencyADListEntity to the
 * view. getData forwards all eight filter values to LegalCurrencyADList on the IO scheduler. The
 * response is handled on the main thread, where both callbacks check mIView before forwarding.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;

public class LegalCurrencyADListPresenter extends BasePresenter<IBaseCommonView<LegalCurrencyADListEntity>> {
    /**
     * All eight values are strings passed by position, so they must stay in the same order as
     * LegalCurrencyADList's parameters. For example, page "2" and pageSize "10" go through as
     * those exact texts, with no parsing or range check here.
     */
    public void getData(String type, String currency, String payMentType, String minAmount, String maxAmount, String orderBy, String page, String pageSize){
        new CommonMoudel()
                .getIGetNetDataMethods()
                .LegalCurrencyADList(type, currency, payMentType, minAmount, maxAmount, orderBy, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity){
                        if (mIView == null){
                            return;
                        }
                        // Each page arrives as its own entity; merging successive pages is up to
                        // the view.
                        mIView.onSuccess((LegalCurrencyADListEntity)entity);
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

/*
 * Loads the details of one legal-currency order by its id and gives them to the attached view.
 * getData subscribes an anonymous BaseNetObserver that checks for a view and then forwards either
 * the typed entity or the failure message and code.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyOrderInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 法币交易订单详情
 */
public class LegalCurrencyOrderInfoPresenter extends BasePresenter<IBaseCommonView<LegalCurrencyOrderInfoEntity>> {

    public void getData(String orderId){

        // orderId is passed straight to legalCurrencyOrderInfo. The subscribeOn/observeOn pair
        // makes the network work happen on the io scheduler and the callbacks happen on the
        // Android main thread.
        new CommonMoudel().getIGetNetDataMethods().legalCurrencyOrderInfo(orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {

                        // The view may be null by the time the response arrives; then the reply is
                        // discarded and nothing else happens.
                        if (mIView==null){

                            return;
                        }
                        // This throws ClassCastException if the response is not a
                        // LegalCurrencyOrderInfoEntity.
                        mIView.onSuccess((LegalCurrencyOrderInfoEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {

                        if (mIView==null){

                            return;
                        }

                        mIView.onFailed(message,code);
                    }
                });

    }
}

/*
 * Requests one page of legal-currency orders, filtered by status, type, coin, sell order,
 * reference number, time range and fast-order flag, and passes the page to the attached view. The
 * callbacks check that a view is present, then forward the entity or the failure message and code.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyOrderListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 法币交易订单列表
 */
public class LegalCurrencyOrderListPresenter extends BasePresenter<IBaseCommonView<LegalCurrencyOrderListEntity>> {

    /**
     * All ten filters are Strings and are forwarded in this exact order. Swapping two arguments
     * still compiles, so the order must match LegalCurrencyOrderList's parameters. Null or empty
     * values are passed through unchanged; nothing here validates or converts page and size.
     */
    public void getData(String size,
                        String page,
                        String orderStatus,
                        String type,
                        String coinId,
                        String sellOrderId,
                        String referenceNo,
                        String timeStart,
                        String timeEnd,
                        String isFastOrder){

        // The request runs on the io scheduler; observeOn moves both callbacks to the Android main
        // thread before mIView is used.
        new CommonMoudel().getIGetNetDataMethods().LegalCurrencyOrderList(size, page, orderStatus, type, coinId, sellOrderId, referenceNo, timeStart, timeEnd, isFastOrder)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {

                        // mIView is checked at callback time; if it is null, the page is dropped.
                        if (mIView==null){

                            return;
                        }
                        // The response must be a LegalCurrencyOrderListEntity, or the cast fails.
                        mIView.onSuccess((LegalCurrencyOrderListEntity) entity);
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

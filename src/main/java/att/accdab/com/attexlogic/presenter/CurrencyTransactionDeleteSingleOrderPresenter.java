/*
 * Cancels one placed order, given its id and trading symbol, and reports the BaseMyServiceEntity
 * reply to the view. The request goes through CommonMoudel's deleteSingleOrder on an IO thread.
 * The reply is handled on the main thread, and both callbacks return early when no view is set.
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

/**
 * 撤销单个下单的接口
 */
public class CurrencyTransactionDeleteSingleOrderPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    /**
     * id and symbol are passed unchanged; each call starts a separate request, and nothing here
     * cancels an earlier one.
     */
    public void getData(String id, String symbol) {
        CommonMoudel moudel = new CommonMoudel();
        moudel.getIGetNetDataMethods()
                .deleteSingleOrder(id, symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver(mContext) {

            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                if (mIView == null) {
                    return;
                }
                mIView.onSuccess((BaseMyServiceEntity) baseEntity);
            }

            @Override
            protected void onFailed(String message, String code) {
                if (mIView == null) {
                    return;
                }
                mIView.onFailed(message, code);
            }
        });
    }
}

/*
 * Sends a market trade order from type, target and amount, with no price argument, and reports the
 * BaseMyServiceEntity reply or the failure message and code to the attached view.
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

public class TradeOrderMarketPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    /**
     * Subscribes on the io scheduler and observes on the Android main thread. Each call is a
     * separate request, and no state is kept between calls.
     */
    public void getData(String type,String target,String amount){
        new CommonMoudel().getIGetNetDataMethods().tradeOrderMarket(type,target,amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        // A reply arriving while mIView is null is discarded, not queued.
                        if (null==mIView){
                            return;
                        }
                        mIView.onSuccess((BaseMyServiceEntity) baseEntity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        // Failure message and code pass through unchanged.
                        if (null==mIView){
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }

}

/*
 * Asks for the average market price of one coin and gives the result to the attached view. getData
 * sends coinId unchanged; the observer checks that mIView is present and forwards the entity or
 * the failure message and code.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.MarketGetAveragePriceEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MarketGetAveragePricePresenter extends BasePresenter<IBaseCommonView<MarketGetAveragePriceEntity>> {

    /**
     * Each call starts a separate request with a new CommonMoudel, and no subscription handle is
     * kept, so several overlapping calls each send their own result to the view.
     */
    public void getData(String coinId){


        // Network work runs on the io scheduler, and the callbacks run on the Android main thread,
        // so the view can be updated directly.
        new CommonMoudel().getIGetNetDataMethods().marketGetAveragePrice(coinId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {

                        // A null view at callback time means the price is dropped.
                        if (mIView==null){

                        return;
                        }
                        // Throws ClassCastException if the reply is not a
                        // MarketGetAveragePriceEntity.
                        mIView.onSuccess((MarketGetAveragePriceEntity) entity);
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

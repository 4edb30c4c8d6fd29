/*
 * Loads the editable details of one ad by id and gives the resulting LegalCurrencyADInfoEditEntity
 * to the view. The network call runs on the IO scheduler. Its callbacks are observed on the main
 * thread and forwarded only while mIView is non-null.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyADInfoEditEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LegalCurrencyADInfoEditPresenter extends BasePresenter<IBaseCommonView<LegalCurrencyADInfoEditEntity>> {
    /**
     * Only the ad id is sent. Filling an edit form from the result is left to the view's
     * onSuccess.
     */
    public void getData(String adId){
        new CommonMoudel()
                .getIGetNetDataMethods()
                .legalCurrencyADInfoEdit(adId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity){
                        if (mIView == null){
                            return;
                        }
                        // The cast requires legalCurrencyADInfoEdit to yield a
                        // LegalCurrencyADInfoEditEntity; any other entity type throws
                        // ClassCastException here.
                        mIView.onSuccess((LegalCurrencyADInfoEditEntity) entity);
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

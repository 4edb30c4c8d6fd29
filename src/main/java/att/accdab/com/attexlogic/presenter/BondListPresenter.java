/*
 * Loads a list of bonds filtered by status and currency and limited by a size value, and passes it
 * to a view typed for BondListEntity. versionCode is sent along with the filters. The request runs
 * off the main thread, and the result returns to it.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.BondListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BondListPresenter extends BasePresenter<IBaseCommonView<BondListEntity>> {
    /**
     * Four strings are passed unchanged and in this order; none is validated or converted here.
     */
    public void getData(String filterStatus, String currency,String size, String versionCode){
        new CommonMoudel().getIGetNetDataMethods()
        .bondList(filterStatus, currency, size, versionCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null)return;
                        // The cast expects the list entity. A mismatched response type would throw
                        // on the main thread.
                        mIView.onSuccess((BondListEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if (mIView == null)return;
                        mIView.onFailed(message, code);
                    }
                });
}
}

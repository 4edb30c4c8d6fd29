/*
 * Fetches bond details for one currency and passes them to a view typed for BondDetailEntity. The
 * currency string is forwarded unchanged. The request runs on the io scheduler, and the callbacks
 * run on the main thread, where they skip the view if it is null.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.BondDetailEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BondDetailPresenter extends BasePresenter<IBaseCommonView<BondDetailEntity>> {
    public void getData(String currency){
        new CommonMoudel().getIGetNetDataMethods()
                .bondDetail(currency)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null)return;
                        // The cast expects a BondDetailEntity from bondDetail. Any other entity
                        // type would throw here.
                        mIView.onSuccess((BondDetailEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if (mIView == null)return;
                        mIView.onFailed(message, code);
                    }
                });
    }
}

/*
 * Loads the Fb list from the network layer and passes the typed result, or the message and code on
 * failure, to the attached view on the main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.FbListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetFbListPresenter extends BasePresenter<IBaseCommonView<FbListEntity>>{

    /**
     * Takes no arguments. A new CommonMoudel is built for each call, so repeated calls issue
     * independent requests, and each one reports to whatever view is attached when its answer
     * arrives.
     */
    public void getData() {
        CommonMoudel commonMoudel = new CommonMoudel();
        commonMoudel.getIGetNetDataMethods().getFbList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if(mIView == null) {
                            return;
                        }
                        // The cast to FbListEntity fails with a ClassCastException if a different
                        // entity type reaches this observer.
                        mIView.onSuccess((FbListEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if(mIView == null) {
                            return;
                        }
                        mIView.onFailed(message, code);
                    }
                });
    }

}

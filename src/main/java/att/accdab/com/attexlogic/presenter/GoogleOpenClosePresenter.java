/*
 * Sends an open-status string through googleOpenClose and reports the BaseMyServiceEntity reply,
 * or the failure message and code, to the attached view on the main thread.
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

public class GoogleOpenClosePresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>>{

    /**
     * openStatus goes through unchanged. Its accepted values are not defined here, so callers must
     * supply what googleOpenClose accepts.
     */
    public void getData(String openStatus) {
        CommonMoudel commonMoudel = new CommonMoudel();
        commonMoudel.getIGetNetDataMethods().googleOpenClose(openStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if(mIView == null) {
                            return;
                        }
                        // The result type matches the bind request's and is cast from the
                        // BaseEntity the observer delivers; any other subtype would throw a
                        // ClassCastException.
                        mIView.onSuccess((BaseMyServiceEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if(mIView == null) {
                            return;
                        }
                        // Both failure values reach the view unchanged, on the main thread.
                        mIView.onFailed(message, code);
                    }
                });
    }

}

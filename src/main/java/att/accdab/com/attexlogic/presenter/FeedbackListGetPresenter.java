/*
 * Loads the feedback list and forwards it to the view. setVar and set_method are passed straight
 * to feedbackList with no encoding, unlike the submit presenter. The network call runs on the io
 * scheduler, and results are observed on the Android main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.FeedbackListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedbackListGetPresenter extends BasePresenter<IBaseCommonView<FeedbackListEntity>> {

    public void getData(String setVar, String set_method) {
        new CommonMoudel().getIGetNetDataMethods().feedbackList(setVar, set_method)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        // The early return stops a response that arrives with no view attached
                        // from throwing a NullPointerException.
                        if (mIView == null) {
                            return;
                        }
                        mIView.onSuccess((FeedbackListEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if (mIView == null) {
                            return;
                        }
                        // The failure message and code are passed on exactly as received.
                        mIView.onFailed(message, code);
                    }
                });
    }
}

/*
 * Sends a user id and a code to referUser and passes the reply to the view as a ReferUserEntity.
 * The request runs on Schedulers.io() and the callbacks on the Android main thread, each returning
 * early when no view is set.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.ReferUserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReferUserPresenter extends BasePresenter<IBaseCommonView<ReferUserEntity>> {

    public void getData(String userId, String code)
    {
        new CommonMoudel().getIGetNetDataMethods().referUser(userId,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null) {
                            return;
                        }
                        // The cast requires the reply to be a ReferUserEntity.
                        mIView.onSuccess((ReferUserEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {

                        // Inside onFailed, code is the callback's own parameter and shadows
                        // getData's code argument, so the value sent to referUser cannot be
                        // reached by that name here.
                        if (mIView == null) {
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }



}

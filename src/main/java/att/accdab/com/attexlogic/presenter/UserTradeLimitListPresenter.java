/*
 * Requests a trade limit list for the given type, buy, start and limit arguments and passes the
 * parsed entity, or a failure message and code, to the attached view. The request is made on an IO
 * thread, and the result is delivered on the main thread through a BaseNetObserver built with
 * mContext.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.UserTradeLimitListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserTradeLimitListPresenter extends BasePresenter<IBaseCommonView<UserTradeLimitListEntity>> {
    public UserTradeLimitListPresenter() {
        super();
    }

    /**
     * All four arguments go to userTradeLimitList unchanged. A fresh CommonMoudel is built on each
     * call, so separate calls share no request object.
     */
    public void getData(String type, String buy, String start, String limit) {

        CommonMoudel mCommonMoudel = new CommonMoudel();
        mCommonMoudel.getIGetNetDataMethods()
                .userTradeLimitList(type, buy, start, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver<UserTradeLimitListEntity>(mContext) {
                    @Override
                    protected void onSuccess(UserTradeLimitListEntity entity) {
                        // The view may be detached by the time the response arrives, so both
                        // callbacks drop the result when mIView is null instead of calling into
                        // it.
                        if (mIView == null)
                            return;
                        mIView.onSuccess(entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if (mIView == null)
                            return;
                        mIView.onFailed(message, code);
                    }
                });
    }


}

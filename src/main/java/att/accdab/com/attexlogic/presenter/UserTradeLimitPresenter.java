/*
 * Fetches a trade limit entity through userTradeLimit, which takes no arguments, and forwards
 * either the entity or the failure message and code to the attached view. The call is subscribed
 * on an IO thread and observed on the main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.UserTradeLimitEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserTradeLimitPresenter extends BasePresenter<IBaseCommonView<UserTradeLimitEntity>> {
    public UserTradeLimitPresenter() {
        super();
    }

    /**
     * Because of observeOn, the callbacks run on the main thread, so the view can update UI
     * directly from onSuccess or onFailed.
     */
    public void getData() {
        CommonMoudel mCommonMoudel = new CommonMoudel();
        mCommonMoudel.getIGetNetDataMethods()
                .userTradeLimit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver<UserTradeLimitEntity>(mContext) {
                    @Override
                    protected void onSuccess(UserTradeLimitEntity entity) {
                        // Results are discarded when no view is attached, so a late response never
                        // reaches a released view.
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

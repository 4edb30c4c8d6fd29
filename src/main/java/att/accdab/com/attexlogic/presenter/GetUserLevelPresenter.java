/*
 * Fetches the user level and forwards the UserLevelEntity, or the failure message and code, to the
 * attached view on the Android main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.UserLevelEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetUserLevelPresenter extends BasePresenter<IBaseCommonView<UserLevelEntity>>{

    /**
     * No arguments are sent; every call issues a new getUserLevel request through its own
     * CommonMoudel.
     */
    public void getData() {
        CommonMoudel commonMoudel = new CommonMoudel();
        commonMoudel.getIGetNetDataMethods().getUserLevel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if(mIView == null) {
                            return;
                        }
                        // This runs on the main thread because of the observeOn above, so the view
                        // can update widgets without posting.
                        mIView.onSuccess((UserLevelEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if(mIView == null) {
                            return;
                        }
                        // message and code are passed in the order that the view's onFailed takes
                        // them.
                        mIView.onFailed(message, code);
                    }
                });
    }

}

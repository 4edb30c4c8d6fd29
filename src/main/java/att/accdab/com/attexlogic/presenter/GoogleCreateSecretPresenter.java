/*
 * Asks the network layer to create a Google secret and passes the GoogleCreateSecretEntity, or the
 * failure message and code, to the attached view on the main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.GoogleCreateSecretEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoogleCreateSecretPresenter extends BasePresenter<IBaseCommonView<GoogleCreateSecretEntity>>{

    /**
     * Each call requests a new secret through its own CommonMoudel. Calling twice issues two
     * requests, and the view receives each answer that arrives while it is attached.
     */
    public void getData() {
        CommonMoudel commonMoudel = new CommonMoudel();
        commonMoudel.getIGetNetDataMethods().googleCreateSecret()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        // With a null view the response is discarded here and passed nowhere else.
                        if(mIView == null) {
                            return;
                        }
                        mIView.onSuccess((GoogleCreateSecretEntity) entity);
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

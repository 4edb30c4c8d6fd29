/*
 * Retrieves the identify-type data and forwards it to the attached view, with the request on an IO
 * thread and the callbacks on the Android main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.IdentifyTypeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetIdentifyTypePresenter extends BasePresenter<IBaseCommonView<IdentifyTypeEntity>> {

    public void getData() {
        CommonMoudel commonMoudel = new CommonMoudel();
        // subscribeOn decides where the request runs, and observeOn decides where onSuccess and
        // onFailed run. Swapping the two schedulers would run the request on the main thread and
        // call the view off it.
        commonMoudel.getIGetNetDataMethods().getIdentifyType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.onSuccess((IdentifyTypeEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        // Failures pass the message and code through untouched. With no attached
                        // view they are dropped.
                        if (mIView == null) {
                            return;
                        }
                        mIView.onFailed(message, code);
                    }
                });
    }

}

/*
 * Sends a collection request for the assets named in ids and reports the BaseMyServiceEntity reply
 * to the view. The call runs on an IO thread and is observed on the main thread. Success and
 * failure are forwarded to mIView only when it is non-null.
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

/**
 * 归集
 */
public class CollectionChangePresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    /**
     * ids is a single string passed unchanged to collectionChange, so any joining of several ids
     * has to be done by the caller.
     */
    public void getData(String ids) {
        CommonMoudel moudel = new CommonMoudel();
        moudel.getIGetNetDataMethods()
                .collectionChange(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver(mContext) {

            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                if (mIView == null) {
                    return;
                }
                mIView.onSuccess((BaseMyServiceEntity) baseEntity);
            }

            @Override
            protected void onFailed(String message, String code) {
                if (mIView == null) {
                    return;
                }
                mIView.onFailed(message, code);
            }
        });
    }
}

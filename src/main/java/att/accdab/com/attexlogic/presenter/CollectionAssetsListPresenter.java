/*
 * Fetches the list of assets open to collection, filtered by a type string, and passes the
 * CollectionAssetsEntity to the view. The request is built by CommonMoudel, run on an RxJava IO
 * thread and observed on the Android main thread. BaseNetObserver routes the outcome to the two
 * callbacks below, which skip the view when it is null.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.CollectionAssetsEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 归集资产列表
 */
public class CollectionAssetsListPresenter extends BasePresenter<IBaseCommonView<CollectionAssetsEntity>> {

    public void getData(String type) {
        CommonMoudel moudel = new CommonMoudel();
        moudel.getIGetNetDataMethods()
                .collectionAssetsList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver(mContext) {

            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                if (mIView == null) {
                    return;
                }
                // The cast depends on collectionAssetsList emitting CollectionAssetsEntity;
                // another subclass would throw ClassCastException.
                mIView.onSuccess((CollectionAssetsEntity) baseEntity);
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

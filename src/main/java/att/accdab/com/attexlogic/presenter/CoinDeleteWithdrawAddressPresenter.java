/*
 * Asks the server to delete one withdrawal address by its id and reports the result to the
 * attached view as a BaseMyServiceEntity. The request runs on an RxJava IO thread and its result
 * comes back on the Android main thread. BaseNetObserver then splits it into the success and
 * failure callbacks below, and each does nothing when no view is set.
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
 * 删除提币地址
 */
public class CoinDeleteWithdrawAddressPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    public void getData(String id) {
        CommonMoudel moudel = new CommonMoudel();
        moudel.getIGetNetDataMethods()
                .coinDeleteWithdrawAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver(mContext) {

            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                if (mIView == null) {
                    return;
                }
                // The cast assumes coinDeleteWithdrawAddress emits a BaseMyServiceEntity; any
                // other subclass would throw ClassCastException.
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

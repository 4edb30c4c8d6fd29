/*
 * Fetches the remark hint for a withdrawal, given a coin type and address, and delivers a
 * CoinRemarkEntity to the view. The call is built by CommonMoudel, executed on an RxJava IO thread
 * and observed on the Android main thread. BaseNetObserver chooses between the success and failure
 * paths, and each forwards to mIView only when it is non-null.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.CoinRemarkEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 提币备注提示
 */
public class CoinRemarkHintPresenter extends BasePresenter<IBaseCommonView<CoinRemarkEntity>> {

    public void getData(String coinType, String address) {
        CommonMoudel moudel = new CommonMoudel();
        moudel.getIGetNetDataMethods()
                .coinRemarkHint(coinType, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver(mContext) {

            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                if (mIView == null) {
                    return;
                }
                // The cast depends on coinRemarkHint emitting CoinRemarkEntity; another subclass
                // would throw ClassCastException.
                mIView.onSuccess((CoinRemarkEntity) baseEntity);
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

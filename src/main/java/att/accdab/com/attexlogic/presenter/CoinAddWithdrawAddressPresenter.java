/*
 * Sends a request to create a withdrawal address from a coin type, address, remark and
 * verification code, and hands the resulting CoinAddWithdrawAddressEntity to the attached
 * IBaseCommonView. getData builds the call through CommonMoudel, runs it on an RxJava IO thread
 * and handles the reply on the Android main thread. There BaseNetObserver routes it to onSuccess
 * or onFailed, and each forwards to mIView only when it is non-null.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.CoinAddWithdrawAddressEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 创建提币地址
 */
public class CoinAddWithdrawAddressPresenter extends BasePresenter<IBaseCommonView<CoinAddWithdrawAddressEntity>> {

    public void getData(String coinType, String address, String remark, String verifyCode) {
        CommonMoudel moudel = new CommonMoudel();
        // subscribeOn keeps the request off the caller's thread, and observeOn brings both
        // callbacks back to the main thread so the view can update its UI directly.
        moudel.getIGetNetDataMethods()
                .coinAddWithdrawAddress(coinType, address, remark, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver(mContext) {

            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                if (mIView == null) {
                    return;
                }
                // The cast assumes coinAddWithdrawAddress emits this entity type; any other
                // BaseEntity subclass would throw ClassCastException here.
                mIView.onSuccess((CoinAddWithdrawAddressEntity) baseEntity);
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

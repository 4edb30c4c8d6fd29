/*
 * Loads one page of saved withdrawal addresses for a coin type and passes the
 * CoinWithdrawAddressListsEntity to the view. page and row go to coinWithdrawAddressLists as
 * given, and the request runs on an IO thread. The result is handled on the main thread, where
 * success and failure each reach mIView only if it is set.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.CoinWithdrawAddressListsEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 提币地址列表
 */
public class CoinWithdrawAddressListsPresenter extends BasePresenter<IBaseCommonView<CoinWithdrawAddressListsEntity>> {

    public void getData(String coinType, String page, String row) {
        CommonMoudel moudel = new CommonMoudel();
        moudel.getIGetNetDataMethods()
                .coinWithdrawAddressLists(coinType, page, row)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver(mContext) {

            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                if (mIView == null) {
                    return;
                }
                // The cast assumes coinWithdrawAddressLists emits this entity; any other subclass
                // would throw ClassCastException.
                mIView.onSuccess((CoinWithdrawAddressListsEntity) baseEntity);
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

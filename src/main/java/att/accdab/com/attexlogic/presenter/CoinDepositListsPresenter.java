/*
 * Requests deposit records for a coin type, page, row count and time range through
 * coinDepositLists and returns a CoinDepositListsEntity to the view. It follows the same network
 * path as CoinDepositListPresenter but uses a different network method and entity type. The work
 * runs on an IO thread, and the callbacks arrive on the main thread and reach the view only when
 * one is set.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.CoinDepositListsEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 入币
 */
public class CoinDepositListsPresenter extends BasePresenter<IBaseCommonView<CoinDepositListsEntity>> {

    public void getData(String coinType, String page, String row, String addTimeBegin, String addTimeEnd) {
        CommonMoudel moudel = new CommonMoudel();
        moudel.getIGetNetDataMethods()
                .coinDepositLists(coinType, page, row, addTimeBegin, addTimeEnd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver(mContext) {

            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                if (mIView == null) {
                    return;
                }
                // The cast relies on coinDepositLists emitting CoinDepositListsEntity; a different
                // subclass would throw ClassCastException.
                mIView.onSuccess((CoinDepositListsEntity) baseEntity);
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

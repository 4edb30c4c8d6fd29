/*
 * Loads a page of deposit records for a coin type and time range and passes the
 * CoinDepositListEntity to the view. getData goes through CommonMoudel's network methods, with the
 * request on an IO thread and the callbacks on the main thread. getDataTest instead builds a
 * one-record entity in memory and calls the view's onSuccess synchronously, with no request at
 * all. Both paths end in the same view callback, so the view cannot tell them apart by the call it
 * receives.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.CoinDepositListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 入币
 */
public class CoinDepositListPresenter extends BasePresenter<IBaseCommonView<CoinDepositListEntity>> {

    /**
     * page, row and the two time bounds are passed through as strings with no parsing or range
     * check, so their format is whatever coinDepositList and the server accept.
     */
    public void getData(String coinType, String page, String row, String addTimeBegin, String addTimeEnd) {
        CommonMoudel moudel = new CommonMoudel();
        moudel.getIGetNetDataMethods()
                .coinDepositList(coinType, page, row, addTimeBegin, addTimeEnd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver(mContext) {

            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                // If no view is set when the callback runs, the result is dropped rather than
                // dereferencing null.
                if (mIView == null) {
                    return;
                }
                mIView.onSuccess((CoinDepositListEntity) baseEntity);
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

    /**
     * Every field is filled as a string, and count, currentPage and totalPageX are all "1", so
     * paging logic in the view sees exactly one page holding one item.
     */
    public void getDataTest() {
        CoinDepositListEntity coinDepositListEntity = new CoinDepositListEntity();
        coinDepositListEntity.data = new CoinDepositListEntity.DataBean();
        coinDepositListEntity.data.count = "1";
        coinDepositListEntity.data.currentPage = "1";
        coinDepositListEntity.data.totalPageX = "1";
        coinDepositListEntity.data.list = new ArrayList<>();

        CoinDepositListEntity.DataBean.ListBean listBean = new CoinDepositListEntity.DataBean.ListBean();
        listBean.id = "1";
        listBean.create_time = "2020-06-15 03:58:58";
        listBean.update_time = "2020-06-15 03:58:58";
        listBean.coin_type = "BTC";
        listBean.address = "mrLwxCBPDkoAiNmePLwczUG5bhZB4TXpGd";
        listBean.amount = "0.00010000";
        listBean.fee = "0.00000000";
        listBean.txid = "2b93f44d66160fa2dc0cecf3437198eec3f494b4c76448b4a669fd4e9ba87858";
        listBean.vout = "1";
        listBean.status = "finish";
        listBean.status_name = "已完成";
        listBean.confirm_info = "2659";
        listBean.chain_name = "";
        listBean.user_id = "3";
        coinDepositListEntity.data.list.add(listBean);

        // This runs on the caller's thread, unlike getData, whose result always arrives through
        // the main-thread observer.
        mIView.onSuccess(coinDepositListEntity);

    }

}

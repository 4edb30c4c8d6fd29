/*
 * Requests day-receipt data for a time range and reports it to the attached view, doing the
 * network work off the main thread and delivering the callbacks on it.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.DayReceiptEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetDayReceiptPresenter extends BasePresenter<IBaseCommonView<DayReceiptEntity>> {

    /**
     * Both strings go to getDayReceipt unchanged and in the same order. Nothing here checks their
     * format, and every call starts its own request through a new CommonMoudel.
     */
    public void getData(String startTime , String endTime) {
        CommonMoudel commonMoudel = new CommonMoudel();
        commonMoudel.getIGetNetDataMethods().getDayReceipt(startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        // If no view is attached when the answer comes back, it is skipped and the
                        // response is simply discarded.
                        if (mIView == null) {
                            return;
                        }
                        mIView.onSuccess((DayReceiptEntity) entity);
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

/*
 * Fetches a filtered balance history and hands it to a view typed for BalancHistoryEntity. getData
 * forwards its filters to balancHistory and subscribes on the io scheduler. It receives the
 * response on the main thread, so the view can update directly from the callbacks.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.BalancHistoryEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BalancHistorPresenter extends BasePresenter<IBaseCommonView<BalancHistoryEntity>> {
    /**
     * All six arguments are forwarded in this order and without checks, so start, end and size
     * reach the request exactly as the caller formats them.
     */
    public void getData(String type, String currency, String directions, String start, String end, String size)
    {
        new CommonMoudel().getIGetNetDataMethods()
                .balancHistory(type, currency, directions, start, end, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null)return;
                        // The cast expects the emitted entity to be a BalancHistoryEntity. Any
                        // other subtype would throw ClassCastException on the main thread.
                        mIView.onSuccess((BalancHistoryEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if (mIView == null)return;
                        mIView.onFailed(message, code);
                    }
                });
    }
}

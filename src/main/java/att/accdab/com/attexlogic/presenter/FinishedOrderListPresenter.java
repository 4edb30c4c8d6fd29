/*
 * Queries finished orders using six filter strings and passes the result to the view. All six
 * arguments go to getFinishedOrderList unconverted, so the caller is responsible for their format.
 * The request runs on the io scheduler, and the reply is observed on the Android main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.FinishedOrderListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FinishedOrderListPresenter extends BasePresenter<IBaseCommonView<FinishedOrderListEntity>> {

    public void getData(String var, String val, String type, String coin_type , String amount ,String fee_status) {
        // The argument order must match the parameter list of getFinishedOrderList: all six are
        // plain strings, so a swap would still compile.
        new CommonMoudel().getIGetNetDataMethods().getFinishedOrderList(var, val, type, coin_type ,  amount , fee_status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.onSuccess((FinishedOrderListEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        // When no view is attached, the failure is dropped.
                        if (mIView == null) {
                            return;
                        }
                        mIView.onFailed(message, code);
                    }
                });
    }
}

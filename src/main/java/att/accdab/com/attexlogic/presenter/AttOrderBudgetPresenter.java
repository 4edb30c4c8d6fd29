/*
 * Asks the server for an order budget from an amount, a currency, a price and a search range. The
 * AttOrderBudgetEntity, or the failure message and code, is passed to the attached view on the
 * Android main thread, after the request has run on the io scheduler.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.AttOrderBudgetEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AttOrderBudgetPresenter extends BasePresenter<IBaseCommonView<AttOrderBudgetEntity>> {
    public void getData(String amount,String currency,String price,String searchRange){
        CommonMoudel mdoel=new CommonMoudel();
        // The four strings are passed unchanged and in this exact order, so swapping amount and
        // price at the call site would not be caught here.
        mdoel.getIGetNetDataMethods().attOrderBudget(amount,currency,price,searchRange)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        if(mIView==null)return;
                        mIView.onSuccess((AttOrderBudgetEntity)baseEntity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if(mIView==null)return;
                        mIView.onFailed(message,code);
                    }
                });
    }
}

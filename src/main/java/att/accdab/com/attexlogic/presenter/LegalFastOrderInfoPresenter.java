/*
 * Fetches one page of fast-trade order data for a coin and passes it to the attached view. The six
 * String arguments go unchanged to legalFastOrderInfo, and the anonymous observer forwards either
 * the entity or the failure message and code.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.LegalFastOrderInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//快捷交易订单详情
public class LegalFastOrderInfoPresenter extends BasePresenter<IBaseCommonView<LegalFastOrderInfoEntity>> {

    public void getdata(String type,String coin_id,String page,String size,String post_type,String ad_id){
        // The parameters must keep this order, since all are Strings and a swap compiles without
        // error. The request runs on the io scheduler, and the callbacks run on the Android main
        // thread.
        new CommonMoudel().getIGetNetDataMethods().legalFastOrderInfo(type,coin_id,page,size,post_type,ad_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver(null) {
            @Override
            protected void onSuccess(BaseEntity entity) {

                // The page is dropped if no view is attached by the time the reply arrives.
                if (mIView==null){

                    return;
                }

                // The reply must be a LegalFastOrderInfoEntity for this cast to work.
                mIView.onSuccess((LegalFastOrderInfoEntity) entity);

            }

            @Override
            protected void onFailed(String message, String code) {

                if (mIView==null){

                    return;
                }

                mIView.onFailed(message,code);

            }
        });

    }

}

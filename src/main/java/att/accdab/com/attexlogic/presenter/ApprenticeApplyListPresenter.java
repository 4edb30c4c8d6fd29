/*
 * Loads one page of apprentice applications filtered by status. The ApprenticeApplyListEntity, or
 * the failure message and code, is passed to the attached view on the Android main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.ApprenticeApplyListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApprenticeApplyListPresenter extends BasePresenter<IBaseCommonView<ApprenticeApplyListEntity>> {
    public void getData(String pageindex,String pagesize,String status){
        CommonMoudel mdoel=new CommonMoudel();
        // The three strings go to ApprenticeApplyList unchanged and in the order pageindex,
        // pagesize, status. There is no parsing or range check, so a blank or non-numeric page
        // value reaches the request as it is.
        mdoel.getIGetNetDataMethods().ApprenticeApplyList(pageindex,pagesize,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        if(mIView==null)return;
                        // The cast assumes the list call emits an ApprenticeApplyListEntity.
                        mIView.onSuccess((ApprenticeApplyListEntity)baseEntity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if(mIView==null)return;
                        mIView.onFailed(message,code);
                    }
                });
    }
}

/*
 * Asks the server for app version data with no arguments and passes the AppVersionEntity, or the
 * failure message and code, to the attached view. The network call runs on the io scheduler, and
 * both callbacks run on the Android main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.AppVersionEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppVersionPresenter extends BasePresenter<IBaseCommonView<AppVersionEntity>> {
    public void getData(){
        CommonMoudel mdoel=new CommonMoudel();
        mdoel.getIGetNetDataMethods().getAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        // Delivery is skipped when no view is attached at the moment the reply
                        // comes back.
                        if(mIView==null)return;
                        // The cast relies on getAppVersion emitting an AppVersionEntity.
                        mIView.onSuccess((AppVersionEntity)baseEntity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if(mIView==null)return;
                        mIView.onFailed(message,code);
                    }
                });
    }
}

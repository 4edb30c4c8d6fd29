/*
 * Fetches the asset-out configuration for one symbol and passes the AssetsOutConfigEntity, or the
 * failure message and code, to the attached view. getData sends the symbol as given through a
 * fresh CommonMoudel on the io scheduler, and delivers the outcome on the Android main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.AssetsOutConfigEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AssetsOutConfigPresenter extends BasePresenter<IBaseCommonView<AssetsOutConfigEntity>> {
    /**
     * These codes are declared final, unlike the Type_ fields of AgreementGetPresenter, so no code
     * can reassign them at run time.
     */
    public static final String Type_EX="EX";//交易账户
    public static final String Type_BIND_ATT="BIND_ATT";//挂newchain账户
    public static final String Type_OUT_EX="OUT_EX";//挂外部账户
    public static final String Type_BOND="BOND";//借款

    public void getData(String symbol){
        CommonMoudel mdoel=new CommonMoudel();
        mdoel.getIGetNetDataMethods().assetsOutConfig(symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        if(mIView==null)return;
                        // The cast assumes assetsOutConfig emits an AssetsOutConfigEntity.
                        mIView.onSuccess((AssetsOutConfigEntity)baseEntity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if(mIView==null)return;
                        mIView.onFailed(message,code);
                    }
                });
    }
}

/*
 * Sends an asset-out request moving an amount to a destination, authorised by the user's password.
 * The password is hashed with Md5Tool first. The BaseMyServiceEntity reply, or the failure message
 * and code, reaches the attached view on the main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AssetsOutPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>>{
    public void getData(String to,String amount,String password){
        // Only the hash is passed on to assetsOut, computed on the caller's thread before the
        // request is built.
        String md5Pass= Md5Tool.md5(password);
        CommonMoudel mdoel=new CommonMoudel();
        // to and amount are forwarded as strings with no parsing or rounding, so an amount of
        // "0.10" is sent exactly as "0.10".
        mdoel.getIGetNetDataMethods().assetsOut(to,amount,md5Pass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        if(mIView==null)return;
                        mIView.onSuccess((BaseMyServiceEntity)baseEntity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if(mIView==null)return;
                        mIView.onFailed(message,code);
                    }
                });
    }
}

/*
 * Sends an unbind-phone request after passing both credential strings through Md5Tool.md5, then
 * reports the BaseMyServiceEntity reply or the failure to the attached view.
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

public class UnBindPhonePresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    /**
     * Argument order changes on the way out: the digest of md5token goes in the third position and
     * the digest of token in the fourth, so neither raw value is sent.
     */
    public void getData(String type,String target,String md5token,String token){
        String md5token1= Md5Tool.md5(token);
        String md5token2= Md5Tool.md5(md5token);
        // Runs on the io scheduler, and the result is delivered on the main thread.
        new CommonMoudel().getIGetNetDataMethods().unBindPhone(type,target,md5token2,md5token1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        // The result is dropped if no view is attached when it arrives.
                        if (null==mIView){
                            return;
                        }
                        mIView.onSuccess((BaseMyServiceEntity) baseEntity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        // Server message and code are forwarded as received.
                        if (null==mIView){
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }

}

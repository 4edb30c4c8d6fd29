/*
 * Calls setLoginPwd with the old password and the new one entered twice, each passed through
 * Base64Utils.encode, and reports the reply to the view as a BaseMyServiceEntity. The request runs
 * on Schedulers.io() and is observed on the main thread, and the view is notified only when one is
 * set.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.util.Base64Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//设置登录密码
public class SetLoginPwdEmailPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    public void getData(String oldpass, String newpass, String newpass1) 
	{
        // Each value is encoded on its own and kept in parameter order, so oldpass, newpass and
        // newpass1 become the first, second and third arguments of setLoginPwd; this method does
        // not compare the two new values.
        String oldpass1=Base64Utils.encode(oldpass);
        String newpass2=Base64Utils.encode(newpass);
        String newpass3=Base64Utils.encode(newpass1);
        new CommonMoudel().getIGetNetDataMethods().setLoginPwd(oldpass1,newpass2,newpass3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.onSuccess((BaseMyServiceEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                       
					   	// The failure is dropped when no view is set.
					   	if (mIView == null) {
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }
	

}

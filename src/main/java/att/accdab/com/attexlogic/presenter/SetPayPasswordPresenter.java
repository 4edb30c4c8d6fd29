/*
 * Calls setPayPassword with a code, the pay password entered twice and a check code, and reports
 * the reply to the view as a BaseMyServiceEntity. The request runs on Schedulers.io(), and the
 * callbacks arrive on the main thread and return early when no view is set.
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

//设置支付密码
public class SetPayPasswordPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    public void getData(String code, String paypass, String paypass_rep, String checkcode)
    {
        // Only the two pay password values go through Base64Utils.encode; code and checkcode are
        // sent unchanged, and the two passwords are not compared here.
        String paypass1= Base64Utils.encode(paypass);
        String paypass_rep1=Base64Utils.encode(paypass_rep);
        new CommonMoudel().getIGetNetDataMethods().setPayPassword(code,paypass1,paypass_rep1,checkcode)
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

                        // In onFailed, code is the callback's own parameter and shadows getData's
                        // code argument.
                        if (mIView == null) {
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }


}

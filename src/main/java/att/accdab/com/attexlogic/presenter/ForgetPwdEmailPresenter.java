/*
 * Sends a forgotten-password request by email and relays the reply to the view. The field and
 * operation values pass through Base64Utils before forgetPwdEmail is called, while var, val and
 * captcha are sent as given. The request runs on the io scheduler, and results are observed on the
 * Android main thread.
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

public class ForgetPwdEmailPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    public void getData(String var, String val, String field, String operation, String captcha) {
        // Unlike in the email-change presenter, no URL-encoding happens first, so Base64Utils
        // receives the raw text.
        String Bo_field = Base64Utils.encode(field);
        String Bo_operation = Base64Utils.encode(operation);
        new CommonMoudel().getIGetNetDataMethods().forgetPwdEmail(var, val, Bo_field, Bo_operation, captcha)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null) {
                            return;
                        }
                        // The cast assumes the observer produces a BaseMyServiceEntity for this
                        // call.
                        mIView.onSuccess((BaseMyServiceEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.onFailed(message, code);
                    }
                });
    }
}

/*
 * Submits an email change and relays the server reply to the attached view. getData URL-encodes
 * the email as UTF-8, passes that through Base64Utils, and calls editEmail with the other
 * arguments unchanged. The request is subscribed on the io scheduler and its results are observed
 * on the Android main thread before they are forwarded to mIView.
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class EditEmailPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    public void getData(String userId, String email, String captcha, String field, String operation) {

        String Bs_email = email;
        try {
            Bs_email = URLEncoder.encode(email, "UTF-8");
            Bs_email = Base64Utils.encode(Bs_email);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        new CommonMoudel().getIGetNetDataMethods().editEmail(userId, Bs_email, captcha, field, operation)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        // With no view attached, the reply is dropped instead of causing a
                        // NullPointerException.
                        if (mIView == null) {
                            return;
                        }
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

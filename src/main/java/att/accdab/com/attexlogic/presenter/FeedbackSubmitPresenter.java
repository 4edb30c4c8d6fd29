/*
 * Submits a feedback entry with a title, a body and a type, and relays the reply to the view. Only
 * the body is transformed: it is URL-encoded as UTF-8 and then passed through Base64Utils. The
 * titles and types values go to feedbackSubmit as given. The request runs on the io scheduler, and
 * results are observed on the Android main thread.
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

public class FeedbackSubmitPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    /**
     * The checked UnsupportedEncodingException is declared rather than caught, so callers must
     * handle it even though Java always supports UTF-8.
     */
    public void getData(String titles , String contents , String types) throws UnsupportedEncodingException {
        // For example, the body "x y" becomes "x+y" before Base64Utils sees it.
        String var = URLEncoder.encode(contents, "UTF-8");
        String val = Base64Utils.encode(var);
        new CommonMoudel().getIGetNetDataMethods().feedbackSubmit(titles ,val,types)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                        if (mIView == null) {
                            return;
                        }
                        mIView.onFailed(message, code);
                    }
                });
    }
}

/*
 * Sends a nickname change together with the pay password and relays the server reply to the view.
 * The password is replaced by the output of Md5Tool before editNickname is called. The request
 * runs on the io scheduler, and its results are observed on the Android main thread.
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

public class EditNicknamePresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    public void getData(String nickname, String payPassword) {
        // Reassigning the parameter means only the Md5Tool result reaches editNickname, never the
        // password as typed.
        payPassword = Md5Tool.md5(payPassword);
        new CommonMoudel().getIGetNetDataMethods().editNickname(nickname, payPassword)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null) {
                            return;
                        }
                        // The cast throws ClassCastException if the observer hands over any other
                        // BaseEntity subtype.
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

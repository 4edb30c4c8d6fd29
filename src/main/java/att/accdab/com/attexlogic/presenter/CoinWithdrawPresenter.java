/*
 * Submits a withdrawal of an amount of a coin to an address with a remark, authorised by the
 * user's password, and reports the BaseMyServiceEntity reply to the view. getData hashes the
 * password first, then sends the request on an IO thread and handles the reply on the main thread.
 * There success and failure each reach mIView only if it is set.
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

/**
 * 提币
 */
public class CoinWithdrawPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    public void getData(String coinType, String address, String amount, String remark, String password) {
        // Only the Md5Tool.md5 digest is passed to coinWithdraw; the raw password goes no further
        // than this line.
        String password1 = Md5Tool.md5(password);
        CommonMoudel moudel = new CommonMoudel();
        moudel.getIGetNetDataMethods()
                .coinWithdraw(coinType, address, amount, remark, password1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver(mContext) {

            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                if (mIView == null) {
                    return;
                }
                // The cast assumes coinWithdraw emits a BaseMyServiceEntity; otherwise
                // ClassCastException is thrown.
                mIView.onSuccess((BaseMyServiceEntity) baseEntity);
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

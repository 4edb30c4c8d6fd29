/*
 * Sends the ADVApprenticeBuyCancel request for one order id and hands the reply to the presenter's
 * view. The call runs on the RxJava IO scheduler, and both callbacks are delivered on the Android
 * main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// 	学徒-广告买撤单
public class ADVApprenticeBuyCancelPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

	/**
	 * Builds a fresh CommonMoudel on every call, so calling twice fires two independent requests.
	 */
	public void getData(String orderId) {
		CommonMoudel mMyAddressMgrMoudel = new CommonMoudel();
		mMyAddressMgrMoudel.getIGetNetDataMethods().ADVApprenticeBuyCancel(orderId).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver<BaseMyServiceEntity>(mContext) {
					@Override
					protected void onSuccess(BaseMyServiceEntity result) {
						// If no view is set when the reply arrives, the result is dropped without
						// notice.
						if (mIView == null) {
							return;
						}
						mIView.onSuccess(result);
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

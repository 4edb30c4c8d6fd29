/*
 * Fetches the apprentice configuration entity with no parameters and passes it, or the failure
 * message and code, to the view. The network call is subscribed on the IO scheduler and observed
 * on the main thread, so view methods run on the UI thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.ADVApprenticeConfigInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// 	 学徒-基础获取
public class ADVApprenticeConfigInfoPresenter extends BasePresenter<IBaseCommonView<ADVApprenticeConfigInfoEntity>> {

	/**
	 * Each call starts a new request through a new CommonMoudel; nothing is cached here.
	 */
	public void getData() {
		CommonMoudel mMyAddressMgrMoudel = new CommonMoudel();
		mMyAddressMgrMoudel.getIGetNetDataMethods().ADVApprenticeConfigInfo().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseNetObserver<ADVApprenticeConfigInfoEntity>(mContext) {
					@Override
					protected void onSuccess(ADVApprenticeConfigInfoEntity result) {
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

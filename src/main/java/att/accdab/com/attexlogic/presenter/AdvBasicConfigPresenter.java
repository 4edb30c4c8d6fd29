/*
 * Requests the ad base configuration for a language and an active flag and hands it to the view.
 * The request runs on the IO scheduler, and callbacks arrive on the main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.AdvBasicConfigEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// 	 获取广告基础配置
public class AdvBasicConfigPresenter extends BasePresenter<IBaseCommonView<AdvBasicConfigEntity>> {

	/**
	 * lang and isActive are strings passed through unchanged. A new CommonMoudel is created per
	 * call, so nothing is shared between calls.
	 */
	public void getData(String lang, String isActive) {
		CommonMoudel mMyAddressMgrMoudel = new CommonMoudel();
		mMyAddressMgrMoudel.getIGetNetDataMethods().advBasicConfig(lang, isActive).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseNetObserver<AdvBasicConfigEntity>(mContext) {
					@Override
					protected void onSuccess(AdvBasicConfigEntity result) {
						// The result is dropped when there is no view.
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

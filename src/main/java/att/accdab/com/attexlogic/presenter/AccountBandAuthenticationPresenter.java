/*
 * Binds and authenticates an account using a random code, a random password and the trade
 * password, then reports the server reply to the view.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// 	 账户绑定，认证
public class AccountBandAuthenticationPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

	public void getData(String randomCode, String randomPass, String tradePass) {
		// Both passwords go through Md5Tool.md5 before the request, while randomCode is sent as
		// given. The values go in the order code, hashed random password, hashed trade password.
		String md5RandomPass = Md5Tool.md5(randomPass);
		String meth5TradePass = Md5Tool.md5(tradePass);
		CommonMoudel mMyAddressMgrMoudel = new CommonMoudel();
		// The request runs on the IO scheduler, with callbacks on the main thread.
		mMyAddressMgrMoudel.getIGetNetDataMethods().accountBandAuthentication(randomCode, md5RandomPass, meth5TradePass).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver<BaseMyServiceEntity>(mContext) {
					@Override
					protected void onSuccess(BaseMyServiceEntity result) {
						// The reply is ignored when no view is attached.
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

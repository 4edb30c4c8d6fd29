/*
 * Publishes an apprentice ad. The user, title, description, asset amount and asset id are sent
 * together with a password hint and the hashed trade password, and the server reply goes to the
 * view.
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

// 	 学徒-广告发
public class ADVApprentinceSendPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

	public void getData(String userId, String advTitle, String advDesc, String assetNum, String assetId, String tradePass, String tradePassTip) {
		// Hashing happens before the request is built. Only md5Pass is placed in the call, while
		// tradePassTip is sent unchanged.
		String md5Pass = Md5Tool.md5(tradePass);
		CommonMoudel mMyAddressMgrMoudel = new CommonMoudel();
		mMyAddressMgrMoudel.getIGetNetDataMethods().ADVApprentinceSend(userId, advTitle, advDesc,assetNum,assetId,md5Pass,tradePassTip).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver<BaseMyServiceEntity>(mContext) {
					@Override
					protected void onSuccess(BaseMyServiceEntity result) {
						// Guards against a view that is cleared before the reply arrives.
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

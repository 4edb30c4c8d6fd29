/*
 * Loads a page of users tied to one ad, keyed by advNo. Once the IO-thread request completes, the
 * list entity is forwarded to the view on the main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.ADVUserListGetEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// 	 学徒-公告用户列表
public class ADVApprentinceUserListGetPresenter extends BasePresenter<IBaseCommonView<ADVUserListGetEntity>> {

	/**
	 * The argument order (page, pageSize, advNo) must match the remote method; swapping them would
	 * query the wrong page or ad without any error.
	 */
	public void getData(String page, String pageSize, String advNo) {
		CommonMoudel mMyAddressMgrMoudel = new CommonMoudel();
		mMyAddressMgrMoudel.getIGetNetDataMethods().ADVApprentinceUserListGet(page, pageSize,advNo).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseNetObserver<ADVUserListGetEntity>(mContext) {
					@Override
					protected void onSuccess(ADVUserListGetEntity result) {
						if (mIView == null) {
							return;
						}
						mIView.onSuccess(result);
					}

					@Override
					protected void onFailed(String message, String code) {
						// Failures are dropped when the view is gone.
						if (mIView == null) {
							return;
						}
						mIView.onFailed(message, code);
					}
				});
	}
}

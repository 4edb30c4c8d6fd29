/*
 * Fetches an AddressListEntity selected by id, level and pid. It passes the entity, or the failure
 * message and code, to the view on the main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.AddressListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// 	 添加地址的时候获取省市县
public class AddressSelectListPresenter extends BasePresenter<IBaseCommonView<AddressListEntity>> {

	/**
	 * The three selectors are forwarded unchanged, and this method does not check which
	 * combination of them is valid.
	 */
	public void getData(String id, String level, String pid) {
		CommonMoudel mMyAddressMgrMoudel = new CommonMoudel();
		mMyAddressMgrMoudel.getIGetNetDataMethods().getAddressSelectList(id, level, pid).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseNetObserver<AddressListEntity>(mContext) {
					@Override
					protected void onSuccess(AddressListEntity result) {
						if (mIView == null) {
							return;
						}
						mIView.onSuccess(result);
					}

					@Override
					protected void onFailed(String message, String code) {
						// If the view is gone, the failure is dropped.
						if (mIView == null) {
							return;
						}
						mIView.onFailed(message, code);
					}
				});
	}
}

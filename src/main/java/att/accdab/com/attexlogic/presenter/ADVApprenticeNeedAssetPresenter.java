/*
 * Queries ADVApprenticeNeedAsset with an asset filter, a reference asset and a date range, then
 * passes the resulting entity to the view.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.ADVApprenticeNeedAssetEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// 	 学徒-需求资产大种类
public class ADVApprenticeNeedAssetPresenter extends BasePresenter<IBaseCommonView<ADVApprenticeNeedAssetEntity>> {

	/**
	 * All four arguments are forwarded as given, in this order, with no validation or formatting.
	 * Date strings must already be in the form the endpoint expects.
	 */
	public void getData(String assets, String consultAssets, String startDate, String endDate) {
		CommonMoudel mMyAddressMgrMoudel = new CommonMoudel();
		mMyAddressMgrMoudel.getIGetNetDataMethods().ADVApprenticeNeedAsset(assets, consultAssets,startDate,endDate)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseNetObserver<ADVApprenticeNeedAssetEntity>(mContext) {
					@Override
					protected void onSuccess(ADVApprenticeNeedAssetEntity result) {
						if (mIView == null) {
							return;
						}
						mIView.onSuccess(result);
					}

					@Override
					protected void onFailed(String message, String code) {
						// With no view present, the failure is neither shown nor logged here.
						if (mIView == null) {
							return;
						}
						mIView.onFailed(message, code);
					}
				});
	}
}

/*
 * Loads AdvRecordNumEntity data for a record type, a reference time and a time unit. The request
 * runs on the IO scheduler, and the entity is handed to the view on the main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.AdvRecordNumEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;

/**
 * 	 广告商深度数据统计折线图

 */

public class AdvRecordNumPresenter extends BasePresenter<IBaseCommonView<AdvRecordNumEntity>> {

	/**
	 * All three arguments are strings forwarded in order without parsing, so the time format and
	 * unit names must match what the endpoint accepts.
	 */
	public void getData(String recordType, String timeNow, String timeUnit)  {
		CommonMoudel mMyAddressMgrMoudel = new CommonMoudel();
		mMyAddressMgrMoudel.getIGetNetDataMethods().advRecordNum(recordType,timeNow,timeUnit).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseNetObserver<AdvRecordNumEntity>(mContext) {
					@Override
					protected void onSuccess(AdvRecordNumEntity result) {
						// With no view nothing is delivered; the same check guards onFailed.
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

/*
 * Loads one page of the apprentice ad list and delivers it to the view. page and pageSize are
 * strings passed straight through, so paging arithmetic is the caller's job. The request runs on
 * the IO scheduler, and results arrive on the main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.ADVListGetEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// 	 学徒-公告列表
public class ADVApprentinceListGetPresenter extends BasePresenter<IBaseCommonView<ADVListGetEntity>> {

	public void getData(String page, String pageSize) {
		CommonMoudel mMyAddressMgrMoudel = new CommonMoudel();
		mMyAddressMgrMoudel.getIGetNetDataMethods().ADVApprentinceListGet(page, pageSize).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseNetObserver<ADVListGetEntity>(mContext) {
					@Override
					protected void onSuccess(ADVListGetEntity result) {
						// A missing view means the page is discarded, not kept for a later view.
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

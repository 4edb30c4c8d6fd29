/*
 * Fetches data via roadExchangeVolume, with no arguments, and gives it to the view as a
 * RoadExchangeVolumeEntity. The work runs on Schedulers.io(), and the reply is observed on the
 * Android main thread so the view is updated from the UI thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.RoadExchangeVolumeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//通道兑换额度
public class RoadExchangeVolumePresenter extends BasePresenter<IBaseCommonView<RoadExchangeVolumeEntity>> {

    public void getData() 
	{
        new CommonMoudel().getIGetNetDataMethods().roadExchangeVolume()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null) {
                            return;
                        }
                        // The cast requires the reply to be a RoadExchangeVolumeEntity, or
                        // ClassCastException is thrown.
                        mIView.onSuccess((RoadExchangeVolumeEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                       
					   	// Nothing is reported when no view is set.
					   	if (mIView == null) {
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }
	

}

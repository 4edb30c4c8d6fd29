/*
 * Retrieves region phone data and delivers the RegionPhoneEntity, or the server message and code,
 * to the attached view, running the request on an IO thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.RegionPhoneEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetRegionPhonePresenter extends BasePresenter<IBaseCommonView<RegionPhoneEntity>>{

    /**
     * mContext is read once, when the observer is built, so a context set after this call does not
     * reach this request.
     */
    public void getData() {
        CommonMoudel commonMoudel = new CommonMoudel();
        commonMoudel.getIGetNetDataMethods().getRegionPhone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        // The view is checked when the callback runs, not when getData is called,
                        // so if mIView is null by then the answer is dropped.
                        if(mIView == null) {
                            return;
                        }
                        mIView.onSuccess((RegionPhoneEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if(mIView == null) {
                            return;
                        }
                        mIView.onFailed(message, code);
                    }
                });
    }

}

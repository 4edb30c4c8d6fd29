/*
 * Fetches one kind of agreement for the attached view. The caller picks the kind by passing one of
 * the Type_ strings to getData. The request runs on the io scheduler, and the AgreementGetEntity
 * or the failure message and code reaches mIView on the main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.AgreementGetEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AgreementGetPresenter extends BasePresenter<IBaseCommonView<AgreementGetEntity>> {
    /**
     * getData forwards its argument unchanged, so getData(Type_AD) sends "3". Nothing checks that
     * the value is one of these three codes.
     */
    public static String Type_Register="1";//注册协议
    public static String Type_LegalCurrency="2";//法币交易服务协议
    public static String Type_AD="3";//广告服务协议

    public void getData(String Type){
        CommonMoudel mdoel=new CommonMoudel();
        mdoel.getIGetNetDataMethods().agreementGet(Type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        if(mIView==null)return;
                        // The cast assumes agreementGet emits an AgreementGetEntity; any other
                        // BaseEntity subclass would throw ClassCastException here.
                        mIView.onSuccess((AgreementGetEntity)baseEntity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        if(mIView==null)return;
                        mIView.onFailed(message,code);
                    }
                });
    }
}

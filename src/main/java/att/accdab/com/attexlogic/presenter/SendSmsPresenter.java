/*
 * Asks sendSms to send to a phone number, attaching the current time and a hash of that time with
 * the number, and passes the reply to the view as a BaseMyServiceEntity. The request runs on
 * Schedulers.io(), and the view is called back on the Android main thread only when mIView is set.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.util.Md5Tool;
import att.accdab.com.util.DateTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//发送短信验证码
public class SendSmsPresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    public static final String Type_add_tel = "add_tel";
    public static final String Type_auth_realname = "auth_realname";
    public static final String Type_edit_login_pwd = "edit_login_pwd";
    public static final String Type_edit_pay_pwd = "edit_pay_pwd";
    public static final String Type_edit_tel = "edit_tel";

    public void sendSMS(String tel, String provice, String provice1) 
	{
        String nowTime= DateTool.getCurrentTime();
        // The hash input is the time, the literal "androidandroid" and tel joined directly; for
        // tel 123 and time T it is T + "androidandroid" + "123", and neither provice nor provice1
        // is included.
        String md5ID= Md5Tool.md5(nowTime+ "androidandroid"+tel);
        // The argument order differs from the parameter order: provice goes second, and provice1
        // goes last, after nowTime and md5ID.
        new CommonMoudel().getIGetNetDataMethods().sendSms(tel,provice,nowTime,md5ID,provice1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.onSuccess((BaseMyServiceEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                       
					   	// Without a view, the failure message and code are discarded.
					   	if (mIView == null) {
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }
	

}

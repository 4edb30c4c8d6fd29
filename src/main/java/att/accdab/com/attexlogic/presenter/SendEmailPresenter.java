/*
 * Asks sendEmail to send a message of a given type to an address, attaching the current time and a
 * hash built from that time and the address, and hands the reply to the view as a SendEmailEntity.
 * The EmailType_ constants are the type strings exposed for the emailType argument. The request
 * runs on Schedulers.io() and the reply is observed on the main thread.
 */
package att.accdab.com.attexlogic.presenter;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.SendEmailEntity;
import att.accdab.com.attexlogic.moudel.util.Md5Tool;
import att.accdab.com.util.DateTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//发送邮件验证码
public class SendEmailPresenter extends BasePresenter<IBaseCommonView<SendEmailEntity>> {

    /**
     * The server receives the string value, not the constant name; for example
     * EmailType_refer_bind_phone sends "bind_phone".
     */
    public static final String EmailType_register = "register";
    public static final String EmailType_register_need_active = "register_need_active";
    public static final String EmailType_find_pwd = "find_pwd";
    public static final String EmailType_pay_pwd = "pay_pwd";
    public static final String EmailType_refer_bind_phone = "bind_phone";
    public static final String EmailType_refer_email = "refer_email";
    public static final String EmailType_refer_edit_email = "edit_email";

    public void sendSMS(String email, String emailType) 
	{
        // nowTime is read once and used both inside the hash and as its own argument, so the two
        // carry the same time.
        String nowTime= DateTool.getCurrentTime();
        String md5ID= Md5Tool.md5(nowTime+ "androidandroid"+email);
        new CommonMoudel().getIGetNetDataMethods().sendEmail(email,emailType,nowTime,md5ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.onSuccess((SendEmailEntity) entity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                       
					   	// The failure is dropped when no view is set.
					   	if (mIView == null) {
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }
	

}

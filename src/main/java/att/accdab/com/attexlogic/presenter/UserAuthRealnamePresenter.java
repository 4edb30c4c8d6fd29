/*
 * Submits a real-name verification request built from the fields of a Params object and reports
 * the BaseMyServiceEntity reply or the failure to the attached view. Params groups the form values
 * and offers checkParams for a completeness test. getData sends whatever the object holds and
 * never calls checkParams itself, so callers must validate first.
 */
package att.accdab.com.attexlogic.presenter;

import android.text.TextUtils;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class UserAuthRealnamePresenter extends BasePresenter<IBaseCommonView<BaseMyServiceEntity>> {

    /**
     * Each of the 21 Params fields is passed positionally, in the order listed below, so
     * reordering fields in this call changes what the server receives. A null params throws
     * NullPointerException before any request. The call runs on the io scheduler and the reply is
     * handled on the main thread.
     */
    public void getData(Params params){
        new CommonMoudel().getIGetNetDataMethods().userAuthRealname(
                params.nick_name,
                params.name,
                params.sex,
                params.nation,
                params.province,
                params.city,
                params.country,
                params.town,
                params.detail,
                params.identify_type,
                params.identify_num,
                params.birthday,
                params.identify_start_time,
                params.identify_end_time,
                params.professional,
                params.country_code,
                params.telphone,
                params.validate_code,
                params.card_front,
                params.card_back,
                params.hold_card_front)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        // The reply is dropped if no view is attached when it arrives.
                        if (null==mIView){
                            return;
                        }
                        mIView.onSuccess((BaseMyServiceEntity) baseEntity);
                    }

                    @Override
                    protected void onFailed(String message, String code) {
                        // Failure message and code are forwarded as received.
                        if (null==mIView){
                            return;
                        }
                        mIView.onFailed(message,code);
                    }
                });
    }

    /**
     * Plain holder of form values. It implements Serializable so it can go through Java
     * serialization.
     */
    public static class Params implements Serializable{

        public String nick_name;
        public String name;
        public String sex;
        public String nation;
        public String province;
        public String city;
        public String country;
        public String town;
        public String detail;
        public String identify_type;
        public String identify_num;
        public String birthday;
        public String identify_start_time;
        public String identify_end_time;
        public String professional;
        public String country_code;
        public String telphone;
        public String validate_code;
        public String card_front;
        public String card_back;
        public String hold_card_front;

        /**
         * Returns false when any of seven fields (name, nick_name, nation, detail, identify_num,
         * telphone, validate_code) is null or empty. The other 14 fields are not checked. Example:
         * all seven filled but telphone set to "" gives false; sex left null still gives true.
         */
        public boolean checkParams(){
            if (TextUtils.isEmpty(name)||
                    TextUtils.isEmpty(nick_name)||
                    TextUtils.isEmpty(nation)||
                    TextUtils.isEmpty(detail)||
                    TextUtils.isEmpty(identify_num)||
                    TextUtils.isEmpty(telphone)||
                    TextUtils.isEmpty(validate_code)){
                return false;
            }
            return true;
        }

    }

}

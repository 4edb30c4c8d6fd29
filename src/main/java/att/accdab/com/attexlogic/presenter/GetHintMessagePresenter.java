/*
 * Fetches a hint message for a string key and shows it either through a view attached by the
 * caller or, via the static helper, directly in a TextView. The public constants are key strings
 * that can be handed to either entry point. getData forwards the key unchanged, so the string
 * value, not the field name, is what reaches getHintmessage. bandSingleTextHint wires a throwaway
 * presenter to an inline view before starting the request, because getData builds its observer
 * from mContext and the callbacks report to mIView.
 */
package att.accdab.com.attexlogic.presenter;

import android.content.Context;
import android.widget.TextView;

import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseEntity;
import att.accdab.com.attexlogic.base.BaseNetObserver;
import att.accdab.com.attexlogic.base.BasePresenter;
import att.accdab.com.attexlogic.moudel.CommonMoudel;
import att.accdab.com.attexlogic.moudel.entity.HintMessageEntity;
import att.accdab.com.util.MessageShowMgr;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetHintMessagePresenter extends BasePresenter<IBaseCommonView<HintMessageEntity>> {

    public static final String be_trader = "be_trader";                                     //成为交易者
    public static final String block_member = "block_member";                               //锁定会员
    public static final String c2c_remind = "c2c_remind";                                   //C2C提示后续放开
    public static final String exchange_asset = "exchange_asset";                           //提币资产
    public static final String withdraw = "withdraw";                                       //C2C提现
    public static final String adv_publish = "adv_publish";                                 //C2C商家发布广告
    public static final String add_payment = "add_payment";                                 //C2C添加收款方式
    public static final String pcb_uncancel = "pcb_uncancel";                               //C2C C2C商家广告信息-不发布
    public static final String master_uncancel = "master_uncancel";                         //C2C C2C大师广告信息-不发布
    public static final String login_password = "login_password";                           //C2C C2C用户修改登录密码
    public static final String pay_password = "pay_password";                               //C2C C2C用户修改支付密码
    public static final String phone = "phone";                                             //C2C C2C用户修改手机密码
    public static final String email = "email";                                             //C2C C2C用户修改邮箱
    public static final String bind_pcb = "bind_pcb";                                       //后台我的申请PCB
    public static final String master_buy = "master_buy";                                   //后台我的技术栏提交认购单
    public static final String master_set = "master_set";                                   //后台设置默认技术栏
    public static final String bind_master = "bind_master";                                 //后台查找大师，绑定大师
    public static final String apprentice_buy = "apprentice_buy";                           //师承请求购买
    public static final String apprentice_buy_confirm = "apprentice_buy_confirm";           //师承请求购买-对话框
    /**
     * From here on several field names and values differ. This value is "edit_nickname" and
     * carries no apprentice prefix, and that string is what gets sent.
     */
    public static final String apprentice_edit_nickname = "edit_nickname";                  //师承请求修改名字
    public static final String apprentice_bind_recommend_apply = "bind_recommend_apply";    //师承聊天室推荐
    public static final String apprentice_c2c_cancel_order = "c2c_cancel_order";            //弟子C2C取消订单
    public static final String apprentice_c2c_c2c_pay = "c2c_pay";                          //弟子C2C确认付款
    public static final String apprentice_c2c_pay_type = "c2c_pay_type";                    //弟子C2C选择支付方式
    public static final String apprentice_adv_publish = "apprentice_adv_publish";           //弟子C2C添加到广告表中，等待同步到C2C后台
    public static final String apprentice_adv_revoke = "apprentice_adv_revoke";             //弟子C2C发布后撤销
    public static final String apprentice_c2c_online_tip = "c2c_online_tip";                //弟子C2C发布前提示
    public static final String apprentice_c2c_adv_publish_tip = "c2c_adv_publish_tip";      //弟子C2C发布过程中提示
    public static final String apprentice_c2c_release = "c2c_release";                      //弟子C2C发布
    public static final String apprentice_buy_c2c_adv_user = "c2c_adv_user";                //用户买入广告 后期若修改默认信息在此处加判断
    public static final String apprentice_buy_c2c_adv_publish = "c2c_adv_publish";          //商家发布管理广告
    public static final String apprentice_user = "apprentice_user";                         //弟子菜单
    /**
     * This key has no description, and its value is uppercase. Keys are passed exactly as written,
     * with no case change.
     */
    public static final String apprentice_DAY_RECEIPT = "DAY_RECEIPT";

    /**
     * The key goes to getHintmessage unchanged. A new CommonMoudel is made for each call, and each
     * call triggers its own request.
     */
    public void getData(String key) {
        CommonMoudel commonMoudel = new CommonMoudel();
        commonMoudel.getIGetNetDataMethods().getHintmessage(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(mContext) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        if(mIView == null) {
                            return;
                        }
                        // The whole entity is cast to HintMessageEntity and handed over. A
                        // different entity type would raise a ClassCastException here.
                        mIView.onSuccess((HintMessageEntity) entity);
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


    /**
     * Lets a caller fill a TextView without writing a view of its own. Each call creates a new
     * presenter whose inline view writes the hint's data.name into textView. The key and textView
     * are final because the anonymous view captures them.
     */
    public static void bandSingleTextHint(final String key , final TextView textView , Context context) {
        GetHintMessagePresenter getHintMessagePresenter = new GetHintMessagePresenter();
        // setViewAndContext runs before getData so that the observer built there gets this context
        // and its callbacks reach this inline view.
        getHintMessagePresenter.setViewAndContext(new IBaseCommonView<HintMessageEntity>() {
            @Override
            public void onSuccess(HintMessageEntity hintMessageEntity) {
                // This runs on the main thread because getData observes on it, so the text can be
                // set directly. Only data.name is used; the rest of the entity is ignored.
                textView.setText(hintMessageEntity.data.name);
            }

            @Override
            public void onFailed(String message, String code) {
                // The toast shows message, not code.
                MessageShowMgr.showToastMessage(message);
            }
        } , context);

        // The text is filled in later, when the response arrives; this method returns before that
        // happens.
        getHintMessagePresenter.getData(key);
    }
}

/*
 * Withdraws a complaint through "complaint/revoke-complaint.json" with the token. It sends the
 * complaint id, the operator uid, the reason and the MD5 of the pay password.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * 撤销投诉
 */

public class ComplaintCancleLogic extends BaseNetLogic {

    /**
     * id	投诉ID
     * uid	操作人ID
     * deal_log	撤销原因
     * pay_pwd	支付密码(MD5)
     */
    public String id;
    public String uid;
    public String deal_log;
    public String pay_pwd;
    /**
     * Only pay_pwd is changed, through Md5Tool.md5. id, uid and deal_log are sent as given.
     */
    public void setParams(String id,String uid,String deal_log,String pay_pwd)
    {
        this.id=id;
        this.uid=uid;
        this.deal_log=deal_log;
        this.pay_pwd=Md5Tool.md5(pay_pwd);
    }

    @Override
    protected String getUrl_MethodName() {
        return "complaint/revoke-complaint.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> paramsMap) {
        paramsMap.put("id",id);
        paramsMap.put("uid",uid);
        paramsMap.put("deal_log",deal_log);
        paramsMap.put("pay_pwd",pay_pwd);
        return paramsMap;
    }

    @Override
    protected void onOperationSuccess(String jsonString) {
        // The reply body is not parsed; only the listener is told.
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String msg, String code) {
        mCommonSuccessOrFailedListener.onFailed(msg,code);
    }
}

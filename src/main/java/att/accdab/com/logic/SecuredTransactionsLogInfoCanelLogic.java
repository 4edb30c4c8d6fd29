/*
 * Revokes a guaranteed trade by its trade number through trade/revoke.json with the login token.
 * The payment password is sent as its Md5Tool.md5 result, and only success or failure is passed on
 * to the common listener.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

public class SecuredTransactionsLogInfoCanelLogic extends BaseNetLogic {

    /** 接口参数 */
    public String trade_no;

    public String pay_pwd;

    public SecuredTransactionsLogInfoCanelLogic() {
        super();
    }

    /**
     * 撤销交易
     * @param trade_no
     * @param pay_pws
     */
    public void setParams(String trade_no, String pay_pws) {
        this.trade_no = trade_no;
        // Hashing happens here, so getRequestParams sends the stored result and a caller must pass
        // the plain password, not a hash.
        this.pay_pwd = Md5Tool.md5(pay_pws);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("trade_no", trade_no);
        params.put("pay_pwd", pay_pwd);
        return params;
    }

    @Override
    protected void onOperationSuccess(String dataString) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "trade/revoke.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

}

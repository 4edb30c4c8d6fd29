/*
 * Sends a cancel request for an engine type, confirmed by the pay password, using a token. It
 * reports only success, or the failure message and code, to the listener.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

public class UserMoneySettingActivityNew2CanleLogic extends BaseNetLogic
{

    public String engine_type, pay_pwd;

    public void setParams(String engine_type, String pay_pwd)
    {
        this.engine_type = engine_type;
        // The pay password is stored after Md5Tool.md5, so the request carries that transformed
        // value rather than the typed one.
        this.pay_pwd = Md5Tool.md5(pay_pwd);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params)
    {
        params.put("engine_type", engine_type);
        params.put("pay_pwd", pay_pwd);
        return params;
    }

    @Override
    protected void onOperationSuccess(String listener_info)
    {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code)
    {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName()
    {
        return "engine/ep3n-cancel.json";
    }

    @Override
    protected boolean isNeedToken()
    {
        return true;
    }
}

/*
 * Buys distributor status for an area through the "merchant/buy-qua-merchant.json" request.
 * setParams fills four public fields, getRequestParams copies them into the parameter map under
 * matching keys, and both result handlers only forward to mCommonSuccessOrFailedListener. The
 * response body is not read on success. setParams must run before getRequestParams, or each key is
 * put with a null value.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * 经销商注册
 */

public class DistributorsRegisteredLogic extends BaseNetLogic {
    /**
    * 地区
    */
    public String area;
    /**
     * 经销商类型
     */
    public String type;

    /**
     * 交易密码
     */
    public String pay_pwd;
    /**
     * 购买结算币种
     */
    public String pay_type;
    @Override
    protected String getUrl_MethodName() {
        return "merchant/buy-qua-merchant.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    public void setParams(String area,String type,String pay_pwd,String pay_type){
        this.area=area;
        this.type=type;
        // The password is stored only after passing through Md5Tool.md5, so pay_pwd holds that
        // result, not the text the caller passed in.
        this.pay_pwd= Md5Tool.md5(pay_pwd);
        this.pay_type=pay_type;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("area",area);
        params.put("type",type);
        params.put("pay_pwd",pay_pwd);
        params.put("pay_type",pay_type);
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {

        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        // The message and code go to the listener as received.
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

}

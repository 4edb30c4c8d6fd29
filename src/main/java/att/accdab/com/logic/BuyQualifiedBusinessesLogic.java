/*
 * Buys qualified-store status through "store/buy-qua-store.json" with the token. It sends type,
 * cash_pic, the hashed pay password, pay_type and pay_tag.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

/**
 * 购买合格商家
 */

public class BuyQualifiedBusinessesLogic extends BaseNetLogic {

    /**
     * type	认证等级
     * cash_pic	帐户凭证
     * pay_pwd	支付密码(MD5)
     */

    public String type;
    public String cash_pic;

    public String pay_pwd;
    public String pay_type;
    public String pay_tag;

    /**
     * Only pay_pwd is changed, through Md5Tool. cash_pic, type, pay_type and pay_tag are stored
     * exactly as passed. pay_pwd is the third argument, before pay_type.
     */
    public void setParams(String type,String cash_pic,String pay_pwd,String pay_type,String pay_tag)
    {
        this.type=type;
        this.cash_pic=cash_pic;
        this.pay_type=pay_type;
        this.pay_pwd= Md5Tool.md5(pay_pwd);
        this.pay_tag=pay_tag;
    }
    @Override
    protected String getUrl_MethodName() {
        return "store/buy-qua-store.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> paramsMap) {
        paramsMap.put("type",type);
        paramsMap.put("cash_pic",cash_pic);
        paramsMap.put("pay_pwd",pay_pwd);
        paramsMap.put("pay_type",pay_type);
        paramsMap.put("pay_tag",pay_tag);
        return paramsMap;
    }

    @Override
    protected void onOperationSuccess(String jsonString) {
        // The reply body is not read; success is reported to the listener only.
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String msg, String code) {
        mCommonSuccessOrFailedListener.onFailed(msg,code);
    }
}

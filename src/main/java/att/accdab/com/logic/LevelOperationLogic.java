/*
 * Asks user/open-high-free-level.json to open a chosen level, sending the level and the payment
 * password. Only success, or a failure's message and code, is reported; the reply body is not
 * read.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import java.util.HashMap;

public class LevelOperationLogic extends BaseNetLogic {
    public String pay_pwd;//支付密码
    public String level;//想要购买的级别

    public void setParams(String level,String pay_pwd){
        this.level=level;
        // Only the Md5Tool.md5 result is kept, so getRequestParams sends the hashed value rather
        // than the text passed in.
        this.pay_pwd= Md5Tool.md5(pay_pwd);
    }

    @Override
    protected void onOperationSuccess(String response) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        mParamsMap.put("level",level);
        mParamsMap.put("pay_pwd",pay_pwd);
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "user/open-high-free-level.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

}

/*
 * Checks a login against app/is-bind.json. setParams takes the phone, password and login type, and
 * the password passes through Md5Tool.md5. A successful reply is parsed into mBandPhoneCheckEntity
 * before onSuccess is called.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.BandPhoneCheckEntity;
import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class BandCheckLogic extends BaseNetLogic {
    public String login_name;//登录名(用户登录手机)
    /**
     * Holds the transformed login password, which is sent under the key login_pwd, not user_pass.
     */
    public String user_pass;//登录密码
    public String login_type;//登陆的钱包类型
    public BandPhoneCheckEntity mBandPhoneCheckEntity = new BandPhoneCheckEntity();
    /**
     * The login_phone argument is stored in login_name and sent under that key.
     */
    public void setParams(String login_phone,String login_pwd,String login_type){
        this.login_name = login_phone;
        this.user_pass = Md5Tool.md5(login_pwd);
        this.login_type = login_type;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("login_name",login_name);
        params.put("login_pwd",user_pass);
        params.put("login_type",login_type);
        return params;
    }

    @Override
    protected void onOperationSuccess(String result) {
        JSONObject temp = JsonStringToJSONObject(result);
        Gson gson = new Gson();
        // Replaced before the callback, so onSuccess readers see this reply; a failure leaves the
        // earlier entity.
        mBandPhoneCheckEntity = gson.fromJson(temp.toString(), BandPhoneCheckEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "app/is-bind.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Sends a red-packet request to hb/send-hb.json with the login token. A caller fills the twelve
 * request fields through setParams, which hashes the payment password on the way in, and
 * getRequestParams later copies each field into the parameter map under its own key. On success
 * the reply is parsed with Gson into mRedPackageSendEntity before the common listener's onSuccess
 * runs, so the listener can read the result. On failure the message and code are passed straight
 * through.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.RedPackageSendEntity;
import att.accdab.com.attexlogic.moudel.util.Md5Tool;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 发出红包
 */
public class RedPackageSendLogic extends BaseNetLogic {

    /** 接口参数 */
    public String name;

    public String amount;

    public String hb_num;

    public String hb_type;

    public String pay_mutil;

    public String user_profit_rate;

    public String pay_type;

    public String pay_pwd;

    public String is_newby;

    public String longitude;

    public String latitude;

    public String engine_pay_mutil;

    /**
     * Starts as an empty entity, so readers get an object rather than null before any success;
     * each successful reply replaces it.
     */
    public RedPackageSendEntity mRedPackageSendEntity = new RedPackageSendEntity();

    public RedPackageSendLogic() {
        super();
    }

    /**
     * 设置参数
     * @param name 红包名称
     * @param amount
     * @param hb_num
     * @param hb_type
     * @param pay_mutil
     * @param user_profit_rate
     * @param pay_type
     * @param pay_pws
     * @param is_newby
     * @param longitude
     * @param latitude
     * @param engine_pay_mutil
     */
    public void setParams(String name, String amount, String hb_num, String hb_type,
            String pay_mutil, String user_profit_rate, String pay_type, String pay_pws,
            String is_newby, String longitude, String latitude, String engine_pay_mutil) {
        this.name = name;
        this.amount = amount;
        this.hb_num = hb_num;
        this.hb_type = hb_type;
        this.pay_mutil = pay_mutil;
        this.user_profit_rate = user_profit_rate;
        this.pay_type = pay_type;
        // The field keeps Md5Tool.md5's result, not the typed password, and that result is what
        // getRequestParams sends.
        this.pay_pwd = Md5Tool.md5(pay_pws);
        this.is_newby = is_newby;
        this.longitude = longitude;
        this.latitude = latitude;
        this.engine_pay_mutil = engine_pay_mutil;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        // Fields never set go in as null values, which HashMap allows, so setParams must run first
        // for every key to carry a value.
        params.put("name", name);
        params.put("amount", amount);
        params.put("hb_num", hb_num);
        params.put("hb_type", hb_type);
        params.put("pay_mutil", pay_mutil);
        params.put("user_profit_rate", user_profit_rate);
        params.put("pay_type", pay_type);
        params.put("pay_pwd", pay_pwd);
        params.put("is_newby", is_newby);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("engine_pay_mutil", engine_pay_mutil);
        return params;
    }

    @Override
    protected void onOperationSuccess(String dataString) {
        JSONObject jsonObject = JsonStringToJSONObject(dataString);
        Gson gson = new Gson();
        // Assigned before onSuccess so the listener sees the new entity; if Gson cannot map the
        // JSON it throws, and the listener is not told of success.
        mRedPackageSendEntity = gson.fromJson(jsonObject.toString(), RedPackageSendEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "hb/send-hb.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

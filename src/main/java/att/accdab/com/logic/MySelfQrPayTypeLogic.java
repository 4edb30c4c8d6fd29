/*
 * Fetches personal-pay channel information from person-pay/person-pay-type.json, sending a num
 * value. setParams stores num and the params hook sends it. A successful reply is parsed into
 * mMySelfQrPayTypeEntity before the shared listener's onSuccess; failures forward the message and
 * code unchanged.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.MySelfQrPayTypeEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/*
* 我自己的支付渠道信息
* */
public class MySelfQrPayTypeLogic extends BaseNetLogic{
    /**
     * Non-null from construction, so it can be read before the reply arrives. Each success swaps
     * in a new object.
     */
    public MySelfQrPayTypeEntity mMySelfQrPayTypeEntity = new MySelfQrPayTypeEntity(); //新建实体类
    public MySelfQrPayTypeLogic() {
        super();
    }
    @Override
    protected String getUrl_MethodName() {
        return "person-pay/person-pay-type.json";
    }

    public void setParams(String num) {
        this.num = num;
    }

    /**
     * Null until setParams runs, and then put under "num" exactly as given, with no format check.
     */
    public String num;

    /**
     * 成功回调
     * @param json
     */
    @Override
    protected void onOperationSuccess(String json) {
        JSONObject jsonObject = JsonStringToJSONObject(json);
        mMySelfQrPayTypeEntity = new Gson().fromJson(jsonObject.toString(), MySelfQrPayTypeEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    /**
     * 失败的回调
     * @param state
     * @param info
     */
    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("num", num);
        return params;
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

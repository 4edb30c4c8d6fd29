/*
 * Requests the user's own personal-pay QR data from person-pay/person-pay-url.json, with a token
 * and no extra parameters. A successful reply is parsed with Gson into mMySelfQrEntity, and then
 * the shared listener's onSuccess fires. Failures pass the message and code straight through.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.MySelfQrEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/*
* 我的自己的qr码logic
* */
public class MySelfQrLogic extends BaseNetLogic{
    /**
     * Non-null from construction, and replaced rather than merged on each success.
     */
    public  MySelfQrEntity mMySelfQrEntity = new MySelfQrEntity(); //新建实体类
    public MySelfQrLogic() {
        super();
    }
    @Override
    protected String getUrl_MethodName() {
        return "person-pay/person-pay-url.json";
    }



    /**
     * 成功回调
     * @param json
     */
    @Override
    protected void onOperationSuccess(String json) {
        JSONObject jsonObject = JsonStringToJSONObject(json);
        // Gson matches reply keys to entity fields by name. Keys with no matching field are
        // dropped.
        mMySelfQrEntity = new Gson().fromJson(jsonObject.toString(), MySelfQrEntity.class);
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
        return params;
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Fetches a QR code record from user/market-qrcode.json, with a token and no extra parameters. It
 * plugs into BaseNetLogic by overriding its hooks: the endpoint path, the parameter map, the token
 * flag, and success and failure callbacks. Both callbacks relay to the shared listener.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.MyQrEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/*
* 获取我的推广二维码
* */
public class MyQrLogic extends BaseNetLogic{
    /**
     * Null until the first successful reply, so callers must check it before use. Each later
     * success replaces it with a fresh entity.
     */
    public  MyQrEntity mMyQrEntity;
    public MyQrLogic() {
        super();
    }
    @Override
    protected String getUrl_MethodName() {
        return "user/market-qrcode.json";
    }



    /**
     * 成功回调
     * @param json
     */
    @Override
    protected void onOperationSuccess(String json) {
        JSONObject jsonObject = JsonStringToJSONObject(json);
        // The reply object is turned back into text and parsed by Gson, which matches keys to
        // entity fields by name.
        mMyQrEntity = new Gson().fromJson(jsonObject.toString(), MyQrEntity.class);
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

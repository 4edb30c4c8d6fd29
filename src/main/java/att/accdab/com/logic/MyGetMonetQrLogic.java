/*
 * Fetches a store payment link from store-pay/store-pay-url.json using a token and no extra
 * parameters. The reply is parsed with Gson into mMyGetMonetQrEntity, and the listener is notified
 * afterwards.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.MyGetMonetQrEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class MyGetMonetQrLogic extends BaseNetLogic {

    /**
     * Starts as an empty entity, so readers get a non-null object before the first reply. Each
     * success swaps in a newly parsed one.
     */
    public MyGetMonetQrEntity mMyGetMonetQrEntity = new MyGetMonetQrEntity();
    @Override
    protected void onOperationSuccess(String response) {
        JSONObject mjsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mMyGetMonetQrEntity = gson.fromJson(mjsonObject.toString(), MyGetMonetQrEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "store-pay/store-pay-url.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

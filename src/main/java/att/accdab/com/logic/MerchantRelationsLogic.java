/*
 * Reads merchant relationship data from store/get-store-belong.json using a token and no extra
 * parameters. The JSON reply is parsed with Gson into mMerchantRelationsEntity, and then the
 * listener is told onSuccess.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.MerchantRelationsEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class MerchantRelationsLogic extends BaseNetLogic {

    /**
     * Null until a response arrives, since this field has no default value; each success assigns a
     * new object.
     */
    public MerchantRelationsEntity mMerchantRelationsEntity;

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject mjsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mMerchantRelationsEntity = gson.fromJson(mjsonObject.toString(), MerchantRelationsEntity.class);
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
        return "store/get-store-belong.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

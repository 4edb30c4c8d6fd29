/*
 * Loads payment-currency data for red packets from hb/payment-currency.json, with a token and no
 * extra parameters. The reply is parsed into GetAssetsTransferEntity, so its keys must match that
 * entity's field names. The result is stored in mGetAssetsTransferEntity before onSuccess fires.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetAssetsTransferEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class RedPackageGetParamsLogic extends BaseNetLogic{
    /**
     * Non-null from construction; each success replaces it with a new instance.
     */
    public GetAssetsTransferEntity mGetAssetsTransferEntity = new GetAssetsTransferEntity();
    public RedPackageGetParamsLogic() {
        super();
    }

    /**
     *成功回调
     * @param json
     */
    @Override
    protected void onOperationSuccess(String json) {
        JSONObject jsonObject = JsonStringToJSONObject(json);
        mGetAssetsTransferEntity = new Gson().fromJson(jsonObject.toString(), GetAssetsTransferEntity.class);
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

        // The map is returned untouched, so this class adds no keys of its own.
        return params;
    }

    @Override
    protected String getUrl_MethodName() {
        return "hb/payment-currency.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

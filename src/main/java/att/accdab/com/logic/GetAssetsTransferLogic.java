/*
 * Gets payment-currency data from "store-pay/payment-currency.json" with a token and no
 * parameters, parsing the response object into mGetAssetsTransferEntity before notifying the
 * listener. The field is non-null from construction because it starts as an empty instance, and
 * each success swaps in a new object.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetAssetsTransferEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 获取转账信息
 */

public class GetAssetsTransferLogic extends BaseNetLogic {
    public GetAssetsTransferEntity mGetAssetsTransferEntity = new GetAssetsTransferEntity();
    @Override
    protected String getUrl_MethodName() {
        return "store-pay/payment-currency.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }



    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {
        JSONObject jsonObject = JsonStringToJSONObject(ResultJsonString);
        // The JSONObject is turned back into text so Gson can bind it to the entity class.
        mGetAssetsTransferEntity = new Gson().fromJson(jsonObject.toString(), GetAssetsTransferEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }
    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }
}

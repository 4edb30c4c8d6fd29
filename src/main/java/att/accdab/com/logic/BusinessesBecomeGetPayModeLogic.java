/*
 * Requests "store/get-buy-qua-price.json" with the token and only the common device fields. It
 * parses the reply's "data" object into a BusinessesBecomeGetPayModeEntity, then calls the
 * listener.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.BusinessesBecomeGetPayModeEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 商家成为配仓宝，获取价格
 */

public class BusinessesBecomeGetPayModeLogic extends BaseNetLogic {
    /**
     * Null until the first successful reply, so read it only after the listener's onSuccess.
     */
    public BusinessesBecomeGetPayModeEntity mBusinessesBecomeGetPayModeEntity;

    @Override
    protected String getUrl_MethodName() {
        return "store/get-buy-qua-price.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> paramsMap) {
        // This call adds no parameters; the device fields and the token make up the whole request.
        return paramsMap;
    }

    @Override
    protected void onOperationSuccess(String jsonString) {
        JSONObject jb =JsonStringToJSONObject(jsonString);

        mBusinessesBecomeGetPayModeEntity=new Gson().fromJson(jb.toString(),BusinessesBecomeGetPayModeEntity.class);

        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String msg, String code) {
        mCommonSuccessOrFailedListener.onFailed(msg,code);
    }
}

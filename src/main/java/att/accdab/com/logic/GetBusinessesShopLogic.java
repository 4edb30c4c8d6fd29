/*
 * Fetches store information from store/info.json with the login token. A success reply is parsed
 * with Gson into mGetBusinessesShopEntity, and then the shared listener is told. The request adds
 * no parameters of its own, and failures pass the server's message and code straight through.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetBusinessesShopEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetBusinessesShopLogic extends BaseNetLogic{

    /**
     * Null until a success reply has been parsed; each success replaces it with a new object.
     */
    public GetBusinessesShopEntity mGetBusinessesShopEntity;

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject jsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mGetBusinessesShopEntity=gson.fromJson(jsonObject.toString(),GetBusinessesShopEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        return params;
    }

    @Override
    protected String getUrl_MethodName() {
        return "store/info.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

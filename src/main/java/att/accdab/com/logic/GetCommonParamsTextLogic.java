/*
 * Fetches a text entry from params/text.json, chosen by the type parameter and sent with the login
 * token. The reply is parsed into mGetCommonParamsTextEntity. The two static helpers build type
 * strings by appending a fixed suffix, so their result can be handed to setParams.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetCommonParamsTextEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetCommonParamsTextLogic extends BaseNetLogic {

    /**
     * Starts as an empty entity, so readers see an object rather than null before a reply. A
     * success replaces the whole object rather than filling this one.
     */
    public GetCommonParamsTextEntity mGetCommonParamsTextEntity = new GetCommonParamsTextEntity();

    public String type;

    public void setParams(String type) {
        this.type = type;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("type", type);
        return params;
    }

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject jsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mGetCommonParamsTextEntity = gson.fromJson(jsonObject.toString(), GetCommonParamsTextEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "params/text.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    /**
     * Appends "_OP_CENTER", so "ABC" becomes "ABC_OP_CENTER".
     */
    public static String getType(String type_tow) {
        return type_tow+"_OP_CENTER";
    }

    /**
     * Appends "_TRADE", so "ABC" becomes "ABC_TRADE".
     */
    public static String getTypeByTrade(String type_trade) {
        return type_trade +"_TRADE";
    }
}

/*
 * Fetches an asset balance for the personal-pay QR flow from person-pay/get-assets-balance.json,
 * chosen by a type string. setParams stores the type and the params hook adds it under "type". A
 * successful reply replaces mMySelfQrMoneyEntity before onSuccess is called on the shared
 * listener.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.MySelfQrMoneyEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/*
* 获取我自己的二维码金额
* */
public class MySelfQrMoneyLogic extends BaseNetLogic {

    /**
     * Initialized so that callers reading it before, or without, a reply see an empty entity
     * rather than null.
     */
    public MySelfQrMoneyEntity mMySelfQrMoneyEntity = new MySelfQrMoneyEntity();
    public String type;

    public MySelfQrMoneyLogic() {
        super();
    }

    public void setParams(String type){
        this.type = type;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        // The field is read when the map is built, so a later setParams call changes only the next
        // request.
        params.put("type",type);
        return params;
    }

    @Override
    protected void onOperationSuccess(String json) {
        JSONObject jsonObject = JsonStringToJSONObject(json);
        mMySelfQrMoneyEntity = new Gson().fromJson(jsonObject.toString(),MySelfQrMoneyEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "person-pay/get-assets-balance.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Loads merchant prices for a given scode and type from merchant/merchant-price.json without a
 * session token. The JSON array reply is converted by Gson into a list of MerchantPriceEntity, and
 * the listener is notified afterwards.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.MerchantPriceEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class MerchantPriceLogic extends BaseNetLogic {

    /**
     * Null until the first success, unlike the list in MainOpCenterLogic, so readers must not
     * iterate it before onSuccess.
     */
    public List<MerchantPriceEntity> mMerchantPriceEntity;
    public String scode;
    public String type;

    public void setParams(String scode, String type) {
        this.scode = scode;
        this.type = type;
    }

    @Override
    protected void onOperationSuccess(String response) {
        JSONArray mJsonArray = JsonStringToJSONArray(response);
        Gson gson = new Gson();
        // The TypeToken subclass preserves ArrayList<MerchantPriceEntity> at runtime, so Gson
        // creates entity objects instead of generic maps.
        Type listType = new TypeToken<ArrayList<MerchantPriceEntity>>() {
        }.getType();
        mMerchantPriceEntity = gson.fromJson(mJsonArray.toString(), listType);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        mParamsMap.put("scode", scode);
        mParamsMap.put("type", type);
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "merchant/merchant-price.json";
    }

    @Override
    protected boolean isNeedToken() {
        // Returns false, unlike most of the other calls here, so this lookup does not ask for a
        // session token.
        return false;
    }
}

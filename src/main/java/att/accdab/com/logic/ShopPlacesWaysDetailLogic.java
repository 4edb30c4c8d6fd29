/*
 * Fetches the detail of one quota way by id from store/hilltop-quota-ways-detail.json with the
 * login token. The reply is turned into a JSONObject by the inherited helper, serialised again and
 * mapped by Gson onto mShopPlacesWaysDetailEntity. Only after that is the listener told of
 * success, so a listener can read the field at once.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.ShopPlacesWaysDetailEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 额度方式详情
 */
public class ShopPlacesWaysDetailLogic extends BaseNetLogic {
    public String id;

    public ShopPlacesWaysDetailEntity mShopPlacesWaysDetailEntity = new ShopPlacesWaysDetailEntity();

    public void setParams(String id) {
        this.id = id;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> hashMap) {
        hashMap.put("id", id);
        return hashMap;
    }

    @Override
    protected void onOperationSuccess(String resultStr) {
        JSONObject jsonObject = JsonStringToJSONObject(resultStr);
        Gson gson = new Gson();
        mShopPlacesWaysDetailEntity = gson.fromJson(jsonObject.toString(), ShopPlacesWaysDetailEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "store/hilltop-quota-ways-detail.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

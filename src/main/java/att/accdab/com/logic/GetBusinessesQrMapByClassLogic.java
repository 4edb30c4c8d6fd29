/*
 * Asks "store-pay/pay-map.json" for one page of merchants around a location, filtered by category,
 * sending latitude, longitude, category, page and limit. The response object is parsed into
 * mGetBusinessesQrMapByClassEntity before the listener is told, so the new data is in place when
 * onSuccess runs. Each success replaces the entity from the previous page.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetBusinessesQrMapByClassEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 当前地点分类获取商家列表
 */

public class GetBusinessesQrMapByClassLogic extends BaseNetLogic {
    /**
     * Starts as an empty instance, so reads before the first response do not hit null.
     */
    public GetBusinessesQrMapByClassEntity mGetBusinessesQrMapByClassEntity = new GetBusinessesQrMapByClassEntity();
    public String latitude;
    public String longitude;
    public String category;
    public String page;
    public String limit;
    @Override
    protected String getUrl_MethodName() {
        return "store-pay/pay-map.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    /**
     * Latitude comes before longitude; swapping them at a call site would send each coordinate
     * under the other's key. All values are strings passed through unchanged.
     */
    public void setParams(String latitude,String longitude,String category,String page,String limit){
        this.latitude=latitude;
        this.longitude=longitude;
        this.category=category;
        this.page=page;
        this.limit=limit;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("latitude",latitude);
        params.put("longitude",longitude);
        params.put("category",category);
        params.put("page",page);
        params.put("limit",limit);
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {
        JSONObject jsonObject = JsonStringToJSONObject(ResultJsonString);
        mGetBusinessesQrMapByClassEntity = new Gson().fromJson(jsonObject.toString(), GetBusinessesQrMapByClassEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

}

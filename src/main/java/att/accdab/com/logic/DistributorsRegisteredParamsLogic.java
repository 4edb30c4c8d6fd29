/*
 * Asks "merchant/is-area-has-merchant.json" about an area and type set through setParams. On
 * success it parses the response object into mDistributorsRegisteredParamsEntity and then notifies
 * mCommonSuccessOrFailedListener. Callers should read the entity from the onSuccess callback,
 * because it stays null until the first successful response.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.DistributorsRegisteredParamsEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 显示可添加处经销商列表、金额
 */

public class DistributorsRegisteredParamsLogic extends BaseNetLogic {

    /**
     * Null until onOperationSuccess assigns it; each success replaces it with a fresh instance.
     */
    public DistributorsRegisteredParamsEntity mDistributorsRegisteredParamsEntity;
    /**
     * 地区
     */
    private String area;
    /**
     * 经销商类型
     */
    private String type;
    @Override
    protected String getUrl_MethodName() {
        return "merchant/is-area-has-merchant.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    public void setParams(String area,String type){
        this.area=area;
        this.type=type;
    }
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("area",area);
        params.put("type",type);
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {
        JSONObject jsonObject = JsonStringToJSONObject(ResultJsonString);
        // The JSONObject is turned back into text so Gson can bind it to the entity class. The
        // assignment comes before onSuccess, so the listener already sees the new value.
        mDistributorsRegisteredParamsEntity = new Gson().fromJson(jsonObject.toString(), DistributorsRegisteredParamsEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }
}

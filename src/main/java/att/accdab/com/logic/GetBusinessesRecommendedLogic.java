/*
 * Fetches merchant recommendation info from "store/get-recommend-info.json" with a token and no
 * extra parameters, parsing the response object into mGetBusinessesRecommendedEntity. The entity
 * is assigned before onSuccess is called, so listeners can read it there. Before the first success
 * the field is null.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetBusinessesRecommendedEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 获取商家推荐信息
 */

public class GetBusinessesRecommendedLogic extends BaseNetLogic {
    public GetBusinessesRecommendedEntity mGetBusinessesRecommendedEntity;

    @Override
    protected String getUrl_MethodName() {
        return "store/get-recommend-info.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }







    /**
     * There are no request parameters; the map is returned unchanged.
     */
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {
          JSONObject jsonObject = JsonStringToJSONObject(ResultJsonString);
          mGetBusinessesRecommendedEntity = new Gson().fromJson(jsonObject.toString(), GetBusinessesRecommendedEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }
}

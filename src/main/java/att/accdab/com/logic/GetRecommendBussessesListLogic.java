/*
 * Pages through recommended stores at store/get-recommend-store.json with the login token.
 * setParams stores page, limit, is_qua and recent_cycle, and getRequestParams sends them. A
 * success reply is parsed with Gson into mGetRecommendBussessesListEntity before the listener is
 * notified.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetRecommendBussessesListEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetRecommendBussessesListLogic extends BaseNetLogic {

    /**
     * Empty until a success. Each reply replaces the object, so earlier pages' results are not
     * kept here.
     */
    public GetRecommendBussessesListEntity mGetRecommendBussessesListEntity = new GetRecommendBussessesListEntity();

    public String page;
    public String limit;
    public String is_qua;
    public String recent_cycle;

    /**
     * Each call overwrites all four values; a value passed as null is sent as a null entry.
     */
    public void setParams(String page, String limit, String is_qua, String recent_cycle) {
        this.page = page;
        this.limit = limit;
        this.is_qua = is_qua;
        this.recent_cycle = recent_cycle;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("page", page);
        params.put("limit", limit);
        params.put("is_qua", is_qua);
        params.put("recent_cycle", recent_cycle);
        return params;

    }

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject jsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mGetRecommendBussessesListEntity = gson.fromJson(jsonObject.toString(), GetRecommendBussessesListEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "store/get-recommend-store.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Pages through the store partner list at store/get-store-partner.json, filtered by status, with
 * the login token. setParams fills the three filter and paging fields, and getRequestParams then
 * copies them into the request. A success reply is parsed with Gson into
 * mGetCooperationListEntity.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetCooperationListEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetCooperationListLogic extends BaseNetLogic {

    /**
     * Empty entity until the first success. Each reply replaces it, so one page's results are not
     * added to the previous page's.
     */
    public GetCooperationListEntity mGetCooperationListEntity = new GetCooperationListEntity();

    public String status;
    public String page;
    public String limit;

    /**
     * Page and limit are strings because the request map holds only strings; any left null is sent
     * as a null entry.
     */
    public void setParams(String status, String page, String limit) {
        this.status = status;
        this.page = page;
        this.limit = limit;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("status", status);
        params.put("page", page);
        params.put("limit", limit);
        return params;
    }

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject jsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mGetCooperationListEntity = gson.fromJson(jsonObject.toString(), GetCooperationListEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {mCommonSuccessOrFailedListener.onFailed(message, code);}

    @Override
    protected String getUrl_MethodName() {
        return "store/get-store-partner.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Fetches merchant applications from merchant/apply-list.json one page at a time. setParams stores
 * page and limit as strings, and getRequestParams copies them into the map. The JSON reply is
 * parsed into mMerchantApplyListEntity before onSuccess.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.MerchantApplyListEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class MerchantApplyListLogic extends BaseNetLogic {

    /**
     * Each success replaces this object, so results from an earlier page are not merged into it.
     */
    public MerchantApplyListEntity mMerchantApplyListEntity = new MerchantApplyListEntity();
    public String page;//	    否	string	        页数
    public String limit;//	    否	string	        数量

    /**
     * Values pass through unchanged and unchecked: for example, setParams("2", "10") sends page=2
     * and limit=10, and nothing checks that either value is numeric.
     */
    public void setParams(String page, String limit) {
        this.page = page;
        this.limit = limit;
    }

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject mjsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();
        mMerchantApplyListEntity = gson.fromJson(mjsonObject.toString(), MerchantApplyListEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        mParamsMap.put("page", page);
        mParamsMap.put("limit", limit);
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "merchant/apply-list.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

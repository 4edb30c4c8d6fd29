/*
 * Lists red packets from hb/hb-list.json one page at a time. setParams takes page, type and limit
 * in that order, and the params hook sends all three. A successful reply replaces
 * mRedPackageRecordEntity before the shared listener's onSuccess is called; failures forward the
 * message and code.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.RedPackageRecordEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/*
* 获取我的红包（发出去的红包和收到的红包）
* */
public class RedPackageRecordLogic extends BaseNetLogic {

    public RedPackageRecordEntity mRedPackageRecordEntity = new RedPackageRecordEntity();
    public String page, type, limit;

    public RedPackageRecordLogic() {
        super();
    }

    /**
     * The argument order differs from NewsListLogic.setParams, which takes type first; here page
     * comes first. For example, setParams("1", type, "20") asks for page 1 with limit 20.
     */
    public void setParams(String page,String type,String limit){
        this.page = page;
        this.type = type;
        this.limit = limit;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("page",page);
        params.put("type",type);
        params.put("limit",limit);
        return params;
    }

    @Override
    protected void onOperationSuccess(String json) {
        JSONObject jsonObject = JsonStringToJSONObject(json);
        // Each page replaces the previous entity, so callers that accumulate pages must copy the
        // items out first.
        mRedPackageRecordEntity = new Gson().fromJson(jsonObject.toString(),RedPackageRecordEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "hb/hb-list.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Fetches one page of guaranteed-trade records from trade/list.json with the login token.
 * setParams stores filters for type, sub_type and status, plus page and limit, and
 * getRequestParams sends all five. The reply is parsed by Gson into
 * mSecuredTransactionsLogLogicEntity, which replaces the previous page before the common listener
 * is told of success.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.SecuredTransactionsLogLogicEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 担保交易log
 */
public class SecuredTransactionsLogLogic extends BaseNetLogic {
    /** 接口参数 */
    public String type;

    public String status;

    public String page;

    public String limit;

    public String sub_type;

    /**
     * Holds only the most recently loaded page; loading page 2 replaces page 1's result rather
     * than adding to it.
     */
    public SecuredTransactionsLogLogicEntity mSecuredTransactionsLogLogicEntity = new SecuredTransactionsLogLogicEntity();

    public SecuredTransactionsLogLogic() {
        super();
    }

    /**
     * 设置log的参数
     * @param type
     * @param status
     * @param page
     * @param pageLimit
     * @param sub_type
     */
    public void setParams(String type, String status, String page, String pageLimit,
            String sub_type) {
        this.type = type;
        this.status = status;
        this.page = page;
        // The page size arrives as pageLimit and is sent under the key limit.
        this.limit = pageLimit;
        this.sub_type = sub_type;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("type", type);
        params.put("sub_type", sub_type);
        params.put("page", page);
        params.put("limit", limit);
        params.put("status", status);
        return params;
    }

    @Override
    protected void onOperationSuccess(String dataString) {
        JSONObject jsonObject = JsonStringToJSONObject(dataString);
        Gson gson = new Gson();
        mSecuredTransactionsLogLogicEntity = gson.fromJson(jsonObject.toString(),
                SecuredTransactionsLogLogicEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "trade/list.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

}

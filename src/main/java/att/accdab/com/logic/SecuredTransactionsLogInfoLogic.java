/*
 * Loads the details of one guaranteed trade from trade/detail.json with the login token. setParams
 * stores the trade number and getRequestParams sends it. The reply is parsed by Gson into
 * mSecuredTransactionsLogInfoEntity before the common listener hears of success.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.SecuredTransactionsLogInfoEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class SecuredTransactionsLogInfoLogic extends BaseNetLogic {
    /** 接口参数 */
    public String trade_no;

    /**
     * Pre-built empty, so it is not null before a reply arrives; each success replaces it with a
     * new object.
     */
    public SecuredTransactionsLogInfoEntity mSecuredTransactionsLogInfoEntity = new SecuredTransactionsLogInfoEntity();

    public SecuredTransactionsLogInfoLogic() {
        super();
    }

    /**
     * 设置交易log的详细参数
     * @param trade_no
     */
    public void setParams(String trade_no) {
        this.trade_no = trade_no;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("trade_no", trade_no);
        return params;
    }

    @Override
    protected void onOperationSuccess(String dataString) {
        JSONObject jsonObject = JsonStringToJSONObject(dataString);
        Gson gson = new Gson();
        // The JSON object is turned back into a string because Gson parses text here, not org.json
        // objects.
        mSecuredTransactionsLogInfoEntity = gson.fromJson(jsonObject.toString(),
                SecuredTransactionsLogInfoEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "trade/detail.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

}

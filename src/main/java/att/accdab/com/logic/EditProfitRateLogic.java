/*
 * Posts a single profit_rate value to "store/profit-rate.json" with a token and reports only
 * success or failure to mCommonSuccessOrFailedListener. The rate is sent as the string given, with
 * no parsing or bounds check, and no returned value is kept.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/**
 * 编辑及查询回馈
 */

public class EditProfitRateLogic extends BaseNetLogic {
    public String profit_rate;

    @Override
    protected String getUrl_MethodName() {
        return "store/profit-rate.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    public void setParams(String profit_rate){
        this.profit_rate=profit_rate;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        // If setParams was never called, the key is still added, with a null value.
        params.put("profit_rate",profit_rate);
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

}

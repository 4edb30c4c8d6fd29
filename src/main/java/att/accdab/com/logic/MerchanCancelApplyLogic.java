/*
 * Cancels a merchant application, identified by id, through merchant/cancel-apply.json. Only
 * success, or a failure's message and code, reaches the listener.
 */
package att.accdab.com.logic;

import java.util.HashMap;

public class MerchanCancelApplyLogic extends BaseNetLogic {
    public String id;//商家申请id

    public void setParams(String id) {
        this.id = id;
    }

    @Override
    protected void onOperationSuccess(String response) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        // The id is null if setParams was not called before the request map is built.
        mParamsMap.put("id", id);
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "merchant/cancel-apply.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

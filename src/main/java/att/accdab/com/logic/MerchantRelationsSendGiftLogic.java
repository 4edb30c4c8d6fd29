/*
 * Sets an award notice text for a merchant through store/set-merchant-award-notice.json. The
 * merchant number and the notice come from setParams, and only success or failure is reported
 * back.
 */
package att.accdab.com.logic;

import java.util.HashMap;

public class MerchantRelationsSendGiftLogic extends BaseNetLogic {

    public String merchant_no;//	    是	string
    public String notice;

    public void setParams(String merchant_no, String notice) {
        this.merchant_no = merchant_no;
        this.notice = notice;
    }

    @Override
    protected void onOperationSuccess(String response) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        // Both keys go into the map even if unset, in which case they carry null.
        mParamsMap.put("merchant_no", merchant_no);
        mParamsMap.put("notice", notice);
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "store/set-merchant-award-notice.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

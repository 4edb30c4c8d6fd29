/*
 * Sends a request to store/store-invite-partner.json, carrying a store number and a user ID. The
 * response body is ignored; only success, or a failure's message and code, reaches the listener.
 */
package att.accdab.com.logic;

import java.util.HashMap;

public class InvitationBeComeCooperationLogic extends BaseNetLogic {

    public String store_no;//商家编号
    public String user_id;//用户唯一ID

    public void setParams(String store_no, String user_id){
        this.store_no=store_no;
        this.user_id=user_id;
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
        // Both keys always go into the map, holding whatever setParams last stored, or null if it
        // was never called.
        mParamsMap.put("store_no",store_no);
        mParamsMap.put("user_id",user_id);
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "store/store-invite-partner.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

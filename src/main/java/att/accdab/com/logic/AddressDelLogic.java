/*
 * Deletes a user address by id. setParams stores the id, getRequestParams adds it to the request
 * map for user/address-del.json, and the outcome goes to the inherited listener. A token is
 * flagged as needed.
 */
package att.accdab.com.logic;

import java.util.HashMap;

public class AddressDelLogic extends BaseNetLogic {
    public String id;//地址id

    public void setParams(String id){
        this.id = id;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("id",id);
        return params;
    }

    @Override
    protected void onOperationSuccess(String result) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "user/address-del.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

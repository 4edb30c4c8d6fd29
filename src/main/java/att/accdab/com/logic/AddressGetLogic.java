/*
 * Loads one page of the user's addresses from user/address-list.json. setParams stores page and
 * limit as strings, and getRequestParams sends them. A successful reply is parsed into
 * mUserAddressListEntity before the listener is told.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.UserAddressListEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class AddressGetLogic extends BaseNetLogic {
    public UserAddressListEntity mUserAddressListEntity = new UserAddressListEntity();
    public String page;
    public String limit;

    public void setParams(String page,String limit){
        this.page = page;
        this.limit = limit;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("page",page);
        params.put("limit",limit);
        return params;
    }

    @Override
    protected void onOperationSuccess(String result) {
        // The parsed JSON object is turned back into text so Gson can map it onto
        // UserAddressListEntity. The field is replaced rather than merged, so each call keeps only
        // the latest page.
        JSONObject temp = JsonStringToJSONObject(result);
        Gson gson = new Gson();
        mUserAddressListEntity = gson.fromJson(temp.toString(), UserAddressListEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "user/address-list.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

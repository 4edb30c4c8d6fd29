/*
 * Fetches the user's default address from user/address-get-default.json with no extra parameters.
 * The parsed reply is stored in mUserAddressItem before success is signalled.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.UserAddressEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class AddressGetDefAddressLogic extends BaseNetLogic {
    /**
     * Starts as an empty entity, so readers get a non-null object before a successful reply
     * arrives.
     */
    public UserAddressEntity mUserAddressItem = new UserAddressEntity();

    @Override
    protected void onOperationSuccess(String result) {
        JSONObject temp = JsonStringToJSONObject(result);
        Gson gson = new Gson();
        // Assigned before onSuccess, so the callback reads the new entity.
        mUserAddressItem = gson.fromJson(temp.toString(), UserAddressEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        return params;
    }

    @Override
    protected String getUrl_MethodName() {
        return "user/address-get-default.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

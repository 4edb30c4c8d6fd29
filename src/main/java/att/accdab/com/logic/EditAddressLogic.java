/*
 * Sends address, longitude, latitude and village to "store/edit-area.json" with a token. setParams
 * stores the four values and getRequestParams copies each one into the map under the same key.
 * Coordinates go out as the strings given, with no parsing or range check here. On success the
 * response body is not read and only onSuccess is called.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/**
 * 编辑商家段信息
 */

public class EditAddressLogic extends BaseNetLogic {
    public String address;
    public String longitude;
    public String latitude;
    public String village;

    @Override
    protected String getUrl_MethodName() {
        return "store/edit-area.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    public void setParams(String address,String longitude,String latitude,String village){
        this.address=address;
        this.longitude=longitude;
        this.latitude=latitude;
        this.village=village;
    }

    /**
     * Keys match the field names. A field that was never set is put as a null value, which HashMap
     * accepts.
     */
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("address",address);
        params.put("longitude",longitude);
        params.put("latitude",latitude);
        params.put("village",village);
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

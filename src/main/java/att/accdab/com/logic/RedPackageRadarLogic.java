/*
 * Asks hb/ld-hb.json for radar data around a position given as longitude and latitude strings.
 * setParams stores both, and the params hook sends each under its own key. A successful reply is
 * parsed into mRedPackageRadarEntity before onSuccess fires on the shared listener.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.RedPackageRadarEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/*
* 获取雷达
* */
public class RedPackageRadarLogic extends BaseNetLogic {

    public RedPackageRadarEntity mRedPackageRadarEntity = new RedPackageRadarEntity();
    /**
     * Kept as strings and sent unchanged, so the caller decides the format, for example "120.5"
     * and "30.25". Swapping the two arguments in setParams would send each under the other's key.
     */
    public String longitude,latitude;

    public RedPackageRadarLogic() {
        super();
    }

    public void setParams(String longitude,String latitude){
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("longitude",longitude);
        params.put("latitude",latitude);
        return params;
    }

    @Override
    protected void onOperationSuccess(String json) {
        JSONObject jsonObject = JsonStringToJSONObject(json);
        mRedPackageRadarEntity = new Gson().fromJson(jsonObject.toString(),RedPackageRadarEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "hb/ld-hb.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

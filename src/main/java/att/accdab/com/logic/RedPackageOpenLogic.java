/*
 * Picks a red packet through hb/pick-hb.json, identified by the hb_no set through setParams. A
 * successful reply is parsed with Gson into mRedPackageOpenEntity, and then onSuccess fires on the
 * shared listener. Failures forward the server's message and code unchanged.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.RedPackageOpenEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/*
* 开启红包
* */
public class RedPackageOpenLogic extends BaseNetLogic {

    /**
     * Holds the parsed pick result. Callers who read it before a successful reply see the initial
     * empty instance.
     */
    public RedPackageOpenEntity mRedPackageOpenEntity = new RedPackageOpenEntity();
    public String hb_no;

    public RedPackageOpenLogic() {
        super();
    }

    public void setParams(String hb_no){
        this.hb_no = hb_no;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("hb_no",hb_no);
        return params;
    }

    @Override
    protected void onOperationSuccess(String json) {
        JSONObject jsonObject = JsonStringToJSONObject(json);
        mRedPackageOpenEntity = new Gson().fromJson(jsonObject.toString(),RedPackageOpenEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "hb/pick-hb.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Fetches the details of one red packet from hb/hb-detail.json by its hb_no. The caller sets hb_no
 * with setParams, and the params hook puts it into the map. A successful reply is parsed into
 * mRedPackageInfoEntity before the shared listener's onSuccess is called; failures forward the
 * message and code.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.RedPackageInfoEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/*
* 获取红包详情
* */
public class RedPackageInfoLogic extends BaseNetLogic {

    /**
     * Starts empty rather than null. Each success assigns a new entity, so any reference taken
     * earlier keeps the old data.
     */
    public RedPackageInfoEntity mRedPackageInfoEntity = new RedPackageInfoEntity();
    public String hb_no;

    public RedPackageInfoLogic() {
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
        mRedPackageInfoEntity = new Gson().fromJson(jsonObject.toString(),RedPackageInfoEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "hb/hb-detail.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

}

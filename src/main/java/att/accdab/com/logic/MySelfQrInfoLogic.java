/*
 * Fetches the detail of one personal-pay trade from person-pay/ppay-detail.json, keyed by a trade
 * number. The caller sets trade_no through setParams, and the params hook copies it into the
 * request. On success the reply is parsed into mMySelfQrInfoEntity before the listener is told.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.MySelfQrInfoEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/*
* 获取个人支付详情
* */
public class MySelfQrInfoLogic extends BaseNetLogic {

    /**
     * Starts as an empty entity, so readers get no null before the first reply. Each success swaps
     * in a new instance.
     */
    public MySelfQrInfoEntity mMySelfQrInfoEntity = new MySelfQrInfoEntity();
    public String trade_no;

    public MySelfQrInfoLogic() {
        super();
    }

    public void setParams(String trade_no){
        this.trade_no = trade_no;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        // If setParams was never called, the key is still put, with a null value.
        params.put("trade_no",trade_no);
        return params;
    }

    @Override
    protected void onOperationSuccess(String json) {
        JSONObject jsonObject = JsonStringToJSONObject(json);
        mMySelfQrInfoEntity = new Gson().fromJson(jsonObject.toString(),MySelfQrInfoEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "person-pay/ppay-detail.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

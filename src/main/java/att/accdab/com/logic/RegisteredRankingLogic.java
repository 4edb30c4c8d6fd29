/*
 * Fetches ranking data from app/ranking.json using five query fields, parsing the reply with Gson
 * into mRegisteredRankingEntity before telling the common listener. Whether a token is needed is
 * decided per instance: mIsNeedToken starts false, and setIsNeedToken can change it before the
 * request.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.RegisteredRankingEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 排行榜
 */
public class RegisteredRankingLogic extends BaseNetLogic {

    /** 接口参数 */
    public String limit;

    public String type;

    public String date;

    public String date_type;

    public String area_code;

    /** 是否需要验证token */
    public boolean mIsNeedToken = false;

    /**
     * Unlike the other entities here, it is not pre-built, so it is null until the first
     * successful reply.
     */
    public RegisteredRankingEntity mRegisteredRankingEntity;

    public RegisteredRankingLogic() {
        super();

    }

    /**
     * 设置是否需要验证token
     * @param isNeedToken
     */
    public void setIsNeedToken(boolean isNeedToken) {
        mIsNeedToken = isNeedToken;
    }

    /**
     * 排行榜
     * @param limit
     * @param type
     * @param date
     * @param date_type
     * @param area_code
     */
    public void setParams(String limit, String type, String date, String date_type, String area_code) {
        this.limit = limit;
        this.type = type;
        this.date = date;
        this.date_type = date_type;
        this.area_code = area_code;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("limit", limit);
        params.put("type", type);
        params.put("date", date);
        params.put("date_type", date_type);
        params.put("area_code", area_code);
        return params;
    }

    @Override
    protected void onOperationSuccess(String dataString) {
        JSONObject jsonObject = JsonStringToJSONObject(dataString);
        Gson gson = new Gson();
        // Replaces the previous result on every success and is set before onSuccess, so the
        // listener can read it.
        mRegisteredRankingEntity = gson.fromJson(jsonObject.toString(),
                RegisteredRankingEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected boolean isNeedToken() {
        return mIsNeedToken;
    }

    @Override
    protected String getUrl_MethodName() {
        return "app/ranking.json";
    }

}

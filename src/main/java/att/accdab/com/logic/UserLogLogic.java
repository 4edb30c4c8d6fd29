/*
 * Requests a page of asset records filtered by target, currency type and a start and end time,
 * parses the reply into a UserLogEntity with Gson, and signals the listener. The endpoint path
 * lives in a field rather than being fixed, and whatever path is used, the reply is still parsed
 * as a UserLogEntity.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.UserLogEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * @desc 资产明细
 */
public class UserLogLogic extends BaseNetLogic
{
    public String mUrl_MethodName = "user/log.json";
    public String target;
    public String page;
    public String limit;
    public String currency_type;
    public String start_time;
    public String end_time;

    public UserLogEntity mUserLogEntity = new UserLogEntity();

    /** 自定义方法名 **/
    public void setUrl_MethodName(String mUrl_MethodName)
    {
        // getUrl_MethodName returns this field each time it is called, so a path set here applies
        // to requests built after this call. The default is user/log.json.
        this.mUrl_MethodName = mUrl_MethodName;
    }

    @Override
    protected String getUrl_MethodName()
    {
        return mUrl_MethodName;
    }

    public void setParams(String target, String page, String limit, String currency_type, String start_time, String end_time)
    {
        this.target = target;
        this.page = page;
        this.limit = limit;
        this.currency_type = currency_type;
        this.start_time = start_time;
        this.end_time = end_time;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params)
    {
        // All six keys are put even when unset; a field never given a value goes in as null, which
        // HashMap allows.
        params.put("target", target);
        params.put("page", page);
        params.put("limit", limit);
        params.put("currency_type", currency_type);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        return params;
    }

    @Override
    protected void onOperationSuccess(String listener_info)
    {
        JSONObject mJsonObject = JsonStringToJSONObject(listener_info);
        mUserLogEntity = new Gson().fromJson(mJsonObject.toString(), UserLogEntity.class);

        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code)
    {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected boolean isNeedToken()
    {
        return true;
    }
}

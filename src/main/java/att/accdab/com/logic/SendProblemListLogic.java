/*
 * Fetches one page of the user's feedback entries from user/feedback-list.json with the login
 * token. page and limit come from setParams, and the reply is parsed by Gson into
 * mSendProblemListEntity before the common listener is told.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.SendProblemListEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 反馈列表
 */
public class SendProblemListLogic extends BaseNetLogic {

    /** 接口参数 */
    public String page;

    public String limit;

    /**
     * Starts empty rather than null; each successful load replaces it, so only the latest page is
     * kept.
     */
    public SendProblemListEntity mSendProblemListEntity = new SendProblemListEntity();

    public SendProblemListLogic() {
        super();
    }

    /**
     * 反馈列表分页
     * @param page
     * @param limit
     */
    public void setParams(String page, String limit) {
        this.page = page;
        this.limit = limit;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        // Both values are sent as the strings given, with no default; fields never set go out as
        // null values.
        params.put("page", page);
        params.put("limit", limit);
        return params;
    }

    @Override
    protected void onOperationSuccess(String dataString) {
        JSONObject jsonObject = JsonStringToJSONObject(dataString);
        Gson gson = new Gson();
        mSendProblemListEntity = gson.fromJson(jsonObject.toString(), SendProblemListEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "user/feedback-list.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

}

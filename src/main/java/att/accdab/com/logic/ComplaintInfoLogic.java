/*
 * Loads one complaint by id from "complaint/complaint-detail.json" with the token. It parses the
 * reply's "data" object into mComplaintInfoEntity before calling the listener.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.ComplaintInfoEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 获取投诉信息
 */

public class ComplaintInfoLogic extends BaseNetLogic {
    /**
     * Not null from construction on. Each success replaces it, with an entity of default fields if
     * "data" is absent or not an object.
     */
    public ComplaintInfoEntity mComplaintInfoEntity =new ComplaintInfoEntity();

    /**
     * id	投诉ID
     */
    public String id;
    public void setParams(String id)
    {
        this.id=id;
    }
    @Override
    protected String getUrl_MethodName() {
        return "complaint/complaint-detail.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> paramsMap) {
        paramsMap.put("id", id);
        return paramsMap;
    }

    @Override
    protected void onOperationSuccess(String jsonString) {
        JSONObject jb =JsonStringToJSONObject(jsonString);

        // The "data" object is turned back into text so Gson can map it onto the entity class.
        mComplaintInfoEntity =new Gson().fromJson(jb.toString(),ComplaintInfoEntity.class);

        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String msg, String code) {
        mCommonSuccessOrFailedListener.onFailed(msg,code);
    }
}

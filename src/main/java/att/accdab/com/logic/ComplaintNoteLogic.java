/*
 * Loads the notice shown when filing a complaint, from "complaint/notice.json", paged by page and
 * limit, with the token. It stores the reply's "data" object as a ComplaintNoteEntity.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.ComplaintNoteEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/***
 * 新建投诉时，投诉须知
 */

public class ComplaintNoteLogic extends BaseNetLogic {
    /**
     * Starts as an empty entity and is replaced on each success, so it is never null for readers.
     */
    public ComplaintNoteEntity mComplaintNoteEntitys=new ComplaintNoteEntity();

    /**
     * page	页码
     * limit	每页数量
     */
    public String page;
    public String limit;
    /**
     * Both values are sent unchanged; they must be set before execute.
     */
    public void setParams(String page,String limit)
    {
        this.page=page;
        this.limit=limit;
    }

    @Override
    protected String getUrl_MethodName() {
        return "complaint/notice.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> paramsMap) {
        paramsMap.put("page",page);
        paramsMap.put("limit",limit);
        return paramsMap;
    }

    @Override
    protected void onOperationSuccess(String jsonString) {
        JSONObject jb =JsonStringToJSONObject(jsonString);

        // An absent or non-object "data" reaches Gson as "{}" and yields an entity with default
        // fields.
        mComplaintNoteEntitys=new Gson().fromJson(jb.toString(),ComplaintNoteEntity.class);

        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String msg, String code) {
        mCommonSuccessOrFailedListener.onFailed(msg,code);
    }
}

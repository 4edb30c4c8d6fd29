/*
 * Fetches the user's own complaints, page by page, from "complaint/complaint-list.json" with the
 * token. It keeps the parsed "data" object in mComplaintListEntity. Only the path differs from the
 * received-complaints list.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.ComplaintListEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 我的投诉列表
 */

public class ComplaintListLogic extends BaseNetLogic {

    /**
     * An empty entity until the first success, so list screens can read it before any reply
     * arrives.
     */
    public ComplaintListEntity mComplaintListEntity=new ComplaintListEntity();

    /**
     * page	页码
     * limit	每页数量
     * type	投诉类型
     */
    public String page;
    public String limit;
    public String type;
    /**
     * page, limit and type are sent as given; setParams must run before execute, or null values go
     * into the map.
     */
    public void setParams(String page,String limit,String type)
    {
        this.page=page;
        this.limit=limit;
        this.type=type;
    }

    @Override
    protected String getUrl_MethodName() {
        return "complaint/complaint-list.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> paramsMap) {
        paramsMap.put("page",page);
        paramsMap.put("limit",limit);
        paramsMap.put("type",type);
        return paramsMap;
    }

    @Override
    protected void onOperationSuccess(String jsonString) {
        JSONObject jb =JsonStringToJSONObject(jsonString);

        // If "data" is missing or not an object, Gson gets "{}" and returns an entity with default
        // fields.
        mComplaintListEntity=new Gson().fromJson(jb.toString(),ComplaintListEntity.class);

        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String msg, String code) {
        mCommonSuccessOrFailedListener.onFailed(msg,code);
    }
}

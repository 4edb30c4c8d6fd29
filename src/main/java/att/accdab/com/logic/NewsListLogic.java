/*
 * Loads one page of news from news/news.json. The caller sets type, page and limit through
 * setParams, and the params hook sends all three as strings. A successful reply is parsed into
 * mNewsListEntity, replacing the previous page's entity rather than appending to it, before
 * onSuccess fires on the shared listener.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.NewsListEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/*
* 获取新闻列表
* */
public class NewsListLogic extends BaseNetLogic{
    public NewsListEntity mNewsListEntity = new NewsListEntity(); //新建实体类
    public NewsListLogic() {
        super();
    }
    @Override
    protected String getUrl_MethodName() {
        return "news/news.json";
    }


    public void setParams(String type,String page,String limit) {
        this.type = type;
        this.page = page;
        this.limit = limit;

    }

    /**
     * Kept as strings because the request map holds only strings, so callers convert numbers
     * themselves. For example, page 2 with limit 10 is passed as "2" and "10".
     */
    public String type,page,limit;


    /**
     * 成功回调
     * @param json
     */
    @Override
    protected void onOperationSuccess(String json) {
        JSONObject jsonObject = JsonStringToJSONObject(json);
        // Each call yields a fresh entity, so callers that show several pages must keep the
        // earlier results themselves.
        mNewsListEntity = new Gson().fromJson(jsonObject.toString(), NewsListEntity.class);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    /**
     * 失败的回调
     * @param state
     * @param info
     */
    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("type", type);
        params.put("page",page);
        params.put("limit",limit);
        return params;
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Downloads a list of people-sort entries from app/man.json, without a token or extra parameters.
 * Unlike the object replies in the sibling classes, this reply is read as a JSON array. Gson turns
 * it into a List of PeopleSortListEntity, which is stored in mPeopleSortListEntity before
 * onSuccess fires.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.PeopleSortListEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class PeopleSortListLogic extends BaseNetLogic{
    /**
     * Null until the first successful reply, so readers must check it before iterating.
     */
    public List<PeopleSortListEntity> mPeopleSortListEntity;
    public PeopleSortListLogic() {
        super();
    }

    @Override
    protected String getUrl_MethodName() {
        return "app/man.json";
    }

    /**
     * 成功回调
     *
     * @param json
     */
    @Override
    protected void onOperationSuccess(String json) {
        JSONArray jsonArray = JsonStringToJSONArray(json);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type that erasure would otherwise
        // lose. Without it, Gson would build a list of generic maps instead of entities.
        Type listType = new TypeToken<ArrayList<PeopleSortListEntity>>() {}.getType();
        mPeopleSortListEntity = gson.fromJson(jsonArray.toString(), listType);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    /**
     * 失败的回调
     *
     * @param state
     * @param info
     */
    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        return params;
    }

    @Override
    protected boolean isNeedToken() {
        // The only class in this group that sends its request without a token.
        return false;
    }

}

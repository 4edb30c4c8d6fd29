/*
 * Loads the ads for one position from "params/get-ad.json" without a token. The response is read
 * as a JSON array, and Gson maps it through a TypeToken into a list of GetADEntity. That list is
 * stored in mGetADEntity before onSuccess runs.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetADEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * 按位置获取广告
 */

public class GetADLogic extends BaseNetLogic {
    /**
     * Null until the first success; an empty array in the response gives an empty list.
     */
    public List<GetADEntity> mGetADEntity;
    public String position;
    @Override
    protected String getUrl_MethodName() {
        return "params/get-ad.json";
    }

    @Override
    protected boolean isNeedToken() {
        return false;
    }

    public void setParams(String position){
        this.position=position;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("position",position);
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {
        JSONArray jsonArray=JsonStringToJSONArray(ResultJsonString);
        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // List.class would lose, so Gson creates GetADEntity elements instead of generic maps.
        Type fooType = new TypeToken<ArrayList<GetADEntity>>(){}.getType();
        mGetADEntity = new Gson().fromJson(jsonArray.toString(),fooType);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

}

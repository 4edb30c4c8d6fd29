/*
 * Fetches merchant categories from "store/class.json" with no token and no parameters, and turns
 * the response array into a list of GetBusinessesClassEntity stored in mGetBusinessesClassEntity.
 * Unlike the area list, no placeholder entry is added, so index 0 is the first category the server
 * sent. The field is null before the first success.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetBusinessesClassEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * 获取商家分类
 */

public class GetBusinessesClassLogic extends BaseNetLogic {
    public List<GetBusinessesClassEntity> mGetBusinessesClassEntity;

    @Override
    protected String getUrl_MethodName() {
        return "store/class.json";
    }

    @Override
    protected boolean isNeedToken() {
        return false;
    }






    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {
        JSONArray jsonArray=JsonStringToJSONArray(ResultJsonString);
        // The TypeToken keeps the element type for Gson, so each item binds to
        // GetBusinessesClassEntity.
        Type fooType = new TypeToken<ArrayList<GetBusinessesClassEntity>>(){}.getType();
        mGetBusinessesClassEntity = new Gson().fromJson(jsonArray.toString(),fooType);
        mCommonSuccessOrFailedListener.onSuccess();
    }
    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }
}

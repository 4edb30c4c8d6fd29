/*
 * Loads a list from params/op-center.json using a token. The reply is read as a JSON array, which
 * Gson converts into MainOpCenterEntity objects in mMainOpCenterEntityList. The listener is
 * notified only after the list is in place.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.MainOpCenterEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class MainOpCenterLogic extends BaseNetLogic {

    /**
     * Starts as an empty list, so readers can iterate it before any reply. Each success assigns a
     * new list instead of adding to this one.
     */
    public List<MainOpCenterEntity>mMainOpCenterEntityList=new ArrayList<MainOpCenterEntity>();
    @Override
    protected void onOperationSuccess(String response) {
        JSONArray jsonArray = JsonStringToJSONArray(response);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at runtime. With a raw
        // List type, Gson would build maps instead of MainOpCenterEntity objects.
        Type listType = new TypeToken<ArrayList<MainOpCenterEntity>>() {
        }.getType();
        mMainOpCenterEntityList = gson.fromJson(jsonArray.toString(), listType);
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> mParamsMap) {
        return mParamsMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "params/op-center.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

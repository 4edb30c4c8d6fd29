/*
 * Loads an area list from "index/area.json" without a token, using type and scode from setParams,
 * and stores the result in mGetBusinessesAddressEntity. When isAddDefValue is true, which is the
 * default, a placeholder entry is put first. isAddDefValue is read in onOperationSuccess, not when
 * parameters are set, so it must be set before the response arrives.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetBusinessesAddressEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * 商家分区
 */

public class GetBusinessesAddressLogic extends BaseNetLogic {
    public List<GetBusinessesAddressEntity> mGetBusinessesAddressEntity;
    /**
     * 是否在列表首位加入“请选择”项
     */
    public boolean isAddDefValue=true;
    public String type;
    public String scode;
    @Override
    protected String getUrl_MethodName() {
        return "index/area.json";
    }

    @Override
    protected boolean isNeedToken() {
        return false;
    }
    public void setParams(String type,String scode){
        this.type=type;
        this.scode=scode;
    }
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {

        params.put("type",type);
        params.put("scode",scode);
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {
        JSONArray jsonArray=JsonStringToJSONArray(ResultJsonString);

        Type fooType = new TypeToken<ArrayList<GetBusinessesAddressEntity>>(){}.getType();
        mGetBusinessesAddressEntity = new Gson().fromJson(jsonArray.toString(),fooType);
        // Example: if the server returns 3 areas, the list ends up with 4, and index 0 holds scode
        // "-1". An empty array still yields 1 item. Callers can test for scode "-1" to tell the
        // placeholder from a real area.
        if(isAddDefValue){
            GetBusinessesAddressEntity entity = new GetBusinessesAddressEntity();
            entity.scode="-1";
            entity.sname="请选择";
            // add(0, ...) needs a mutable list; the TypeToken asks Gson for an ArrayList, which
            // allows it.
            mGetBusinessesAddressEntity.add(0,entity);
        }
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

}

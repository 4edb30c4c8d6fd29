/*
 * Loads the store operation-centre groups from params/store-op-center.json and expects a JSON
 * array. Gson turns it into a list of StoreOpCenterEntity. checkIsHaveNoShow then prunes each
 * group's column items in place before onSuccess, so the listener sees only items flagged both for
 * Android and for showing.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.StoreOpCenterEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class StoreOpCenterLogic extends BaseNetLogic {

    public List<StoreOpCenterEntity> mStoreOpCenterEntity = new ArrayList<StoreOpCenterEntity>();

    @Override
    protected void onOperationSuccess(String resultStr) {
        JSONArray jsonArray = JsonStringToJSONArray(resultStr);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<StoreOpCenterEntity>>() {
        }.getType();
        mStoreOpCenterEntity = gson.fromJson(jsonArray.toString(), type);

        checkIsHaveNoShow();

        mCommonSuccessOrFailedListener.onSuccess();
    }

    // 只保留安卓端可见的栏目项
    private void checkIsHaveNoShow() {
        for (int i = 0; i < mStoreOpCenterEntity.size(); i++) {
            List<StoreOpCenterEntity.ColumnItem> columnItem = mStoreOpCenterEntity.get(i).mColumnItem;
            // Walks backwards so that removing an item does not shift the items not yet checked.
            // An item stays only when android and is_show are both "1": (1,1) is kept, while (1,0)
            // and (0,1) are removed. Each mColumnItem and both flags must be non-null, because
            // size and equals are called on them.
            for (int j  = columnItem.size()-1;j >= 0; j--) {
                StoreOpCenterEntity.ColumnItem ci = columnItem.get(j);
                if (ci.android.equals("1") && ci.is_show.equals("1")){

                }else {
                    columnItem.remove(ci);
                }
            }
        }
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(
            HashMap<String, String> hashMap) {
        return hashMap;
    }

    @Override
    protected String getUrl_MethodName() {
        return "params/store-op-center.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }


}

/*
 * Fetches one store-pay order's detail from store-pay/pay-order-detail.json. setParams stores
 * order_id and is_store, and the params hook sends both. A successful reply is parsed with Gson
 * into mOrderDetailEntity, replacing the initial empty entity, before the shared listener's
 * onSuccess is called.
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.OrderDetailEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

/*
* 获取订单详情
* */
public class OrderDetailLogic extends BaseNetLogic{
    public OrderDetailEntity mOrderDetailEntity = new OrderDetailEntity(); //新建实体类
    public OrderDetailLogic() {
        super();
    }
    @Override
    protected String getUrl_MethodName() {
        return "store-pay/pay-order-detail.json";
    }


    public void setParams(String order_id,String is_store) {
        this.order_id = order_id;
        this.is_store = is_store;
    }

    /**
     * Both values are put exactly as the caller gave them. This class checks neither the value of
     * is_store nor whether it was set.
     */
    public String order_id,is_store;


    /**
     * 成功回调
     * @param json
     */
    @Override
    protected void onOperationSuccess(String json) {
        JSONObject jsonObject = JsonStringToJSONObject(json);
        // Gson ignores reply keys that match no entity field. Missing keys leave those fields at
        // their defaults.
        mOrderDetailEntity = new Gson().fromJson(jsonObject.toString(), OrderDetailEntity.class);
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
        params.put("order_id", order_id);
        params.put("is_store",is_store);
        return params;
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

/*
 * Fetches the account details for one currency type from user/currency-account-info.json with the
 * login token. The reply is parsed with Gson, and the nested column lists are pruned before the
 * listener is notified. After pruning, every remaining item has android and is_show both equal to
 * "1".
 */
package att.accdab.com.logic;

import att.accdab.com.logic.entity.GetCurrencyAccountInfoEntity;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class GetCurrencyAccountInfoLogic extends BaseNetLogic {

    public GetCurrencyAccountInfoEntity mGetCurrencyAccountInfoEntity = new GetCurrencyAccountInfoEntity();

    public String currency_type;

    /**
     * Must run before the request, or currency_type goes into the map as a null entry.
     */
    public void setParams(String currency_type) {
        this.currency_type = currency_type;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("currency_type", currency_type);
        return params;

    }

    @Override
    protected void onOperationSuccess(String response) {
        JSONObject jsonObject = JsonStringToJSONObject(response);
        Gson gson = new Gson();

        // Replaces the field wholesale; the pruning below then edits the new object's lists in
        // place.
        mGetCurrencyAccountInfoEntity = gson.fromJson(jsonObject.toString(), GetCurrencyAccountInfoEntity.class);

        // Keep only items that are enabled for android and marked visible
        for (int i = 0; i < mGetCurrencyAccountInfoEntity.mItemArray.size(); i++) {
            // Walks each inner list from its end so that removing an item does not shift the ones
            // not yet visited. For example, with [A(android 1, is_show 1), B(android 0, is_show
            // 1)], j=1 removes B and j=0 keeps A, leaving [A].
            for (int j = mGetCurrencyAccountInfoEntity.mItemArray.get(i).size() - 1; j >= 0; j--) {
                GetCurrencyAccountInfoEntity.GetCurrencyAccountInfoColumnControlItem getCurrencyAccountInfoColumnControlItem = mGetCurrencyAccountInfoEntity.mItemArray.get(i).get(j);
                // An item is dropped if either flag differs from "1", so an item marked visible
                // but with android "0" is removed too.
                if (!getCurrencyAccountInfoColumnControlItem.android.equals("1") || !getCurrencyAccountInfoColumnControlItem.is_show.equals("1")) {
                    mGetCurrencyAccountInfoEntity.mItemArray.get(i).remove(getCurrencyAccountInfoColumnControlItem);
                }
            }
        }

        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "user/currency-account-info.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

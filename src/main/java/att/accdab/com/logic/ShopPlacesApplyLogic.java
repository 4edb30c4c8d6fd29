/*
 * Posts a shop's application for a hilltop place-name quota to store/hilltop-quota-apply.json with
 * the login token. The request adds no parameters of its own, and the reply only signals success
 * or failure to the common listener.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/**
 * 商家申请山头地名
 */
public class ShopPlacesApplyLogic extends BaseNetLogic {

    public ShopPlacesApplyLogic() {
        super();
    }

    @Override
    protected void onOperationSuccess(String dataString) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        return params;
    }

    @Override
    protected String getUrl_MethodName() {
        return "store/hilltop-quota-apply.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

}

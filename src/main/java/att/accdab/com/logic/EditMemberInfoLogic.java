/*
 * Submits real name, ID card number and area to "user/edit-material.json" with a token. setParams
 * stores the three values unchanged and getRequestParams adds them to the map under the same keys.
 * The handlers pass either success or the server's message and code straight to
 * mCommonSuccessOrFailedListener.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/**
 * 编辑会员信息
 */

public class EditMemberInfoLogic extends BaseNetLogic {
    public String real_name;
    public String id_card;
    public String area;
    @Override
    protected String getUrl_MethodName() {
        return "user/edit-material.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    public void setParams(String real_name,String id_card,String area){
        this.real_name=real_name;
        this.id_card=id_card;
        this.area=area;
    }

    /**
     * Values go out exactly as set: empty strings are sent as empty, and unset fields are sent as
     * null entries.
     */
    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        params.put("real_name",real_name);
        params.put("id_card",id_card);
        params.put("area",area);
        return params;
    }

    @Override
    protected void onOperationSuccess(String ResultJsonString) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }


}

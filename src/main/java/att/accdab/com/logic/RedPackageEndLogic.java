/*
 * Ends a red packet by sending its hb_no to hb/end-hb.json with a token. Only success or failure
 * reaches the shared listener; the reply body is not read.
 */
package att.accdab.com.logic;

import java.util.HashMap;

/*
* 红包结束
* */
public class RedPackageEndLogic extends BaseNetLogic {

    public RedPackageEndLogic() {
        super();
    }

    public String hb_no;

    public void setParams(String hb_no){
        this.hb_no = hb_no;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        // Uses the hb_no from the latest setParams call, or null if there was none.
        params.put("hb_no",hb_no);
        return params;
    }

    @Override
    protected void onOperationSuccess(String json) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "hb/end-hb.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

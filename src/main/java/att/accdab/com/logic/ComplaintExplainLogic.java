/*
 * Submits an explanation for complaint cid to "complaint/explain.json" with the token. The voucher
 * is Base64-encoded when the parameters are set.
 */
package att.accdab.com.logic;

import att.accdab.com.util.Base64Utils;

import java.util.HashMap;

/**
 * 投诉解释
 */

public class ComplaintExplainLogic extends BaseNetLogic {
    /**
     * cid	投诉ID
     * content	解释内容
     * voucher	凭证(base64)
     */
    public String cid;
    public String content;
    public String voucher;
    /**
     * voucher is stored in encoded form, while cid and content stay as passed; getRequestParams
     * sends the stored values.
     */
    public void setParams(String cid,String content,String voucher)
    {
        this.cid=cid;
        this.content=content;
        this.voucher= Base64Utils.encode(voucher);
    }
    @Override
    protected String getUrl_MethodName() {
        return "complaint/explain.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> paramsMap) {
        paramsMap.put("cid",cid);
        paramsMap.put("content",content);
        paramsMap.put("voucher",voucher);
        return paramsMap;
    }

    @Override
    protected void onOperationSuccess(String jsonString) {
        // Nothing from the reply is kept; the listener is only notified.
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String msg, String code) {
        mCommonSuccessOrFailedListener.onFailed(msg,code);
    }
}

/*
 * Makes the user a partner of store store_no through "store/be-store-partner.json" with the token.
 * Success is passed to the listener without reading the reply.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;
import att.accdab.com.util.Base64Utils;

import java.util.HashMap;

/**
 * 配仓宝成为伙伴
 */

public class CooperationBeComeLogic extends BaseNetLogic {
    /**
     * store_no	商家编号
     * type	级别类型
     * cash_pic	成为伙伴扣费凭证(BASE64)
     * pay_pwd	支付密码(MD5)
     */
    public String store_no;
    public String type;
    public String cash_pic;
    public String pay_pwd;
    /**
     * cash_pic goes through Base64Utils.encode and pay_pwd through Md5Tool.md5. store_no and type
     * are kept as given. getRequestParams sends all four fields as stored.
     */
    public void setParams(String store_no,String type, String cash_pic,String pay_pwd)
    {
        this.store_no=store_no;
        this.type=type;
        this.cash_pic=Base64Utils.encode(cash_pic);
        this.pay_pwd= Md5Tool.md5(pay_pwd);
    }
    @Override
    protected String getUrl_MethodName() {
        return "store/be-store-partner.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> paramsMap) {
        paramsMap.put("store_no",store_no);
        paramsMap.put("type",type);
        paramsMap.put("cash_pic",cash_pic);
        paramsMap.put("pay_pwd",pay_pwd);
        return paramsMap;
    }

    @Override
    protected void onOperationSuccess(String jsonString) {
        // No reply data is kept; the listener's onSuccess is the only result.
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String msg, String code) {
        mCommonSuccessOrFailedListener.onFailed(msg,code);
    }
}

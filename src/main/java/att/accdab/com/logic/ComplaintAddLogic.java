/*
 * Files a new complaint at "complaint/complaint.json" with the token. Setup takes two calls:
 * setParams for the complaint details, which Base64-encodes the voucher and the ID-card picture,
 * and setParamsByPayPassword for the MD5 of the pay password. Both must come before execute,
 * because getRequestParams reads all eleven fields.
 */
package att.accdab.com.logic;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;
import att.accdab.com.util.Base64Utils;

import java.util.HashMap;

/**
 * 新建投诉
 */

public class ComplaintAddLogic extends BaseNetLogic {
    /***
     * num	投诉商家订单号或商家编号
     * phone	投诉人电话
     * wtype	被投诉人/企业角色
     * complaint_type	投诉类型
     * content	投诉内容
     * voucher	凭证(base64)
     * pay_pwd	支付密码(MD5)
     * btype	主体投诉类型
     * idcard_no	身份证号
     * idcard_pic	身份证图片(base64)
     * order_no	订单号
     */
    public String num;
    public String phone;
    public String wtype;
    public String complaint_type;
    public String content;
    public String voucher;
    public String pay_pwd;
    public String btype;
    public String idcard_no;
    public String idcard_pic;
    public String order_no;

    /**
     * Sets ten of the eleven fields. pay_pwd is left to setParamsByPayPassword.
     */
    public void setParams(String num,String phone,String wtype,String complaint_type,String content
            ,String voucher,String btype,String idcard_no,String idcard_pic,String order_no)
    {
        this.num=num;
        this.phone=phone;
        this.wtype=wtype;
        this.complaint_type=complaint_type;
        this.content=content;
        // The voucher and idcard_pic fields hold the Base64Utils output, and getRequestParams
        // sends those stored strings unchanged.
        this.voucher= Base64Utils.encode(voucher);
        this.btype=btype;
        this.idcard_no=idcard_no;
        this.idcard_pic=Base64Utils.encode(idcard_pic);
        this.order_no=order_no;

    }

    /**
     * If this is never called, pay_pwd stays null and is put into the request map as null.
     */
    public void setParamsByPayPassword(String pay_pwd)
    {
        this.pay_pwd= Md5Tool.md5(pay_pwd);
    }

    @Override
    protected String getUrl_MethodName() {
        return "complaint/complaint.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> paramsMap) {

        paramsMap.put("num",num);
        paramsMap.put("phone",phone);
        paramsMap.put("wtype",wtype);
        paramsMap.put("complaint_type",complaint_type);
        paramsMap.put("content",content);
        paramsMap.put("voucher",voucher);

        // This value comes from setParamsByPayPassword, not setParams, so that call decides what
        // is sent here.
        paramsMap.put("pay_pwd",pay_pwd);

        paramsMap.put("btype",btype);
        paramsMap.put("idcard_no",idcard_no);
        paramsMap.put("idcard_pic",idcard_pic);
        paramsMap.put("order_no",order_no);

        return paramsMap;
    }

    @Override
    protected void onOperationSuccess(String jsonString) {
        // Nothing is read from the reply; the listener only learns that the call succeeded.
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String msg, String code) {
        mCommonSuccessOrFailedListener.onFailed(msg,code);
    }
}

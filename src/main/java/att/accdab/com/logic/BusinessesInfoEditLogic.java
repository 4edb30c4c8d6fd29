/*
 * Sends edited store details to "store/edit-info.json" with the token. On success the reply body
 * is not read; only the listener is told.
 */
package att.accdab.com.logic;

import att.accdab.com.util.Base64Utils;

import java.util.HashMap;

/**
 * 商家信息编辑
 */

public class BusinessesInfoEditLogic extends BaseNetLogic {
    /**
     * category	string	分类
     * name	string	商家名称
     * desc	string	商家描述
     * license_pic	string	营业执照(BASE64)
     * license_no	string	营业执照号
     */

    public String category;
    public String name;
    public String desc;
    public String license_pic;
    public String license_no;
    /**
     * The argument order differs from the field order: license_no comes before license_pic.
     * license_pic is run through Base64Utils.encode here, so the field holds the encoded form, and
     * getRequestParams sends it unchanged.
     */
    public void setParams(String category,String name,String desc,String license_no,String license_pic)
    {
        this.category=category;
        this.name=name;
        this.desc=desc;
        this.license_no=license_no;
        this.license_pic= Base64Utils.encode(license_pic);
    }

    @Override
    protected String getUrl_MethodName() {
        return "store/edit-info.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> paramsMap) {
        paramsMap.put("category",category);
        paramsMap.put("name",name);
        paramsMap.put("desc",desc);
        paramsMap.put("license_no",license_no);
        paramsMap.put("license_pic",license_pic);
        return paramsMap;
    }

    @Override
    protected void onOperationSuccess(String jsonString) {
        // The reply body is ignored; the caller learns only that the call succeeded.
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String msg, String code) {
        mCommonSuccessOrFailedListener.onFailed(msg,code);
    }
}

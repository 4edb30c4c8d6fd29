/*
 * Saves an address through user/address-save.json. setParams stores ten string fields, and
 * getRequestParams copies each one under a key of the same name. Success or failure goes straight
 * to the inherited listener, without reading the response body, and a token is flagged as needed.
 */
package att.accdab.com.logic;

import java.util.HashMap;

public class AddressEditLogic extends BaseNetLogic {
    public String id;//地址id
    public String province;//省份
    public String city;//城市
    public String country;//县/区/镇
    public String address;//详细地址
    public String phone;//电话号码
    public String name;//名字
    public String is_default;//设为默认
    public String town;//乡镇
    public String village;//村

    /**
     * is_default comes after name and before town and village. A swapped pair of strings still
     * compiles, so callers must match this signature's order.
     */
    public void setParams(String id, String province,
    String city,String country,String address,String phone,String name,String is_default,String town,String village){
        this.id = id;
        this.province = province;
        this.city = city;
        this.country = country;
        this.address = address;
        this.phone = phone;
        this.name = name;
        this.town = town;
        this.village = village;
        this.is_default = is_default;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        // Fields left null, for example when setParams was never called, are put as null values,
        // which HashMap accepts.
        params.put("id",id);
        params.put("is_default",is_default);
        params.put("province",province);
        params.put("city",city);
        params.put("country",country);
        params.put("address",address);
        params.put("phone",phone);
        params.put("name",name);
        params.put("town",town);
        params.put("village",village);
        return params;
    }

    @Override
    protected void onOperationSuccess(String result) {
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message,code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "user/address-save.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

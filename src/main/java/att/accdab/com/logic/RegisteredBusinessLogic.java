/*
 * Submits a merchant application to store/apply.json under the login token. setParams copies
 * twelve values into the request fields, renaming several and Base64-encoding the business licence
 * value. getRequestParams then writes each field into the map under its server key. The reply body
 * is ignored, so only success or failure reaches the common listener.
 */
package att.accdab.com.logic;

import att.accdab.com.util.Base64Utils;

import java.util.HashMap;

/**
 * 注册商家
 */
public class RegisteredBusinessLogic extends BaseNetLogic {

    /** 接口参数 */
    public String nickname;

    public String major;

    public String village;

    public String address;

    public String business_license_no;

    /**
     * Holds the encoded form produced in setParams, not the value the caller passed.
     */
    public String business_license_pic;

    public String profit_rate;

    public String longitude;

    public String latitude;

    public String description;

    public String recommend_num;

    public String recommend_phone;

    public RegisteredBusinessLogic() {
        super();
    }

    /**
     * 注册商家
     * @param nickname
     * @param major
     * @param village
     * @param address
     * @param businessLicenseNum
     * @param businessLicense
     * @param businessProfitRate
     * @param longitude
     * @param latitude
     * @param businessDescription
     * @param recommendUserNum
     * @param recommendUserPhone
     */
    public void setParams(String nickname, String major, String village, String address,
            String businessLicenseNum, String businessLicense, String businessProfitRate,
            String longitude, String latitude, String businessDescription,
            String recommendUserNum, String recommendUserPhone) {
        this.nickname = nickname;
        this.major = major;
        this.village = village;
        this.address = address;
        // Caller-side names map to server keys here: businessLicenseNum becomes
        // business_license_no, businessProfitRate becomes profit_rate, businessDescription becomes
        // description, recommendUserNum becomes recommend_num and recommendUserPhone becomes
        // recommend_phone.
        this.business_license_no = businessLicenseNum;
        // Base64Utils.encode runs once here, so the field and the request carry its output; a
        // value that is already encoded would be encoded again.
        this.business_license_pic = Base64Utils.encode(businessLicense);
        this.profit_rate = businessProfitRate;
        this.longitude = longitude;
        this.latitude = latitude;
        this.description = businessDescription;
        this.recommend_num = recommendUserNum;
        this.recommend_phone = recommendUserPhone;
    }

    @Override
    protected HashMap<String, String> getRequestParams(HashMap<String, String> params) {
        // Keys are the server's names; any field left unset goes out as a null value.
        params.put("nickname", nickname);
        params.put("major", major);
        params.put("village", village);
        params.put("address", address);
        params.put("business_license_no", business_license_no);
        params.put("business_license_pic", business_license_pic);
        params.put("profit_rate", profit_rate);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("description", description);
        params.put("recommend_num", recommend_num);
        params.put("recommend_phone", recommend_phone);
        return params;
    }

    @Override
    protected void onOperationSuccess(String dataString) {
        // dataString is not read, and nothing from the reply is kept on this object.
        mCommonSuccessOrFailedListener.onSuccess();
    }

    @Override
    protected void onOperationFailed(String message, String code) {
        mCommonSuccessOrFailedListener.onFailed(message, code);
    }

    @Override
    protected String getUrl_MethodName() {
        return "store/apply.json";
    }

    @Override
    protected boolean isNeedToken() {
        return true;
    }
}

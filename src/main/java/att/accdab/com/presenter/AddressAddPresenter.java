/*
 * Submits a new address through AddressEditLogic and, on success, hands the view a
 * UserAddressEntity rebuilt from the region ids and names the caller passed in. setView must be
 * called before addAddress, because both the listener and the wait dialog use the stored view and
 * context. The region values are kept in fields so the success callback can read them after the
 * request finishes. A second addAddress call overwrites those fields and gives the one shared
 * logic object new params and a new listener.
 */
package att.accdab.com.presenter;

import android.content.Context;

import att.accdab.com.interfaceview.IAddressAddView;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.AddressEditLogic;
import att.accdab.com.logic.entity.UserAddressEntity;

public class AddressAddPresenter {
    private IAddressAddView mView;
    /**
     * Created once per presenter and reused by every addAddress call, each call replacing its
     * params and listener.
     */
    private AddressEditLogic mAddAddressLogic = new AddressEditLogic();
    private Context mContext;
    private String mProvinceID;
    private String mCityID;
    private String mAreaID;
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;
    private String mIsDef;
    private String mTownID;
    private String mVillageID;
    private String mTownName;
    private String mVillageName;

    public void setView(IAddressAddView view, Context context) {
        mView = view;
        mContext = context;
    }

    public void addAddress(String provinceID, String cityID, String areaID, String address, String mobile, String contact,
                           String provinceName, String cityName, String areaName, String isDef,
                           String townID,String villageID,String townName,String villageName) {
        // Cached because the anonymous listener below reads these fields, not the method
        // parameters, when the request completes.
        mProvinceID = provinceID;
        mCityID = cityID;
        mAreaID = areaID;
        mProvinceName = provinceName;
        mCityName = cityName;
        mAreaName = areaName;
        mIsDef = isDef;
        mTownID=townID;
        mTownName=townName;
        mVillageID=villageID;
        mVillageName=villageName;
        // a new address has no id yet
        mAddAddressLogic.setParams("", provinceID, cityID, areaID, address, mobile, contact,
                isDef,townID,villageID);
        mAddAddressLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Only region ids and names, the default flag, town and village go into the
                // entity; address, mobile and contact are not copied into it.
                UserAddressEntity entity = new UserAddressEntity();
                entity.setProvinceID(mProvinceID);
                entity.setProvinceName(mProvinceName);
                entity.setCityID(mCityID);
                entity.setCityName(mCityName);
                entity.setAreaID(mAreaID);
                entity.setAreaName(mAreaName);
                entity.setisDefault(mIsDef);
                entity.setTown(mTownID);
                entity.setTown_str(mTownName);
                entity.setVillage(mVillageID);
                entity.setVillage_str(mVillageName);
                mView.onAddressAddSuccess(entity);
            }

            @Override
            public void onFailed(String message, String code) {
                // Only the error message reaches the view; code is dropped.
                mView.onAddressAddFailed(message);
            }
        });
        // Starts the request with a wait dialog over mContext; the result arrives through the
        // listener set above.
        mAddAddressLogic.executeShowWaitDialog(mContext);
    }
}

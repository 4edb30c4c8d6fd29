/*
 * Saves changes to an existing address with the same edit logic used for adding, but passes the
 * real address id. On success the view receives an entity rebuilt from the cached region ids and
 * names. setView must come first. Unlike adding, each call builds a new AddressEditLogic, but the
 * cached region fields are still shared across calls.
 */
package att.accdab.com.presenter;

import android.content.Context;

import att.accdab.com.interfaceview.IAddressSetView;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.AddressEditLogic;
import att.accdab.com.logic.entity.UserAddressEntity;

public class AddressSetPresenter {

    private AddressEditLogic mAddAddressLogic;
    private IAddressSetView mView;
    private Context mContext;
    private String mProvinceID;
    private String mCityID;
    private String mAreaID;
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;
    private String mTownID;
    private String mVillageID;
    private String mTownName;
    private String mVillageName;

    public void setView(IAddressSetView view, Context context) {
        mView = view;
        mContext = context;
    }

    public void setAddRess(String addressId, String contact, String mobile, String address, String isDef,
                           String provinceID, String cityID, String areaID, String provinceName,
                           String cityName, String areaName,String townID,String villageID,String townName,String villageName) {
       // Cached for the success callback, which reads these fields after the request finishes.
       mProvinceID = provinceID;
       mCityID = cityID;
       mAreaID = areaID;
       mProvinceName = provinceName;
       mCityName = cityName;
       mAreaName = areaName;
       mTownID=townID;
       mTownName=townName;
       mVillageID=villageID;
       mVillageName=villageName;
       mAddAddressLogic = new AddressEditLogic();
       // The addressId in the first slot selects the address to update; AddressAddPresenter passes
       // an empty id in that slot.
       mAddAddressLogic.setParams(addressId, provinceID, cityID, areaID, address, mobile, contact, isDef,townID,villageID);
       mAddAddressLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
           @Override
           public void onSuccess() {
               // The default flag, address, mobile and contact are not copied into the entity,
               // even though isDef was sent with the request.
               UserAddressEntity entity = new UserAddressEntity();
               entity.setProvinceID(mProvinceID);
               entity.setProvinceName(mProvinceName);
               entity.setCityID(mCityID);
               entity.setCityName(mCityName);
               entity.setAreaID(mAreaID);
               entity.setAreaName(mAreaName);
               entity.setTown(mTownID);
               entity.setTown_str(mTownName);
               entity.setVillage(mVillageID);
               entity.setVillage_str(mVillageName);
               mView.addressSetSuccess(entity);
           }

           @Override
           public void onFailed(String message, String code) {
               // Only the error message is forwarded; code is dropped.
               mView.addressSetFailed(message);
           }
       });
       // Shows a wait dialog and runs the request; the outcome comes back through the listener
       // above.
       mAddAddressLogic.executeShowWaitDialog(mContext);
   }

}

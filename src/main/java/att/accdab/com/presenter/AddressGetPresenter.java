/*
 * Loads the user's address list through AddressGetLogic, passes the whole list to the view, then
 * reports the first entry marked default, or null when there is none. setView must run before
 * getAddress, and each getAddress call builds a fresh logic object.
 */
package att.accdab.com.presenter;

import android.content.Context;

import att.accdab.com.interfaceview.IAddressGetView;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.AddressGetLogic;
import att.accdab.com.logic.entity.UserAddressEntity;

public class AddressGetPresenter {
     private static final String LOG_TAG="AddressGetPresenter";
     private AddressGetLogic mGetUserAddressListLogic;
     private Context mContext;
     private IAddressGetView mView;

     public void setView(IAddressGetView view, Context context){
          mContext=context;
          mView=view;
     }

     public void getAddress(){
          mGetUserAddressListLogic=new AddressGetLogic();
          mGetUserAddressListLogic.setParams("1","100");
          mGetUserAddressListLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
               @Override
               public void onSuccess() {
                    // The full list is delivered first, so the view always gets AddressGetSuccess
                    // before AddressGetDefaultAddress.
                    mView.AddressGetSuccess(mGetUserAddressListLogic.mUserAddressListEntity.mAddressEntities);

                    // Scans in list order and returns at the first default, so with defaults at
                    // index 1 and 3 only index 1 is reported.
                    for (int index=0;index<mGetUserAddressListLogic.mUserAddressListEntity.mAddressEntities.size();index++){
                              UserAddressEntity entity =mGetUserAddressListLogic.mUserAddressListEntity.mAddressEntities.get(index);
                              if (entity.isDefault()){
                                   mView.AddressGetDefaultAddress(entity);
                                   return;
                              }

                    }

                    // Reached only when no entry is default, which includes an empty list.
                    mView.AddressGetDefaultAddress(null);
               }

               @Override
               public void onFailed(String message, String code) {
                    mView.AddressGetFailed(message);
               }
          });
          mGetUserAddressListLogic.executeShowWaitDialog(mContext);
     }

     /**
      * Joins six parts with single spaces and no trimming or null check: a null part prints as
      * "null", and empty parts leave runs of spaces, e.g. ("A","B","C","","","x") gives "A B C
      * x".
      */
     public  static String addressCombined(String province, String city, String area, String town,String village, String more){
          return province+" "+city+" "+area+" "+town+" "+village+" "+more;
     }
}

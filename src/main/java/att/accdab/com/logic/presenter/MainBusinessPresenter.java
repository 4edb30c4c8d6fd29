/*
 * Loads store operation-center groups through StoreOpCenterLogic and exposes them by group and
 * child position, in the shape an expandable list adapter needs. getData replaces the list only on
 * success and then notifies the caller; until then every getter sees the empty list from the
 * constructor, so getParentSize returns 0. The position getters index straight into the lists and
 * throw IndexOutOfBoundsException for positions outside them.
 */
package att.accdab.com.logic.presenter;

import android.content.Context;

import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.StoreOpCenterLogic;
import att.accdab.com.logic.entity.StoreOpCenterEntity;
import att.accdab.com.util.MessageShowMgr;

import java.util.ArrayList;
import java.util.List;

public class MainBusinessPresenter {
    public List<StoreOpCenterEntity> mStoreOpCenterEntityList ;
    public MainBusinessPresenter(){
        mStoreOpCenterEntityList = new ArrayList<>();
    }
    public void getData(Context context, final CommonSuccessOrFailedListener commonSuccessOrFailedListener){
        final StoreOpCenterLogic mainOpCenterLogic = new StoreOpCenterLogic();
        mainOpCenterLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The field is pointed at the logic's own list rather than copied from it, so
                // later changes to that list show here too.
                mStoreOpCenterEntityList = mainOpCenterLogic.mStoreOpCenterEntity;
                if(commonSuccessOrFailedListener != null){
                    commonSuccessOrFailedListener.onSuccess();
                }
            }

            @Override
            public void onFailed(String showMessage, String errorCode) {
                MessageShowMgr.showToastMessage(showMessage);
            }
        });
        // Starts the load with a wait dialog on context; the result arrives later through the
        // listener set above.
        mainOpCenterLogic.executeShowWaitDialog(context);

    }

    public int getParentSize() {
        return mStoreOpCenterEntityList.size();
    }

    public String getParentName(int groupPosition) {
        return mStoreOpCenterEntityList.get(groupPosition).module_name;
    }

    public int getChildSize(int groupPosition) {
        return mStoreOpCenterEntityList.get(groupPosition).mColumnItem.size();
    }

    public String getChildImage(int groupPosition, int childPosition) {
        return mStoreOpCenterEntityList.get(groupPosition).mColumnItem.get(childPosition).icon_img;
    }

    public String getChildUrl(int groupPosition, int childPosition) {
        return mStoreOpCenterEntityList.get(groupPosition).mColumnItem.get(childPosition).params.href;
    }
    public String getTemplate(int groupPosition, int childPosition) {
        return mStoreOpCenterEntityList.get(groupPosition).mColumnItem.get(childPosition).template;
    }
    public String getTpl_type(int groupPosition, int childPosition) {
        return mStoreOpCenterEntityList.get(groupPosition).mColumnItem.get(childPosition).params.tpl_type;
    }

    public String getDescription(int groupPosition, int childPosition) {
        return mStoreOpCenterEntityList.get(groupPosition).mColumnItem.get(childPosition).description;
    }

    public String getMsgUrl(int groupPosition, int childPosition) {
        return mStoreOpCenterEntityList.get(groupPosition).mColumnItem.get(childPosition).params.msg;
    }

    public boolean getChildIsOpen(int groupPosition, int childPosition) {
        boolean isOpoen = false;
        // Open only when is_open is exactly "1"; any other value gives false, and is_open must not
        // be null.
        if (mStoreOpCenterEntityList.get(groupPosition).mColumnItem.get(childPosition).is_open.equals("1")){
            isOpoen = true;
        }
        return isOpoen;
    }

    public boolean getChildIsShow(int groupPosition, int childPosition) {
        boolean isShow = false;
        // Both flags must be "1": android "1" with is_show "0" gives false, and is_show is not
        // read when android differs from "1".
        if (mStoreOpCenterEntityList.get(groupPosition).mColumnItem.get(childPosition).android.equals("1") && mStoreOpCenterEntityList.get(groupPosition).mColumnItem.get(childPosition).is_show.equals("1")){
            isShow = true;
        }
        return isShow;
    }

    public String getChildName(int groupPosition, int childPosition) {
        return mStoreOpCenterEntityList.get(groupPosition).mColumnItem.get(childPosition).title;
    }

}

/*
 * Checks whether a newer build of the app exists and offers it. getUpdateInfo runs GetConfigLogic,
 * and on success the returned entity is kept in mGetUpdateConfigEntity. checkVer then compares its
 * version_code with the installed version code and, when the server number is higher, shows a
 * dialog that opens pack_link. A failed config request is ignored without any message.
 */
package att.accdab.com.util;

import android.content.Context;

import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetConfigLogic;
import att.accdab.com.logic.entity.GetUpdateConfigEntity;
import att.accdab.com.logic.util.AppInfoTool;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class UpdateTool {

    private Context mContext;
    public GetUpdateConfigEntity mGetUpdateConfigEntity;

    public UpdateTool(Context context){
        mContext = context;
    }

    /**
     * isShowNoUpdateHint only controls whether the up-to-date toast appears; the update dialog
     * shows either way when a newer version exists.
     */
    public void getUpdateInfo(final boolean isShowNoUpdateHint){

        final GetConfigLogic getConfigLogic = new GetConfigLogic();
        getConfigLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mGetUpdateConfigEntity = getConfigLogic.mGetUpdateConfigEntity;
                checkVer(isShowNoUpdateHint);
            }

            @Override
            public void onFailed(String message, String code) {
            }
        });

        getConfigLogic.execute(mContext);
    }

    public void getUpdateInfo(){
        getUpdateInfo(false);
    }

    private void checkVer(boolean isShowNoUpdateHint){
        // Both start at 1, so if parsing version_code throws, the values stay equal and no dialog
        // appears. If only getVersionCode throws, versionCode stays 1, and any server number above
        // 1 still shows the dialog.
        int serverVersion = 1;
        int versionCode = 1;
        try {
            serverVersion = Integer.valueOf(mGetUpdateConfigEntity.version_code);
            versionCode = AppInfoTool.getVersionCode(mContext);
        }catch (Exception e){
            //ignore
        }

        if(serverVersion > versionCode){
            showUpdateDialog();
        }else {
            if(isShowNoUpdateHint)
                MessageShowMgr.showToastMessage("当前已经是最新版本");
        }
    }

    /**
     * The dialog has one action and cannot be cancelled, so it closes only after pack_link has
     * been handed to SystemIntentTool.gotoInternet.
     */
    private void showUpdateDialog(){
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setTitle("新版本提示")
                .setMessage("点击确定进行更新" + "\n" + mGetUpdateConfigEntity.version_note)
                .addAction("确定更新", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        SystemIntentTool.gotoInternet(mGetUpdateConfigEntity.pack_link, mContext);
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(R.style.QMUI_Dialog).show();
    }
}

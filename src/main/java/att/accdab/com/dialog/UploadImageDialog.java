/*
 * Shows a dialog for choosing an image to upload, with an album option, a camera option and
 * sure/quit buttons. The host sets it up through the setters, then shows it. onCreateView inflates
 * the layout, and bindViews wires the views and the button handlers. Each option handler starts a
 * system image intent through SystemIntentTool and closes the dialog. mIsCan is read once, when
 * the view is built, and mPath is read when the camera option is clicked.
 */
package att.accdab.com.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.moudel.util.Logger;
import att.accdab.com.util.SystemIntentTool;

/**
 * <p>此dialog为封装好上传图片功能及界面的dialog，需要使用时直接调用dialog的显示方法show</p>
 */
public class UploadImageDialog extends DialogFragment {

    private View.OnClickListener mSureListener;
    private View.OnClickListener mQuitListener;
    /**
     * Read only in bindViews, so setisCanCameraUpload must be called before the view is created
     * for the camera option to be hidden.
     */
    boolean mIsCan = true;
    private TextView mTitle,
            mMessage1,
            mMessage2,
            mQuit,
            mSure;
    /**
     * Read when the camera option is clicked, so setPath may be called any time before that tap.
     */
    private String mPath;

    /**
     * <p>确定按钮的点击事件</p>
     */
    public void setMySureListener(View.OnClickListener listener) {
        // Read by setSureListener when the view is built, so a listener set after the dialog is
        // shown has no effect until the view is recreated.
        mSureListener = listener;
    }

    /**
     * <p>设置拍照图片的保存路径</p>
     */
    public void setPath(String path) {
        Logger.debug("UploadBarterPictureTool", "setPath="+path);
        mPath = path;
    }

    /**
     * <p>获取图片地址</p>
     */
    public String getPath() {
        return mPath;
    }

    /**
     * <p>是否显示拍照上传选项</p>
     */
    public void setisCanCameraUpload(boolean is) {
        mIsCan = is;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // The title bar must be removed before the dialog's content is set, which is why this runs
        // ahead of the inflate.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
            View view = inflater.inflate(R.layout.common_dialog_upload_image, container,
                false);
        bindViews(view);
        setClickUploadByAlbum();
        setClickUploadByCamera();
        return view;
    }

    /**
     * <p>上传照片选项的点击事件</p>
     */
    private void setClickUploadByAlbum() {
        mMessage1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SystemIntentTool.getImageFromAlbum(getActivity());
                dismiss();
            }
        });
    }

    /**
     * <p>拍照上传选项的点击事件</p>
     */
    private void setClickUploadByCamera() {
        mMessage2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Logger.debug("UploadBarterPictureTool", "gotoPhoto path="+mPath);
                SystemIntentTool.getImageFromCamera(getActivity(), mPath);
                dismiss();
            }
        });
    }

    private void bindViews(View view) {
        mTitle= (TextView) view.findViewById(R.id.common_dialog_new_20170305_title);
        mMessage1 = (TextView) view.findViewById(R.id.common_dialog_new_20170305_message1);
        mMessage2 = (TextView) view.findViewById(R.id.common_dialog_new_20170305_message2);
        mQuit = (TextView) view.findViewById(R.id.common_dialog_new_20170305_quit);
        mSure = (TextView) view.findViewById(R.id.common_dialog_new_20170305_sure);
        if (mIsCan) {
            mMessage2.setVisibility(View.VISIBLE);
        } else {
            mMessage2.setVisibility(View.GONE);
        }
        setSureListener();
        setQuitListener();
    }

    private void setSureListener() {
        // Without a caller listener, the sure button only closes the dialog. A caller listener
        // replaces that default, so it must dismiss the dialog itself if needed.
        if (mSureListener==null) {
            mSure.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }else {
            mSure.setOnClickListener(mSureListener);
        }
    }

    private void setQuitListener() {
        if (mQuitListener==null) {
            mQuit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

}

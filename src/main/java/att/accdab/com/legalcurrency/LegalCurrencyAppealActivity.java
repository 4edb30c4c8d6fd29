/*
 * Lets the user file an appeal against an order by picking a reason loaded from the server, typing
 * a note, attaching up to two images, and submitting. Tapping the reason row fetches the reasons
 * and shows them in a list dialog, and the chosen entry is kept in mSelectReason. Tapping an image
 * slot records which slot it is in mUploadPosition, creates a new camera path, and opens the
 * upload dialog. The picked or captured image comes back through onActivityResult, is uploaded,
 * and fills that slot. Submit needs a chosen reason, sends the order id, reason value, note and
 * image list, and on success flags the order list for refresh and closes.
 */
package att.accdab.com.legalcurrency;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.moudel.entity.ImageDataItem;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyOrderAppealReasonEntity;
import att.accdab.com.attexlogic.presenter.LegalCurrencyOrderAppealPresenter;
import att.accdab.com.attexlogic.presenter.LegalCurrencyOrderAppealReasonPresenter;
import att.accdab.com.attexlogic.util.UploadBarterPictureTool;
import att.accdab.com.attexlogic.util.UploadProductTool;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.dialog.UploadImageDialog;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NeedRefData;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 法币申诉
 */

public class LegalCurrencyAppealActivity extends BaseTitleActivity {


    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.reason_viewgroup)
    RelativeLayout reasonViewgroup;
    @BindView(R.id.note)
    EditText note;
    @BindView(R.id.left_img_viewgroup)
    LinearLayout leftImgViewgroup;
    @BindView(R.id.rigth_img_viewgroup)
    LinearLayout rigthImgViewgroup;
    @BindView(R.id.left_img_viewgroup_upload_after)
    RelativeLayout leftImgViewgroupUploadAfter;
    @BindView(R.id.rigth_img_viewgroup_upload_after)
    RelativeLayout rigthImgViewgroupUploadAfter;
    @BindView(R.id.left_upload_img)
    ImageView leftUploadImg;
    @BindView(R.id.rigth_upload_img)
    ImageView rigthUploadImg;
    @BindView(R.id.submit)
    Button submit;

    /**
     * Stays null until the user picks an entry in the reason dialog. While it is null, submit()
     * returns without sending anything.
     */
    LegalCurrencyOrderAppealReasonEntity.DataBean mSelectReason;
    /**
     * Set to 1 for the left slot or 2 for the right slot when a slot is tapped, and read later in
     * the upload callback. Any value other than 1 fills the right slot.
     */
    int mUploadPosition = 1;
    /**
     * A new path is made on every slot tap. The same path goes to the dialog and to
     * uploadUserSelectImage, so the result is matched to the file the dialog was given.
     */
    public String mCameraSavePath;//拍照上传	图片存储位置
    /**
     * Stays null until an upload for that slot succeeds. A later upload to the same slot replaces
     * the whole item.
     */
    private ImageDataItem mLeftImageDataItem;
    private ImageDataItem mRigthImageDataItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_currency_appeal);

        ButterKnife.bind(this);

        setTitle(StringTool.getResString(R.string.订单申述));

        setClickShowReason();

        setClickUploadImage();

        setClickSunmitListener();
    }

    private void setClickShowReason() {
        reasonViewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReasonByNet();
            }
        });
    }

    /**
     * Fetches the reason list again on every tap, with no caching. On success it opens the
     * selection dialog; on failure it shows the server message as a toast.
     */
    private void getReasonByNet() {
        LegalCurrencyOrderAppealReasonPresenter p = new LegalCurrencyOrderAppealReasonPresenter();
        p.setViewAndContext(new IBaseCommonView<LegalCurrencyOrderAppealReasonEntity>() {
            @Override
            public void onSuccess(LegalCurrencyOrderAppealReasonEntity entity) {
                showSelectReasonDialog(entity);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        }, this);
        p.getData();
    }

    /**
     * The dialog adapter indexes entity.data by position. A pick stores the whole entry and shows
     * its name; the entry's value is what submit sends.
     */
    private void showSelectReasonDialog(final LegalCurrencyOrderAppealReasonEntity entity) {
        SelectListDialog selectListDialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                mSelectReason = entity.data.get(position);
                reason.setText(mSelectReason.name);
            }

            @Override
            public String getItemsText(int position) {
                return entity.data.get(position).name;
            }

            @Override
            public String getItemsID(int position) {
                return entity.data.get(position).value;
            }

            @Override
            public int getItemsSize() {
                return entity.data.size();
            }
        });
        selectListDialog.setTitle(StringTool.getResString(R.string.选择理由));

        selectListDialog.showPopuWindow();
    }

    /**
     * The four listeners differ only in the slot number. The "UploadAfter" groups become visible
     * once a slot holds an image, so tapping them starts a replacement upload for the same slot.
     */
    private void setClickUploadImage() {
        leftImgViewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUploadPosition = 1;
                mCameraSavePath = UploadProductTool.createFileDirAndGetImageFilePath();

                UploadImageDialog uploadImageDialog = new UploadImageDialog();
                uploadImageDialog.setPath(mCameraSavePath);
                uploadImageDialog.show(getFragmentManager(), "PositiveImage");
            }
        });

        rigthImgViewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUploadPosition = 2;
                mCameraSavePath = UploadProductTool.createFileDirAndGetImageFilePath();

                UploadImageDialog uploadImageDialog = new UploadImageDialog();
                uploadImageDialog.setPath(mCameraSavePath);
                uploadImageDialog.show(getFragmentManager(), "PositiveImage");
            }
        });

        leftImgViewgroupUploadAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUploadPosition = 1;
                mCameraSavePath = UploadProductTool.createFileDirAndGetImageFilePath();

                UploadImageDialog uploadImageDialog = new UploadImageDialog();
                uploadImageDialog.setPath(mCameraSavePath);
                uploadImageDialog.show(getFragmentManager(), "PositiveImage");
            }
        });

        rigthImgViewgroupUploadAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUploadPosition = 2;
                mCameraSavePath = UploadProductTool.createFileDirAndGetImageFilePath();

                UploadImageDialog uploadImageDialog = new UploadImageDialog();
                uploadImageDialog.setPath(mCameraSavePath);
                uploadImageDialog.show(getFragmentManager(), "PositiveImage");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is dropped, except for request code 11. Request code 11
        // continues with null data and relies on the stored mCameraSavePath.
        if (data == null && requestCode != 11)
            return;

        onSelectAlbumOrCameraResult(requestCode, resultCode, data);
    }


    /**
     * Builds a new upload tool for each result and passes it the "complaint" argument. On success
     * the callback stores the url and image for the slot named by mUploadPosition, shows the
     * bitmap, and swaps that slot's empty layout for its filled layout.
     */
    public void onSelectAlbumOrCameraResult(int requestCode, int resultCode, Intent data) {
        UploadProductTool uploadProductTool = new UploadProductTool(this, new UploadBarterPictureTool.IUploadFileResult() {
            @Override
            public void updateSuccess(String url, String image, Bitmap bitmap) {
                if (mUploadPosition == 1) {
                    mLeftImageDataItem = new ImageDataItem();
                    mLeftImageDataItem.imgUrl = url;
                    mLeftImageDataItem.image = image;

                    leftUploadImg.setImageBitmap(bitmap);

                    leftImgViewgroup.setVisibility(View.GONE);
                    leftImgViewgroupUploadAfter.setVisibility(View.VISIBLE);
                } else {
                    mRigthImageDataItem = new ImageDataItem();
                    mRigthImageDataItem.imgUrl = url;
                    mRigthImageDataItem.image = image;

                    rigthUploadImg.setImageBitmap(bitmap);

                    rigthImgViewgroup.setVisibility(View.GONE);
                    rigthImgViewgroupUploadAfter.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void updateFailed(String msg) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, "complaint");

        uploadProductTool.uploadUserSelectImage(requestCode, resultCode, data, mCameraSavePath);
    }

    private void setClickSunmitListener() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Example: if only the right image was uploaded, images holds one entry and imgStr becomes a
     * one-element JSON array. With no images, imgStr stays "".
     */
    private void submit() {
        if (mSelectReason == null) {
            return;
        }

        // The order id comes from the "id" extra of the launching Intent. It is null if the extra
        // is absent.
        String id = getIntent().getStringExtra("id");
        // This local shadows the reason TextView field. From here on, "reason" means the selected
        // entry's value string.
        String reason = mSelectReason.value;
        String detail = note.getText().toString();
        List<String> images = new ArrayList<>();
        if (mLeftImageDataItem != null) {
            images.add(mLeftImageDataItem.image);
        }
        if (mRigthImageDataItem != null) {
            images.add(mRigthImageDataItem.image);
        }
        String imgStr = "";
        if (images.size() > 0) {
            Gson gson = new Gson();
            imgStr = gson.toJson(images);
        }

        LegalCurrencyOrderAppealPresenter p = new LegalCurrencyOrderAppealPresenter();
        p.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity entity) {
                MessageShowMgr.showToastMessage(StringTool.getResString(R.string.申述成功));
                // The refresh flag is set before finish() so the order list screen can reload
                // after the appeal.
                NeedRefData.setLegalCurrencyOrderActivityIsRefData(true);
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        }, this);
        p.getData(id, reason, detail, imgStr);
    }
}

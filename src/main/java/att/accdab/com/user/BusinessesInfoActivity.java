/*
 * Lets a merchant edit the shop's category, nickname, description, license number and license
 * picture. onCreate binds the views and calls getBusinessInfo. Only when that load succeeds does
 * bandData fill the form and seed the two selection fields, and only then are the category,
 * picture and submit click handlers attached. Tapping the category fetches the category list and
 * opens a picker that replaces mSelectGetBusinessesClass, and a picture result arriving in
 * onActivityResult is uploaded and replaces mSelectImageDataItem. setInfo sends the sno and image
 * of those two fields with the text of three views, and closes the screen on success.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.dialog.UploadImageDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.BusinessesInfoEditLogic;
import att.accdab.com.logic.GetBusinessesClassLogic;
import att.accdab.com.logic.GetBusinessesShopLogic;
import att.accdab.com.logic.entity.GetBusinessesClassEntity;
import att.accdab.com.logic.entity.GetBusinessesShopEntity;
import att.accdab.com.logic.entity.ImageDataItem;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.UploadBarterPictureTool;
import att.accdab.com.util.UploadProductTool;
import att.accdab.com.view.JustifyTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 商家信息修改
 */


public class BusinessesInfoActivity extends BaseTitleActivity {

    @BindView(R.id.activity_businesses_info_class)
    TextView activityBusinessesInfoClass;
    @BindView(R.id.activity_businesses_info_name)
    JustifyTextView activityBusinessesInfoName;
    @BindView(R.id.activity_businesses_info_dec)
    JustifyTextView activityBusinessesInfoDec;
    @BindView(R.id.activity_businesses_info_number)
    EditText activityBusinessesInfoNumber;
    @BindView(R.id.activity_registered_businesses_img)
    ImageView activityRegisteredBusinessesImg;
    @BindView(R.id.activity_registered_businesses_select_img)
    ImageView activityRegisteredBusinessesSelectImg;
    @BindView(R.id.activity_businesses_info_btn)
    Button activityBusinessesInfoBtn;

    /**
     * Shop record from the last successful load; bandData reads it, and it stays null if the load
     * fails.
     */
    private GetBusinessesShopEntity mGetBusinessesShopEntity;
    /**
     * Category whose sno is submitted as major; bandData seeds it from the loaded shop, and a pick
     * in the category dialog replaces it.
     */
    private GetBusinessesClassEntity mSelectGetBusinessesClass;
    /**
     * Picture whose image value is submitted as the license picture; bandData seeds it with the
     * stored file value, and each successful upload replaces it.
     */
    private ImageDataItem mSelectImageDataItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businesses_info);
        setTitle("商家信息");
        ButterKnife.bind(this);

        getBusinessInfo();


    }

    /**
     * The three click handlers are attached inside onSuccess, after bandData, so setInfo cannot
     * run before both selection fields are seeded. If the load fails, a toast shows the message
     * and this class gives the category, picture and submit views no handlers.
     */
    private void getBusinessInfo() {
        final GetBusinessesShopLogic getBusinessesShopLogic = new GetBusinessesShopLogic();
        getBusinessesShopLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mGetBusinessesShopEntity = getBusinessesShopLogic.mGetBusinessesShopEntity;
                bandData();
                clickShowBusinessesClassDialog();
                clickUploadImage();
                setClickSetInfo();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        getBusinessesShopLogic.executeShowWaitDialog(this);
    }

    private void clickUploadImage() {
        activityRegisteredBusinessesSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UploadImageDialog dialog = new UploadImageDialog();
                dialog.setisCanCameraUpload(false);
                dialog.show(getFragmentManager(), "RegisteredBusinessesActivity");
            }
        });
    }

    private void clickShowBusinessesClassDialog() {
        activityBusinessesInfoClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category list is fetched again on every tap rather than cached, and the
                // picker opens only once that request succeeds; a failure just shows the message.
                final GetBusinessesClassLogic getBusinessesClassLogic = new GetBusinessesClassLogic();
                getBusinessesClassLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        showSelectClassDialog(getBusinessesClassLogic.mGetBusinessesClassEntity);
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        MessageShowMgr.showToastMessage(msg);
                    }
                });
                getBusinessesClassLogic.executeShowWaitDialog(BusinessesInfoActivity.this);
            }
        });
    }

    /**
     * The dialog reads names, ids and the count straight from the fetched list, so each position
     * passed back is an index into that same list.
     */
    private void showSelectClassDialog(final List<GetBusinessesClassEntity> getBusinessesClassEntity) {
        SelectListDialog selectListDialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                // Replaces the seeded category, so setInfo now submits this entry's sno; the label
                // switches from the shop's major_str to the entry's name.
                mSelectGetBusinessesClass = getBusinessesClassEntity.get(position);
                activityBusinessesInfoClass.setText(mSelectGetBusinessesClass.name);
            }

            @Override
            public String getItemsText(int position) {
                return getBusinessesClassEntity.get(position).name;
            }

            @Override
            public String getItemsID(int position) {
                return getBusinessesClassEntity.get(position).sno;
            }

            @Override
            public int getItemsSize() {
                return getBusinessesClassEntity.size();
            }
        });
        selectListDialog.setTitle("商家类目");
        selectListDialog.showPopuWindow();
    }

    private void setClickSetInfo() {
        activityBusinessesInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setInfo();
            }
        });
    }

    private void setInfo() {
        if (mSelectGetBusinessesClass == null || mSelectImageDataItem == null) {
            MessageShowMgr.showToastMessage("请先填写完整信息");
            return;
        }
        // When the user never opened the picker, this is the shop's stored major that bandData
        // copied into sno.
        String major = mSelectGetBusinessesClass.sno;
        // The three text fields are not checked, so an empty nickname, description or license
        // number is sent as an empty string.
        String nickName = activityBusinessesInfoName.getText().toString();
        String description = activityBusinessesInfoDec.getText().toString();
        String businessLicenseNo = activityBusinessesInfoNumber.getText().toString();
        // The submitted picture is the image value, not imgUrl: either the stored file value from
        // bandData or the fileName from the latest successful upload.
        String businessLicensePic = mSelectImageDataItem.image;
        BusinessesInfoEditLogic businessesInfoEditLogic = new BusinessesInfoEditLogic();
        businessesInfoEditLogic.setParams(major, nickName, description, businessLicenseNo, businessLicensePic);
        businessesInfoEditLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("修改成功");
                // Only a successful save closes the screen; on failure the toast appears and the
                // edits stay in place for another attempt.
                BusinessesInfoActivity.this.finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        businessesInfoEditLogic.executeShowWaitDialog(this);
    }

    private void bandData() {
        // The selections are built from the loaded shop, so an unchanged form passes setInfo's
        // null check and resubmits the stored major and picture. Name and imgUrl are left empty
        // because the label comes from major_str and the preview from business_license_pic_url.
        mSelectGetBusinessesClass = new GetBusinessesClassEntity();
        mSelectGetBusinessesClass.sno = mGetBusinessesShopEntity.major;
        mSelectGetBusinessesClass.name = "";
        mSelectImageDataItem = new ImageDataItem();
        mSelectImageDataItem.image = mGetBusinessesShopEntity.business_license_pic;
        mSelectImageDataItem.imgUrl = "";
        activityBusinessesInfoClass.setText(mGetBusinessesShopEntity.major_str);
        activityBusinessesInfoName.setText(mGetBusinessesShopEntity.nickname);
        activityBusinessesInfoDec.setText(mGetBusinessesShopEntity.description);
        activityBusinessesInfoNumber.setText(mGetBusinessesShopEntity.business_license_no);
        GlideImageLoadTool.loaderFromUrl( mGetBusinessesShopEntity.business_license_pic_url, activityRegisteredBusinessesImg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent returns here, so a result that carries no data never reaches the upload
        // tool.
        if (data == null) {
            return;
        }
        // This class does not check requestCode or resultCode; it hands them unchanged to
        // uploadUserSelectImage.
        onSelectAlbumOrCameraResult(requestCode, resultCode, data);
    }

    /**
     * 本地相册选择完成或照相完成
     */
    public void onSelectAlbumOrCameraResult(int requestCode, int resultCode, Intent data) {
        // On success the new item pairs the returned imgUrl, used for the preview, with fileName,
        // which setInfo submits. The previous selection is dropped only at that point, so a failed
        // upload keeps the earlier picture and only shows the message.
        UploadProductTool uploadBarterPictureTool = new UploadProductTool(this, new UploadBarterPictureTool.IUploadFileResult() {
            @Override
            public void updateSuccess(String imgUrl, String fileName) {
                mSelectImageDataItem = new ImageDataItem();
                mSelectImageDataItem.imgUrl = imgUrl;
                mSelectImageDataItem.image = fileName;
                GlideImageLoadTool.loaderFromUrl(mSelectImageDataItem.imgUrl, activityRegisteredBusinessesImg);

            }

            @Override
            public void updateFailed(String message) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        uploadBarterPictureTool.uploadUserSelectImage(requestCode, resultCode, data, "store");
    }
}

/*
 * Lets the user pay to become a merchant. Tapping the pay-type label fetches pay modes from the
 * server, shows an optional HTML notice and opens a list dialog. Picking mode "1" or "2" records
 * the choice in mPayType and mItem and switches between the pay-password group and the image
 * group. Tapping the image selector opens an upload dialog; the picked picture comes back through
 * onActivityResult, is uploaded and is kept in mSelectImageDataItem. The submit button checks
 * these three fields and sends a purchase request that closes the screen on success.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.dialog.UploadImageDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.BusinessesBecomeGetPayModeLogic;
import att.accdab.com.logic.BuyQualifiedBusinessesLogic;
import att.accdab.com.logic.entity.BusinessesBecomeGetPayModeEntity;
import att.accdab.com.logic.entity.ImageDataItem;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.UploadBarterPictureTool;
import att.accdab.com.util.UploadProductTool;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class BusinessesBecomeActivity extends BaseTitleActivity {
    @BindView(R.id.activity_businesses_become_select_pay_type)
    TextView activityBusinessesBecomeSelectPayType;
    /**
     * Defaults to "1", so until mode "2" is picked the submit check demands a pay password.
     */
    private String mPayType = "1";
    @BindView(R.id.activity_businesses_become_img)
    ImageView activityBusinessesBecomeImg;
    @BindView(R.id.activity_businesses_become_select_img)
    ImageView activityBusinessesBecomeSelectImg;
    /**
     * Set only by a successful upload. It is kept if the user switches back to mode "1", and
     * submit sends its image value whenever it is non-null.
     */
    private ImageDataItem mSelectImageDataItem;
    @BindView(R.id.activity_businesses_become_img_viewgroup)
    LinearLayout activityBusinessesBecomeImgViewgroup;
    @BindView(R.id.activity_businesses_become_pay_password)
    EditText activityBusinessesBecomePayPassword;
    @BindView(R.id.activity_businesses_become_img_btn)
    Button activityBusinessesBecomeImgBtn;
    @BindView(R.id.activity_businesses_become_pay_password_viewgroup)
    LinearLayout activityBusinessesBecomePayPasswordViewgroup;
    @BindView(R.id.activity_businesses_become_note)
    TextView activityBusinessesBecomeNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businesses_become);
        ButterKnife.bind(this);
        setTitle("成为商家");
        // Listeners are attached only after ButterKnife.bind, because before that call the view
        // fields are still null.
        clickSelectPayMode();
        clickUploadImage();
        clickSureListener();
    }

    private void clickSelectPayMode() {
        activityBusinessesBecomeSelectPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new request is made on every tap, so the modes and the notice are fetched
                // again each time the dialog is opened.
                BusinessesBecomeGetPayModeLogic businessesBecomeGetPayModeLogic = new BusinessesBecomeGetPayModeLogic();
                businessesBecomeGetPayModeLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        // An empty notice leaves the note view with whatever text it already had.
                        if (!TextUtils.isEmpty(businessesBecomeGetPayModeLogic.mBusinessesBecomeGetPayModeEntity.que_after_register_notice))
                            ViewSettingTool.TextViewSetting.bandHtmlText(businessesBecomeGetPayModeLogic.mBusinessesBecomeGetPayModeEntity.que_after_register_notice,activityBusinessesBecomeNote);
                        // The dialog opens only on success; on failure just the server message is
                        // shown and the current choice is unchanged.
                        bandPayData(businessesBecomeGetPayModeLogic.mBusinessesBecomeGetPayModeEntity);
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                businessesBecomeGetPayModeLogic.executeShowWaitDialog(BusinessesBecomeActivity.this);
            }
        });
    }

    private void bandPayData(BusinessesBecomeGetPayModeEntity businessesBecomeGetPayModeEntity) {
        showSelectPayTypeDialog(businessesBecomeGetPayModeEntity);
    }

    private void showSelectPayTypeDialog(final BusinessesBecomeGetPayModeEntity businessesBecomeGetPayModeEntity) {
        SelectListDialog selectListDialog = new SelectListDialog(BusinessesBecomeActivity.this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                // position indexes the same list that getItemsSize counts, so the lookup stays
                // within range.
                BusinessesBecomeGetPayModeEntity.BusinessesBecomeGetPayModeItem item = businessesBecomeGetPayModeEntity.mBusinessesBecomeGetPayModeItems.get(position);
                // "1" pays with the pay password, "2" with an uploaded image
                if (item.value.equals("1")) {
                    mPayType = item.value;
                    mItem = item;
                    activityBusinessesBecomeImgViewgroup.setVisibility(View.GONE);
                    activityBusinessesBecomePayPasswordViewgroup.setVisibility(View.VISIBLE);
                    activityBusinessesBecomeSelectPayType.setText(item.show_name);
                } else if (item.value.equals("2")) {
                    mPayType = item.value;
                    mItem = item;
                    activityBusinessesBecomeImgViewgroup.setVisibility(View.VISIBLE);
                    activityBusinessesBecomePayPasswordViewgroup.setVisibility(View.GONE);
                    activityBusinessesBecomeSelectPayType.setText(item.show_name);
                }
            }

            @Override
            public String getItemsText(int position) {
                return businessesBecomeGetPayModeEntity.mBusinessesBecomeGetPayModeItems.get(position).show_name;
            }

            @Override
            public String getItemsID(int position) {
                // The row id is the item's pay_type, which submit later sends as the currency,
                // while the item's value decides the mode.
                return businessesBecomeGetPayModeEntity.mBusinessesBecomeGetPayModeItems.get(position).pay_type;
            }

            @Override
            public int getItemsSize() {
                return businessesBecomeGetPayModeEntity.mBusinessesBecomeGetPayModeItems.size();
            }
        });
        selectListDialog.setTitle("支付类型");
        selectListDialog.showPopuWindow();
    }

    private void clickUploadImage() {
        activityBusinessesBecomeSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadImageDialog uploadImageDialog = new UploadImageDialog();
                // Camera capture is turned off for this dialog, so the picture comes from the
                // album.
                uploadImageDialog.setisCanCameraUpload(false);
                uploadImageDialog.show(getFragmentManager(), "BusinessesBecomeActivity");
            }
        });
    }

    /**
     * The chosen pay-mode item. It stays null until a dialog row with value "1" or "2" is tapped,
     * and it supplies the currency and tag sent on submit.
     */
    BusinessesBecomeGetPayModeEntity.BusinessesBecomeGetPayModeItem mItem;

    private void clickSureListener() {
        activityBusinessesBecomeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: image for mode "2", password for mode "1", then a
                // chosen item. Only the first two show a message, so if a password is typed before
                // any mode is picked, the tap returns without a message.
                if (mPayType.equals("2") && mSelectImageDataItem == null) {
                    MessageShowMgr.showToastMessage("请先填写完整");
                    return;
                }
                if (mPayType.equals("1") && TextUtils.isEmpty(activityBusinessesBecomePayPassword.getText().toString())) {
                    MessageShowMgr.showToastMessage("请先填写完整");
                    return;
                }
                if (mItem == null) {
                    return;
                }
                BuyQualifiedBusinessesLogic logic = new BuyQualifiedBusinessesLogic();
                String pay_type = mPayType;
                // The image and the password are both sent every time. For example, mode "1" with
                // password "123456" and no upload sends image "" and that password.
                String image = mSelectImageDataItem != null ? mSelectImageDataItem.image : "";
                String pay_password = activityBusinessesBecomePayPassword.getText().toString();
                String currency = mItem.pay_type;
                String tag = mItem.tag;
                logic.setParams(pay_type, image, pay_password, currency, tag);
                logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("购买成功");
                        finish();
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                // On success a toast is shown and the screen closes. On failure it stays open with
                // the entered data, so the user can try again.
                logic.executeShowWaitDialog(BusinessesBecomeActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick gives null data, which is ignored so no upload starts.
        if (data == null) {
            return;
        }
        onSelectAlbumOrCameraResult(requestCode, resultCode, data);
    }

    public void onSelectAlbumOrCameraResult(int requestCode, int resultCode, Intent data) {
        // Each result builds a new tool whose success callback replaces mSelectImageDataItem.
        // imgUrl holds the file name used for the preview, and image holds the value sent on
        // submit.
        UploadProductTool uploadProductTool = new UploadProductTool(this, new UploadBarterPictureTool.IUploadFileResult() {
            @Override
            public void updateSuccess(String fileName, String image) {
                mSelectImageDataItem = new ImageDataItem();
                mSelectImageDataItem.imgUrl = fileName;
                mSelectImageDataItem.image = image;
                GlideImageLoadTool.loaderFromUrl(mSelectImageDataItem.imgUrl, activityBusinessesBecomeImg);
            }

            @Override
            public void updateFailed(String message) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        // The request and result codes are passed through unchanged, with "store" as the upload
        // category.
        uploadProductTool.uploadUserSelectImage(requestCode, resultCode, data, "store");
    }

}

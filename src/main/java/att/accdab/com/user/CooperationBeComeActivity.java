/*
 * Runs the "become a partner" form: it shows the number passed in the "store_no" extra, lets the
 * user pick one of two pay types, and submits through CooperationBeComeLogic. The pay type held in
 * mPayType decides which input is shown and checked. Type "1" needs a pay password. Type "2" needs
 * a proof image, picked in UploadImageDialog and sent back through onActivityResult. The image is
 * then uploaded by UploadProductTool and stored in mSelectImageDataItem. On submit, the input the
 * current type needs is checked before the request goes out, and the screen closes only on
 * success.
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
import att.accdab.com.logic.CooperationBeComeLogic;
import att.accdab.com.logic.entity.ImageDataItem;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.UploadBarterPictureTool;
import att.accdab.com.util.UploadProductTool;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * description ： 成为合伙人
 */

public class CooperationBeComeActivity extends BaseTitleActivity {

    @BindView(R.id.activity_cooperation_be_come_number)
    TextView activityCooperationBeComeNumber;
    @BindView(R.id.activity_cooperation_be_come_pay_mode)
    TextView activityCooperationBeComePayMode;
    @BindView(R.id.activity_cooperation_be_come_btn)
    Button activityCooperationBeComeBtn;

    @BindView(R.id.activity_cooperation_be_come_img)
    ImageView activityCooperationBeComeImg;
    @BindView(R.id.activity_cooperation_be_come_select_img)
    ImageView activityCooperationBeComeSelectImg;
    @BindView(R.id.activity_cooperation_be_come_img_viewgroup)
    LinearLayout activityCooperationBeComeImgViewgroup;

    @BindView(R.id.activity_cooperation_be_come_pay_password)
    EditText activityCooperationBeComePayPassword;

    @BindView(R.id.activity_cooperation_be_come_pay_password_viewgroup)
    LinearLayout activityCooperationBeComePayPasswordViewgroup;

    /**
     * Starts as "1", so the password check applies until the user picks cash in the dialog. The
     * only values ever assigned are "1" and "2".
     */
    private String mPayType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_be_come);
        setTitle("成为合伙人");
        // Binding must come after setContentView and before the three click setup calls, because
        // those calls dereference the bound fields.
        ButterKnife.bind(this);
        // This text is read back from the TextView at submit and sent as the first request
        // parameter.
        activityCooperationBeComeNumber.setText(getIntent().getStringExtra("store_no"));
        clickUploadImage();
        clickSelectPayMode();
        clickSureListener();
    }

    private void clickSelectPayMode() {
        activityCooperationBeComePayMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectPayTypeDialog();
            }
        });
    }

    private void showSelectPayTypeDialog() {
        SelectListDialog selectListDialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                // Position 0 selects the wallet option. It hides the image group and shows the
                // password group. Any other position selects cash and does the reverse.
                if (position == 0) {
                    mPayType = "1";
                    activityCooperationBeComeImgViewgroup.setVisibility(View.GONE);
                    activityCooperationBeComePayPasswordViewgroup.setVisibility(View.VISIBLE);
                    activityCooperationBeComePayMode.setText("资产券小钱包支付");
                } else {
                    mPayType = "2";
                    activityCooperationBeComeImgViewgroup.setVisibility(View.VISIBLE);
                    activityCooperationBeComePayPasswordViewgroup.setVisibility(View.GONE);
                    activityCooperationBeComePayMode.setText("现金打款");

                }


            }

            @Override
            public int getItemsSize() {
                return 2;
            }

            @Override
            public String getItemsID(int position) {
                // Both items return the same id, so the choice depends only on the position passed
                // to onClickItem.
                return "0";
            }

            @Override
            public String getItemsText(int position) {
                return position == 0 ? "资产券小钱包支付":"现金打款";
            }
        });
        selectListDialog.setTitle("支付类型");
        selectListDialog.showPopuWindow();
    }

    /**
     * Null until an upload succeeds. It is not cleared when the user switches back to type "1", so
     * a stored image is still sent with that type.
     */
    private ImageDataItem mSelectImageDataItem;

    private void clickUploadImage() {
        activityCooperationBeComeSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadImageDialog uploadImagePop = new UploadImageDialog();
                uploadImagePop.setisCanCameraUpload(false);
                uploadImagePop.show(getFragmentManager(), "BusinessesBecomeActivity");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of every request code are forwarded unfiltered, and the request and result codes
        // go on to UploadProductTool with the data.
        onSelectAlbumOrCameraResult(requestCode, resultCode, data);

    }

    public void onSelectAlbumOrCameraResult(int requestCode, int resultCode, Intent data) {
        // A result with no data, such as a cancelled pick, starts no upload and keeps any image
        // stored earlier.
        if (data == null) {
            return;
        }
        UploadProductTool uploadProductTool = new UploadProductTool(this, new UploadBarterPictureTool.IUploadFileResult() {
            @Override
            public void updateSuccess(String imgUrl, String image) {
                // imgUrl drives the preview below, while image is the value sent to the server at
                // submit.
                mSelectImageDataItem = new ImageDataItem();
                mSelectImageDataItem.imgUrl = imgUrl;
                mSelectImageDataItem.image = image;
                GlideImageLoadTool.loaderFromUrl(mSelectImageDataItem.imgUrl, activityCooperationBeComeImg);
            }

            @Override
            public void updateFailed(String msg) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        uploadProductTool.uploadUserSelectImage(requestCode, resultCode, data, "store");
    }


    private void clickSureListener() {
        activityCooperationBeComeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one of these two checks can apply, since mPayType is either "2" or "1". For
                // example, with cash chosen and no upload done yet, the user sees this message and
                // nothing is sent.
                if (mPayType.equals("2") && mSelectImageDataItem == null) {
                    MessageShowMgr.showToastMessage("请先填写完整");
                    return;
                }

                if (mPayType.equals("1") && TextUtils.isEmpty(activityCooperationBeComePayPassword.getText().toString())) {
                    MessageShowMgr.showToastMessage("请先填写完整");
                    return;
                }
                CooperationBeComeLogic cooperationBeComeLogic = new CooperationBeComeLogic();
                // Parameter order is number, pay type, image (or "" when none), then pay password.
                // The password text is sent even for type "2", where its field is hidden.
                cooperationBeComeLogic.setParams(activityCooperationBeComeNumber.getText().toString(), mPayType,mSelectImageDataItem != null ? mSelectImageDataItem.image : "",activityCooperationBeComePayPassword.getText().toString());
                cooperationBeComeLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("申请成功");
                        // The screen closes only on success. A failure shows the server message
                        // and leaves the inputs in place for another try.
                        finish();
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                cooperationBeComeLogic.executeShowWaitDialog(CooperationBeComeActivity.this);
            }
        });
    }
}

/*
 * Collects three identity-document photos (front, back and the hand image) and submits them with
 * the verification parameters passed in through the launching Intent. Each upload area's click
 * listener records its slot in mClickPosition (1, 2 or 3), creates a camera file path and opens
 * UploadImageDialog with it. The chosen or captured image comes back through onActivityResult to
 * UploadProductTool. On a successful upload, the callback stores the returned image data in that
 * slot's ImageDataItem and shows the bitmap. The next button submits only once all three items are
 * set: it copies their image values into mParams, calls UserAuthRealnamePresenter, and on success
 * opens UserAuthenticationInfoCheckingActivity.
 */
package att.accdab.com.legalcurrency;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.base.BaseTitleActivity;
import att.accdab.com.attexlogic.moudel.entity.ImageDataItem;
import att.accdab.com.attexlogic.presenter.UserAuthRealnamePresenter;
import att.accdab.com.attexlogic.util.UploadBarterPictureTool;
import att.accdab.com.attexlogic.util.UploadProductTool;
import att.accdab.com.dialog.UploadImageDialog;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.PeermissionTool;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class UserAuthenticationInfoUploadIDCardActivity extends BaseTitleActivity {

    @BindView(R.id.positive_image)
    ImageView positiveImage;
    @BindView(R.id.upload_positive_image)
    LinearLayout uploadPositiveImage;
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.upload_back_image)
    LinearLayout uploadBackImage;
    @BindView(R.id.hand_peopleid_image)
    ImageView handPeopleidImage;
    @BindView(R.id.upload_hand_peopleid_image)
    LinearLayout uploadHandPeopleidImage;
    /**
     * Slot of the last tapped upload area: 1 front, 2 back, 3 hand image; it decides which item
     * and ImageView a successful upload fills.
     */
    public int mClickPosition = 1;
    /**
     * Replaced on every tap and read again when the result is uploaded, so it must still hold the
     * path given to the dialog.
     */
    public String mCameraSavePath;
    /**
     * Each of these stays null until its slot's upload succeeds; submitUserInfo refuses to submit
     * while any is null.
     */
    private ImageDataItem mSelectPositiveImageDataItem;
    private ImageDataItem mSelectBackImageDataItem;
    private ImageDataItem mSelectHandIDImageDataItem;
    /**
     * Taken from the "data" extra; this screen only adds the three card image values before
     * submitting it.
     */
    UserAuthRealnamePresenter.Params mParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_authentication_info_upload_idcard);
        ButterKnife.bind(this);
        setTitle(StringTool.getResString(R.string.实名认证));
        initData();
        // The permission request does not wait for an answer; setup continues right away whatever
        // the user decides.
        checkPeermission();

        // Without params the upload areas get no click listeners, so no image can be chosen on
        // this screen.
        if (mParams == null)
            return;
        setClickIDPositiveImageListener();
        setClickIDBackImageListener();
        setClickIDHandImageListener();
    }

    private void checkPeermission() {
        if (!PeermissionTool.checkAllPersimmions(this))
            PeermissionTool.getPersimmions(this);
    }

    private void initData() {
        mParams = (UserAuthRealnamePresenter.Params) getIntent().getSerializableExtra("data");
    }

    private void setClickIDPositiveImageListener() {
        uploadPositiveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The slot is set before the dialog opens so the later result is routed to the
                // front image.
                mClickPosition = 1;
                // The same path goes to the dialog here and to the upload in
                // onSelectAlbumOrCameraResult, which keeps the two in step.
                mCameraSavePath = UploadProductTool.createFileDirAndGetImageFilePath();
                UploadImageDialog dialog = new UploadImageDialog();
                dialog.setPath(mCameraSavePath);
                dialog.show(getFragmentManager(), "PositiveImage");
            }
        });
    }


    private void setClickIDBackImageListener() {
        uploadBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickPosition = 2;
                mCameraSavePath = UploadProductTool.createFileDirAndGetImageFilePath();
                UploadImageDialog dialog = new UploadImageDialog();
                dialog.setPath(mCameraSavePath);
                dialog.show(getFragmentManager(), "BackImage");
            }
        });
    }

    private void setClickIDHandImageListener() {
        uploadHandPeopleidImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClickPosition = 3;
                mCameraSavePath = UploadProductTool.createFileDirAndGetImageFilePath();
                UploadImageDialog dialog = new UploadImageDialog();
                dialog.setPath(mCameraSavePath);
                dialog.show(getFragmentManager(), "HandIDImage");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when there is no result Intent, except for request code 11, which is
        // passed on even when data is null.
        if (data == null && requestCode != 11)
            return;
        onSelectAlbumOrCameraResult(requestCode, resultCode, data);
    }

    public void onSelectAlbumOrCameraResult(int requestCode, int resultCode, Intent data) {
        // Success is routed by mClickPosition as it stood when this result arrived, not when the
        // upload finishes.
        final int clickPosition = mClickPosition;
        UploadProductTool uploadProductTool = new UploadProductTool(this, new UploadBarterPictureTool.IUploadFileResult() {
            @Override
            public void updateSuccess(String imgUrl, String image, Bitmap bitmap) {
                if (clickPosition == 1) {
                    mSelectPositiveImageDataItem = new ImageDataItem();
                    mSelectPositiveImageDataItem.imgUrl = imgUrl;
                    mSelectPositiveImageDataItem.image = image;
                    positiveImage.setImageBitmap(bitmap);
                } else if (clickPosition == 2) {
                    mSelectBackImageDataItem = new ImageDataItem();
                    mSelectBackImageDataItem.imgUrl = imgUrl;
                    mSelectBackImageDataItem.image = image;
                    backImage.setImageBitmap(bitmap);
                } else if (clickPosition == 3) {
                    mSelectHandIDImageDataItem = new ImageDataItem();
                    mSelectHandIDImageDataItem.imgUrl = imgUrl;
                    mSelectHandIDImageDataItem.image = image;
                    handPeopleidImage.setImageBitmap(bitmap);
                }
            }

            @Override
            public void updateFailed(String reason) {
                MessageShowMgr.showToastMessage(reason);
            }
        }, "kyc");

        // mCameraSavePath is read here, so a tap that changed it before this result arrived would
        // upload from the newer path.
        uploadProductTool.uploadUserSelectImage(requestCode, resultCode, data, mCameraSavePath);
    }


    @OnClick(R.id.next_btn)
    public void onViewClicked() {
        submitUserInfo();
    }

    private void submitUserInfo() {
        // Example: front and back uploaded but hand image missing, so the third check is null, a
        // toast asks for the documents and nothing is sent.
        if (mSelectPositiveImageDataItem == null || mSelectBackImageDataItem == null || mSelectHandIDImageDataItem == null) {
            MessageShowMgr.showToastMessage(StringTool.getResString(R.string.请先上传证件));
            return;
        }

        // Only the image values are sent; imgUrl is kept on the items but not submitted.
        mParams.card_front = mSelectPositiveImageDataItem.image;
        mParams.card_back = mSelectBackImageDataItem.image;
        mParams.hold_card_front = mSelectHandIDImageDataItem.image;

        UserAuthRealnamePresenter presenter = new UserAuthRealnamePresenter();
        presenter.setViewAndContext(new UserAuthRealnameResult(), this);
        presenter.getData(mParams);
    }

    private void goToCheckingActivity() {
        IntentTool.gotoActivity(this, UserAuthenticationInfoCheckingActivity.class);
    }

    private class UserAuthRealnameResult implements IBaseCommonView<BaseMyServiceEntity> {

        @Override
        public void onSuccess(BaseMyServiceEntity info) {
            // Opens the checking screen; this activity is not finished here, so it stays on the
            // back stack.
            goToCheckingActivity();
        }

        @Override
        public void onFailed(String reason, String code) {
            MessageShowMgr.showToastMessage(reason);
        }
    }
}

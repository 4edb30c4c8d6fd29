/*
 * Collects a merchant's shop application and sends it to the server. On creation it fills the
 * member and recommender fields from the shared user session and wires click handlers: a category
 * picker, five cascading region pickers that each fetch their list over the network and show it in
 * a SelectListDialog, a map picker started for a result, and an image upload. The chosen category,
 * the five region codes, the uploaded image and the map coordinates are kept in fields that the
 * submit handler reads. The map can only open once the fifth region level is chosen, and
 * submission needs that code plus non-zero coordinates; on success a toast is shown and the
 * activity finishes.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import att.accdab.com.logic.GetBusinessesAddressLogic;
import att.accdab.com.logic.GetBusinessesClassLogic;
import att.accdab.com.logic.RegisteredBusinessLogic;
import att.accdab.com.logic.entity.GetBusinessesAddressEntity;
import att.accdab.com.logic.entity.GetBusinessesClassEntity;
import att.accdab.com.logic.entity.ImageDataItem;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.service.BaiDuMapActivity;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.UploadBarterPictureTool;
import att.accdab.com.util.UploadProductTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 申请开店
 */

public class RegisteredBusinessesActivity extends BaseTitleActivity {

    @BindView(R.id.activity_register_dec)
    TextView activityRegisterDec;
    @BindView(R.id.activity_registered_businesses_class)
    TextView activityRegisteredBusinessesClass;
    @BindView(R.id.activity_registered_businesses_city_class1)
    TextView activityRegisteredBusinessesCityClass1;
    @BindView(R.id.activity_registered_businesses_city_class2)
    TextView activityRegisteredBusinessesCityClass2;
    @BindView(R.id.activity_registered_businesses_city_class3)
    TextView activityRegisteredBusinessesCityClass3;
    @BindView(R.id.activity_registered_businesses_city_class4)
    TextView activityRegisteredBusinessesCityClass4;
    @BindView(R.id.activity_registered_businesses_city_class5)
    TextView activityRegisteredBusinessesCityClass5;
    @BindView(R.id.activity_registered_businesses_select_address)
    TextView activityRegisteredBusinessesSelectAddress;
    @BindView(R.id.activity_registered_businesses_name)
    EditText activityRegisteredBusinessesName;
    @BindView(R.id.activity_registered_businesses_address)
    EditText activityRegisteredBusinessesAddress;
    @BindView(R.id.activity_registered_businesses_give)
    EditText activityRegisteredBusinessesGive;
    @BindView(R.id.activity_registered_businesses_registered_number)
    EditText activityRegisteredBusinessesRegisteredNumber;
    @BindView(R.id.activity_registered_businesses_dec)
    EditText activityRegisteredBusinessesDec;
    @BindView(R.id.activity_registered_businesses_select_img)
    ImageView activityRegisteredBusinessesSelectImg;
    @BindView(R.id.activity_registered_businesses_img)
    ImageView activityRegisteredBusinessesImg;
    @BindView(R.id.activity_registered_businesses_member_id)
    EditText activityRegisteredBusinessesMemberId;
    @BindView(R.id.activity_registered_businesses_member_phone)
    EditText activityRegisteredBusinessesMemberPhone;
    @BindView(R.id.activity_registered_businesses_recommended_id)
    EditText activityRegisteredBusinessesRecommendedId;
    @BindView(R.id.activity_registered_businesses_recommended_phone)
    EditText activityRegisteredBusinessesRecommendedPhone;
    @BindView(R.id.activity_registered_businesses_btn)
    Button activityRegisteredBusinessesBtn;

    /**
     * Region codes for levels one to five, each holding the scode of the item picked at that
     * level. Empty means not chosen. Picking a level clears every deeper code, so a non-empty code
     * always sits under non-empty parents chosen in this session.
     */
    private String mAddressCode1 = "";
    private String mAddressCode2 = "";
    private String mAddressCode3 = "";
    private String mAddressCode4 = "";
    private String mAddressCode5 = "";

    /**
     * Category picked in the category dialog, null until the user picks one; registered() sends
     * its sno, or an empty string while it is null.
     */
    private GetBusinessesClassEntity mSelectGetBusinessesClass;
    /**
     * Result of the last successful image upload, replaced on each new success; only its image
     * value is sent on registration, while imgUrl is used for the preview.
     */
    private ImageDataItem mSelectImageDataItem;
    /**
     * Both start at 0 and change only when a map result arrives.
     */
    private double mLatitude = 0;
    private double mLongitude = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ButterKnife call below must follow setContentView and precede every click* call,
        // because the bound view fields stay null until the layout exists and is bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_businesses);
        ButterKnife.bind(this);
        setTitle("注册商家");
        bandUserInfo();
        clickShowBusinessesClassDialog();
        clickShowBusinessAddressDialog();
        clickUploadImage();
        clickSelectBusinessAddressAddress();
        clickRegistered();
    }

    private void bandUserInfo() {
        // Member number and phone come from the shared UserSession, so this screen relies on the
        // session's user info being loaded before it opens.
        this.activityRegisteredBusinessesMemberId.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        this.activityRegisteredBusinessesMemberPhone.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone);
        // The recommender rows are filled only when the recommend flag is exactly "1"; an empty,
        // missing or other value hides both rows instead.
        if (TextUtils.isEmpty(UserSession.getUserSession().mUserInfoEntity.mUserInfo.mUserInfoRecommend.has) == false
                && UserSession.getUserSession().mUserInfoEntity.mUserInfo.mUserInfoRecommend.has.equals("1")) {
            this.activityRegisteredBusinessesRecommendedId.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.mUserInfoRecommend.register_number);
            this.activityRegisteredBusinessesRecommendedPhone.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.mUserInfoRecommend.telphone);
        } else {
            // Hidden rows are still read by registered(), so in this branch their text, never set
            // here, is what gets sent as the recommender id and phone.
            this.activityRegisteredBusinessesRecommendedId.setVisibility(View.GONE);
            this.activityRegisteredBusinessesRecommendedPhone.setVisibility(View.GONE);
        }
    }

    private void clickShowBusinessesClassDialog() {
        this.activityRegisteredBusinessesClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a fresh request, so the category list is fetched again every
                // time and never cached between taps.
                final GetBusinessesClassLogic getBusinessesClassLogic = new GetBusinessesClassLogic();
                getBusinessesClassLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {

                    @Override
                    public void onSuccess() {
                        // The logic object fills mGetBusinessesClassEntity before calling
                        // onSuccess, and that list is handed straight to the picker.
                        showSelectClassDialog(getBusinessesClassLogic.mGetBusinessesClassEntity);
                    }

                    @Override
                    public void onFailed(String errMsg, String errCode) {
                        MessageShowMgr.showToastMessage(errMsg);
                    }
                });
                getBusinessesClassLogic.executeShowWaitDialog(RegisteredBusinessesActivity.this);
            }
        });
    }

    private void showSelectClassDialog(final List<GetBusinessesClassEntity> getBusinessesClassEntity) {
        // All adapter callbacks index into the same list, so position n in the dialog maps to
        // element n; getItemsID exposes sno, the value later sent as the category.
        SelectListDialog dialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                mSelectGetBusinessesClass = getBusinessesClassEntity.get(position);
                activityRegisteredBusinessesClass.setText(mSelectGetBusinessesClass.name);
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
        dialog.setTitle("商家类目");
        dialog.showPopuWindow();
    }

    private void clickShowBusinessAddressDialog() {
        this.activityRegisteredBusinessesCityClass1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Level one has no parent, so it is requested with an empty parent code.
                getBusinessesAddress("1", "");
            }
        });
        this.activityRegisteredBusinessesCityClass2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A level can only open once its parent level has a code; tapping level 2 before
                // level 1 is chosen does nothing and shows no message.
                if (TextUtils.isEmpty(mAddressCode1)) {
                    return;
                }
                // The parent's scode becomes the query for the child level, e.g. after picking a
                // level-1 item with scode X, level 2 is requested as ("2", X).
                getBusinessesAddress("2", "" + mAddressCode1);
            }
        });
        this.activityRegisteredBusinessesCityClass3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mAddressCode2)) {
                    return;
                }
                getBusinessesAddress("3", "" + mAddressCode2);
            }
        });
        this.activityRegisteredBusinessesCityClass4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mAddressCode3)) {
                    return;
                }
                getBusinessesAddress("4", "" + mAddressCode3);
            }
        });
        this.activityRegisteredBusinessesCityClass5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mAddressCode4)) {
                    return;
                }
                getBusinessesAddress("5", "" + mAddressCode4);
            }
        });
    }

    public void getBusinessesAddressByNet() {
    }

    /**
     * Requests the region list for one level, where type is the level "1" to "5" and oldCode is
     * the parent level's code. The same type is passed on to the dialog so the pick lands in the
     * matching label and code field.
     */
    public void getBusinessesAddress(final String type, final String oldCode) {
        final GetBusinessesAddressLogic getBusinessesAddressLogic = new GetBusinessesAddressLogic();
        getBusinessesAddressLogic.setParams(type, oldCode);
        getBusinessesAddressLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {

            @Override
            public void onSuccess() {
                showSelectAddressDialog(getBusinessesAddressLogic.mGetBusinessesAddressEntity, type);
            }

            @Override
            public void onFailed(String errMsg, String errCode) {
                MessageShowMgr.showToastMessage(errMsg);
            }
        });
        getBusinessesAddressLogic.executeShowWaitDialog(this);
    }

    private void showSelectAddressDialog(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity, final String type) {
        SelectListDialog dialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                // Each branch stores the picked code and clears all deeper levels, both codes and
                // labels. Example: with levels 1 to 5 chosen, re-picking level 2 empties codes 3
                // to 5, so taps on levels 4 and 5 return early until level 3 is chosen again.
                if (type.equals("1")) {
                    activityRegisteredBusinessesCityClass1.setText(getBusinessesAddressEntity.get(position).sname);
                    mAddressCode1 = getBusinessesAddressEntity.get(position).scode;
                    mAddressCode2 = "";
                    mAddressCode3 = "";
                    mAddressCode4 = "";
                    mAddressCode5 = "";
                    activityRegisteredBusinessesCityClass2.setText("");
                    activityRegisteredBusinessesCityClass3.setText("");
                    activityRegisteredBusinessesCityClass4.setText("");
                    activityRegisteredBusinessesCityClass5.setText("");
                } else if (type.equals("2")) {
                    activityRegisteredBusinessesCityClass2.setText(getBusinessesAddressEntity.get(position).sname);
                    mAddressCode2 = getBusinessesAddressEntity.get(position).scode;
                    mAddressCode3 = "";
                    mAddressCode4 = "";
                    mAddressCode5 = "";
                    activityRegisteredBusinessesCityClass3.setText("");
                    activityRegisteredBusinessesCityClass4.setText("");
                    activityRegisteredBusinessesCityClass5.setText("");
                } else if (type.equals("3")) {
                    activityRegisteredBusinessesCityClass3.setText(getBusinessesAddressEntity.get(position).sname);
                    mAddressCode3 = getBusinessesAddressEntity.get(position).scode;
                    mAddressCode4 = "";
                    mAddressCode5 = "";
                    activityRegisteredBusinessesCityClass4.setText("");
                    activityRegisteredBusinessesCityClass5.setText("");
                } else if (type.equals("4")) {
                    activityRegisteredBusinessesCityClass4.setText(getBusinessesAddressEntity.get(position).sname);
                    mAddressCode4 = getBusinessesAddressEntity.get(position).scode;
                    mAddressCode5 = "";
                    activityRegisteredBusinessesCityClass5.setText("");
                } else if (type.equals("5")) {
                    activityRegisteredBusinessesCityClass5.setText(getBusinessesAddressEntity.get(position).sname);
                    mAddressCode5 = getBusinessesAddressEntity.get(position).scode;
                    // Picking level 5 overwrites the address field with the five labels joined
                    // with no separator, e.g. labels A, B, C, D, E give "ABCDE"; any text typed
                    // there before is replaced.
                    activityRegisteredBusinessesAddress.setText(activityRegisteredBusinessesCityClass1.getText().toString() + activityRegisteredBusinessesCityClass2.getText().toString() + activityRegisteredBusinessesCityClass3.getText().toString() + activityRegisteredBusinessesCityClass4.getText().toString() + activityRegisteredBusinessesCityClass5.getText().toString());
                }
            }

            @Override
            public String getItemsText(int position) {
                return getBusinessesAddressEntity.get(position).sname;
            }

            @Override
            public String getItemsID(int position) {
                return getBusinessesAddressEntity.get(position).scode;
            }

            @Override
            public int getItemsSize() {
                return getBusinessesAddressEntity.size();
            }
        });
        // Every address level shares this title; the level is only known from the type captured by
        // the adapter.
        dialog.setTitle("商家位置");
        dialog.showPopuWindow();
    }

    private void clickUploadImage() {
        this.activityRegisteredBusinessesSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadImageDialog cLogisticsMessageDialog = new UploadImageDialog();
                // The dialog is shown through the fragment manager; the picked picture comes back
                // through onActivityResult and, not matching the map pair, is routed to
                // onSelectAlbumOrCameraResult.
                cLogisticsMessageDialog.setisCanCameraUpload(false);
                cLogisticsMessageDialog.show(getFragmentManager(), "RegisteredBusinessesActivity");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // A null result intent is dropped before any routing, so neither the map handler nor the
        // upload handler sees it.
        if (result == null) {
            return;
        }

        // Request code 1 is the one used when opening the map picker; only that request paired
        // with result code 2 is treated as a map result, and every other combination goes to image
        // upload handling.
        if (requestCode == 1 && resultCode == 2) {
            bandSelectAddressData(result);
        } else {
            onSelectAlbumOrCameraResult(requestCode, resultCode, result);
        }
    }

    private void bandSelectAddressData(Intent result) {
        // Coordinates are stored before the address check, so a result with an empty address still
        // updates mLatitude and mLongitude, and registered() can proceed, while the label keeps
        // its old text.
        mLatitude = result.getDoubleExtra("latitude", 0);
        mLongitude = result.getDoubleExtra("longitude", 0);

        if (TextUtils.isEmpty(result.getStringExtra("address"))) {
            return;
        }

        // The label shows longitude first, then latitude, both formatted by
        // NumberTool.getDecimalFormatBySix; the unformatted doubles are what get submitted.
        this.activityRegisteredBusinessesSelectAddress.setText(NumberTool.getDecimalFormatBySix(mLongitude) + "," + NumberTool.getDecimalFormatBySix(mLatitude));
    }

    public void onSelectAlbumOrCameraResult(int requestCode, int resultCode,
                                            Intent result) {
        // A new upload tool and callback are built per result; on success the preview is loaded
        // from imgUrl and the item replaces any earlier upload, on failure only a toast is shown
        // and the previous image is kept.
        UploadProductTool uploadProductTool = new UploadProductTool(this, new UploadBarterPictureTool.IUploadFileResult() {

            @Override
            public void updateSuccess(String imgUrl, String image) {
                mSelectImageDataItem = new ImageDataItem();
                mSelectImageDataItem.imgUrl = imgUrl;
                mSelectImageDataItem.image = image;
                GlideImageLoadTool.loaderFromUrl(mSelectImageDataItem.imgUrl, activityRegisteredBusinessesImg);
            }

            @Override
            public void updateFailed(String errorMsg) {
                MessageShowMgr.showToastMessage(errorMsg);
            }

        });
        // The request and result codes are passed through unchanged, and "store" is the category
        // tag handed to the upload.
        uploadProductTool.uploadUserSelectImage(requestCode, resultCode, result, "store");
    }

    private void clickSelectBusinessAddressAddress() {
        activityRegisteredBusinessesSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map needs a fully chosen five-level region, because both extras below are
                // built from the region labels.
                if (TextUtils.isEmpty(mAddressCode5)) {
                    MessageShowMgr.showToastMessage("请先选择五级地址");
                    return;
                }

                Bundle bundle = new Bundle();
                // "city" is the level-2 label, and "key" is all five labels joined without
                // separators, the same string that level 5 writes into the address field.
                bundle.putString("city", activityRegisteredBusinessesCityClass2.getText().toString());
                bundle.putString("key", activityRegisteredBusinessesCityClass1.getText().toString() + activityRegisteredBusinessesCityClass2.getText().toString() + activityRegisteredBusinessesCityClass3.getText().toString() + activityRegisteredBusinessesCityClass4.getText().toString() + activityRegisteredBusinessesCityClass5.getText().toString());
                // Request code 1 here is what onActivityResult matches to tell a map result from
                // an image result.
                IntentTool.gotoActivity(RegisteredBusinessesActivity.this, BaiDuMapActivity.class, bundle, 1);
            }
        });
    }

    private void clickRegistered() {
        this.activityRegisteredBusinessesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                registered();
            }
        });
    }

    private void registered() {
        // Submission stops silently while either coordinate is exactly 0, which is their value
        // until a map result arrives; a real coordinate of 0 would block it as well.
        if (mLongitude == 0) {
            return;
        }

        if (mLatitude == 0) {
            return;
        }


        // Without a level-5 code there is no region to send; since the map button has the same
        // requirement, this mostly guards against coordinates kept from before the region was
        // changed.
        if (TextUtils.isEmpty(mAddressCode5)) {
            return;
        }

        RegisteredBusinessLogic registeredBusinessLogic = new RegisteredBusinessLogic();
        // Missing category and image are sent as empty strings rather than blocking; the
        // coordinates become strings by plain concatenation, e.g. 116.4 becomes "116.4", and the
        // region is sent as the level-5 code only.
        registeredBusinessLogic.setParams(activityRegisteredBusinessesName.getText().toString(), mSelectGetBusinessesClass == null ? "" : mSelectGetBusinessesClass.sno,
                mAddressCode5, activityRegisteredBusinessesAddress.getText().toString(),
                activityRegisteredBusinessesRegisteredNumber.getText().toString(),
                mSelectImageDataItem == null ? "" : mSelectImageDataItem.image,
                activityRegisteredBusinessesGive.getText().toString(), mLongitude + "", mLatitude + "", activityRegisteredBusinessesDec.getText().toString(),
                activityRegisteredBusinessesRecommendedId.getText().toString(),
                activityRegisteredBusinessesRecommendedPhone.getText().toString()
        );
        registeredBusinessLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {

            @Override
            public void onSuccess() {
                // Only success closes the screen; on failure the toast shows the server message
                // and all entered data stays for a retry.
                MessageShowMgr.showToastMessage("注册成功");
                finish();
            }

            @Override
            public void onFailed(String errMsg, String errCode) {
                MessageShowMgr.showToastMessage(errMsg);
            }
        });
        registeredBusinessLogic.executeShowWaitDialog(this);
    }

    private boolean checkParams(String name, String classSno, String city, String address, String businessNumber, String mainImg,
                                String give, String longitude, String latitude, String dec, String recommended_id, String recommended_tel) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }

        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return true;
    }
}

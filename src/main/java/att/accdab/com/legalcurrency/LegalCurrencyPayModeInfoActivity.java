/*
 * Builds the add-collection-method form at run time from the server's payment type configuration,
 * then submits it. onCreate reads "payType" from the intent and fetches the configuration. On
 * success it inflates one row per option of each root whose key equals that type: a text row for
 * label "input" or an upload row for label "img". Each row is tagged with its Option. An image is
 * picked through a dialog and returns through onActivityResult; the fields set in upload() tell
 * the result callback which row to update. Saving walks the rows in order, maps each option name
 * to its value, and sends the map as JSON together with the type code and the transaction
 * password.
 */
package att.accdab.com.legalcurrency;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.base.BaseTitleActivity;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypeListEntity;
import att.accdab.com.attexlogic.presenter.PaymentTypeConfigurationPresenter;
import att.accdab.com.attexlogic.presenter.UserAddPaymentPresenter;
import att.accdab.com.attexlogic.util.UploadBarterPictureTool;
import att.accdab.com.attexlogic.util.UploadProductTool;
import att.accdab.com.dialog.UploadImageDialog;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 动态创建收款信息界面
 */

public class LegalCurrencyPayModeInfoActivity extends BaseTitleActivity {
    /**
     * Holds the generated rows. createParamsJson casts every child's tag to Option, so only rows
     * added by addViewByEdittext or addViewByImage may go in here.
     */
    @BindView(R.id.context)
    protected LinearLayout context;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.password)
    EditText password;
    /**
     * bandLayout calls equals on this value, so the intent must carry "payType" before the
     * configuration arrives.
     */
    private String mPayType;
    /**
     * Stored before bandLayout runs, because bandLayout reads it.
     */
    private PaymentTypeListEntity mPaymentTypeListEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_currency_pay_mode_info);
        ButterKnife.bind(this);
        setTitle(StringTool.getResString(R.string.添加收款方式));
        mPayType = getIntent().getStringExtra("payType");
        getPayModeConfiguration();
        setClickSaveListener();
    }

    /**
     * Called in the configuration success callback after bandLayout, so the generated rows already
     * exist when it runs.
     */
    protected void getDataAndBand() {

    }

    private void getPayModeConfiguration() {
        PaymentTypeConfigurationPresenter presenter = new PaymentTypeConfigurationPresenter();
        presenter.setViewAndContext(new IBaseCommonView<PaymentTypeListEntity>() {
            @Override
            public void onSuccess(PaymentTypeListEntity entity) {
                mPaymentTypeListEntity = entity;
                bandLayout();
                getDataAndBand();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        presenter.getData();
    }

    private void bandLayout() {
        // Clearing first stops the rows from being added twice if the configuration is applied
        // again.
        context.removeAllViews();
        for (int i = 0; i < mPaymentTypeListEntity.mRoots.size(); i++) {
            // Every root whose key matches is laid out, and the options of each are appended in
            // list order. If no root matches, the form stays empty and save sends an empty JSON
            // object.
            if (mPayType.equals(mPaymentTypeListEntity.mRoots.get(i).key)) {
                layoutUI(mPaymentTypeListEntity.mRoots.get(i));
            }
        }
    }

    private void layoutUI(PaymentTypeListEntity.Root root) {
        for (int i = 0; i < root.option.size(); i++) {
            PaymentTypeListEntity.Option option = root.option.get(i);
            // Labels other than "input" and "img" get no row, so they are also left out of the
            // saved JSON.
            if (option.label.equals("input")) {
                addViewByEdittext(option);
            } else if (option.label.equals("img")) {
                addViewByImage(option);
            }
        }
    }

    private void addViewByEdittext(PaymentTypeListEntity.Option option) {
        // The row is inflated without a parent, so layout attributes on the item's root element
        // are not applied.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_legal_currency_pay_mode_info_item_edittext, null, false);
        // The Option tag is read back in createParamsJson, which uses its name as the JSON key.
        view.setTag(option);
        TextView name = (TextView) view.findViewById(R.id.name);
        EditText editext_value = (EditText) view.findViewById(R.id.editext_value);

        editext_value.setHint(option.placeholder);
        name.setText(option.desc);

        context.addView(view);
    }

    private void addViewByImage(PaymentTypeListEntity.Option option) {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_legal_currency_pay_mode_info_item_img, null, false);
        view.setTag(option);
        bandView(option, view);
        context.addView(view);

    }

    private void bandView(final PaymentTypeListEntity.Option option, final View current_add_view) {
        TextView name = (TextView) current_add_view.findViewById(R.id.name);
        Button upload_btn = (Button) current_add_view.findViewById(R.id.upload_btn);
        LinearLayout img_viewgroup = (LinearLayout) current_add_view.findViewById(R.id.img_viewgroup);
        RelativeLayout img_viewgroup_upload_after = (RelativeLayout) current_add_view.findViewById(R.id.img_viewgroup_upload_after);

        // Each of the three clickable parts carries the whole row as its tag, so upload() finds
        // the same row whichever part was clicked.
        img_viewgroup.setTag(current_add_view);
        img_viewgroup_upload_after.setTag(current_add_view);
        upload_btn.setTag(current_add_view);

        name.setText(option.desc);

        //点击上传图片
        img_viewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload(v);
            }
        });

        img_viewgroup_upload_after.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload(v);
            }
        });

        upload_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload(v);
            }
        });
    }

    /**
     * Set by upload() and read in the upload result callback. They always point at the row of the
     * most recent upload click, so only one pending image is tracked at a time.
     */
    View mUplaodimageView;
    LinearLayout mImgViewgroup;
    RelativeLayout mImgViewgroupUploadAfter;
    ImageView mUploadImg;

    private void upload(View v) {
        mUplaodimageView = (View) v.getTag();
        mImgViewgroup = (LinearLayout) mUplaodimageView.findViewById(R.id.img_viewgroup);
        mImgViewgroupUploadAfter = (RelativeLayout) mUplaodimageView.findViewById(R.id.img_viewgroup_upload_after);
        mUploadImg = (ImageView) mUplaodimageView.findViewById(R.id.upload_img);
        // A fresh file path is made for every upload attempt. The same path is given to the dialog
        // and later to uploadUserSelectImage.
        mCameraSavePath = UploadProductTool.createFileDirAndGetImageFilePath();

        UploadImageDialog uploadImageDialog = new UploadImageDialog();
        uploadImageDialog.setPath(mCameraSavePath);
        uploadImageDialog.show(getFragmentManager(), "PositiveImage");
    }

    /**
     * Holds the path from the last upload() call until the camera or album result comes back.
     */
    public String mCameraSavePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the camera result (request 11) comes back without data
        if (data == null && (requestCode != 11)) {
            return;
        } else {
            onSelectAlbumOrCameraResult(requestCode, resultCode, data);
        }
    }

    /**
     * A new UploadProductTool is created for each result. It receives the request and result
     * codes, the data and the saved path, and reports back through the callback below.
     */
    public void onSelectAlbumOrCameraResult(int requestCode, int resultCode, Intent data) {
        UploadProductTool uploadProductTool = new UploadProductTool(this, new UploadBarterPictureTool.IUploadFileResult() {
            @Override
            public void updateSuccess(String fileUrl, String fileId, Bitmap bitmap) {
                mUploadImg.setImageBitmap(bitmap);
                PaymentTypeListEntity.Option option = (PaymentTypeListEntity.Option) mUplaodimageView.getTag();
                // The returned fileId, not fileUrl, goes into option.url, and createParamsJson
                // writes that value for this row. The tag object is the same Option instance, so
                // the setTag below leaves the tag pointing at that same object.
                option.url = fileId;
                mUplaodimageView.setTag(option);
                // Hides the empty picker group and shows the preview group that holds the uploaded
                // image.
                mImgViewgroup.setVisibility(View.GONE);
                mImgViewgroupUploadAfter.setVisibility(View.VISIBLE);
            }

            @Override
            public void updateFailed(String msg) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, "payment");
        uploadProductTool.uploadUserSelectImage(requestCode, resultCode, data, mCameraSavePath);
    }

    private void setClickSaveListener() {
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // The type code sent is the same "payType" key that chose which fields to build.
        String typeCode = mPayType;
        String content = createParamsJson();
        // The password is sent exactly as typed; unlike the field values, it is not trimmed.
        String transactionPwd = password.getText().toString();

        UserAddPaymentPresenter userAddPaymentPresenter = new UserAddPaymentPresenter();
        userAddPaymentPresenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity entity) {
                MessageShowMgr.showToastMessage(StringTool.getResString(R.string.保存成功));
                // Closing returns to the list screen, whose onRestart fetches the list again.
                LegalCurrencyPayModeInfoActivity.this.finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        userAddPaymentPresenter.getData(typeCode, content, transactionPwd);
    }

    private String createParamsJson() {
        HashMap<String, String> map = new HashMap<>();
        // Children are visited in display order, and each one must carry an Option tag.
        for (int i = 0; i < context.getChildCount(); i++) {
            View childAt = context.getChildAt(i);
            PaymentTypeListEntity.Option option = (PaymentTypeListEntity.Option) childAt.getTag();

            if (option.label.equals("input")) {
                EditText editext_value = (EditText) childAt.findViewById(R.id.editext_value);
                // Values are trimmed. An empty field is sent as an empty string, not left out.
                String v = editext_value.getText().toString().trim();
                // If two options share a name, the later row's value overwrites the earlier one.
                map.put(option.name, v);
            } else if (option.label.equals("img")) {
                // url stays as the configuration gave it until an upload for this row succeeds.
                String url = option.url;
                map.put(option.name, url);
            }
        }

        Gson gson = new Gson();
        // Because the map is a HashMap, the key order in the JSON does not follow the row order.
        String paramsJson = gson.toJson(map);
        return paramsJson;
    }

}

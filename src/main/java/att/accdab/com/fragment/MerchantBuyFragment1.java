/*
 * Shows a purchase form for one merchant-apply item, submitted together with an uploaded payment
 * image. setData must be called before onCreateView, because bandData reads mItem's fields
 * directly. The view fills its text fields, fetches a business parameter and renders it as HTML,
 * and opens an upload dialog that offers album selection. Picker results reach the fragment only
 * through the public onSelectAlbumOrCameraResult, which uploads the image and stores the resulting
 * ImageDataItem. The confirm button calls pay, which does nothing until that item exists. On a
 * successful submit, the activity result is set to 1 and the activity finishes.
 */
package att.accdab.com.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.dialog.UploadImageDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetBussinessParamsLogic;
import att.accdab.com.logic.MerchantBuyLogic;
import att.accdab.com.logic.entity.ImageDataItem;
import att.accdab.com.logic.entity.MerchantApplyListEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.UploadBarterPictureTool;
import att.accdab.com.util.UploadProductTool;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 购买界面
 */

public class MerchantBuyFragment1 extends Fragment {


    @BindView(R.id.fragment_merchant_buy_fragment1_address_type)
    TextView fragmentMerchantBuyFragment1AddressType;
    @BindView(R.id.fragment_merchant_buy_fragment1_address)
    TextView fragmentMerchantBuyFragment1Address;
    @BindView(R.id.fragment_merchant_buy_fragment1_price)
    TextView fragmentMerchantBuyFragment1Price;
    @BindView(R.id.fragment_merchant_buy_fragment1_price_type)
    TextView fragmentMerchantBuyFragment1PriceType;
    @BindView(R.id.fragment_merchant_buy_fragment1_price_dan_wei)
    TextView fragmentMerchantBuyFragment1PriceDanWei;
    @BindView(R.id.fragment_merchant_buy_fragment1_price_dan_wei_text)
    TextView fragmentMerchantBuyFragment1PriceDanWeiText;
    @BindView(R.id.fragment_merchant_buy_fragment1_note)
    EditText fragmentMerchantBuyFragment1Note;
    @BindView(R.id.activity_registered_businesses_img)
    ImageView activityRegisteredBusinessesImg;
    @BindView(R.id.activity_registered_businesses_select_img)
    ImageView activityRegisteredBusinessesSelectImg;
    @BindView(R.id.fragment_merchant_buy_fragment1_btn)
    Button fragmentMerchantBuyFragment1Btn;
    @BindView(R.id.fragment_merchant_buy_fragment1_price2)
    TextView fragmentMerchantBuyFragment1Price2;
    @BindView(R.id.fragment_merchant_buy_fragment1_bank_dec)
    TextView fragmentMerchantBuyFragment1BankDec;
    /**
     * The item being bought, supplied by setData. It must be non-null before onCreateView, or
     * bandData throws a NullPointerException.
     */
    MerchantApplyListEntity.MerchantApplyListItem mItem;
    Unbinder unbinder;

    public void setData(MerchantApplyListEntity.MerchantApplyListItem data) {
        this.mItem = data;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchant_buy_fragment1, container, false);
        unbinder = ButterKnife.bind(this, view);
        // bandData runs first so that the item's fields are shown before the parameter request and
        // the click handlers are set up.
        bandData();
        getBankDec();
        clickUploadImage();
        setClickSure();
        return view;
    }

    /**
     * 获取参数
     */
    private void getBankDec() {
        // The bank description is fetched again each time the view is created, with a wait dialog
        // shown while the request runs.
        final GetBussinessParamsLogic getBussinessParamsLogic = new GetBussinessParamsLogic();
        getBussinessParamsLogic.setParams();
        getBussinessParamsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The returned value is treated as HTML markup, not plain text, when it is put
                // into the description view.
                ViewSettingTool.TextViewSetting.bandHtmlText(getBussinessParamsLogic.mGetBussinessParamsEntity.value, fragmentMerchantBuyFragment1BankDec);

            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getBussinessParamsLogic.executeShowWaitDialog(getActivity());
    }

    /**
     * 点击上传图片
     */
    private void clickUploadImage() {
        activityRegisteredBusinessesSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UploadImageDialog uploadImageDialog = new UploadImageDialog();
                uploadImageDialog.setisCanCameraUpload(false);
                uploadImageDialog.show(getFragmentManager(), "RegisteredBusinessesActivity");
            }
        });
    }

    //上传的图片
    private ImageDataItem mSelectImageDataItem;

    /**
     * Null data, such as a cancelled picker, returns before any upload. On success, both the
     * returned url and the image string are kept, and the preview is set from the local content
     * URI in data, not from the uploaded URL. On failure, only a toast is shown and any earlier
     * selection stays in place.
     */
    public void onSelectAlbumOrCameraResult(final int requestCode, final int resultCode, final Intent data) {
        if (data == null)
            return;
        new UploadProductTool(getActivity(), new UploadBarterPictureTool.IUploadFileResult() {
            @Override
            public void updateSuccess(String url, String image) {
                mSelectImageDataItem = new ImageDataItem();
                mSelectImageDataItem.imgUrl = url;
                mSelectImageDataItem.image = image;
                activityRegisteredBusinessesImg.setImageURI(data.getData());
            }

            @Override
            public void updateFailed(String error) {
                MessageShowMgr.showToastMessage(error);
            }
        }).uploadUserSelectImage(requestCode, resultCode, data, "store");
    }

    /**
     * 绑定数据
     */
    private void bandData() {
        fragmentMerchantBuyFragment1AddressType.setText(mItem.type_str);
        fragmentMerchantBuyFragment1Address.setText(mItem.area);
        fragmentMerchantBuyFragment1Price.setText(mItem.amount);
        // The unit is put in parentheses after the label; for example, an amount_unit of "X" gives
        // "兑换资格(X)".
        fragmentMerchantBuyFragment1PriceType.setText("兑换资格(" + mItem.amount_unit + ")");
        fragmentMerchantBuyFragment1Price2.setText(mItem.price);
        // The unit and label next to the second price are fixed strings, not values taken from
        // mItem.
        fragmentMerchantBuyFragment1PriceDanWei.setText("万元");
        fragmentMerchantBuyFragment1PriceDanWeiText.setText("渠道商价格");
    }

    /**
     * 点击确定
     */
    private void setClickSure() {
        fragmentMerchantBuyFragment1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay();
            }
        });
    }

    private void pay() {
        // Without a successfully uploaded image, the tap is ignored and no message is shown.
        if (mSelectImageDataItem == null)
            return;
        String id = mItem.id;
        // The same fixed type string is sent with every purchase from this screen, and the third
        // parameter is always the empty string.
        String type = "2";
        // The note is sent exactly as typed; an empty field gives an empty remark.
        String remark = fragmentMerchantBuyFragment1Note.getText().toString();
        String img = mSelectImageDataItem.image;
        MerchantBuyLogic merchantBuyLogic = new MerchantBuyLogic();
        merchantBuyLogic.setParams(id, type, "", remark, img);
        merchantBuyLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("提交成功");
                // Result code 1 tells the calling activity that the order was submitted before
                // this screen closes.
                getActivity().setResult(1);
                getActivity().finish();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        merchantBuyLogic.executeShowWaitDialog(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all twelve bound views; callbacks that arrive later and touch them would then see
        // null fields.
        unbinder.unbind();
    }
}

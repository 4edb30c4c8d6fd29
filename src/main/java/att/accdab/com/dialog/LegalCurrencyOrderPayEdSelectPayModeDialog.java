/*
 * Bottom sheet where, after a legal-currency order, the user picks a payment method from a list
 * and attaches one or two payment-voucher screenshots. setParams must supply the payment-method
 * entity before showing, because onCreateView builds the list from it. Tapping a screenshot slot
 * records the slot and a new camera file path, then opens UploadImageDialog; the photo result
 * arrives as an EventBus event, is uploaded, and fills that slot. The next button packs the
 * uploaded images into a JSON array and hands it, with the checked method, to the listener.
 */
package att.accdab.com.dialog;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.adapter.LegalCurrencyOrderPayEdSelectPayModeDialogAdapter;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.moudel.entity.HintMessageEntity;
import att.accdab.com.attexlogic.moudel.entity.ImageDataItem;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypePayModeEntity;
import att.accdab.com.attexlogic.presenter.GetHintMessagePresenter;
import att.accdab.com.attexlogic.presenter.PaymentTypePayModePresenter;
import att.accdab.com.attexlogic.util.UploadBarterPictureTool;
import att.accdab.com.attexlogic.util.UploadProductTool;
import att.accdab.com.legalcurrency.LegalCurrencyPayModeActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:法币下单后选择支付方式对话弹框
 */
public class LegalCurrencyOrderPayEdSelectPayModeDialog extends DialogFragment {


    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.txt_go_pay_mode)
    TextView txtGoPayMode;
    @BindView(R.id.txt_hint_pay_ed)
    TextView txtHintPayEd;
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
    /**
     * Replaced whenever a refresh event reloads the payment methods.
     */
    PaymentTypePayModeEntity mPaymentTypePayModeEntity;//支付方式
    private LegalCurrencyOrderPayEdSelectPayModeDialogListener mListener;
    LegalCurrencyOrderPayEdSelectPayModeDialogAdapter mAdapter;
    /**
     * Shared between the slot click handlers and the upload callback, and any value other than 1
     * is treated as the right slot.
     */
    int mUploadPosition = 1;//1=但前要上传是左截图，2=右截图
    /**
     * Null until the matching upload succeeds, and only its base64 image field is sent by
     * getPicJsonString.
     */
    private ImageDataItem mLeftImageDataItem;//上传截图
    private ImageDataItem mRigthImageDataItem;
    /**
     * Overwritten on each slot tap and passed to the upload tool when the result event arrives, so
     * the latest tap decides which file is read.
     */
    public String mCameraSavePath;//用户拍摄后的照片存放路径


    public void setParams(PaymentTypePayModeEntity paymentTypePayModeEntity) {
        mPaymentTypePayModeEntity = paymentTypePayModeEntity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Pins the dialog to the bottom of the screen at full width.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);


        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);

        View rootView = inflater.inflate(R.layout.fragment_legal_currency_shortcut_sell_context_select_paymode_dialog, container, false);
        ButterKnife.bind(this, rootView);
        // Must be undone in onDestroyView, because EventBus throws if the same subscriber is
        // registered twice; each onCreateView therefore needs a matching destroy first.
        EventBus.getDefault().register(this);
        // The link to the payment-method page starts hidden.
        txtGoPayMode.setVisibility(View.GONE);
        bandHint();
        bandList();

        setClickUploadImage();

        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void bandHint() {
        GetHintMessagePresenter getHintMessagePresenter = new GetHintMessagePresenter();
        getHintMessagePresenter.setViewAndContext(new IBaseCommonView<HintMessageEntity>() {
            @Override
            public void onSuccess(HintMessageEntity entity) {
                txtHintPayEd.setText(entity.data.name);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        }, getActivity());
        // Fetches the hint text by the key c2c_pay_type and shows its name in txtHintPayEd on
        // success.
        getHintMessagePresenter.getData("c2c_pay_type");

    }

    /**
     * Reads mPaymentTypePayModeEntity.data, so the entity must be set before the view is created.
     * A new adapter is built on every call, so a refresh replaces whatever the old adapter held.
     */
    private void bandList() {
        mAdapter = new LegalCurrencyOrderPayEdSelectPayModeDialogAdapter(getActivity(), mPaymentTypePayModeEntity.data);

        list.setAdapter(mAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }


    @OnClick({R.id.txt_go_pay_mode, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_go_pay_mode:
                IntentTool.gotoActivity(getActivity(), LegalCurrencyPayModeActivity.class, true);
                break;
            case R.id.btn_next:

                // An empty string means neither slot has an uploaded image, so the toast asks for
                // at least one voucher and the dialog stays open.
                String pic = getPicJsonString();
                if (TextUtils.isEmpty(pic)) {
                    MessageShowMgr.showToastMessage(getString(R.string.请先上传至少一张打款凭证));
                    return;
                }
                // Without a listener or adapter the click does nothing and the dialog stays open;
                // otherwise the dialog closes before the listener runs.
                if (mListener != null && mAdapter != null) {
                    dismiss();
                    mListener.onClickItem(mAdapter.getCheckItem(), pic);

                }
                break;
        }
    }


    /**
     * Runs on the main thread when LegalCurrencyPayModeActivity posts its refresh event, then
     * reloads the payment methods and rebuilds the list with the result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventrefData(LegalCurrencyPayModeActivity.LegalCurrencyPayModeEvBusRefEntity data) {

        PaymentTypePayModePresenter paymentTypePayModePresenter = new PaymentTypePayModePresenter();
        paymentTypePayModePresenter.setViewAndContext(new IBaseCommonView<PaymentTypePayModeEntity>() {

            @Override
            public void onSuccess(PaymentTypePayModeEntity entity) {
                mPaymentTypePayModeEntity = entity;
                bandList();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        }, getActivity());
        paymentTypePayModePresenter.getData();

    }


    /**
     * The four handlers differ only in the slot they set. The empty placeholder and the uploaded
     * view of each side both reopen the picker, so a second upload replaces that side's first
     * image.
     */
    private void setClickUploadImage() {
        leftImgViewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUploadPosition = 1;
                // A fresh path is made on every tap, and the same value goes to UploadImageDialog
                // and later to uploadUserSelectImage.
                mCameraSavePath = UploadProductTool.createFileDirAndGetImageFilePath();
                UploadImageDialog uploadImageDialog = new UploadImageDialog();
                uploadImageDialog.setPath(mCameraSavePath);
                uploadImageDialog.show(getActivity().getFragmentManager(), "PositiveImage");
            }
        });
        rigthImgViewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUploadPosition = 2;
                mCameraSavePath = UploadProductTool.createFileDirAndGetImageFilePath();
                UploadImageDialog uploadImageDialog = new UploadImageDialog();
                uploadImageDialog.setPath(mCameraSavePath);
                uploadImageDialog.show(getActivity().getFragmentManager(), "PositiveImage");
            }
        });

        leftImgViewgroupUploadAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUploadPosition = 1;
                mCameraSavePath = UploadProductTool.createFileDirAndGetImageFilePath();
                UploadImageDialog uploadImageDialog = new UploadImageDialog();
                uploadImageDialog.setPath(mCameraSavePath);
                uploadImageDialog.show(getActivity().getFragmentManager(), "PositiveImage");
            }
        });
        rigthImgViewgroupUploadAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUploadPosition = 2;
                mCameraSavePath = UploadProductTool.createFileDirAndGetImageFilePath();
                UploadImageDialog uploadImageDialog = new UploadImageDialog();
                uploadImageDialog.setPath(mCameraSavePath);
                uploadImageDialog.show(getActivity().getFragmentManager(), "PositiveImage");
            }
        });
    }


    /*******************************************
     * 用户选择照片和拍照返回
     */
    public static class EventActivityResultEntity {
        /**
         * Carries activity-result fields that are posted on EventBus to onActivityResult below.
         */
        public int requestCode;
        public int resultCode;
        public Intent data;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityResult(EventActivityResultEntity activity) {
        // Results without an intent are dropped unless the request code is 11; that request code
        // goes on to the upload tool even when data is null.
        if (activity.data == null && activity.requestCode != 11) {
            return;
        }
        onSelectAlbumOrCameraResult(activity.requestCode, activity.resultCode, activity.data);
    }

    /********************
     * 相机的照片返回和系统的照片浏览返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onSelectAlbumOrCameraResult(int requestCode, int resultCode, Intent data) {

        // The success callback stores the uploaded image under the slot chosen by the last tap,
        // shows the bitmap, and swaps that side from the placeholder to the uploaded view.
        // Failures only show a toast.
        UploadProductTool uploadProductTool = new UploadProductTool(getActivity(), new UploadBarterPictureTool.IUploadFileResult() {
            @Override
            public void updateSuccess(String imageUrl, String imageUrl64, Bitmap bitmap) {
                if (mUploadPosition == 1) {
                    mLeftImageDataItem = new ImageDataItem();
                    mLeftImageDataItem.imgUrl = imageUrl;
                    mLeftImageDataItem.image = imageUrl64;
                    leftUploadImg.setImageBitmap(bitmap);
                    leftImgViewgroup.setVisibility(View.GONE);
                    leftImgViewgroupUploadAfter.setVisibility(View.VISIBLE);

                } else {
                    mRigthImageDataItem = new ImageDataItem();
                    mRigthImageDataItem.imgUrl = imageUrl;
                    mRigthImageDataItem.image = imageUrl64;
                    rigthUploadImg.setImageBitmap(bitmap);
                    rigthImgViewgroup.setVisibility(View.GONE);
                    rigthImgViewgroupUploadAfter.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void updateFailed(String msg) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, "c2c_voucher");
        uploadProductTool.uploadUserSelectImage(requestCode, resultCode, data, mCameraSavePath);
    }


    /**
     * Returns a JSON array of the base64 strings with the left image first, or an empty string
     * when neither slot is filled. For example, if only the right image was uploaded, the result
     * is a one-element array.
     */
    public String getPicJsonString() {
        String result = "";
        List<String> images = new ArrayList<>();
        if (mLeftImageDataItem != null) {
            images.add(mLeftImageDataItem.image);
        }
        if (mRigthImageDataItem != null) {
            images.add(mRigthImageDataItem.image);
        }
        if (images.size() > 0) {
            Gson gson = new Gson();
            result = gson.toJson(images);

        }
        return result;
    }

    /**
     * The listener receives the adapter's checked item and the JSON string from getPicJsonString.
     */
    public void setLegalCurrencyShortcutBuySelectPayModeListener(LegalCurrencyOrderPayEdSelectPayModeDialogListener listener) {
        mListener = listener;
    }

    public interface LegalCurrencyOrderPayEdSelectPayModeDialogListener {

        void onClickItem(PaymentTypePayModeEntity.DataBean item,String pic);
    }

}

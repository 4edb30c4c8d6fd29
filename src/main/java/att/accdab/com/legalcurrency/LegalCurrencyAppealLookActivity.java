/*
 * Shows a submitted appeal in read-only form. onCreate requests the order info for the "id" extra,
 * and the result callback fills in the reason name, note, service result and up to two images.
 * Tapping an image opens a full-size viewer with that image's URL. Taps are ignored until the
 * order info has arrived.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseTitleActivity;
import att.accdab.com.attexlogic.moudel.entity.LegalCurrencyOrderInfoEntity;
import att.accdab.com.attexlogic.presenter.LegalCurrencyOrderInfoPresenter;
import att.accdab.com.user.BigImageLookActivity;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 法币申诉---查看
 */
public class LegalCurrencyAppealLookActivity extends BaseTitleActivity {

    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.note)
    EditText note;
    @BindView(R.id.left_upload_img)
    ImageView leftUploadImg;
    @BindView(R.id.rigth_upload_img)
    ImageView rigthUploadImg;
    @BindView(R.id.service)
    EditText service;

    /**
     * Set only by a successful load, and onViewClicked checks it first. Until data arrives, image
     * taps do nothing.
     */
    LegalCurrencyOrderInfoEntity mLegalCurrencyOrderInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_currency_appeal_look);

        setTitle(StringTool.getResString(R.string.申诉));

        ButterKnife.bind(this);

        getOrderInfoByNet();
    }


    private void getOrderInfoByNet() {
        LegalCurrencyOrderInfoPresenter p = new LegalCurrencyOrderInfoPresenter();
        p.setViewAndContext(new LegalCurrencyOrderInfoResult(), this);

        p.getData(getIntent().getStringExtra("id"));
    }

    /**
     * Opens the viewer only when the matching pic URL is non-empty, so tapping an empty slot has
     * no effect.
     */
    @OnClick({R.id.left_upload_img, R.id.rigth_upload_img})
    public void onViewClicked(View view) {
        if (mLegalCurrencyOrderInfoEntity == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.left_upload_img:
                if (!TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.appeal_info.pic1)) {
                    Bundle b = new Bundle();
                    b.putString("image", mLegalCurrencyOrderInfoEntity.data.appeal_info.pic1);
                    IntentTool.gotoActivity(this, BigImageLookActivity.class, b, true);
                }

                break;
            case R.id.rigth_upload_img:
                if (!TextUtils.isEmpty(mLegalCurrencyOrderInfoEntity.data.appeal_info.pic2)) {
                    Bundle b = new Bundle();
                    b.putString("image", mLegalCurrencyOrderInfoEntity.data.appeal_info.pic2);
                    IntentTool.gotoActivity(this, BigImageLookActivity.class, b, true);
                }

                break;
        }
    }

    /**
     * Handles the order info request. Failures only show a toast, so the screen keeps its empty
     * fields and image taps stay disabled.
     */
    private class LegalCurrencyOrderInfoResult implements IBaseCommonView<LegalCurrencyOrderInfoEntity> {

        @Override
        public void onSuccess(LegalCurrencyOrderInfoEntity entity) {
            mLegalCurrencyOrderInfoEntity = entity;

            reason.setText(entity.data.appeal_info.appeal_reason_name);
            note.setText(entity.data.appeal_info.detail);
            // When the result is empty or null, a placeholder string resource is shown instead of
            // a blank field.
            if (TextUtils.isEmpty(entity.data.appeal_info.result)) {
                service.setText(StringTool.getResString(R.string.暂无));
            } else {
                service.setText(entity.data.appeal_info.result);
            }

            // Each image loads only when its URL is present. A missing picture leaves that
            // ImageView as laid out.
            if (!TextUtils.isEmpty(entity.data.appeal_info.pic1)) {
                GlideImageLoadTool.loaderFromUrl(entity.data.appeal_info.pic1, leftUploadImg);
            }

            if (!TextUtils.isEmpty(entity.data.appeal_info.pic2)) {
                GlideImageLoadTool.loaderFromUrl(entity.data.appeal_info.pic2, rigthUploadImg);
            }
        }

        @Override
        public void onFailed(String message, String code) {
            MessageShowMgr.showToastMessage(message);
        }
    }
}

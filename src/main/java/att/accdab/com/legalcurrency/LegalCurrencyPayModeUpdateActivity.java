/*
 * Shows one saved collection method read-only and lets the user delete it. onCreate reads the
 * intent, sets the title, and calls getDataAndBand. That installs the delete action and fetches
 * the saved record by the "id" extra. On success the container is rebuilt from data.param: a
 * disabled text row for label "input", and an image row loaded from value_url for label "img".
 * Delete sends the same id and closes the screen when it succeeds.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.moudel.entity.PaymentTypeUserPayModeInfo;
import att.accdab.com.attexlogic.presenter.PaymentTypeDeletePresenter;
import att.accdab.com.attexlogic.presenter.PaymentTypeUserPayModeInfoPresenter;
import att.accdab.com.util.GlideImageLoadTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 查看、删除收款信息
 */

public class LegalCurrencyPayModeUpdateActivity extends BaseTitleActivity {
    /**
     * Holds one row per param. Each row is tagged with its ParamBean.
     */
    @BindView(R.id.context)
    protected LinearLayout context;
    private String mPayType;
    private PaymentTypeUserPayModeInfo mPaymentTypeUserPayModeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_currency_pay_mode_upload_info);
        ButterKnife.bind(this);
        mPayType = getIntent().getStringExtra("payType");
        setTitle(StringTool.getResString(R.string.修改收款方式));
        getDataAndBand();
    }

    protected void getDataAndBand() {
        // The delete action is installed before the fetch, so it is available even if loading the
        // details fails.
        setClickDel();
        PaymentTypeUserPayModeInfoPresenter presenter = new PaymentTypeUserPayModeInfoPresenter();
        presenter.setViewAndContext(new IBaseCommonView<PaymentTypeUserPayModeInfo>() {
            @Override
            public void onSuccess(PaymentTypeUserPayModeInfo entity) {
                mPaymentTypeUserPayModeInfo = entity;
                bandLayoutByUpdate();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        // The "id" extra comes from the list row. The same value is used again for deletion.
        presenter.getData(getIntent().getStringExtra("id"));
    }

    private void bandLayoutByUpdate() {
        // Clearing first keeps rows from being duplicated if the details are bound more than once.
        context.removeAllViews();
        layoutUI(mPaymentTypeUserPayModeInfo.data.param);
    }

    private void layoutUI(List<PaymentTypeUserPayModeInfo.DataBean.ParamBean> mRoots) {
        for (int i = 0; i < mRoots.size(); i++) {
            PaymentTypeUserPayModeInfo.DataBean.ParamBean paramBean = mRoots.get(i);
            // Params with any other label are skipped and get no row.
            if (paramBean.label.equals("input")) {
                addViewByEdittext(paramBean);
            } else if (paramBean.label.equals("img")) {
                addViewByImage(paramBean);
            }
        }
    }

    private void addViewByEdittext(PaymentTypeUserPayModeInfo.DataBean.ParamBean option) {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_legal_currency_pay_mode_update_info_item_edittext, null, false);
        view.setTag(option);
        TextView name = (TextView) view.findViewById(R.id.name);
        EditText editext_value = (EditText) view.findViewById(R.id.editext_value);
        // The field shows the saved value and is disabled, so the screen is view-only.
        editext_value.setText(option.value);
        editext_value.setEnabled(false);

        name.setText(option.desc);

        context.addView(view);
    }

    private void addViewByImage(PaymentTypeUserPayModeInfo.DataBean.ParamBean option) {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_legal_currency_pay_mode_update_info_item_img, null, false);
        view.setTag(option);
        bandView(option, view);
        context.addView(view);

    }

    private void bandView(final PaymentTypeUserPayModeInfo.DataBean.ParamBean option, final View current_add_view) {
        TextView name = (TextView) current_add_view.findViewById(R.id.name);
        ImageView upload_btn = (ImageView) current_add_view.findViewById(R.id.upload_img);
        // The image comes from value_url, not from value.
        GlideImageLoadTool.loaderFromUrl(option.value_url, upload_btn);
        name.setText(option.desc);

    }

    /**
     * Replaces the title bar's right-hand text with the delete label, in the same colour the list
     * screen uses for its add action.
     */
    private void setClickDel() {
        setRightTxt(StringTool.getResString(R.string.删除), "#4b71ff", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
    }

    /**
     * A single tap sends the delete request; there is no confirmation step in this code.
     */
    private void delete() {
        PaymentTypeDeletePresenter presenter = new PaymentTypeDeletePresenter();
        presenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity entity) {
                MessageShowMgr.showToastMessage(StringTool.getResString(R.string.删除成功));
                // Closing returns to the list screen, whose onRestart fetches the list again, so
                // the removed entry disappears there.
                LegalCurrencyPayModeUpdateActivity.this.finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        presenter.getData(getIntent().getStringExtra("id"));
    }

    private void bandData(PaymentTypeUserPayModeInfo entity) {
        int childCount = context.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = context.getChildAt(i);
            if (entity.data.param.get(i).label.equals("input")) {
                EditText editext_value = (EditText) childAt.findViewById(R.id.editext_value);
                editext_value.setText(entity.data.param.get(i).value);
            } else if (entity.data.param.get(i).label.equals("img")) {
                if (TextUtils.isEmpty(entity.data.param.get(i).value)) {
                    return;
                }
                RelativeLayout img_viewgroup = (RelativeLayout) childAt.findViewById(R.id.img_viewgroup);
                RelativeLayout img_viewgroup_upload_after = (RelativeLayout) childAt.findViewById(R.id.img_viewgroup_upload_after);
                ImageView upload_img = (ImageView) childAt.findViewById(R.id.upload_img);

                img_viewgroup.setVisibility(View.GONE);
                img_viewgroup_upload_after.setVisibility(View.VISIBLE);
                GlideImageLoadTool.loaderFromUrl(entity.data.param.get(i).value, upload_img);
            }
        }

    }

}

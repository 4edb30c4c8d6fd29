/*
 * Lets a merchant view and change its profit-share rate. onCreate fires three independent
 * requests, each with a wait dialog: the allowed min–max range, the shop's current rate to prefill
 * the input, and an HTML note stored under the key "STORE_SET_PROFIT". Each callback writes only
 * to its own view, so the order in which they finish does not matter. The button sends the typed
 * rate and closes the screen on success.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.EditProfitRateLogic;
import att.accdab.com.logic.GetBusinessesShopLogic;
import att.accdab.com.logic.GetCommonParamsLogic;
import att.accdab.com.logic.GetCommonParamsTextLogic;
import att.accdab.com.logic.entity.GetBusinessesShopEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class BusinessesEditGetScoreActivity extends BaseTitleActivity {
    
    @BindView(R.id.activity_businesses_edit_get_score_params)
    TextView activityBusinessesEditGetScoreParams;
    @BindView(R.id.activity_businesses_edit_get_score)
    EditText activityBusinessesEditGetScore;
    @BindView(R.id.activity_businesses_edit_get_score_btn)
    Button activityBusinessesEditGetScoreBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businesses_edit_get_score);
        ButterKnife.bind(this);
        setTitle("商家让利比例");
        // The requests start right after binding, so the views they write to already exist.
        bandData();
        bandNote();
        activityBusinessesEditGetScoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here. The text is sent as typed, so a value such as
                // "12.5" goes out unchanged.
                String profit_rate = activityBusinessesEditGetScore.getText().toString();
                if (TextUtils.isEmpty(profit_rate)) {
                    MessageShowMgr.showToastMessage("请填写让利");
                    return;
                }
                EditProfitRateLogic editProfitRateLogic = new EditProfitRateLogic();
                editProfitRateLogic.setParams(profit_rate);
                editProfitRateLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("修改成功");
                        // On success the screen closes and returns to the previous one. On failure
                        // the input stays for another try.
                        finish();
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                editProfitRateLogic.executeShowWaitDialog(BusinessesEditGetScoreActivity.this);
            }
        });
    }

    /**
     * Shows the note text from the server as HTML.
     */
    @BindView(R.id.activity_currency_account_info_note)
    TextView mNote;

    private void bandNote() {
        final GetCommonParamsTextLogic getCommonParamsTextLogic = new GetCommonParamsTextLogic();
        // The key selects which stored text the server returns for this screen.
        getCommonParamsTextLogic.setParams("STORE_SET_PROFIT");
        getCommonParamsTextLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                ViewSettingTool.TextViewSetting.bandHtmlText(getCommonParamsTextLogic.mGetCommonParamsTextEntity.text, mNote);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getCommonParamsTextLogic.executeShowWaitDialog(this);
    }

    private void bandData() {
        final GetCommonParamsLogic getCommonParamsLogic = new GetCommonParamsLogic();
        getCommonParamsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // With min 5 and max 20 this shows "(5%-20%)".
                activityBusinessesEditGetScoreParams.setText("(" +
                        getCommonParamsLogic.mGetCommonParamsEntity.mGetCommonParamsItem.min + "%" +
                        "-" + getCommonParamsLogic.mGetCommonParamsEntity.mGetCommonParamsItem.max + "%" + ")");
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getCommonParamsLogic.executeShowWaitDialog(this);

        final GetBusinessesShopLogic getBusinessesShopLogic = new GetBusinessesShopLogic();
        getBusinessesShopLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                GetBusinessesShopEntity getBusinessesShopEntity = getBusinessesShopLogic.mGetBusinessesShopEntity;
                // Fills the input with the current rate, so the user edits it instead of typing it
                // from scratch.
                activityBusinessesEditGetScore.setText(getBusinessesShopEntity.profit_rate);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        // Started right after the range request without waiting for its result.
        getBusinessesShopLogic.executeShowWaitDialog(this);

    }
}

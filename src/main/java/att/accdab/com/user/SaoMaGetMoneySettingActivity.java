/*
 * Lets a merchant choose a give rate and a get rate from option lists held in a
 * StoreGetManageDataEntity passed in the "data" extra, then submits both. onCreate reads the
 * entity and stops early if it is absent; otherwise it builds the two radio groups, loads a note
 * text and wires the submit button. Each group starts with the entity's current rate checked. A
 * click replaces the selection field with that option's raw config string. Percent strings and
 * decimal strings are compared by converting both sides through dataOp. The submit sends the two
 * selection strings; on success the screen closes.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetCommonParamsTextLogic;
import att.accdab.com.logic.StoreprGiveConfigLogic;
import att.accdab.com.logic.entity.StoreGetManageDataEntity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.ViewSettingTool;
import att.accdab.com.view.CreateRadioTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.math.BigDecimal;

public class SaoMaGetMoneySettingActivity extends BaseTitleActivity {

    /**
     * Supplies the current rates, the option lists and the give type label.
     */
    StoreGetManageDataEntity mStoreGetManageDataEntity;
    /**
     * Decimal fraction string such as "0.05"; it starts from the current rate and a click
     * overwrites it with a raw config entry.
     */
    String mSelectGiveText;
    String mSelectGetText;
    @BindView(R.id.activity_businesses_edit_get_score_btn)
    Button activityBusinessesEditGetScoreBtn;
    @BindView(R.id.activity_currency_account_info_note)
    TextView activityCurrencyAccountInfoNote;
    @BindView(R.id.activity_assets_transfer_mutil_group_get)
    RadioGroup activityAssetsTransferMutilGroupGet;
    @BindView(R.id.activity_assets_transfer_mutil_group_give)
    RadioGroup activityAssetsTransferMutilGroupGive;
    @BindView(R.id.activity_sao_ma_get_money_setting_type)
    TextView activitySaoMaGetMoneySettingType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sao_ma_get_money_setting);
        setTitle("商家赠送比例设置");
        ButterKnife.bind(this);
        mStoreGetManageDataEntity = (StoreGetManageDataEntity) getIntent().getSerializableExtra("data");
        if (mStoreGetManageDataEntity == null) {
            // Without the entity no buttons, note or submit listener are set up, so the screen
            // stays empty.
            return;
        }
        bandListData();
        bandNote();
        setClickSuerListener();
    }

    private void bandListData() {
        // Converts the percent rate to a fraction, e.g. "5%" becomes "5", then 5.0 / 100.0 = 0.05,
        // stored as "0.05".
        mSelectGiveText = "" + Double.valueOf((mStoreGetManageDataEntity.pr_give_rate.replace("%", ""))) / 100.0;
        mSelectGetText = "" + Double.valueOf((mStoreGetManageDataEntity.pr_get_rate.replace("%", ""))) / 100.0;

        bandGiveListData();
        bandGetListData();
    }


    private void bandGiveListData() {
        RadioButton radioButton;
        // One RadioButton per config entry; its tag holds the entry's index for the click handler.
        for (int i = 0; i < mStoreGetManageDataEntity.pr_give_rate_config.size(); i++) {
            radioButton = CreateRadioTool.create(this, R.drawable.activity_sao_ma_get_money_setting_check, 1, 50, 40);
            radioButton.setText(dataOp(mStoreGetManageDataEntity.pr_give_rate_config.get(i)));
            radioButton.setTag(i);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag index reads back the config entry, so the stored value is the raw
                    // entry, not the "%" label shown.
                    final int status = (int) v.getTag();
                    mSelectGiveText = mStoreGetManageDataEntity.pr_give_rate_config.get(status);
                }
            });
            activityAssetsTransferMutilGroupGive.addView(radioButton);
            // Both sides go through dataOp so a fraction like "0.05" and an entry like "0.050"
            // both become "5%" and match.
            if (dataOp(mSelectGiveText).equals(dataOp(mStoreGetManageDataEntity.pr_give_rate_config.get(i)))) {
                activityAssetsTransferMutilGroupGive.check(radioButton.getId());
            }
        }
    }

    private void bandGetListData() {
        RadioButton radioButton;
        for (int i = 0; i < mStoreGetManageDataEntity.pr_get_rate_config.size(); i++) {
            radioButton = CreateRadioTool.create(this, R.drawable.activity_sao_ma_get_money_setting_check, 1, 50, 40);
            radioButton.setText(dataOp(mStoreGetManageDataEntity.pr_get_rate_config.get(i)));
            radioButton.setTag(i);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int status = (int) v.getTag();
                    mSelectGetText = mStoreGetManageDataEntity.pr_get_rate_config.get(status);
                }
            });
            activityAssetsTransferMutilGroupGet.addView(radioButton);
            if (dataOp(mSelectGetText).equals(dataOp(mStoreGetManageDataEntity.pr_get_rate_config.get(i)))) {
                activityAssetsTransferMutilGroupGet.check(radioButton.getId());
            }

        }
    }

    /**
     * Multiplies a decimal string by 100 and truncates to an int, e.g. "0.055" gives 5.500, then
     * 5, returned as "5%". Input must parse as a BigDecimal, otherwise BigDecimal throws
     * NumberFormatException.
     */
    public String dataOp(String dataTemporaryInfo) {
        BigDecimal bigDecimal = new BigDecimal(dataTemporaryInfo);
        BigDecimal bigDecimal1 = bigDecimal.multiply(new BigDecimal("100.00"));
        dataTemporaryInfo = bigDecimal1.intValue() + "%";
        return dataTemporaryInfo;
    }

    private void setClickSuerListener() {
        activityBusinessesEditGetScoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setting();
            }
        });
    }

    /**
     * A new request object is built on every press, sending the current give and get selections
     * with an empty third argument.
     */
    private void setting() {
        StoreprGiveConfigLogic storeprGiveConfigLogic = new StoreprGiveConfigLogic();
        storeprGiveConfigLogic.setParams(mSelectGiveText, mSelectGetText, "");
        storeprGiveConfigLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("设置成功");
                // The screen closes only on success; on failure it stays open so the choice can be
                // changed and resent.
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);

            }
        });
        storeprGiveConfigLogic.executeShowWaitDialog(this);
    }

    private void bandNote() {
        activitySaoMaGetMoneySettingType.setText("商家赠送" + mStoreGetManageDataEntity.pr_give_type + "比例");
        final GetCommonParamsTextLogic getCommonParamsTextLogic = new GetCommonParamsTextLogic();
        // The note text is fetched by the key "STORE_SET_GIVE" and rendered as HTML into the note
        // view.
        getCommonParamsTextLogic.setParams("STORE_SET_GIVE");
        getCommonParamsTextLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                ViewSettingTool.TextViewSetting.bandHtmlText(getCommonParamsTextLogic.mGetCommonParamsTextEntity.text, activityCurrencyAccountInfoNote);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getCommonParamsTextLogic.executeShowWaitDialog(this);
    }
}

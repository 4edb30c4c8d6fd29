/*
 * Menu screen for secured transactions of one trade type, driven by the intent extras type,
 * trade_type, id, name and no_pn_vc. onCreate copies the extras into fields, adjusts the menus by
 * no_pn_vc, fetches a note text, then wires four menus. Menus 1 and 3 open the operation screen
 * and menus 2 and 4 open the log screen, each with a bundle from createBundle. When no_pn_vc is
 * "1", menus 1 and 2 are shown and carry the "PN" subtype while menus 3 and 4 carry "VC".
 * Otherwise menus 3 and 4 are relabelled and send an empty subtype. initIIntent must run before
 * bandData and createBundle, which read its fields.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetCommonParamsTextLogic;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SecuredTransactionsActivity extends BaseTitleActivity {
    private static final String LOG_TAG = "SecuredTransactionsActivity";
    @BindView(R.id.activity_secured_transactions_menu1)
    RelativeLayout activitySecuredTransactionsMenu1;
    @BindView(R.id.activity_secured_transactions_menu2)
    RelativeLayout activitySecuredTransactionsMenu2;
    @BindView(R.id.activity_secured_transactions_menu3)
    RelativeLayout activitySecuredTransactionsMenu3;
    @BindView(R.id.activity_secured_transactions_menu3_text)
    TextView activitySecuredTransactionsMenu3Text;
    @BindView(R.id.activity_secured_transactions_menu4)
    RelativeLayout activitySecuredTransactionsMenu4;
    @BindView(R.id.activity_secured_transactions_menu4_text)
    TextView activitySecuredTransactionsMenu4Text;
    @BindView(R.id.activity_secured_transactions_note)
    TextView activitySecuredTransactionsNote;
    private String mType;
    private String mTradeType;
    private String mId;
    /**
     * "1" selects the mode with two subtypes; bandData and createBundle call equals on it, so the
     * extra must be present.
     */
    private String mNoPnVc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secured_transactions);
        ButterKnife.bind(this);
        setTitle(getIntent().getStringExtra("name") + "-担保交易");
        // Fills the fields that bandData and the menu bundles depend on, so it has to run first.
        initIIntent();
        bandData();
        getTextByNet();
        setClickMenu1();
        setClickMenu2();
        setClickMenu3();
        setClickMenu4();
    }

    private void getTextByNet() {

        final GetCommonParamsTextLogic getCommonParamsTextLogic = new GetCommonParamsTextLogic();
        // The note key is derived from the "type" extra through
        // GetCommonParamsTextLogic.getTypeByTrade.
        getCommonParamsTextLogic.setParams(GetCommonParamsTextLogic.getTypeByTrade(getIntent().getStringExtra("type")));
        getCommonParamsTextLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                ViewSettingTool.TextViewSetting.bandHtmlText(getCommonParamsTextLogic.mGetCommonParamsTextEntity.text, activitySecuredTransactionsNote);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getCommonParamsTextLogic.executeShowWaitDialog(this);
    }

    private void initIIntent() {
        mType = getIntent().getStringExtra("type");
        mTradeType = getIntent().getStringExtra("trade_type");
        mId = getIntent().getStringExtra("id");
        mNoPnVc = getIntent().getStringExtra("no_pn_vc");
    }

    private void bandData() {
        // Menus 1 and 2 are only made visible here; in the other mode they keep whatever
        // visibility the layout gives them.
        if (mNoPnVc.equals("1")) {
            activitySecuredTransactionsMenu1.setVisibility(View.VISIBLE);
            activitySecuredTransactionsMenu2.setVisibility(View.VISIBLE);
        } else {
            // In the single-subtype mode menus 3 and 4 are relabelled as the generic start and
            // in-progress entries.
            activitySecuredTransactionsMenu3Text.setText("发起担保交易");
            activitySecuredTransactionsMenu4Text.setText("进行中的担保交易");
        }
    }

    private void setClickMenu1() {
        activitySecuredTransactionsMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Operation screens are opened with an extra true argument to IntentTool; the log
                // screens in menus 2 and 4 are opened without it.
                IntentTool.gotoActivity(SecuredTransactionsActivity.this
                        , SecuredTransactionsOperationActivity.class, createBundle("PN"), true);
            }
        });
    }

    private void setClickMenu2() {
        activitySecuredTransactionsMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(SecuredTransactionsActivity.this
                        , SecuredTransactionsLogActivity.class, createBundle("PN"));

            }
        });

    }

    private void setClickMenu3() {
        activitySecuredTransactionsMenu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(SecuredTransactionsActivity.this
                        , SecuredTransactionsOperationActivity.class, createBundle("VC"), true);
            }
        });
    }

    private void setClickMenu4() {
        activitySecuredTransactionsMenu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(SecuredTransactionsActivity.this
                        , SecuredTransactionsLogActivity.class, createBundle("VC"));
            }
        });
    }

    /**
     * Forwards trade_type, id, name and type unchanged; only currency_sub_type depends on the menu
     * and the mode.
     */
    private Bundle createBundle(String pCurrencySubType) {
        Bundle bundle = new Bundle();
        bundle.putString("trade_type", mTradeType);
        bundle.putString("id", mId);
        bundle.putString("name", getIntent().getStringExtra("name"));
        // E.g. with no_pn_vc "1" menu 3 sends "VC"; with any other value every menu sends "".
        if (mNoPnVc.equals("1")) {
            bundle.putString("currency_sub_type", pCurrencySubType);
        } else {
            bundle.putString("currency_sub_type", "");
        }
        bundle.putString("type", mType);
        return bundle;
    }
}

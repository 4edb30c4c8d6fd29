/*
 * Lets the user bind a wallet address through a form with phone, address, payment password and
 * user id fields, shown above a red notice text loaded from the server. onCreate attaches the
 * button listener before it starts the notice request. Each tap sends the form through a new
 * AoTaoBandLogic and closes the screen on success.
 */
package att.accdab.com.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.AoTaoBandLogic;
import att.accdab.com.logic.GetCommonParamsTextLogic;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 绑定奥淘神的钱包地址
 */
public class AoTaoBandActivity extends BaseTitleActivity {

    @BindView(R.id.activity_ao_tao_band_phone)
    EditText activityAoTaoBandPhone;
    @BindView(R.id.activity_ao_tao_band_address)
    EditText activityAoTaoBandAddress;
    @BindView(R.id.activity_ao_tao_band_band)
    Button activityAoTaoBandBand;
    @BindView(R.id.activity_ao_tao_pay_password)
    EditText activityAoTaoPayPassword;
    @BindView(R.id.activity_ao_tao_band_user_id)
    EditText activityAoTaoBandUserId;
    @BindView(R.id.activity_ao_tao_band_text)
    TextView activityAoTaoBandText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ao_tao_band);
        setTitle("绑定奥淘神的钱包地址");
        // Views are bound before setClickBandListener and the notice request use them.
        ButterKnife.bind(this);

        setClickBandListener();
        bandBottomTextByNet();
    }

    private void bandBottomTextByNet() {
        final GetCommonParamsTextLogic getCommonParamsTextLogic = new GetCommonParamsTextLogic();
        // This key selects which server-side text is returned.
        getCommonParamsTextLogic.setParams("ATT_GODS_ADDRESS");
        getCommonParamsTextLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Windows line breaks become <br /> so that Html.fromHtml keeps them; a lone
                // newline would be rendered as ordinary whitespace.
                String string1 = getCommonParamsTextLogic.mGetCommonParamsTextEntity.text.replace("\r\n", "<br />");
                activityAoTaoBandText.setTextColor(Color.RED);
                activityAoTaoBandText.setText(Html.fromHtml(string1));

            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getCommonParamsTextLogic.executeShowWaitDialog(this);
    }

    private void setClickBandListener() {
        activityAoTaoBandBand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new logic object is made on each tap and filled with the four field values as
                // they read at that moment; empty fields are passed as empty strings.
                AoTaoBandLogic aoTaoBandLogic = new AoTaoBandLogic();
                aoTaoBandLogic.setParams(activityAoTaoBandPhone.getText().toString(),
                        activityAoTaoBandAddress.getText().toString(),
                        activityAoTaoPayPassword.getText().toString(),
                        activityAoTaoBandUserId.getText().toString());
                aoTaoBandLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        // On success, a toast confirms and the screen closes; on failure, the
                        // screen stays open and shows the server message.
                        MessageShowMgr.showToastMessage("绑定成功");
                        finish();
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                aoTaoBandLogic.executeShowWaitDialog(AoTaoBandActivity.this);
            }
        });
    }
}

/*
 * Shows a screen for unbinding an address. It is prefilled from an AoTaoIsBandEntity passed as the
 * intent extra "data", shows a server-provided notice in red, and sends the pay password to
 * AoTaoUnBandLogic when the button is pressed. onCreate fills the phone, address and user id
 * fields, then attaches the click listener and requests the notice text. Both requests report
 * through CommonSuccessOrFailedListener, and a failure shows the server's message as a toast. Only
 * the pay password is read back from the form; the three prefilled fields are written but never
 * read.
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
import att.accdab.com.logic.AoTaoUnBandLogic;
import att.accdab.com.logic.GetCommonParamsTextLogic;
import att.accdab.com.logic.entity.AoTaoIsBandEntity;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AoTaoUnBandActivity extends BaseTitleActivity {
    @BindView(R.id.activity_ao_tao_band_text)
    TextView activityAoTaoBandText;

    @BindView(R.id.activity_ao_tao_un_band_btn)
    Button activityAoTaoUnBandBtn;
    @BindView(R.id.activity_ao_tao_band_phone)
    EditText activityAoTaoBandPhone;
    @BindView(R.id.activity_ao_tao_band_address)
    EditText activityAoTaoBandAddress;
    @BindView(R.id.activity_ao_tao_pay_password)
    EditText activityAoTaoPayPassword;

    @BindView(R.id.activity_ao_tao_band_user_id)
    EditText activityAoTaoBandUserId;

    /**
     * Account data taken from the intent; null when no "data" extra was supplied.
     */
    AoTaoIsBandEntity mAoTaoIsBandEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ao_tao_un_band);
        ButterKnife.bind(this);
        setTitle("解绑奥淘神的钱包地址");

        mAoTaoIsBandEntity = (AoTaoIsBandEntity) getIntent().getSerializableExtra("data");
        // With no extra, onCreate stops here, so the fields stay empty, the button gets no
        // listener and the notice is never requested.
        if(mAoTaoIsBandEntity==null)
            return;

        activityAoTaoBandPhone.setText(mAoTaoIsBandEntity.telphone);
        activityAoTaoBandAddress.setText(mAoTaoIsBandEntity.address);
        activityAoTaoBandUserId.setText(mAoTaoIsBandEntity.attgod_num);

        ButterKnife.bind(this);
        setClickUnBandListener();
        bandBottomTextByNet();
    }

    private  void bandBottomTextByNet(){
        // Declared final so the callback can read the result entity this same instance fills in.
        final GetCommonParamsTextLogic getCommonParamsTextLogic = new GetCommonParamsTextLogic();
        getCommonParamsTextLogic.setParams("ATT_GODS_ADDRESS");
        getCommonParamsTextLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // HTML rendering collapses raw line breaks, so each CRLF pair becomes a br tag;
                // "a\r\nb" then shows as two lines. A lone "\n" is left as is and collapses to a
                // space.
                String result = getCommonParamsTextLogic.mGetCommonParamsTextEntity.text.replace("\r\n","<br />");
                activityAoTaoBandText.setTextColor(Color.RED);
                activityAoTaoBandText.setText(Html.fromHtml(result));
                activityAoTaoBandText.invalidate();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getCommonParamsTextLogic.executeShowWaitDialog(this);
    }


    private void setClickUnBandListener() {
        activityAoTaoUnBandBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at click time and passed as typed, even when empty.
                String payPassword = activityAoTaoPayPassword.getText().toString();
                final AoTaoUnBandLogic logic = new AoTaoUnBandLogic();
                logic.setParams(payPassword);
                logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        // Closes the screen on success without showing a message.
                        finish();
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                logic.executeShowWaitDialog(AoTaoUnBandActivity.this);
            }
        });
    }
}

/*
 * Shows the current device ID after it has been passed through StringTool.getEncryptionStringBy.
 * Its button opens the unbind form and closes this screen, so Back from the form does not return
 * here.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.logic.util.AppInfoTool;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UnBandPhoneActivity extends BaseTitleActivity {
    @BindView(R.id.activity_band_phone_btn)
    Button activityBandPhoneBtn;
    @BindView(R.id.activity_band_phone_id)
    TextView activityBandPhoneId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_band_phone);
        ButterKnife.bind(this);
        setTitle("解绑设备");
        bandPeopleID();
        setClickBtn();
    }

    private void bandPeopleID() {
        // The device ID from AppInfoTool is shown only in transformed form, never as the raw
        // value.
        activityBandPhoneId.setText(StringTool.getEncryptionStringBy(AppInfoTool.getDevID()));
    }

    private void setClickBtn() {
        activityBandPhoneBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(UnBandPhoneActivity.this, UnBandInputPhoneActivity.class);
                // Finishing right after starting the form keeps this screen out of the back stack.
                finish();
            }
        });
    }
}

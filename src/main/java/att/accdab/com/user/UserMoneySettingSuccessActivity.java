/*
 * Shows a start-result screen whose single button opens BusinessesMgrActivity through IntentTool.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.util.IntentTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserMoneySettingSuccessActivity extends BaseTitleActivity {

    @BindView(R.id.activity_user_money_setting_success_back)
    Button activityUserMoneySettingSuccessBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_money_setting_success);
        ButterKnife.bind(this);
        setTitle("启动结果");
        activityUserMoneySettingSuccessBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here calls finish(), so whether this screen stays behind the business
                // management screen depends on how IntentTool starts it.
                IntentTool.gotoActivity(UserMoneySettingSuccessActivity.this,
                        BusinessesMgrActivity.class);
            }
        });
    }
}

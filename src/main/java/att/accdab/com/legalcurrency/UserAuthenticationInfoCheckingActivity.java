/*
 * Shown after verification details are submitted. Each exit path (the title back button, the
 * hardware back key and the next button) opens UserAuthenticationActivity and finishes this
 * screen. The user therefore lands on the status screen instead of the activity that sits below
 * this one in the back stack.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import att.accdab.com.R;
import att.accdab.com.attexlogic.base.BaseTitleActivity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.StringTool;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class UserAuthenticationInfoCheckingActivity extends BaseTitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_authentication_info_checking);
        // No fields are bound, but binding is still needed to attach the @OnClick handler for the
        // next button.
        ButterKnife.bind(this);
        setTitle(StringTool.getResString(R.string.实名认证));
        setClickBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(UserAuthenticationInfoCheckingActivity.this, UserAuthenticationActivity.class);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key, so the default back handling in super does not
            // run as well; other keys fall through to super.
            case KeyEvent.KEYCODE_BACK:
                IntentTool.gotoActivity(this, UserAuthenticationActivity.class);
                finish();
                return true;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.next_btn)
    public void onViewClicked() {
        IntentTool.gotoActivity(this, UserAuthenticationActivity.class);
        finish();
    }
}

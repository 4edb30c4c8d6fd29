/*
 * Shows the phone number the account has on file as its contact. It reads c2c_telphone from the
 * session and fills the logo, text, hint and action button for either the empty or the bound
 * state. In both states the action button opens UserBindMobileActivity, and a second button opens
 * OtherChatActivity. onRestart repeats the check, so returning from the bind screen shows any
 * number saved there.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.base.BaseTitleActivity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserIsBindMobileActivity extends BaseTitleActivity {
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.op_btn)
    Button opBtn;
    @BindView(R.id.other_info_btn)
    Button otherInfoBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_is_bind_mobile);
        this.setTitle("券券交换联系方式");
        // Binding must precede bandData, which writes to the bound views.
        ButterKnife.bind(this);
        bandData();
        setGoOtherChat();
    }

    private void setGoOtherChat() {
        otherInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(UserIsBindMobileActivity.this, OtherChatActivity.class, true);
            }
        });
    }

    /**
     * A null or empty stored number selects the "not added" layout, and any other value selects
     * the layout that displays the number.
     */
    private void bandData() {
        if (TextUtils.isEmpty(UserSession.getUserSession().mUserInfoEntity.mUserInfo.c2c_telphone)) {
            changeUItoNoBandPhone();
        } else {
            changeUItoBandPhone();
        }
    }

    /**
     * Sets the "no number" icon and texts, and the button goes to the add flow.
     */
    private void changeUItoNoBandPhone() {
        imgLogo.setImageResource(R.mipmap.activity_user_is_bind_mobile_no);
        phone.setText("还未添加联系方式");
        hint.setText(StringTool.getResString(R.string.用于提现修改密码安全设置时收取验证短信));
        opBtn.setText("去添加");
        opBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(UserIsBindMobileActivity.this, UserBindMobileActivity.class, true);
            }
        });
    }

    /**
     * Displays the stored number itself, and the button goes to the same bind screen, which
     * switches to edit mode because the number is present.
     */
    private void changeUItoBandPhone() {
        imgLogo.setImageResource(R.mipmap.activity_user_is_bind_mobile_yes);
        phone.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.c2c_telphone);
        hint.setText("已添加联系方式");
        opBtn.setText("去修改");
        opBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(UserIsBindMobileActivity.this, UserBindMobileActivity.class, true);
            }
        });
    }


    /**
     * Re-reads the session on every restart and replaces the button listener, so the UI follows
     * changes made on the bind screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        bandData();
    }
}

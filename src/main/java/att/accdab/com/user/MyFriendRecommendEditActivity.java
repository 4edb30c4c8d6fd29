/*
 * Screen where the user enters a new registration referrer. When the button is tapped, an id, a
 * phone and a pay password are read from three text fields and sent through
 * EditRegisterRecommLogic. On success a toast is shown and the screen closes. On failure the
 * returned message is shown and the entries stay for another attempt.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.EditRegisterRecommLogic;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 修改注册推荐人
 */
public class MyFriendRecommendEditActivity extends BaseTitleActivity {
    @BindView(R.id.activity_my_friend_recommend_id)
    EditText activityMyFriendRecommendId;
    @BindView(R.id.activity_my_friend_recommend_phone)
    EditText activityMyFriendRecommendPhone;
    @BindView(R.id.activity_my_friend_recommend_pay_password)
    EditText activityMyFriendRecommendPayPassword;
    @BindView(R.id.activity_my_friend_recommend_btn)
    Button activityMyFriendRecommendBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_friend_recommend);
        // Binding must follow setContentView, since the bound views come from that layout, and the
        // click listener set next needs the bound button.
        ButterKnife.bind(this);
        setTitle("修改注册推荐人");
        setClickSureListener();
    }

    private void setClickSureListener() {
        activityMyFriendRecommendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditRegisterRecommLogic editRegisterRecommLogic = new EditRegisterRecommLogic();
                // Text is read at tap time, so each tap sends what the fields hold at that moment.
                // A new logic object is made per tap, so taps share no request state.
                editRegisterRecommLogic.setParams(activityMyFriendRecommendId.getText().toString(), activityMyFriendRecommendPhone.getText().toString(), activityMyFriendRecommendPayPassword.getText().toString());
                editRegisterRecommLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("修改成功");
                        finish();
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        MessageShowMgr.showToastMessage(msg);
                    }
                });
                // The request starts here, only after its params and listener are set, with a wait
                // dialog tied to this activity.
                editRegisterRecommLogic.executeShowWaitDialog(MyFriendRecommendEditActivity.this);
            }
        });

    }

}

/*
 * Screen that shows the current user's register number and places a RedPackageRecordFragment with
 * type "2" in a container, while its back image closes the screen. The layout must be set before
 * ButterKnife.bind, and bind must run before the fields are used; otherwise the lookups, text and
 * listener calls fail.
 */
package att.accdab.com.money;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.BaseActivity;
import att.accdab.com.R;
import att.accdab.com.fragment.RedPackageRecordFragment;
import att.accdab.com.logic.util.UserSession;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RedPackageSendRecordActivity extends BaseActivity{

    @BindView(R.id.activity_red_package_qr_back)
    ImageView activityRedPackageQrBack;
    @BindView(R.id.activity_red_package_id)
    TextView activityRedPackageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package_send_record);
        ButterKnife.bind(this);
        setClickBack();
        // Reads through the session chain without null checks, so the user info must already be
        // loaded in UserSession when this screen opens.
        activityRedPackageId.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        RedPackageRecordFragment fragment =new RedPackageRecordFragment();
        // The type is set before the fragment is added to the container.
        fragment.setType("2");
        addFragment(R.id.activity_red_package_get_record_context,fragment);

    }

    //绑定返回键
    private void setClickBack() {
        activityRedPackageQrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity is the only action of the back image.
                finish();
            }


        });
    }
}

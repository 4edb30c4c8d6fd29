/*
 * Shows the current user's register number and hosts a RedPackageRecordFragment with type "1"
 * inside the activity_red_package_get_record_context container. The back icon just finishes the
 * activity.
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

public class RedPackageGetRecordActivity extends BaseActivity {

    @BindView(R.id.activity_red_package_qr_back)
    ImageView activityRedPackageQrBack;
    @BindView(R.id.activity_red_package_id)
    TextView activityRedPackageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package_get_record);
        ButterKnife.bind(this);
        // Listeners can only be attached after ButterKnife.bind, because the view fields are null
        // until then.
        setClickBack();
        // Dereferences mUserInfoEntity directly, so this screen needs a logged-in session.
        activityRedPackageId.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);

        RedPackageRecordFragment fragment = new RedPackageRecordFragment() ;
        // The type is set on the fragment before addFragment attaches it.
        fragment.setType("1");
        addFragment(R.id.activity_red_package_get_record_context ,fragment);


        }

    private void setClickBack() {
        activityRedPackageQrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

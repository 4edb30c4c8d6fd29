/*
 * Shows the registered-business ranking screen. onCreate publishes this instance through
 * UISession, embeds a RegisteredRankingFragment with fixed parameters and wires the back and
 * search buttons. Both the search button and onDestroy clear the saved and temporary address
 * selections in RegisteredRankingSearchAddressSaveSelectAddress, so each search opened from here
 * starts with no selection.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import att.accdab.com.BaseActivity;
import att.accdab.com.R;
import att.accdab.com.fragment.RegisteredRankingFragment;
import att.accdab.com.user.common.RegisteredRankingSearchAddressSaveSelectAddress;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.UISession;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RegisteredBusinessRankingActivity extends BaseActivity {

    @BindView(R.id.activity_registered_member_ranking_back)
    ImageView activityRegisteredMemberRankingBack;
    /**
     * Public, unlike the other bound fields, so code outside this package can reach the
     * update-time text.
     */
    @BindView(R.id.activity_registered_member_ranking_update_time)
    public TextView activityRegisteredMemberRankingUpdateTime;
    @BindView(R.id.activity_registered_member_ranking_go)
    TextView activityRegisteredMemberRankingGo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_business_ranking);
        ButterKnife.bind(this);
        // Published after binding, so code reading UISession finds the view fields already set;
        // onDestroy removes it.
        UISession.mRegisteredBusinessRankingActivity = this;
        addListFragment();
        setClickBackListener();
        setClickGoSearchBtn();
    }

    private void addListFragment() {
        RegisteredRankingFragment registereRegisteredRankingFragment = new RegisteredRankingFragment();
        registereRegisteredRankingFragment.setParams("13", "2", "", "0", "", false);
        addFragment(R.id.activity_registered_member_ranking_context, registereRegisteredRankingFragment);

    }

    private void setClickBackListener() {
        activityRegisteredMemberRankingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setClickGoSearchBtn() {
        activityRegisteredMemberRankingGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both saved and temporary selections are cleared before the search screen opens,
                // and type "2" is passed to it in the bundle.
                RegisteredRankingSearchAddressSaveSelectAddress.clear();
                RegisteredRankingSearchAddressSaveSelectAddress.clearTemporary();//清空临时数据
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                IntentTool.gotoActivity(RegisteredBusinessRankingActivity.this, RegisteredRankingSearchActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RegisteredRankingSearchAddressSaveSelectAddress.clear();
        RegisteredRankingSearchAddressSaveSelectAddress.clearTemporary();//清空临时数据
        // Clears the shared reference only if it still points here, so a newer instance that has
        // already replaced it keeps its entry.
        if (UISession.mRegisteredBusinessRankingActivity == this) {
            UISession.mRegisteredBusinessRankingActivity = null;
        }
    }
}

/*
 * Shows a registered-member ranking list: onCreate inflates the layout, binds its views, stores
 * itself in UISession, embeds a RegisteredRankingFragment with fixed parameters and wires the back
 * and search buttons. The search button clears both saved-address stores in
 * RegisteredRankingSearchAddressSaveSelectAddress and then opens RegisteredRankingSearchActivity
 * with type "1". onDestroy clears those stores again and removes its UISession entry.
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

public class RegisteredMemberRankingActivity extends BaseActivity {
    @BindView (R.id.activity_registered_member_ranking_back)
    ImageView activityRegisteredMemberRankingBack;
    @BindView(R.id.activity_registered_member_ranking_go)
     TextView activityRegisteredMemberRankingGo;
    /**
     * Public, so code that reaches this activity through UISession can write the update time.
     */
    @BindView(R.id.activity_registered_member_ranking_update_time)
    public
     TextView activityRegisteredMemberRankingUpdateTime;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_member_ranking);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        // A static reference, so it must be released in onDestroy.
        UISession.mRegisteredMemberRankingActivity = this;

        addListFragment();
        setClickBackListener();
        setClickGoSearchBtn();
    }

    private void addListFragment() {
        RegisteredRankingFragment fragment = new RegisteredRankingFragment();
        fragment.setParams("13", "1", "", "0", "", false);
        // The fragment goes into the layout's context container.
        addFragment(R.id.activity_registered_member_ranking_context, fragment);
    }

    private void setClickBackListener() {

        activityRegisteredMemberRankingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
    }

    private void setClickGoSearchBtn() {

        activityRegisteredMemberRankingGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // 清楚临时保存的地址
                RegisteredRankingSearchAddressSaveSelectAddress.clear();
                // Both the kept and the temporary selections are cleared, so the search screen
                // opens without any leftover address.
                RegisteredRankingSearchAddressSaveSelectAddress.clearTemporary();

                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                IntentTool.gotoActivity(RegisteredMemberRankingActivity.this, RegisteredRankingSearchActivity.class, bundle);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RegisteredRankingSearchAddressSaveSelectAddress.clear();
        RegisteredRankingSearchAddressSaveSelectAddress.clearTemporary();
        // Only clears the reference if it still points at this instance, so a newer instance that
        // has already stored itself is left in place.
        if (UISession.mRegisteredMemberRankingActivity == this) {
            UISession.mRegisteredMemberRankingActivity = null;
        }
    }
}

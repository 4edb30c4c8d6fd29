/*
 * Activity that shows operation logs in three tabs, each a LoginRecordFragment kept in a shared
 * list and switched by FragmentListSwitch. onCreate binds views, adds a refresh button to the
 * title bar, tags each tab title with its list position, then builds the three fragments and shows
 * the first. A tap on a title reads its tag to pick the fragment, then highlights that title and
 * its underline. The refresh button calls ref on every fragment, so all three tabs reload
 * together.
 */
package att.accdab.com.user;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.fragment.LoginRecordFragment;
import att.accdab.com.util.FragmentListManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class LoginRecordActivity extends BaseTitleActivity {

    @BindView(R.id.user_activity_operation_nav_title1)
    TextView userActivityOperationNavTitle1;
    @BindView(R.id.user_activity_operation_nav_title1_line)
    TextView userActivityOperationNavTitle1Line;
    @BindView(R.id.user_activity_operation_nav_title2)
    TextView userActivityOperationNavTitle2;
    @BindView(R.id.user_activity_operation_nav_title2_line)
    TextView userActivityOperationNavTitle2Line;
    @BindView(R.id.user_activity_operation_nav_title3)
    TextView userActivityOperationNavTitle3;
    @BindView(R.id.user_activity_operation_nav_title3_line)
    TextView userActivityOperationNavTitle3Line;
    @BindView(R.id.user_activity_operation_nav_context)
    RelativeLayout userActivityOperationNavContext;

    /**
     * Tab order is list order: index 0 shows record type "2", index 1 type "1", index 2 type "3".
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Created in initFragmentSwitch; a title click before onCreate finishes would find it null.
     */
    private FragmentListManager.FragmentListSwitch mFragmentListManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_record);
        ButterKnife.bind(this);
        setTitle("操作日志");
        setRigthImage(R.mipmap.activity_login_record_ref, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes only once all three fragments exist, so a tap before the list is
                // filled does nothing.
                if (mFragments.size() != 3){
                    return;
                }

                for (int i = 0; i < mFragments.size(); i++) {
                    // The cast holds because initFragmentSwitch adds only LoginRecordFragment
                    // instances.
                    LoginRecordFragment recordFragment = (LoginRecordFragment) mFragments.get(i);
                    recordFragment.ref();
                }

            }
        });
        initViewData();
        initFragmentSwitch();
    }

    private void initViewData() {
        // These tags are the fragment positions read back in onViewClicked; they must match the
        // order used in initFragmentSwitch.
        userActivityOperationNavTitle1.setTag(0);
        userActivityOperationNavTitle2.setTag(1);
        userActivityOperationNavTitle3.setTag(2);
    }

    private void initFragmentSwitch() {
        LoginRecordFragment loginRecordFragment1 = new LoginRecordFragment();
        loginRecordFragment1.setRecordType("2");
        LoginRecordFragment loginRecordFragment2 = new LoginRecordFragment();
        loginRecordFragment2.setRecordType("1");
        LoginRecordFragment loginRecordFragment3 = new LoginRecordFragment();
        loginRecordFragment3.setRecordType("3");
        // Only the third tab uses its own request path; the other two keep whatever the fragment
        // uses by default.
        loginRecordFragment3.setNetURLMethodName("user/log-history.json");
        // Clearing first keeps the list at exactly three entries if this runs again, which the
        // refresh check depends on.
        mFragments.clear();
        mFragments.add(loginRecordFragment1);
        mFragments.add(loginRecordFragment2);
        mFragments.add(loginRecordFragment3);
        // Fragments are shown inside the nav context layout.
        mFragmentListManager = new FragmentListManager.FragmentListSwitch(this, mFragments, R.id.user_activity_operation_nav_context);
        // Starts on the first tab, matching tag 0 on the first title.
        mFragmentListManager.navShowItemByPosition(0);
    }
        @OnClick({R.id.user_activity_operation_nav_title1, R.id.user_activity_operation_nav_title2, R.id.user_activity_operation_nav_title3})
    public void onViewClicked(View view) {
        // Unboxes the tag set in initViewData; a title without a tag would throw here.
        int postion = (int) view.getTag();

        // For example, tapping the second title gives tag 1, which shows the fragment with record
        // type "1".
        mFragmentListManager.navShowItemByPosition(postion);
        // The selected title gets dark text and a visible underline; the other two get grey text
        // and a hidden underline, which frees their space.
        switch (view.getId()) {
            case R.id.user_activity_operation_nav_title1:
                userActivityOperationNavTitle1Line.setVisibility(View.VISIBLE);
                userActivityOperationNavTitle2Line.setVisibility(View.GONE);
                userActivityOperationNavTitle3Line.setVisibility(View.GONE);
                userActivityOperationNavTitle1.setTextColor(Color.parseColor("#222222"));
                userActivityOperationNavTitle2.setTextColor(Color.parseColor("#c0c0c0"));
                userActivityOperationNavTitle3.setTextColor(Color.parseColor("#c0c0c0"));
                break;
            case R.id.user_activity_operation_nav_title2:
                userActivityOperationNavTitle1Line.setVisibility(View.GONE);
                userActivityOperationNavTitle2Line.setVisibility(View.VISIBLE);
                userActivityOperationNavTitle3Line.setVisibility(View.GONE);
                userActivityOperationNavTitle1.setTextColor(Color.parseColor("#c0c0c0"));
                userActivityOperationNavTitle2.setTextColor(Color.parseColor("#222222"));
                userActivityOperationNavTitle3.setTextColor(Color.parseColor("#c0c0c0"));
                break;
            case R.id.user_activity_operation_nav_title3:
                userActivityOperationNavTitle1Line.setVisibility(View.GONE);
                userActivityOperationNavTitle2Line.setVisibility(View.GONE);
                userActivityOperationNavTitle3Line.setVisibility(View.VISIBLE);
                userActivityOperationNavTitle1.setTextColor(Color.parseColor("#c0c0c0"));
                userActivityOperationNavTitle2.setTextColor(Color.parseColor("#c0c0c0"));
                userActivityOperationNavTitle3.setTextColor(Color.parseColor("#222222"));
                break;
        }
    }
}

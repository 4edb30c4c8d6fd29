/*
 * Lists engines in two groups, opened and not opened, from one network response, with a notice
 * above them. getDataByNet fetches the entity, and its success callback stores it, sets the notice
 * and fills both lists. bandOpenList and bandUnOpenList read the stored entity, so they must run
 * after it is assigned. onRestart repeats the fetch, so returning to this screen shows fresh data.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.UserMoneySettingNew2OpenAdapter;
import att.accdab.com.adapter.UserMoneySettingNew2UnOpenAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetUserMoneySettingActivityNew2Logic;
import att.accdab.com.logic.entity.GetUserMoneySettingActivityNew2Entity;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.view.MyListView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserMoneySettingActivity_new2 extends BaseTitleActivity
{
    @BindView(R.id.activity_user_money_setting_new2_text)
    TextView activityUserMoneySettingNew2Text;
    @BindView(R.id.activity_user_money_setting_new2_list_open)
    MyListView activityUserMoneySettingNew2ListOpen;
    @BindView(R.id.activity_user_money_setting_new2_list_unopen)
    MyListView activityUserMoneySettingNew2ListUnopen;
    /**
     * Set only in the fetch callback; both list-binding methods read it.
     */
    public GetUserMoneySettingActivityNew2Entity mGetUserMoneySettingEntitys;
    UserMoneySettingNew2OpenAdapter mAdapterOpen;
    UserMoneySettingNew2UnOpenAdapter mUnAdapterOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_money_setting_new2);
        setTitle("启动多级引擎");
        // Binding comes before the fetch because the success callback writes to the bound views.
        ButterKnife.bind(this);
        getDataByNet();
    }

    private void getDataByNet()
    {
        final GetUserMoneySettingActivityNew2Logic getUserMoneySettingActivityNew2Logic = new GetUserMoneySettingActivityNew2Logic();
        getUserMoneySettingActivityNew2Logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener()
        {
            @Override
            public void onSuccess()
            {
                mGetUserMoneySettingEntitys = getUserMoneySettingActivityNew2Logic.mGetUserMoneySettingEntitys;
                activityUserMoneySettingNew2Text.setText(mGetUserMoneySettingEntitys.notice);
                bandOpenList();
                bandUnOpenList();
            }

            @Override
            public void onFailed(String message, String code)
            {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getUserMoneySettingActivityNew2Logic.executeShowWaitDialog(this);
    }

    private void bandOpenList()
    {
        // Each call builds a new adapter over the entity's list rather than updating the old one,
        // so a refetch replaces the list contents as a whole.
        mAdapterOpen = new UserMoneySettingNew2OpenAdapter(this, mGetUserMoneySettingEntitys.mGetUserMoneySettingActivityNew2Opens);
        activityUserMoneySettingNew2ListOpen.setAdapter(mAdapterOpen);
    }

    private void bandUnOpenList()
    {
        mUnAdapterOpen = new UserMoneySettingNew2UnOpenAdapter(this, mGetUserMoneySettingEntitys.mGetUserMoneySettingActivityNew2UnOpens);
        activityUserMoneySettingNew2ListUnopen.setAdapter(mUnAdapterOpen);
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Runs when the activity comes back from the stopped state, such as after a screen on top
        // of it finishes, and reloads the notice and both lists.
        getDataByNet();
    }
}

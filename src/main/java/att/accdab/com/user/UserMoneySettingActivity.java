/*
 * Lets the user pick one payment multiple for an engine and submit it with a password. onCreate
 * starts an EngineEpWayLogic request whose success handler stores the returned entity, renders the
 * notices and, if show_pay is "1", builds one check view per option. The check views and the
 * option list stay in the same order, and the selection logic relies on that. Confirm reads the
 * checked option's pay_mutil, sends it through EngineEpBuyLogic, and opens
 * UserMoneySettingSuccessActivity on success.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.EngineEpBuyLogic;
import att.accdab.com.logic.EngineEpWayLogic;
import att.accdab.com.logic.entity.EngineEpWayEntity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.UserMoneySettingCheckView;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class UserMoneySettingActivity extends BaseTitleActivity {
    @BindView(R.id.activity_user_money_setting_status)
    TextView activityUserMoneySettingStatus;
    @BindView(R.id.activity_user_money_setting_title)
    TextView activityUserMoneySettingTitle;
    @BindView(R.id.activity_user_money_setting_context)
    LinearLayout activityUserMoneySettingContext;
    @BindView(R.id.activity_user_money_setting_password)
    EditText activityUserMoneySettingPassword;
    @BindView(R.id.activity_user_money_setting_btn)
    Button activityUserMoneySettingBtn;
    @BindView(R.id.activity_user_money_setting_dec)
    TextView activityUserMoneySettingDec;
    @BindView(R.id.activity_user_money_setting_viewgroup)
    LinearLayout activityUserMoneySettingViewgroup;

    /**
     * Filled only by bandCheckList, in the same order as the entity's option list, so index i here
     * corresponds to option i. It stays null when the request fails or when show_pay is not "1".
     */
    List<UserMoneySettingCheckView> mUserMoneySettingCheckViews;
    /**
     * Set only in the EngineEpWayLogic success callback; until that arrives it is null and confirm
     * refuses to proceed.
     */
    public EngineEpWayEntity mEngineEpWayEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_money_setting);
        ButterKnife.bind(this);

        setTitle("启动配仓宝多级引擎");

        //获取所有的引擎列表
        getCheckList();

        //设置确认功能
        setClickSureListener();
    }

    private void setClickSureListener() {
        activityUserMoneySettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers three cases: a tap before the request returns, a failed request, or
                // show_pay not being "1". In each case the check list was never built.
                if (mEngineEpWayEntity == null || mUserMoneySettingCheckViews == null) {
                    MessageShowMgr.showToastMessage("数据异常请重新打开此页面");
                    return;
                }

                final EngineEpBuyLogic mLogic = new EngineEpBuyLogic();
                String mEngine_type = mEngineEpWayEntity.mEngineEpWayPayEntity.engine_type;
                // Returns an empty string when nothing is checked, and the TextUtils.isEmpty test
                // below turns that into a prompt.
                String mPay_mutil = getSleectMutil();
                String mPassword = activityUserMoneySettingPassword.getText().toString();
                // The amount is always sent as an empty string; only the type, multiple and
                // password come from this screen.
                String mAmount = "";
                if(TextUtils.isEmpty(mPay_mutil)){
                    MessageShowMgr.showToastMessage("请选择支付倍数");
                    return;
                }
                mLogic.setParams(mEngine_type, mPay_mutil, mPassword, mAmount);
                //逻辑层给View层发送消息的监听接口
                mLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        // The next screen is opened before finish(), so it replaces this one in
                        // the back stack.
                        IntentTool.gotoActivity(UserMoneySettingActivity.this, UserMoneySettingSuccessActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailed(String message,String code) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                //执行逻辑并且弹出等待框
                mLogic.executeShowWaitDialog(UserMoneySettingActivity.this);

            }
        });
    }

    private String getSleectMutil() {
        String payMutil = "";

        List<EngineEpWayEntity.EngineEpWayItemUpWayEntity> mEngineEpWayItemUpWayEntitys= mEngineEpWayEntity.mEngineEpWayPayEntity.mEngineEpWayItemUpWayEntitys;

        // Walks views and options by the same index and returns on the first checked view. With
        // three options and the second checked, i = 1 yields the second option's pay_mutil. If
        // several were somehow checked, the lowest index wins.
        for (int i = 0; i < mUserMoneySettingCheckViews.size(); i++) {
            EngineEpWayEntity.EngineEpWayItemUpWayEntity mEngineEpWayItemUpWayEntity = mEngineEpWayItemUpWayEntitys.get(i);
            UserMoneySettingCheckView mUserMoneySettingCheckView = mUserMoneySettingCheckViews.get(i);
            if (mUserMoneySettingCheckView.isCheck()) {
                payMutil = mEngineEpWayItemUpWayEntity.pay_mutil;
                break;
            }
        }

        return payMutil;
    }


    private void getCheckList() {
        final EngineEpWayLogic engineEpWayLogic = new EngineEpWayLogic();
        engineEpWayLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                //复制逻辑层引擎属性
                mEngineEpWayEntity = engineEpWayLogic.mEngineEpWayEntity;

                //绑定最上部的说明
                ViewSettingTool.TextViewSetting.bandHtmlText(mEngineEpWayEntity.notice, activityUserMoneySettingStatus);

                //是否显示引擎
                if (!mEngineEpWayEntity.show_pay.equals("1")) {
                    // Hiding the group and returning skips bandCheckList, which leaves
                    // mUserMoneySettingCheckViews null, so confirm later shows the data-error
                    // toast.
                    activityUserMoneySettingViewgroup.setVisibility(View.GONE);
                    return;
                }

                //显示引擎
                activityUserMoneySettingTitle.setText(mEngineEpWayEntity.mEngineEpWayPayEntity.name + "启动方式");
                // The group is made visible explicitly, so the visible path does not depend on the
                // layout's initial visibility.
                activityUserMoneySettingViewgroup.setVisibility(View.VISIBLE);

                //绑定引擎说明
                ViewSettingTool.TextViewSetting.bandHtmlText(mEngineEpWayEntity.mEngineEpWayPayEntity.notice, activityUserMoneySettingDec);

                //绑定list
                bandCheckList();
            }

            @Override
            public void onFailed(String message,String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        engineEpWayLogic.executeShowWaitDialog(UserMoneySettingActivity.this);
    }

    private void bandCheckList() {
        mUserMoneySettingCheckViews = new ArrayList<>();
        List<EngineEpWayEntity.EngineEpWayItemUpWayEntity> mEngineEpWayItemUpWayEntitys
                = mEngineEpWayEntity.mEngineEpWayPayEntity.mEngineEpWayItemUpWayEntitys;

        for (int i = 0; i < mEngineEpWayItemUpWayEntitys.size(); i++) {
            final EngineEpWayEntity.EngineEpWayItemUpWayEntity mEngineEpWayItemUpWayEntity
                    = mEngineEpWayItemUpWayEntitys.get(i);

            String price = mEngineEpWayItemUpWayEntity.price;
            String price_unit = mEngineEpWayItemUpWayEntity.price_unit;
            String num = mEngineEpWayItemUpWayEntity.num;
            String day_limit = mEngineEpWayItemUpWayEntity.day_limit;
            String is_open_limit = mEngineEpWayItemUpWayEntity.is_open_limit;

            // One check view is created per option; each keeps its own listener, and all of them
            // share the activity's list.
            UserMoneySettingCheckView mUserMoneySettingCheckView = new UserMoneySettingCheckView(UserMoneySettingActivity.this);

            //设置选中监听，保持单选
            mUserMoneySettingCheckView.setUserMoneySettingCheckListener(new UserMoneySettingCheckView.UserMoneySettingCheckListener() {
                @Override
                public void check(int position) {
                    // Keeps a single selection: every view is cleared and then the reported one is
                    // set. getView receives the loop index i, and the view is appended at that
                    // same index, so position can index the list directly.
                    for (int i = 0; i < mUserMoneySettingCheckViews.size(); i++) {
                        mUserMoneySettingCheckViews.get(i).setCheck(false);
                    }
                    mUserMoneySettingCheckViews.get(position).setCheck(true);

                }
            });

            // The fifth argument is always false, so every option starts unchecked and confirm
            // demands an explicit choice.
            View mView = mUserMoneySettingCheckView.getView(
                    price,
                    price_unit,
                    num,
                    day_limit,
                    false,
                    i,
                    is_open_limit,
                    mEngineEpWayItemUpWayEntity.pf_str);

            // Views are appended without clearing the container; this runs once per successful
            // request, so each option appears once.
            activityUserMoneySettingContext.addView(mView);

            mUserMoneySettingCheckViews.add(mUserMoneySettingCheckView);
        }
    }

}

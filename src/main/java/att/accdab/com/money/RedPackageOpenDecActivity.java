/*
 * Shows what the current user received from one red packet. After styling the title bar, onCreate
 * fetches the packet record using the "hb_no" extra and fills in: the value in yuan, the sender's
 * phone, the packet name, and the amount with its unit. Two links, to MainActivity and to
 * RedPackageGetRecordActivity, are wired in onCreate and do not depend on the fetched record.
 * mRedPackageInfoEntity is assigned only in the fetch's success callback, and
 * setClickShareListener, which reads it, is called from there.
 */
package att.accdab.com.money;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.MainActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.RedPackageInfoLogic;
import att.accdab.com.logic.entity.RedPackageInfoEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RedPackageOpenDecActivity extends BaseTitleActivity {
    @BindView(R.id.activity_red_package_open_dec_get_money)
    TextView activityRedPackageOpenDecGetMoney;
    @BindView(R.id.activity_red_package_open_dec_get_money_user_id)
    TextView activityRedPackageOpenDecGetMoneyUserId;
    @BindView(R.id.activity_red_package_open_dec_get_score)
    TextView activityRedPackageOpenDecGetScore;
    @BindView(R.id.activity_red_package_open_dec_get_score_danwei)
    TextView activityRedPackageOpenDecGetScoreDanwei;
    @BindView(R.id.activity_red_package_open_dec_get_money_user_title)
    TextView activityRedPackageOpenDecGetMoneyUserTitle;
    @BindView(R.id.activity_red_package_open_dec_main_page)
    TextView activityRedPackageOpenDecMainPage;
    @BindView(R.id.activity_red_package_open_dec_record)
    TextView activityRedPackageOpenDecRecord;
    /**
     * Null until getInfoByNet succeeds; only code reached from that callback reads it.
     */
    RedPackageInfoEntity mRedPackageInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package_open_dec);
        ButterKnife.bind(this);
        setTitle("红包");
        setMyTitleColor(getResources().getColor(R.color.white));
        setBackImage(R.mipmap.common_white_arrow);
        setBg(Color.parseColor("#007aff"));
        setRigthTexts();
        getInfoByNet();
        // These two links need no fetched data, so they are wired whatever the request's outcome.
        setGoToMainPage();
        setGoRedPackageRecord();
    }


    private void setGoToMainPage() {
        activityRedPackageOpenDecMainPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(RedPackageOpenDecActivity.this, MainActivity.class);
            }
        });
    }

    private void setGoRedPackageRecord() {
        activityRedPackageOpenDecRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(RedPackageOpenDecActivity.this, RedPackageGetRecordActivity.class);
            }
        });
    }


    //从网络上获取数据
    private void getInfoByNet() {
        RedPackageInfoLogic redPackageInfoLogic = new RedPackageInfoLogic();
        redPackageInfoLogic.setParams(getIntent().getStringExtra("hb_no"));
        redPackageInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mRedPackageInfoEntity = redPackageInfoLogic.mRedPackageInfoEntity;
                // For example, rmb_amount "5.00" shows "价值5.00元" (worth 5.00 yuan).
                activityRedPackageOpenDecGetMoney.setText("价值" + mRedPackageInfoEntity.rmb_amount + "元");
                activityRedPackageOpenDecGetMoneyUserId.setText(mRedPackageInfoEntity.send_hb_user_tel + "的红包");
                activityRedPackageOpenDecGetMoneyUserTitle.setText(mRedPackageInfoEntity.name);
                // c_amount is passed to setText directly as a string, and c_type goes into its own
                // view as the unit label.
                activityRedPackageOpenDecGetScore.setText(mRedPackageInfoEntity.c_amount);
                activityRedPackageOpenDecGetScoreDanwei.setText(mRedPackageInfoEntity.c_type);
                // Called after the assignment above because it reads the record.
                setClickShareListener();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        redPackageInfoLogic.executeShowWaitDialog(this);
    }


    private void setClickShareListener() {
        // Compares the two counts as integers; for example, hb_pick_num "10" and hb_num "10" make
        // it return at once. A value that is not a number makes Integer.valueOf throw
        // NumberFormatException.
        if (Integer.valueOf(mRedPackageInfoEntity.hb_pick_num) >= Integer.valueOf(mRedPackageInfoEntity.hb_num))
            return;
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("2")) {
            return;
        }

    }

    private void setRigthTexts() {
        // Shows the logged-in user's register_number on the right of the title bar, with a
        // listener that does nothing. The session's user info must already be loaded, since the
        // chain is not null-checked.
        setRightTxt(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number, "#ffffff", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


}

/*
 * Shows the user's current level, their progress toward the next one and the level table, and
 * routes to LevelOperationActivity to pay for an upgrade. getLevelByNet fetches a LevelInfoEntity
 * behind a wait dialog; on success it stores the entity and rebuilds the header, list and upgrade
 * buttons from it. The fetch runs on create and again on every restart, so returning from the
 * payment screen refreshes the data. The scroll to the top happens only after the first load.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.LevelListAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.LevelInfoLogic;
import att.accdab.com.logic.entity.LevelInfoEntity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.view.MyListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class LevelActivity extends BaseTitleActivity {
    @BindView(R.id.activity_level_currect_lv)
    TextView activityLevelCurrectLv;
    @BindView(R.id.activity_level_next_viewgroup)
    LinearLayout activityLevelNextViewgroup;
    @BindView(R.id.activity_level_next_lv)
    TextView activityLevelNextLv;
    @BindView(R.id.activity_level_already_recommended)
    TextView activityLevelAlreadyRecommended;
    @BindView(R.id.activity_level_need_recommended)
    TextView activityLevelNeedRecommended;
    @BindView(R.id.activity_level_progressbar)
    ProgressBar activityLevelProgressbar;
    @BindView(R.id.activity_level_list)
    MyListView activityLevelList;
    @BindView(R.id.activity_level_notice)
    TextView activityLevelNotice;
    @BindView(R.id.activity_level_can_up_lv)
    Button activityLevelCanUpLv;
    @BindView(R.id.activity_level_scrollview)
    ScrollView activityLevelScrollview;
    @BindView(R.id.activity_level_no_can_up_lv)
    Button activityLevelNoCanUpLv;

    private LevelInfoEntity mLevelInfoEntity;
    /**
     * Cleared after the first successful load, so later refreshes keep the user's scroll position.
     */
    private Boolean isNeedScroll = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        setTitle("增量释放速度资格激活");
        ButterKnife.bind(this);
        getLevelByNet();
    }

    private void getLevelByNet() {
        final LevelInfoLogic levelInfoLogic = new LevelInfoLogic();
        levelInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mLevelInfoEntity = levelInfoLogic.mLevelInfoEntity;
                bandLevelInfo();
                bandLevelList();
                if (isNeedScroll) {
                    activityLevelScrollview.scrollTo(0, 0);
                    activityLevelScrollview.smoothScrollTo(0, 0);
                    isNeedScroll = false;
                }
                clickLvOperation();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        levelInfoLogic.executeShowWaitDialog(this);
    }

    private void bandLevelInfo() {
        activityLevelCurrectLv.setText(mLevelInfoEntity.mLevelInfoCurrent.level);
        // has_next is compared with the string "0"; any other value shows the next-level group.
        if (mLevelInfoEntity.mLevelInfoNext.has_next.equals("0")) {
            activityLevelNextViewgroup.setVisibility(View.GONE);
        } else {
            activityLevelNextViewgroup.setVisibility(View.VISIBLE);
            activityLevelNextLv.setText(mLevelInfoEntity.mLevelInfoNext.level);
            activityLevelAlreadyRecommended.setText("已推荐商家数" + mLevelInfoEntity.mLevelInfoNext.had_recommend_store_num);
            activityLevelNeedRecommended.setText("普通升级还需推荐" + mLevelInfoEntity.mLevelInfoNext.next_level_need_num + "商家");
            // Progress is the share of the required total already met. With 3 recommended and 2
            // still needed, z = 3 / (3 + 2) * 100 = 60. Both strings must parse as numbers, or
            // Double.valueOf throws NumberFormatException, and the int cast truncates, so 66.67
            // becomes 66.
            double x1 = Double.valueOf(mLevelInfoEntity.mLevelInfoNext.had_recommend_store_num);
            double y1 = Double.valueOf(mLevelInfoEntity.mLevelInfoNext.next_level_need_num);
            double z = x1 / (x1 + y1) * 100;
            activityLevelProgressbar.setProgress((int) z);
            // Notices are set only when a next level exists; otherwise the notice view keeps
            // whatever text it held before.
            bandNotice(mLevelInfoEntity.mLevelInfoNotice);
        }
    }

    private void bandNotice(List<String> mNoticeList) {
        // Each notice is followed by a newline, so the text ends with one trailing line break, and
        // an empty list yields empty text.
        StringBuffer mNoticeStringGroup = new StringBuffer();
        for (int i = 0; i < mNoticeList.size(); i++) {
            mNoticeStringGroup.append(mNoticeList.get(i));
            mNoticeStringGroup.append("\n");
        }
        activityLevelNotice.setText(mNoticeStringGroup.toString());
    }

    private void bandLevelList() {
        // A new adapter is built on every load, replacing the previous one rather than updating
        // it.
        LevelListAdapter levelListAdapter = new LevelListAdapter(this, mLevelInfoEntity.mLevelInfoLvs);
        activityLevelList.setAdapter(levelListAdapter);
    }

    /**
     * The upgrade state depends only on next_level_need_num being the string "0". In that case the
     * main button is enabled, centred and pays as a qualifying upgrade. Otherwise it is disabled,
     * and the secondary button offers payment as a non-qualifying upgrade.
     */
    private void clickLvOperation() {
        if (mLevelInfoEntity == null)
            return;
        if (mLevelInfoEntity.mLevelInfoNext.next_level_need_num.equals("0")) {
            activityLevelCanUpLv.setBackgroundResource(R.mipmap.activity_band_phone_btn);
            activityLevelCanUpLv.setEnabled(true);
            RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) activityLevelCanUpLv.getLayoutParams();
            // The rule is added to the button's existing params object and the other branch does
            // not remove it, so once set, the centring persists across later refreshes.
            mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            activityLevelNoCanUpLv.setVisibility(View.GONE);
            activityLevelCanUpLv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToPay("符合推荐数升级");
                }
            });
        } else {
            activityLevelCanUpLv.setBackgroundResource(R.mipmap.activity_band_phone_btn2);
            activityLevelCanUpLv.setEnabled(false);
            activityLevelNoCanUpLv.setVisibility(View.VISIBLE);
            activityLevelNoCanUpLv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToPay("不符合推荐数升级");
                }
            });
        }
    }

    /**
     * Passes the next level's name, price and unit plus the caller's label, all taken from the
     * entity of the most recent successful fetch.
     */
    private void goToPay(String str) {
        Bundle mBundle = new Bundle();
        mBundle.putString("level", mLevelInfoEntity.mLevelInfoNext.level);
        mBundle.putString("money", mLevelInfoEntity.mLevelInfoNext.pay_amount);
        mBundle.putString("danwei", mLevelInfoEntity.mLevelInfoNext.pay_type_str);
        mBundle.putString("text", str);
        IntentTool.gotoActivity(this, LevelOperationActivity.class, mBundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * onRestart, not onResume, triggers the refresh: the first display loads once from onCreate,
     * and each return from another activity reloads.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getLevelByNet();
    }
}

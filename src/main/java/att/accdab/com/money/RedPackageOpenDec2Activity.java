/*
 * Shows the details of one red packet and lets the viewer end or share it. onCreate styles the
 * title bar, then fetches the packet record using the "hb_no" intent extra. Everything that needs
 * that record is set up only inside the fetch's success callback, because mRedPackageInfoEntity
 * stays null until then: the count line, the list adapter, the end button and the share button.
 * Those two buttons are made visible only when the intent extra "type" is "2" and the server's
 * flags allow them. Ending sends a request and closes the screen; sharing opens
 * RedPackageQrActivity with the packet URL and title.
 */
package att.accdab.com.money;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.RedPackageOpenDecAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.RedPackageEndLogic;
import att.accdab.com.logic.RedPackageInfoLogic;
import att.accdab.com.logic.entity.RedPackageInfoEntity;
import att.accdab.com.logic.entity.RedPackageSendEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.view.MyListView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RedPackageOpenDec2Activity extends BaseTitleActivity {
    @BindView(R.id.activity_red_package_open_dec_list)
    MyListView activityRedPackageOpenDecList;
    /**
     * Holds the fetched packet record. It is null until getInfoByNet's success callback runs, and
     * the click handlers set up from that callback read it later.
     */
    RedPackageInfoEntity mRedPackageInfoEntity;
    @BindView(R.id.activity_red_package_open_dec_number)
    TextView activityRedPackageOpenDecNumber;
    @BindView(R.id.activity_red_package_open_dec_share)
    TextView activityRedPackageOpenDecShare;
    @BindView(R.id.activity_red_package_open_dec_quit)
    TextView activityRedPackageOpenDecQuit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redpackage_dec2);
        ButterKnife.bind(this);
        setTitle("红包");
        setMyTitleColor(getResources().getColor(R.color.white));
        setBackImage(R.mipmap.common_white_arrow);
        setBg(Color.parseColor("#007aff"));
        setRigthTexts();
        // The fetch runs last, after ButterKnife.bind, because its callback writes into the bound
        // TextView and list.
        getInfoByNet();
    }


    //从网络上获取数据
    private void getInfoByNet() {
        RedPackageInfoLogic redPackageInfoLogic = new RedPackageInfoLogic();
        // The packet number is read from the "hb_no" extra that the launching screen put in the
        // intent.
        redPackageInfoLogic.setParams(getIntent().getStringExtra("hb_no"));
        redPackageInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mRedPackageInfoEntity = redPackageInfoLogic.mRedPackageInfoEntity;
                // For example, hb_num "10" and hb_pick_num "3" give "10个红包3个被抢" (10 packets, 3
                // grabbed).
                activityRedPackageOpenDecNumber.setText(mRedPackageInfoEntity.hb_num + "个红包" + mRedPackageInfoEntity.hb_pick_num + "个被抢");
                // The adapter, end and share setups all read mRedPackageInfoEntity, so they must
                // run after the assignment above.
                bandList();
                setClickQuitRedPackage();
                setClickShareListener();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        // Starts the request; the outcome comes back through the listener set above.
        redPackageInfoLogic.executeShowWaitDialog(this);
    }

    /**
     * 结束红包
     */
    private void setClickQuitRedPackage() {
        // The end button is offered only when the screen was opened with type "2". The null check
        // comes first because getStringExtra returns null when the extra is missing.
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("2")) {
            // A server flag end_btn of "0" keeps the button hidden even for type "2".
            if (mRedPackageInfoEntity.end_btn.equals("0"))
                return;
            activityRedPackageOpenDecQuit.setVisibility(View.VISIBLE);
            activityRedPackageOpenDecQuit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RedPackageEndLogic redPackageEndLogic = new RedPackageEndLogic();
                    // Uses the hb_no from the fetched record, not the intent extra.
                    redPackageEndLogic.setParams(mRedPackageInfoEntity.hb_no);
                    redPackageEndLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                        @Override
                        public void onSuccess() {
                            MessageShowMgr.showToastMessage("结束成功");
                            // Closes this screen after a successful end, so the detail that is now
                            // stale is not left showing.
                            finish();
                        }

                        @Override
                        public void onFailed(String message, String code) {
                            MessageShowMgr.showToastMessage(message);
                        }
                    });
                    redPackageEndLogic.executeShowWaitDialog(RedPackageOpenDec2Activity.this);


                }
            });
        }
    }


    private void setClickShareListener() {
        // The server's share_btn flag is checked before the type. Both must pass for the button to
        // appear, so the order does not change the result.
        if (mRedPackageInfoEntity.share_btn.equals("0"))
            return;
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("2")) {
            activityRedPackageOpenDecShare.setVisibility(View.VISIBLE);
            activityRedPackageOpenDecShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RedPackageSendEntity entity = new RedPackageSendEntity();
                    entity.url = mRedPackageInfoEntity.hb_url;
                    entity.title = mRedPackageInfoEntity.title;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", entity);
                    // The entity travels under the key "entity", which RedPackageQrActivity reads
                    // back with getSerializableExtra.
                    IntentTool.gotoActivity(RedPackageOpenDec2Activity.this, RedPackageQrActivity.class, bundle, true);
                }
            });
        }

    }

    private void bandList() {
        // The adapter receives the whole record and builds the list rows from it.
        RedPackageOpenDecAdapter adapter = new RedPackageOpenDecAdapter(this, mRedPackageInfoEntity);
        activityRedPackageOpenDecList.setAdapter(adapter);
    }

    private void setRigthTexts() {
        // Shows the logged-in user's register_number on the right of the title bar; the listener
        // is empty, so tapping it does nothing. The value is read through UserSession without null
        // checks, so the session's user info must be loaded before this screen opens.
        setRightTxt(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number, "#ffffff", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}

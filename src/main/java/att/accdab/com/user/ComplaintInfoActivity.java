/*
 * Shows one complaint's details fetched from the network and lets the user withdraw it or open an
 * explanation screen. onCreate reads the "isComplaintActivity" extra and starts one detail request
 * keyed by the "id" extra. Its success callback fills the views, chooses labels and visibility by
 * side, binds the evidence images and wires both buttons. Withdrawing goes through a pay-password
 * dialog and then a cancel request that uses the stored entity and the "uid" extra; on success it
 * returns result code 1 and closes. mComplaintInfoEntity stays null until the first detail request
 * succeeds.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.ComplaintInfoAdapter;
import att.accdab.com.dialog.PayPasswordDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.ComplaintCancleLogic;
import att.accdab.com.logic.ComplaintInfoLogic;
import att.accdab.com.logic.entity.ComplaintInfoEntity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ComplaintInfoActivity extends BaseTitleActivity {

    @BindView(R.id.activity_complaint_info_status)
    TextView activityComplaintInfoStatus;
    @BindView(R.id.activity_complaint_info_time)
    TextView activityComplaintInfoTime;
    @BindView(R.id.activity_complaint_info_result)
    TextView activityComplaintInfoResult;
    @BindView(R.id.activity_complaint_info_member_id)
    TextView activityComplaintInfoMemberId;
    @BindView(R.id.activity_complaint_info_phone)
    TextView activityComplaintInfoPhone;
    @BindView(R.id.activity_complaint_info_people)
    TextView activityComplaintInfoPeople;
    @BindView(R.id.activity_complaint_info_note)
    TextView activityComplaintInfoNote;
    @BindView(R.id.activity_complaint_info_btn)
    Button activityComplaintInfoBtn;
    @BindView(R.id.activity_upload_image_list)
    GridView activityUploadImageList;
    @BindView(R.id.activity_complaint_info_sheng_shu_btn)
    Button activityComplaintInfoShengShuBtn;
    @BindView(R.id.people_type)
    TextView peopleType;
    @BindView(R.id.activity_complaint_info_people_viewgroup)
    RelativeLayout activityComplaintInfoPeopleViewgroup;
    @BindView(R.id.complaint_info_viewgroup)
    RelativeLayout complaintInfoViewgroup;


    // true: details of a complaint the user filed; false: details of a complaint against the user
    boolean mIsComplaintActivity;
    /**
     * Entity from the last successful detail request; null until then, and the withdraw and
     * explain click handlers return early while it is null.
     */
    ComplaintInfoEntity mComplaintInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_info);
        ButterKnife.bind(this);
        // A missing extra defaults to true, so the screen shows the filer's side unless the caller
        // passes false.
        mIsComplaintActivity = getIntent().getBooleanExtra("isComplaintActivity", true);

        // Views are filled only in the request's success callback; until then they keep the
        // layout's defaults.
        getDataByNet();
    }

    /**
     * Builds a detail request keyed by the "id" extra and runs it behind a wait dialog; all screen
     * setup happens in onSuccess.
     */
    private void getDataByNet() {
        ComplaintInfoLogic complaintInfoLogic = new ComplaintInfoLogic();
        complaintInfoLogic.setParams(getIntent().getStringExtra("id"));
        complaintInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Keeps the parsed entity so later clicks and quitComplaintByNet can read its id
                // and deal log.
                mComplaintInfoEntity = complaintInfoLogic.mComplaintInfoEntity;

                activityComplaintInfoStatus.setText(mComplaintInfoEntity.status_str);
                activityComplaintInfoTime.setText(mComplaintInfoEntity.create_time);
                // An empty or null deal log shows a fixed placeholder instead of a blank result
                // line.
                if (TextUtils.isEmpty(mComplaintInfoEntity.deal_log)) {
                    activityComplaintInfoResult.setText("无");
                } else {
                    activityComplaintInfoResult.setText(mComplaintInfoEntity.deal_log);
                }
                activityComplaintInfoNote.setText(mComplaintInfoEntity.content);
                activityComplaintInfoPeople.setText(mComplaintInfoEntity.who_deal);

                // The filer's side shows the complaint group and the party row and fills them from
                // be_num/be_phone. The other side hides both groups and uses num/phone instead,
                // and the label and title swap with it.
                if (mIsComplaintActivity) {
                    setTitle("投诉详情");
                    peopleType.setText("被投诉人");
                    complaintInfoViewgroup.setVisibility(View.VISIBLE);
                    activityComplaintInfoPeopleViewgroup.setVisibility(View.VISIBLE);
                    activityComplaintInfoMemberId.setText(mComplaintInfoEntity.be_num);
                    activityComplaintInfoPhone.setText(mComplaintInfoEntity.be_phone);
                } else {
                    setTitle("被投诉详情");
                    peopleType.setText("投诉人");
                    complaintInfoViewgroup.setVisibility(View.GONE);
                    activityComplaintInfoPeopleViewgroup.setVisibility(View.GONE);
                    activityComplaintInfoMemberId.setText(mComplaintInfoEntity.num);
                    activityComplaintInfoPhone.setText(mComplaintInfoEntity.phone);
                }

                // Leaves the grid without an adapter when there are no vouchers.
                bandImages();

                // Only the string "1" shows each button, and any other value hides it. equals is
                // called on the flag directly, so revoke_btn and explain_btn must be non-null.
                if (mComplaintInfoEntity.revoke_btn.equals("1")) {
                    activityComplaintInfoBtn.setVisibility(View.VISIBLE);
                } else {
                    activityComplaintInfoBtn.setVisibility(View.GONE);
                }

                if (mComplaintInfoEntity.explain_btn.equals("1")) {
                    activityComplaintInfoShengShuBtn.setVisibility(View.VISIBLE);
                } else {
                    activityComplaintInfoShengShuBtn.setVisibility(View.GONE);
                }
                // Listeners are attached on every successful load, even when the button is hidden;
                // a hidden button simply can't be clicked.
                activityComplaintInfoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mComplaintInfoEntity == null) {
                            return;
                        }
                        showPayPasswordByQuitComplaint();
                    }
                });
                activityComplaintInfoShengShuBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mComplaintInfoEntity == null) {
                            return;
                        }
                        // Passes the complaint id to UserExplainActivity under the "id" key.
                        Bundle b = new Bundle();
                        b.putString("id", mComplaintInfoEntity.id);
                        IntentTool.gotoActivity(ComplaintInfoActivity.this, UserExplainActivity.class, b);
                    }
                });
            }

            @Override
            public void onFailed(String msg, String code) {
                // On failure only a toast appears: the views keep their defaults and neither
                // button gets a listener.
                MessageShowMgr.showToastMessage(msg);
            }
        });
        complaintInfoLogic.executeShowWaitDialog(this);
    }

    /**
     * No request is sent until the user confirms the dialog; its confirm button hands the entered
     * password to quitComplaintByNet.
     */
    private void showPayPasswordByQuitComplaint() {
        final PayPasswordDialog payPasswordDialog = new PayPasswordDialog();
        payPasswordDialog.setClickSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quitComplaintByNet(payPasswordDialog.getPayPassword());
            }
        });
        payPasswordDialog.show(getFragmentManager(), PayPasswordDialog.class.getSimpleName());
    }

    /**
     * Sends the complaint id, the "uid" extra, the current deal log and the password. It expects
     * mComplaintInfoEntity to be set, which the button handler checks before opening the dialog.
     */
    private void quitComplaintByNet(String payPassWord) {
        String id = mComplaintInfoEntity.id;
        String uid = getIntent().getStringExtra("uid");
        String deal_log = mComplaintInfoEntity.deal_log;
        ComplaintCancleLogic complaintCancleLogic = new ComplaintCancleLogic();
        complaintCancleLogic.setParams(id, uid, deal_log, payPassWord);
        complaintCancleLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Result code 1 is set before finish so the launching screen sees the withdrawal
                // in onActivityResult.
                setResult(1);
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        complaintCancleLogic.executeShowWaitDialog(this);
    }

    /**
     * Binds the evidence images to the grid through ComplaintInfoAdapter. vouchers must be
     * non-null, and an empty list returns without touching the grid.
     */
    private void bandImages() {
        if (mComplaintInfoEntity.vouchers.size() == 0) {
            return;
        }
        ComplaintInfoAdapter complaintInfoAdapter = new ComplaintInfoAdapter(this, mComplaintInfoEntity.vouchers);
        activityUploadImageList.setAdapter(complaintInfoAdapter);
    }


}

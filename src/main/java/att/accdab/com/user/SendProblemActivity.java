/*
 * Lets the current user file a feedback report about a physical store, with optional uploaded
 * images. On creation it fills the member id, phone and name from UserSession. It also attaches an
 * upload adapter to the image grid and installs click handlers for choosing a problem type and for
 * submitting. Choosing a type fetches the list of types through SendProblemGetParamsLogic and
 * shows it in a selection dialog. The chosen entry is stored, and up to four extra input lines are
 * relabelled to suit it. Submitting requires message text and a chosen type, then sends every
 * input plus the adapter's uploaded images, and on success reopens a blank copy of this screen.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.SendProblemGetParamsLogic;
import att.accdab.com.logic.SendProblemLogic;
import att.accdab.com.logic.entity.SendProblemGetParamsEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.UploadBarterPictureTool;
import att.accdab.com.util.UploadProductTool;
import att.accdab.com.view.upload_more_image.UploadImageAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SendProblemActivity extends BaseTitleActivity {

    @BindView(R.id.activity_send_problem_member_id)
    TextView activitySendProblemMemberId;
    @BindView(R.id.activity_send_problem_member_name)
    TextView activitySendProblemMemberName;
    @BindView(R.id.activity_send_problem_member_phone)
    TextView activitySendProblemMemberPhone;
    @BindView(R.id.activity_send_problem_member_line1_txt)
    TextView activitySendProblemMemberLine1Txt;
    @BindView(R.id.activity_send_problem_member_line1_input)
    EditText activitySendProblemMemberLine1Input;
    @BindView(R.id.activity_send_problem_member_line1_viewgroup)
    LinearLayout activitySendProblemMemberLine1Viewgroup;
    @BindView(R.id.activity_send_problem_member_line2_txt)
    TextView activitySendProblemMemberLine2Txt;
    @BindView(R.id.activity_send_problem_member_line2_input)
    EditText activitySendProblemMemberLine2Input;
    @BindView(R.id.activity_send_problem_member_line2_viewgroup)
    LinearLayout activitySendProblemMemberLine2Viewgroup;
    @BindView(R.id.activity_send_problem_member_line3_txt)
    TextView activitySendProblemMemberLine3Txt;
    @BindView(R.id.activity_send_problem_member_line3_input)
    EditText activitySendProblemMemberLine3Input;
    @BindView(R.id.activity_send_problem_member_line3_viewgroup)
    LinearLayout activitySendProblemMemberLine3Viewgroup;
    @BindView(R.id.activity_send_problem_member_line4_txt)
    TextView activitySendProblemMemberLine4Txt;
    @BindView(R.id.activity_send_problem_member_line4_input)
    EditText activitySendProblemMemberLine4Input;
    @BindView(R.id.activity_send_problem_member_line4_viewgroup)
    LinearLayout activitySendProblemMemberLine4Viewgroup;
    @BindView(R.id.activity_send_problem_member_line5_txt)
    TextView activitySendProblemMemberLine5Txt;
    @BindView(R.id.activity_send_problem_member_line5_input)
    EditText activitySendProblemMemberLine5Input;
    @BindView(R.id.activity_send_problem_member_line5_viewgroup)
    LinearLayout activitySendProblemMemberLine5Viewgroup;
    @BindView(R.id.activity_send_problem_msg)
    EditText activitySendProblemMsg;
    @BindView(R.id.activity_upload_image_list)
    GridView activityUploadImageList;
    @BindView(R.id.activity_send_problem_member_class)
    TextView activitySendProblemMemberClass;
    @BindView(R.id.activity_send_problem_btn)
    Button activitySendProblemBtn;

    /**
     * Collects the images whose upload succeeded. Its getAllUploadImage result becomes the picture
     * parameter of the submitted report.
     */
    UploadImageAdapter mUploadImageAdapter;
    /**
     * Stays null until an entry is picked in the type dialog. Submission does nothing while it is
     * null, and changeUI reads its value to decide which extra lines to show.
     */
    SendProblemGetParamsEntity mSelectSendProblemGetParamsEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_problem);
        setTitle("实体店问题反馈");
        // Binding must happen before the helper calls below, because each of them uses a bound
        // view field.
        ButterKnife.bind(this);
        // The adapter must be attached before any image result arrives, since
        // onSelectAlbumOrCameraResult adds uploaded images to it.
        bandUploadImageList();
        bandUserInfo();
        clickUploadImage();
        clickSelectProblemClassListener();

        clickSendProblem();

        // Puts a text button in the title bar that opens SendProblemListActivity, where earlier
        // reports are listed.
        setClickRigthMenu();
    }

    private void bandUploadImageList() {
        mUploadImageAdapter = new UploadImageAdapter(this);
        activityUploadImageList.setAdapter(mUploadImageAdapter);
    }

    private void setClickRigthMenu() {
        setRightTxt("反馈列表", "#1f82e1", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(SendProblemActivity.this, SendProblemListActivity.class, true);
            }
        });
    }

    private void bandUserInfo() {
        // The three member labels are filled once from the session's user info and are only
        // displayed. Nothing on this screen writes them back or sends them with the report.
        activitySendProblemMemberId.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        activitySendProblemMemberPhone.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone);
        activitySendProblemMemberName.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.username);
    }

    private void clickUploadImage() {
    }

    /**
     * 选择照相或者相册
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives without an intent, such as a cancelled pick, is ignored, so the
        // upload tool is never handed null data.
        if (data == null) {
            return;
        }
        onSelectAlbumOrCameraResult(requestCode, resultCode, data);
    }

    public void onSelectAlbumOrCameraResult(int requestCode, int resultCode, final Intent data) {
        // The upload tool receives the request and result codes along with the intent and works
        // from them. On success the adapter gets the stored object name, the access URL and the
        // content Uri of the picked image.
        new UploadProductTool(this, new UploadBarterPictureTool.IUploadFileResult() {
            @Override
            public void updateSuccess(String objectName, String accessUrl) {
                mUploadImageAdapter.userSelectImage(objectName, accessUrl, data.getData());
            }

            @Override
            public void updateFailed(String msg) {
                // A failed upload only shows the message. Nothing is added to the adapter, so that
                // image is not part of the report.
                MessageShowMgr.showToastMessage(msg);
            }
        }).uploadUserSelectImage(requestCode, resultCode, data, "feedback");
    }

    private void clickSelectProblemClassListener() {
        activitySendProblemMemberClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getProblemClass();
            }
        });
    }

    private void getProblemClass() {
        // A new logic object is created on every tap, so the type list is fetched again each time,
        // behind a wait dialog. The variable is final so the success callback can read the list
        // that the logic object fills.
        final SendProblemGetParamsLogic sendProblemGetParamsLogic = new SendProblemGetParamsLogic();
        sendProblemGetParamsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The dialog is shown only after the list has arrived. On failure the previously
                // chosen type, if any, stays selected.
                showSelectClassDialog(sendProblemGetParamsLogic.mSendProblemGetParamsEntity);
            }

            @Override
            public void onFailed(String msg, String errorCode) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        sendProblemGetParamsLogic.executeShowWaitDialog(this);
    }

    /**
     * The dialog reads names, ids and the count from this list by position, so the index passed
     * back to onClickItem maps directly to one entry.
     */
    private void showSelectClassDialog(final List<SendProblemGetParamsEntity> sendProblemGetParamsEntity) {
        final SelectListDialog dialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int postion) {
                // The entry must be stored before changeUI runs, because changeUI reads its value.
                mSelectSendProblemGetParamsEntity = sendProblemGetParamsEntity.get(postion);
                activitySendProblemMemberClass.setText(mSelectSendProblemGetParamsEntity.name);
                changeUI();
            }

            @Override
            public String getItemsText(int postion) {
                return sendProblemGetParamsEntity.get(postion).name;
            }

            @Override
            public String getItemsID(int postion) {
                // Each entry's value serves as its id. The same value drives changeUI and is sent
                // as pay_type on submission.
                return sendProblemGetParamsEntity.get(postion).value;
            }

            @Override
            public int getItemsSize() {
                return sendProblemGetParamsEntity.size();
            }
        });
        dialog.setTitle("请选择");
        dialog.showPopuWindow();
    }

    // Shows and labels the extra input lines according to the selected problem type
    private void changeUI() {
        // Values are compared as strings. For example, value "3" shows lines one to three with new
        // labels and hides line four. Values "6", "9" and any value outside the listed ones hide
        // all four lines.
        String value = mSelectSendProblemGetParamsEntity.value;
        if (value.equals("1")) {
            activitySendProblemMemberLine1Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine1Txt.setText("YJS金券订单号");
            activitySendProblemMemberLine1Input.setHint("请输入YJS金券订单号");

            activitySendProblemMemberLine2Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine2Txt.setText("YJS账户注册手机");
            activitySendProblemMemberLine2Input.setHint("请输入YJS账户注册手机");

            activitySendProblemMemberLine3Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine3Txt.setText("YJS账户ID");
            activitySendProblemMemberLine3Input.setHint("请输入YJS账户ID");

            activitySendProblemMemberLine4Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine4Txt.setText("对应金券值");
            activitySendProblemMemberLine4Input.setHint("请输入对应金券值");
        } else if (value.equals("2")) {
            activitySendProblemMemberLine1Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine1Txt.setText("YJS激活码");
            activitySendProblemMemberLine1Input.setHint("请输入YJS激活码");

            activitySendProblemMemberLine2Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine2Txt.setText("YJS账户注册手机号");
            activitySendProblemMemberLine2Input.setHint("请输入YJS账户注册手机号");

            activitySendProblemMemberLine3Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine3Txt.setText("YJS账户ID");
            activitySendProblemMemberLine3Input.setHint("请输入YJS账户ID");

            activitySendProblemMemberLine4Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine4Txt.setText("对应易物券值");
            activitySendProblemMemberLine4Input.setHint("请输入对应易物券值");
        } else if (value.equals("3")) {
            activitySendProblemMemberLine1Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine1Txt.setText("联合体激活码");
            activitySendProblemMemberLine1Input.setHint("请输入联合体激活码");

            activitySendProblemMemberLine2Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine2Txt.setText("联合体商家手机号");
            activitySendProblemMemberLine2Input.setHint("请输入联合体商家手机号");

            activitySendProblemMemberLine3Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine3Txt.setText("对应金券值");
            activitySendProblemMemberLine3Input.setHint("请输入对应金券值");
            // Only the lines made visible get new labels and hints. A hidden line keeps any text
            // typed before the type changed, and submission still reads that text.
            activitySendProblemMemberLine4Viewgroup.setVisibility(View.GONE);
        } else if (value.equals("4")) {
            activitySendProblemMemberLine1Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine1Txt.setText("联合体提货码");
            activitySendProblemMemberLine1Input.setHint("请输入联合体提货码");

            activitySendProblemMemberLine2Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine2Txt.setText("联合体消费者手机号");
            activitySendProblemMemberLine2Input.setHint("请输入联合体消费者手机号");

            activitySendProblemMemberLine3Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine3Txt.setText("对应金券值");
            activitySendProblemMemberLine3Input.setHint("请输入对应金券值");
            activitySendProblemMemberLine4Viewgroup.setVisibility(View.GONE);
        } else if (value.equals("5")) {
            activitySendProblemMemberLine1Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine1Txt.setText("配仓宝会员号");
            activitySendProblemMemberLine1Input.setHint("请输入配仓宝会员号");

            activitySendProblemMemberLine2Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine2Txt.setText("配仓宝会员手机号");
            activitySendProblemMemberLine2Input.setHint("请输入配仓宝会员手机号");

            activitySendProblemMemberLine3Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine3Txt.setText("打款金额");
            activitySendProblemMemberLine3Input.setHint("请输入打款金额");
            activitySendProblemMemberLine4Viewgroup.setVisibility(View.GONE);
        } else if (value.equals("6")) {
            // This type, like "9", hides every extra line, so the report carries just the message,
            // the images and the type value.
            activitySendProblemMemberLine1Viewgroup.setVisibility(View.GONE);
            activitySendProblemMemberLine2Viewgroup.setVisibility(View.GONE);
            activitySendProblemMemberLine3Viewgroup.setVisibility(View.GONE);
            activitySendProblemMemberLine4Viewgroup.setVisibility(View.GONE);
        } else if (value.equals("7")) {
            activitySendProblemMemberLine1Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine1Txt.setText("客服QQ号或电话号");
            activitySendProblemMemberLine1Input.setHint("请输入客服QQ号或电话号");

            activitySendProblemMemberLine2Viewgroup.setVisibility(View.GONE);
            activitySendProblemMemberLine3Viewgroup.setVisibility(View.GONE);
            activitySendProblemMemberLine4Viewgroup.setVisibility(View.GONE);
        } else if (value.equals("8")) {
            activitySendProblemMemberLine1Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine1Txt.setText("充值方式");
            activitySendProblemMemberLine1Input.setHint("请输入微信、支付宝或网银");

            activitySendProblemMemberLine2Viewgroup.setVisibility(View.GONE);
            activitySendProblemMemberLine3Viewgroup.setVisibility(View.GONE);
            activitySendProblemMemberLine4Viewgroup.setVisibility(View.GONE);
        } else if (value.equals("9")) {
            activitySendProblemMemberLine1Viewgroup.setVisibility(View.GONE);
            activitySendProblemMemberLine2Viewgroup.setVisibility(View.GONE);
            activitySendProblemMemberLine3Viewgroup.setVisibility(View.GONE);
            activitySendProblemMemberLine4Viewgroup.setVisibility(View.GONE);
        } else if (value.equals("10")) {
            activitySendProblemMemberLine1Viewgroup.setVisibility(View.GONE);
            activitySendProblemMemberLine2Viewgroup.setVisibility(View.GONE);
            // Here only line three is shown, so its input is the one extra value the user can fill
            // in for this type.
            activitySendProblemMemberLine3Viewgroup.setVisibility(View.VISIBLE);
            activitySendProblemMemberLine3Txt.setText("投诉编号");
            activitySendProblemMemberLine3Input.setHint("请输入投诉的原因");
            activitySendProblemMemberLine4Viewgroup.setVisibility(View.GONE);
        } else {
            activitySendProblemMemberLine1Viewgroup.setVisibility(View.GONE);
            activitySendProblemMemberLine2Viewgroup.setVisibility(View.GONE);
            activitySendProblemMemberLine3Viewgroup.setVisibility(View.GONE);
            activitySendProblemMemberLine4Viewgroup.setVisibility(View.GONE);
        }
    }


    private void clickSendProblem() {
        activitySendProblemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is checked before the type, so an empty message shows this toast
                // even when no type has been chosen.
                if (TextUtils.isEmpty(activitySendProblemMsg.getText().toString())) {
                    MessageShowMgr.showToastMessage("请先填写反馈的内容");
                    return;
                }
                // If no type has been chosen, the tap ends here without any message.
                if (mSelectSendProblemGetParamsEntity == null) {
                    return;
                }
                String content = activitySendProblemMsg.getText().toString();
                final String pay_type = mSelectSendProblemGetParamsEntity.value;
                // Inputs are read whatever their visibility. pay_amt_coin always comes from line
                // three and pay_id from line four. With type "3", for instance, line three holds
                // the amount the user typed and line four contributes whatever text it still
                // holds.
                final String pay_amt_coin = activitySendProblemMemberLine3Input.getText().toString();
                // c_mobile, pay_no and remark are all read from the line-one input. For remark,
                // getEditableText returns the same text as getText does here.
                final String c_mobile = activitySendProblemMemberLine1Input.getText().toString();
                final String user_name = activitySendProblemMemberLine2Input.getText().toString();
                final String pay_id = activitySendProblemMemberLine4Input.getText().toString();
                final String pay_no = activitySendProblemMemberLine1Input.getText().toString();
                final String remark = activitySendProblemMemberLine1Input.getEditableText().toString();

                // Taken from the adapter at tap time, so only images whose upload has already
                // succeeded are included.
                final String mPic = mUploadImageAdapter.getAllUploadImage();

                SendProblemLogic sendProblemLogic = new SendProblemLogic();
                // The nine values are passed by position, so their order must match
                // SendProblemLogic's setParams signature.
                sendProblemLogic.setParams(content, pay_type, pay_amt_coin, c_mobile,
                        user_name, pay_id, pay_no,
                        remark, mPic);
                sendProblemLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("问题反馈成功");
                        // Starting a new instance of this screen and finishing the current one
                        // leaves the user on an empty form, ready for another report.
                        IntentTool.gotoActivity(SendProblemActivity.this, SendProblemActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailed(String msg, String errorCode) {
                        // On failure the screen stays open with every input and image kept, so the
                        // user can submit again.
                        MessageShowMgr.showToastMessage(msg);
                    }
                });
                // The request runs behind a wait dialog tied to this activity. Each tap of the
                // button starts a new request.
                sendProblemLogic.executeShowWaitDialog(SendProblemActivity.this);
            }
        });
    }
}

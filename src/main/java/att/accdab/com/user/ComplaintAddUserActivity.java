/*
 * Shows a user complaint form. Complaint categories come from a network call and fill a spinner,
 * images picked from the album or camera are uploaded and collected in a grid adapter, and the
 * submit button posts the form. onCreate binds views before anything touches them, then wires the
 * grid, starts the category request, and attaches the submit and title-bar listeners. The spinner
 * selection is held in mCheckItem, which sure() requires before it builds the request; on success
 * the screen opens the complaint list and finishes.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.SpinnerTextAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.ComplaintAddLogic;
import att.accdab.com.logic.GetComplaintParamsLogic;
import att.accdab.com.logic.entity.GetComplaintParamsEntity;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.UploadBarterPictureTool;
import att.accdab.com.util.UploadProductTool;
import att.accdab.com.view.upload_more_image.UploadImageAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户投诉页面
 */

public class ComplaintAddUserActivity extends BaseTitleActivity {

    @BindView(R.id.activity_complaint_user_member_number)
    EditText activityComplaintUserMemberNumber;
    @BindView(R.id.activity_complaint_user_member_phone)
    EditText activityComplaintUserMemberPhone;
    @BindView(R.id.activity_complaint_user_spinner)
    Spinner activityComplaintUserSpinner;
    @BindView(R.id.fragment_main_member_myself_qr)
    RelativeLayout fragmentMainMemberMyselfQr;
    @BindView(R.id.activity_complaint_user_note)
    EditText activityComplaintUserNote;
    @BindView(R.id.activity_complaint_user_btn)
    Button activityComplaintUserBtn;
    @BindView(R.id.activity_upload_image_list)
    GridView activityUploadImageList;

    /**
     * Category chosen in the spinner. It is null until the category request succeeds and a
     * selection is reported, and sure() refuses to submit while it is null.
     */
    GetComplaintParamsEntity.GetComplaintParamsItem mCheckItem;
    /**
     * Created in bandUploadImageList; it receives each uploaded image and supplies the image value
     * sent with the complaint.
     */
    UploadImageAdapter mUploadImageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_user);
        setTitle("投诉");
        // Binding must come before the helper calls below, which all use injected views.
        ButterKnife.bind(this);
        bandUploadImageList();
        // Asynchronous, so the spinner stays empty until the request succeeds.
        getParamsByNet();
        setClickSure();
        setTopRigthTextListener();
    }

    private void bandUploadImageList()
    {
        mUploadImageAdapter = new UploadImageAdapter(this);
        activityUploadImageList.setAdapter(mUploadImageAdapter);
    }

    private void setTopRigthTextListener()
    {
        // Title-bar action that opens the complaint list without submitting anything.
        setRightTxt("投诉记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentTool.gotoActivity(ComplaintAddUserActivity.this,ComplaintListActivity.class,true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early for a null Intent, because the upload callback later calls data.getData()
        // on it.
        if (data == null) return;
        onSelectAlbumOrCameraResult(requestCode, resultCode, data);
    }

    /*选择相册或者拍照的回掉，有可能是相册选择的回掉有可能是拍照*/
    public void onSelectAlbumOrCameraResult(int requestCode, int resultCode, final Intent data) {
        // The upload tool is handed the raw result and the tag "complaint". On success the adapter
        // records the remote url, the local path and the Intent's uri together; on failure only a
        // toast is shown and the grid is left unchanged.
        new UploadProductTool(this, new UploadBarterPictureTool.IUploadFileResult() {
            @Override
            public void updateSuccess(String url, String filePath) {
                mUploadImageAdapter.userSelectImage(url,filePath,data.getData());
            }

            @Override
            public void updateFailed(String errorMessage) {
                MessageShowMgr.showToastMessage(errorMessage);
            }
        }).uploadUserSelectImage(requestCode, resultCode, data, "complaint");
    }

    private void getParamsByNet()
    {
        final GetComplaintParamsLogic getComplaintParamsLogic = new GetComplaintParamsLogic();
        getComplaintParamsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {

                // The entity is read from the logic object after it reports success.
                bandType(getComplaintParamsLogic.mGetComplaintParamsEntity);
            }

            @Override
            public void onFailed(String message, String errorCode) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getComplaintParamsLogic.executeShowWaitDialog(this);
    }

    private void bandType(final GetComplaintParamsEntity getComplaintParamsEntity)
    {
        // Names are added in the same order as the items, so a spinner position indexes directly
        // into mGetComplaintParamsItem. With an empty item list nothing can be chosen and
        // mCheckItem stays null.
        List<String> list = new ArrayList<>();
        for (int i = 0;i < getComplaintParamsEntity.mGetComplaintParamsItem.size();i++)
        {
            list.add(getComplaintParamsEntity.mGetComplaintParamsItem.get(i).name);
        }
        SpinnerTextAdapter adapter = new SpinnerTextAdapter(this,list);
        activityComplaintUserSpinner.setAdapter(adapter);
        activityComplaintUserSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Example: choosing the third entry gives position 2, which selects
                // mGetComplaintParamsItem.get(2) and its value.
                mCheckItem = getComplaintParamsEntity.mGetComplaintParamsItem.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setClickSure()
    {
        activityComplaintUserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure();
            }
        });
    }

    private void sure()
    {
        // Only the category is checked here; member number, phone and note are sent as typed, even
        // when empty.
        if (mCheckItem == null)
        {
            MessageShowMgr.showToastMessage("请先选择上级");
            return;
        }
        String memberNumber = activityComplaintUserMemberNumber.getText().toString();
        String memberPhone = activityComplaintUserMemberPhone.getText().toString();
        // The request carries the chosen item's value, not the name shown in the spinner.
        String memberUgrade = mCheckItem.value;
        // 1:用户投诉
        String type = "1";
        String content = activityComplaintUserNote.getText().toString();
        String img = mUploadImageAdapter.getAllUploadImage();
        ComplaintAddLogic complaintAddLogic = new ComplaintAddLogic();
        // The last four parameters are passed as empty strings for this user complaint.
        complaintAddLogic.setParams(memberNumber,memberPhone,memberUgrade,type,content,img,"","","","");
        complaintAddLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {

                // On success the list screen opens and this form finishes, so going back does not
                // return to the submitted form.
                IntentTool.gotoActivity(ComplaintAddUserActivity.this,ComplaintListActivity.class,true);
                finish();
            }

            @Override
            public void onFailed(String message, String errorCode) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        complaintAddLogic.executeShowWaitDialog(this);
    }
}

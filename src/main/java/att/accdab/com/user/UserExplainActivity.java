/*
 * Submits an appeal for the item named by the "id" extra. A grid adapter holds the chosen images.
 * Each album or camera result that comes back through onActivityResult is uploaded under the
 * "complaint" category, and on success it is added to the adapter with its server path, local path
 * and content URI. The submit button sends the id, note text and the adapter's uploaded-image
 * string to ComplaintExplainLogic. On success it opens the complaint list with type "2" and closes
 * this screen.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.ComplaintExplainLogic;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.UploadBarterPictureTool;
import att.accdab.com.util.UploadProductTool;
import att.accdab.com.view.upload_more_image.UploadImageAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserExplainActivity extends BaseTitleActivity {
    @BindView(R.id.activity_upload_image_list)
    GridView activityUploadImageList;
    @BindView(R.id.activity_complaint_user_note)
    EditText activityComplaintUserNote;
    @BindView(R.id.activity_complaint_user_btn)
    Button activityComplaintUserBtn;
    /**
     * Created in onCreate, before any click or activity result can reach it. Both submit and
     * upload results depend on it being non-null.
     */
    UploadImageAdapter mUploadImageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_explain);
        ButterKnife.bind(this);
        setTitle("申述");

        bandUploadImageList();

        setClickSureListener();
    }

    private void setClickSureListener() {
        activityComplaintUserBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The id and note are read at click time and sent unchecked. Any rejection arrives
                // through onFailed as a toast.
                String tag = getIntent().getStringExtra("id");
                String note = activityComplaintUserNote.getText().toString();
                // Only images whose upload succeeded were added to the adapter, so a failed upload
                // is simply absent from this string.
                String images = mUploadImageAdapter.getAllUploadImage();
                ComplaintExplainLogic logic = new ComplaintExplainLogic();
                logic.setParams(tag, note, images);
                logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("申述提交成功，请耐心等待结果");
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "2");
                        IntentTool.gotoActivity(UserExplainActivity.this, BeComplaintListActivity.class, bundle);
                        // Finishing after launching the list means Back from the list skips this
                        // finished form.
                        finish();
                    }

                    @Override
                    public void onFailed(String errorMsg, String status) {
                        MessageShowMgr.showToastMessage(errorMsg);
                    }
                });
                logic.executeShowWaitDialog(UserExplainActivity.this);
            }
        });
    }

    private void bandUploadImageList() {
        mUploadImageAdapter = new UploadImageAdapter(this);
        activityUploadImageList.setAdapter(mUploadImageAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result delivered without an Intent, such as a cancelled pick, is dropped before
        // reaching the upload tool.
        if (data == null) {
            return;
        }
        onSelectAlbumOrCameraResult(requestCode, resultCode, data);
    }

    /**
     * The request and result codes are passed through unchanged, and the tool decides which
     * results to upload. The Intent is final because the success callback reads its URI later.
     */
    public void onSelectAlbumOrCameraResult(int requestCode, int resultCode, final Intent data) {
        new UploadProductTool(this, new UploadBarterPictureTool.IUploadFileResult() {

            @Override
            public void updateSuccess(String serverPath, String path) {
                // The adapter receives the server path, the local file path and the picked content
                // URI together for each uploaded image.
                mUploadImageAdapter.userSelectImage(serverPath, path, data.getData());
            }

            @Override
            public void updateFailed(String errorMsg) {
                MessageShowMgr.showToastMessage(errorMsg);
            }
        }).uploadUserSelectImage(requestCode, resultCode, data,
                "complaint");
    }
}

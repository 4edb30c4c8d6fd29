/*
 * Builds and sends a member complaint from the member number, phone, note, photos, a reason picked
 * from a server-supplied list, an optional ID number with ID photos, an optional order number and
 * a pay password. onCreate starts two separate GetComplaintParamsLogic requests: one fills the
 * notice text and the other fills the reason spinner. It also wires two photo grids that share one
 * image-pick flow. Picked images return through onActivityResult, are uploaded, and go to
 * whichever grid last set mSelectUploadType. Choosing a reason shows or hides the ID and
 * order-number sections, and submit reads those sections only while they are visible.
 */
package att.accdab.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.SpinnerTextAdapter;
import att.accdab.com.dialog.SelectListDialog;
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

public class ShopComplaintsSubmitActivity extends BaseTitleActivity {
    @BindView(R.id.activity_shop_complaints_submit_member)
    EditText activityShopComplaintsSubmitMember;
    @BindView(R.id.activity_shop_complaints_submit_phone)
    EditText activityShopComplaintsSubmitPhone;
    @BindView(R.id.activity_shop_complaints_submit_note)
    EditText activityShopComplaintsSubmitNote;
    @BindView(R.id.activity_upload_image_list)
    GridView activityUploadImageList;
    @BindView(R.id.activity_shop_complaints_submit_btn)
    Button activityShopComplaintsSubmitBtn;
    @BindView(R.id.activity_shop_complaints_submit_txt)
    TextView activityShopComplaintsSubmitTxt;
    @BindView(R.id.activity_shop_complaints_submit_password)
    EditText activityShopComplaintsSubmitPassword;
    @BindView(R.id.activity_complaint_user_spinner)
    Spinner activityComplaintUserSpinner;
    @BindView(R.id.edit_people_id)
    EditText editPeopleId;
    @BindView(R.id.activity_upload_image_list_people_id)
    GridView activityUploadImageListPeopleId;
    @BindView(R.id.viewgroup_people_id)
    LinearLayout viewgroupPeopleId;
    @BindView(R.id.viewgroup_edit_order_no)
    RelativeLayout viewgroupEditOrderNo;
    @BindView(R.id.edit_order_no)
    EditText editOrderNo;

    /**
     * 图片上传
     */
    UploadImageAdapter mUploadImageAdapter;
    /**
     * Adapter for the ID-photo grid, built with an extra argument of 1 that the complaint-photo
     * adapter does not get.
     */
    UploadImageAdapter mUploadImageAdapterByPeopleID;
    /**
     * Says which grid receives the next uploaded image: 1 is the complaint-photo grid and 2 is the
     * ID-photo grid. Each grid's item click sets it, and the upload success callback reads it. It
     * starts at 1.
     */
    int mSelectUploadType=1;

    /**
     * Stays null until the spinner reports a selection, and submit refuses to send while it is
     * null.
     */
    GetComplaintParamsEntity.BtypeItem mCheckItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_complaints_submit);
        ButterKnife.bind(this);
        setTitle("会员投诉");
        // Two independent requests to the same params logic: this one uses the result only for the
        // notice text, and getParamsByNet uses its own result only for the spinner.
        bandMemberInfo();//绑定会员信息
        getParamsByNet();//从网络获取不变参数
        bandUploadImageList();
        bandUploadPeopleIDImageList();
        // The right-hand title text opens the complaint list with type "4", the same type value
        // that submit sends.
        setTopRigthTextListener();
        setClickSubmitListener();
    }

    private void setTopRigthTextListener() {
        setRightTxt("投诉记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type","4");
                IntentTool.gotoActivity(ShopComplaintsSubmitActivity.this, ComplaintListActivity.class,bundle,true);
            }
        });
    }

    /**
     * 绑定上传图片
     */
    private void bandUploadImageList() {
        mUploadImageAdapter = new UploadImageAdapter(this);
        // The click callback only records which grid asked for an image. The image itself arrives
        // later through onActivityResult, which uses this value to route it.
        mUploadImageAdapter.setAllotmentListAdapterListener(new UploadImageAdapter.UploadImageAdapterListener() {
            @Override
            public void onClickItem() {
                //点击了选择图片
                mSelectUploadType = 1;
            }
        });
        activityUploadImageList.setAdapter(mUploadImageAdapter);
    }
    /**
     * 绑定上传人身份证图片
     */
    private void bandUploadPeopleIDImageList() {
        // Same flow as the complaint-photo grid, except that a click here routes the next upload
        // to the ID-photo adapter.
        mUploadImageAdapterByPeopleID = new UploadImageAdapter(this,1);
        mUploadImageAdapterByPeopleID.setAllotmentListAdapterListener(new UploadImageAdapter.UploadImageAdapterListener() {
            @Override
            public void onClickItem() {
                //点击了选择图片
                mSelectUploadType = 2;
            }
        });
        activityUploadImageListPeopleId.setAdapter(mUploadImageAdapterByPeopleID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent, such as a cancelled pick, stops here. requestCode and
        // resultCode are not checked in this method and are passed on to the upload tool
        // unchanged.
        if (data == null) return;
        /**
         * 选择图片（相机和相册图片）返回处理
         */
        onSelectAlbumOrCameraResult(requestCode, resultCode, data);
    }

    /**
     * 上传图片
     */
    public void onSelectAlbumOrCameraResult(int requestCode, int resultCode, Intent data) {
        //请求相机或者相册返回
        UploadProductTool uploadProductTool = new UploadProductTool(this, new UploadBarterPictureTool.IUploadFileResult() {
            @Override
            public void updateSuccess(String oosKey, String fileUrl) {
                //上传成功
                if(mSelectUploadType==1){
                    // data is the enclosing method's parameter. Its Uri is stored with the
                    // returned key and URL.
                    mUploadImageAdapter.userSelectImage(oosKey, fileUrl, data.getData());
                }else {
                    mUploadImageAdapterByPeopleID.userSelectImage(oosKey, fileUrl, data.getData());
                }
            }

            @Override
            public void updateFailed(String errMsg) {
                //上传失败
                MessageShowMgr.showToastMessage(errMsg);
            }
        });
        uploadProductTool.uploadUserSelectImage(requestCode, resultCode, data,"complaint");

    }

    /**
     * 提交监听
     */
    private void setClickSubmitListener() {
        activityShopComplaintsSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * 提交
     */
    private void submit() {
        // An empty member number returns without any message, unlike a missing reason, which shows
        // a toast.
        if(TextUtils.isEmpty(activityShopComplaintsSubmitMember.getText().toString())){
            return;
        }
        if(mCheckItem==null){
            MessageShowMgr.showToastMessage("请先选择投诉理由");
            return;
        }
        String member = activityShopComplaintsSubmitMember.getText().toString();
        String phone = activityShopComplaintsSubmitPhone.getText().toString();
        // cause is always sent empty and type is always "4". The chosen reason travels only as
        // utype.
        String cause = "";
        String type = "4";
        // Only the note is trimmed. The member, phone, ID number, order number and password are
        // sent exactly as typed.
        String theme = activityShopComplaintsSubmitNote.getText().toString().trim();
        String images = mUploadImageAdapter.getAllUploadImage();
        String utype = mCheckItem.value;
        // The ID number and order number are read only when their sections are shown, so text
        // left over from an earlier reason is sent empty.
        boolean showPeopleId = viewgroupPeopleId.getVisibility() == View.VISIBLE;
        String cardno = showPeopleId ? editPeopleId.getText().toString() : "";
        String cardimg = showPeopleId ? mUploadImageAdapterByPeopleID.getAllUploadImage() : "";
        // Reads the order number only while its section is visible, for example when the reason
        // value is "10" through "13". Otherwise it sends an empty string.
        String goodsNo = viewgroupEditOrderNo.getVisibility() == View.VISIBLE ? editOrderNo.getText().toString() : "";
        String payPassword = activityShopComplaintsSubmitPassword.getText().toString();
        ComplaintAddLogic complaintAddLogic = new ComplaintAddLogic();
        // Arguments are positional strings, so their order must match setParams exactly. Swapping
        // two of them would still compile.
        complaintAddLogic.setParams(member,phone,cause,type,theme,images,utype,cardno,cardimg
        ,goodsNo);
        complaintAddLogic.setParamsByPayPassword(payPassword);

        complaintAddLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("投诉成功");
                // On success the screen closes. On failure it stays open with every field still
                // filled, so the user can retry.
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        complaintAddLogic.executeShowWaitDialog(this);
    }

    /**
     * 绑定会员信息
     */
    private void bandMemberInfo() {
        final GetComplaintParamsLogic getComplaintParamsLogic = new GetComplaintParamsLogic();
        getComplaintParamsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The notice is parsed as HTML, so markup in storeRecComplaintNotice is rendered
                // rather than shown as text.
                activityShopComplaintsSubmitTxt.setText(Html.fromHtml(getComplaintParamsLogic.mGetComplaintParamsEntity.storeRecComplaintNotice));
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getComplaintParamsLogic.executeShowWaitDialog(this);
    }

    /**
     * 从网络获取不变参数
     */
    private void getParamsByNet() {
        final GetComplaintParamsLogic getComplaintParamsLogic = new GetComplaintParamsLogic();
        getComplaintParamsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandType(getComplaintParamsLogic.mGetComplaintParamsEntity);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        // Shows its own wait dialog, separate from the one in bandMemberInfo.
        getComplaintParamsLogic.executeShowWaitDialog(this);
    }

    private void bandType(final GetComplaintParamsEntity getComplaintParamsEntity) {
        List<String> jumpChildActivities = new ArrayList<>();
        // Names are added in list order, so a spinner position indexes the same entry in
        // mBtypeItemItems.
        for (int i=0;i<getComplaintParamsEntity.mBtypeItemItems.size();i++){
            jumpChildActivities.add(getComplaintParamsEntity.mBtypeItemItems.get(i).name);
        }
        SpinnerTextAdapter billSpinnerPayTypeAdapter  = new SpinnerTextAdapter(this, jumpChildActivities);
        activityComplaintUserSpinner.setAdapter(billSpinnerPayTypeAdapter);
        activityComplaintUserSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                // Stores the chosen reason and then refreshes both optional sections. Their
                // visibility depends only on this item's value.
                mCheckItem = getComplaintParamsEntity.mBtypeItemItems.get(position);
                checkIsShowIdUpload();
                checkIsShowOrderNo();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 检查是否需要显示 上传身份证
     */
    private void checkIsShowIdUpload() {
        // Only value "9" shows the ID section. For example, "9" makes it visible and "10" hides
        // it.
        if(mCheckItem.value.equals("9")){
            viewgroupPeopleId.setVisibility(View.VISIBLE);
        }else{
            viewgroupPeopleId.setVisibility(View.GONE);
        }
    }

    /**
     * 检查是否需要显示 上传订单
     */
    private void checkIsShowOrderNo() {
        // Exact string matches: "10", "11", "12" and "13" show the order-number field, while "14"
        // or "010" hide it.
        if(mCheckItem.value.equals("10")||mCheckItem.value.equals("11")||mCheckItem.value.equals("12")||mCheckItem.value.equals("13")){
            viewgroupEditOrderNo.setVisibility(View.VISIBLE);
        }else{
            viewgroupEditOrderNo.setVisibility(View.GONE);
        }
    }

    /**
     * Lists users by number. Picking one fills both the member number and the phone fields from
     * that same entry.
     */
    private void showSelectClassDialog(final List<GetComplaintParamsEntity.GetComplaintParamsStoreComplaintUser> mGetComplaintParamsStoreComplaintUser) {
        SelectListDialog dialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                activityShopComplaintsSubmitMember.setText(mGetComplaintParamsStoreComplaintUser.get(position).num);
                activityShopComplaintsSubmitPhone.setText(mGetComplaintParamsStoreComplaintUser.get(position).phone);
            }

            @Override
            public String getItemsText(int position) {
                // Each entry is labelled with its number, and its phone is returned as the item
                // ID.
                return mGetComplaintParamsStoreComplaintUser.get(position).num;
            }

            @Override
            public String getItemsID(int position) {
                return mGetComplaintParamsStoreComplaintUser.get(position).phone;
            }

            @Override
            public int getItemsSize() {
                // The list size sets how many entries the dialog shows, and positions passed to
                // the other callbacks fall within it.
                return mGetComplaintParamsStoreComplaintUser.size() ;
            }
        });
        dialog.setTitle("请选择");
        dialog.showPopuWindow();
    }
}

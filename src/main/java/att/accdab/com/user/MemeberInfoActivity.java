/*
 * Shows the logged-in member's profile and, when the real name, ID card number or any of five
 * address levels is still missing, lets the member fill these in and submit them. Fields held in
 * the local session appear at once. A member-info request then chooses between a read-only summary
 * and the editable form. Meanwhile a five-level address cascade loads: each spinner's selection
 * stores its code, resets every deeper code to the "-1" sentinel and fetches the next level's list
 * with that code as parent. The submit button checks that all five codes are set, joins them with
 * commas and sends them with the typed name and ID number.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.adapter.SpinnerTextAdapter;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.EditMemberInfoLogic;
import att.accdab.com.logic.GetBusinessesAddressLogic;
import att.accdab.com.logic.GetMemberInfoLogic;
import att.accdab.com.logic.entity.GetBusinessesAddressEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class MemeberInfoActivity extends BaseTitleActivity {
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.spinner4)
    Spinner spinner4;
    @BindView(R.id.spinner5)
    Spinner spinner5;
    @BindView(R.id.activity_memeber_info_id)
    TextView mMemberID;
    @BindView(R.id.activity_memeber_info_phones)
    TextView mPhone;
    @BindView(R.id.activity_memeber_info_name)
    TextView mName;
    @BindView(R.id.activity_memeber_info_real_name)
    EditText mRealName;
    @BindView(R.id.activity_memeber_info_id_card)
    EditText mIdCard;
    /**
     * Selected address code for each level, from level 1 (top) to level 5. "-1" means nothing is
     * chosen yet, and any remaining "-1" makes checkIsSelect block submission.
     */
    private String mAddressLevel1ID;
    private String mAddressLevel2ID;
    private String mAddressLevel3ID;
    private String mAddressLevel4ID;
    private String mAddressLevel5ID;
    /**
     * Submit button, made visible only when the member-info response leaves the form editable.
     */
    @BindView(R.id.activity_memeber_info_btn)
    Button activityUserLoginPasswordMgrBtn;
    /**
     * Read-only address summary rows, filled only when every profile field is present. Row 1 holds
     * the province, city and country names, rows 2 and 3 hold the town and village names.
     */
    @BindView(R.id.activity_memeber_info_address_viewgroup1_address1)
    TextView activityMemeberInfoAddressViewgroup1Address1;
    @BindView(R.id.activity_memeber_info_address_viewgroup1_address2)
    TextView activityMemeberInfoAddressViewgroup1Address2;
    @BindView(R.id.activity_memeber_info_address_viewgroup1_address3)
    TextView activityMemeberInfoAddressViewgroup1Address3;
    /**
     * Holds the summary rows; shown in place of viewgroup2 (the spinner form) once member info
     * says the profile is complete.
     */
    @BindView(R.id.activity_memeber_info_address_viewgroup1)
    LinearLayout activityMemeberInfoAddressViewgroup1;
    @BindView(R.id.activity_memeber_info_address)
    TextView activityMemeberInfoAddress;
    @BindView(R.id.activity_memeber_info_address_viewgroup2)
    LinearLayout activityMemeberInfoAddressViewgroup2;
    @BindView(R.id.activity_memeber_info_nick)
    TextView activityMemeberInfoNick;

    /**
     * Seeds every level with the sentinel before onCreate runs, so checkIsSelect never calls
     * equals on a null code.
     */
    public MemeberInfoActivity() {
        mAddressLevel1ID = "-1";
        mAddressLevel2ID = "-1";
        mAddressLevel3ID = "-1";
        mAddressLevel4ID = "-1";
        mAddressLevel5ID = "-1";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memeber_info);
        setTitle("会员信息");
        // Binding must come after setContentView so the IDs resolve, and before any of the calls
        // below touch the view fields.
        ButterKnife.bind(this);
        // bandUserInfoData fills fields synchronously from the session. The two requests that
        // follow complete later and independently, so the level-1 address list loads even if
        // member info later hides the form.
        bandUserInfoData();
        getMemberInfo();
        checkIsCanSet();
        getOneLevelAddress();
        setClickSure();
    }

    /**
     * Asks the server for the member's stored profile and switches the screen into editable or
     * read-only mode from the response. A wait dialog is shown while the request runs, and a
     * failure only shows the server's message.
     */
    private void getMemberInfo() {
        final GetMemberInfoLogic getMemberInfoLogic = new GetMemberInfoLogic();
        getMemberInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mPhone.setText(getMemberInfoLogic.mGetMemberInfoEntity.secret_telphone);
                // Any one of these seven fields being empty counts as incomplete. For example, a
                // name and ID card with an empty village still opens the form, prefilled with that
                // name and ID.
                if (TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.real_name)||
                        TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.id_card)||
                        TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.province)||
                        TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.city)||
                        TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.country)||
                        TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.town)||
                        TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.village)){
                    // The text inputs are enabled only in this branch. Existing values are copied
                    // in so the member edits them instead of retyping them.
                    mRealName.setEnabled(true);
                    mIdCard.setEnabled(true);
                    if (!TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.real_name))
                        mRealName.setText(getMemberInfoLogic.mGetMemberInfoEntity.real_name);
                    if (!TextUtils.isEmpty(getMemberInfoLogic.mGetMemberInfoEntity.id_card))
                        mIdCard.setText(getMemberInfoLogic.mGetMemberInfoEntity.id_card);
                    //没有信息
                    activityUserLoginPasswordMgrBtn.setVisibility(View.VISIBLE);
                    // The summary group is hidden and the spinner group shown, so only one address
                    // display is visible.
                    activityMemeberInfoAddressViewgroup1.setVisibility(View.GONE);
                    activityMemeberInfoAddressViewgroup2.setVisibility(View.VISIBLE);
                }else{
                    //不可编辑所有
                    activityUserLoginPasswordMgrBtn.setVisibility(View.GONE);
                    // Complete profile: the button is hidden so nothing can be resubmitted, and
                    // the stored values are only displayed.
                    mRealName.setText(getMemberInfoLogic.mGetMemberInfoEntity.real_name);
                    mIdCard.setText(getMemberInfoLogic.mGetMemberInfoEntity.id_card);
                    activityMemeberInfoAddressViewgroup1.setVisibility(View.VISIBLE);
                    activityMemeberInfoAddressViewgroup2.setVisibility(View.GONE);
                    // Joins the three names with single spaces, e.g. "P C D" for province P, city
                    // C and country D.
                    activityMemeberInfoAddressViewgroup1Address1.setText(getMemberInfoLogic.mGetMemberInfoEntity.province_str+" "+getMemberInfoLogic.mGetMemberInfoEntity.city_str+" "+getMemberInfoLogic.mGetMemberInfoEntity.country_str);
                    activityMemeberInfoAddressViewgroup1Address2.setText(getMemberInfoLogic.mGetMemberInfoEntity.town_str);
                    activityMemeberInfoAddressViewgroup1Address3.setText(getMemberInfoLogic.mGetMemberInfoEntity.village_str);
                }
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getMemberInfoLogic.executeShowWaitDialog(this);
    }

    /**
     * Expects UserSession to already hold the user info entity, since the chain of fields is read
     * without null checks.
     */
    private void bandUserInfoData() {
        mMemberID.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        mName.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.username);
        activityMemeberInfoNick.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.nick_name);
    }

    /**
     * Level 1 has no parent, so an empty parent ID is sent.
     */
    private void getOneLevelAddress() {
        getAddressDataByNet("1", "", new DistributorsRegisteredActivity.GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                bandData(spinner1, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Index i matches the list because bandData adds names in the list's own
                        // order.
                        mAddressLevel1ID = getBusinessesAddressEntity.get(i).scode;
                        // A new top-level choice invalidates everything beneath it until the lower
                        // spinners report fresh selections.
                        mAddressLevel2ID = mAddressLevel3ID = mAddressLevel4ID = mAddressLevel5ID = "-1";
                        getTowLevelAddress(mAddressLevel1ID);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }
        });
    }

    private void getTowLevelAddress(final String parentID) {
        // Fetches the level-2 entries whose parent is the chosen level-1 code.
        getAddressDataByNet("2", parentID, new DistributorsRegisteredActivity.GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                bandData(spinner2, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Choosing a new level-2 item clears and reloads levels 3 to 5. Until those
                        // spinners report new selections, their IDs stay "-1" and submit is
                        // blocked.
                        mAddressLevel2ID = getBusinessesAddressEntity.get(i).scode;
                        mAddressLevel3ID = mAddressLevel4ID = mAddressLevel5ID = "-1";
                        getThreeLevleAddress(mAddressLevel2ID);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }
        });
    }

    private void getThreeLevleAddress(final String parentID) {
        // Fetches level-3 entries under the chosen level-2 code.
        getAddressDataByNet("3", parentID, new DistributorsRegisteredActivity.GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                bandData(spinner3, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        mAddressLevel3ID = getBusinessesAddressEntity.get(i).scode;
                        // Resets the two deeper levels so that stale codes from a previous level-3
                        // choice cannot be submitted.
                        mAddressLevel4ID = mAddressLevel5ID = "-1";
                        getFourLevleAddress(mAddressLevel3ID);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }
        });
    }

    private void getFourLevleAddress(final String parentID) {
        // Fetches level-4 entries under the chosen level-3 code.
        getAddressDataByNet("4", parentID, new DistributorsRegisteredActivity.GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                bandData(spinner4, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        mAddressLevel4ID = getBusinessesAddressEntity.get(i).scode;
                        mAddressLevel5ID = "-1";
                        getFiveLevleAddress(mAddressLevel4ID);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }
        });
    }

    private void getFiveLevleAddress(final String parentID) {
        // Fetches level-5 entries under the chosen level-4 code.
        getAddressDataByNet("5", parentID, new DistributorsRegisteredActivity.GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                bandData(spinner5, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Last level: no further fetch follows, and this is the only place the
                        // level-5 code is set.
                        mAddressLevel5ID = getBusinessesAddressEntity.get(i).scode;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }
        });
    }

    /**
     * Shared loader for every address level. It sends the level number as a string ("1" to "5")
     * with the parent code and hands the resulting list to the per-level listener.
     */
    private GetBusinessesAddressLogic getAddressDataByNet(String level, String parentID, final DistributorsRegisteredActivity.GetAddressResultListener getAddressResultListener) {
        final GetBusinessesAddressLogic getBusinessesAddressLogic = new GetBusinessesAddressLogic();
        getBusinessesAddressLogic.setParams(level, parentID);
        getBusinessesAddressLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                getAddressResultListener.onsuccess(getBusinessesAddressLogic.mGetBusinessesAddressEntity);
            }

            @Override
            public void onFailed(String message, String code) {
                // On failure only a toast appears. The caller had already reset the deeper codes
                // to "-1", so submission stays blocked until a later request succeeds.
                MessageShowMgr.showToastMessage(message);
            }
        });
        // Runs without a wait dialog, unlike the member-info and submit requests.
        getBusinessesAddressLogic.execute(this);
        return getBusinessesAddressLogic;
    }

    /**
     * Fills a spinner with the entries' display names. The selection listener receives a position
     * that indexes the same entity list to get its code.
     */
    private void bandData(Spinner spinner, List<GetBusinessesAddressEntity> getBusinessesAddressEntity, AdapterView.OnItemSelectedListener onItemSelectedListener) {

        List<String> mStringList = new ArrayList<>();
        for (int i = 0; i < getBusinessesAddressEntity.size(); i++) {
            mStringList.add(getBusinessesAddressEntity.get(i).sname);
        }
        // Setting a new adapter replaces the spinner's previous list. With an empty list no item
        // can be selected, so that level's code stays "-1".
        spinner.setAdapter(new SpinnerTextAdapter(this, mStringList));
        spinner.setOnItemSelectedListener(onItemSelectedListener);
    }

    private void setClickSure() {
        activityUserLoginPasswordMgrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All five levels must hold real codes before anything is sent.
                if (!checkIsSelect()) {
                    MessageShowMgr.showToastMessage("请先选择地址");
                    return;
                }
                String realName = mRealName.getText().toString();
                String idCard = mIdCard.getText().toString();
                // For example, codes 11, 1101, 110101, 110101001 and 110101001001 are sent as
                // "11,1101,110101,110101001,110101001001", ordered from level 1 to level 5.
                String cascade_second_ids = mAddressLevel1ID + "," + mAddressLevel2ID + "," + mAddressLevel3ID + "," + mAddressLevel4ID + "," + mAddressLevel5ID;

                EditMemberInfoLogic editMemberInfoLogic = new EditMemberInfoLogic();
                editMemberInfoLogic.setParams(realName, idCard, cascade_second_ids);
                editMemberInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("修改成功");
                        // Closes the screen after a successful save. A failure keeps it open with
                        // the entered values for another try.
                        finish();
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                editMemberInfoLogic.executeShowWaitDialog(MemeberInfoActivity.this);
            }
        });
    }

    /**
     * Returns false at the first level still holding "-1" and true only when all five levels have
     * a code.
     */
    private boolean checkIsSelect() {
        if (mAddressLevel1ID.equals("-1")) {
            return false;
        }
        if (mAddressLevel2ID.equals("-1")) {
            return false;
        }
        if (mAddressLevel3ID.equals("-1")) {
            return false;
        }
        if (mAddressLevel4ID.equals("-1")) {
            return false;
        }
        if (mAddressLevel5ID.equals("-1")) {
            return false;
        }
        return true;
    }

    private void checkIsCanSet() {
    }
}

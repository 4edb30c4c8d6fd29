/*
 * Runs a form for moving a channel merchant's qualification to new details. The user picks a
 * merchant from a list fetched from the server, fills in number, name, phone, ID and pay password,
 * chooses an address through five cascading spinners, and submits. The address levels load as a
 * chain: onCreate requests level 1, and each spinner selection stores its code, resets every lower
 * code and requests the next level with that code as parent. The picked merchant's type ("3", "4"
 * or "5") decides how many address groups are shown and how many levels checkIsSelect requires. An
 * SMS code can be requested only after a locally generated arithmetic question is answered, and
 * the submit sends every field with otype "1".
 */
package att.accdab.com.user;

import android.os.Bundle;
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
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetBusinessesAddressLogic;
import att.accdab.com.logic.GetSmsLogic;
import att.accdab.com.logic.MerchantCancelOrTransferLogic;
import att.accdab.com.logic.TransferCancelMerchantLogic;
import att.accdab.com.logic.entity.GetBusinessesAddressEntity;
import att.accdab.com.logic.entity.TransferCancelMerchantEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.Verification;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * View fields stay null until ButterKnife.bind runs in onCreate, so every listener that touches
 * them is attached after that call.
 */
public class BusinessTranslationActivity extends BaseTitleActivity {

    @BindView(R.id.activity_business_translation_select_business)
    TextView                        activityBusinessTranslationSelectBusiness;
    @BindView(R.id.activity_business_translation_number)
    EditText                        activityBusinessTranslationNumber;
    @BindView(R.id.activity_business_translation_name)
    EditText                        activityBusinessTranslationName;
    @BindView(R.id.activity_business_translation_select_phone)
    EditText                        activityBusinessTranslationSelectPhone;
    @BindView(R.id.spinner1)
    Spinner                         spinner1;
    @BindView(R.id.spinner2)
    Spinner                         spinner2;
    @BindView(R.id.activity_distributors_registered_shi_viewgroup)
    LinearLayout                    activityDistributorsRegisteredShiViewgroup;
    @BindView(R.id.spinner3)
    Spinner                         spinner3;
    @BindView(R.id.activity_distributors_registered_xiang_viewgroup)
    LinearLayout                    activityDistributorsRegisteredXiangViewgroup;
    @BindView(R.id.spinner4)
    Spinner                         spinner4;
    @BindView(R.id.activity_distributors_registered_xiangcun_viewgroup)
    LinearLayout                    activityDistributorsRegisteredXiangcunViewgroup;
    @BindView(R.id.spinner5)
    Spinner                         spinner5;
    @BindView(R.id.activity_distributors_registered_cun_viewgroup)
    LinearLayout                    activityDistributorsRegisteredCunViewgroup;
    @BindView(R.id.activity_business_translation_people_id)
    EditText                        activityBusinessTranslationPeopleId;
    @BindView(R.id.activity_business_translation_pay_password)
    EditText                        activityBusinessTranslationPayPassword;
    @BindView(R.id.activity_register_calculation_txt)
    TextView                        activityRegisterCalculationTxt;
    @BindView(R.id.activity_register_calculation)
    EditText                        activityRegisterCalculation;
    @BindView(R.id.activity_register_get_sms)
    TextView                        activityRegisterGetSms;
    @BindView(R.id.activity_register_sms_code)
    EditText                        activityRegisterSmsCode;
    @BindView(R.id.activity_business_translation_btn)
    Button                          activityBusinessTranslationBtn;
    /**
     * The merchant picked in the selection dialog; null until a pick is made, and sure() returns
     * without doing anything while it is null; its merchant_no is what the submit sends.
     */
    TransferCancelMerchantEntity mTransferCancelMerchantEntity;
    /**
     * Created once in clickGetSms; its value() is the expected answer checked before each SMS
     * request, and the question is not regenerated after a wrong answer.
     */
    private Verification            mVerification;
    /**
     * "-1" marks a level with no selection yet, and checkIsSelect tests for it. When a higher
     * level changes, every lower level is reset to "-1" until its own spinner reports a new item.
     */
    private String                  mAddressLevel1ID = "-1";
    private String                  mAddressLevel2ID = "-1";
    private String                  mAddressLevel3ID = "-1";
    private String                  mAddressLevel4ID = "-1";
    private String                  mAddressLevel5ID = "-1";
    /**
     * Copied from the picked merchant's type; checkIsSelect calls equals on it, which works only
     * because sure() returns early until a merchant (and so a type) has been set.
     */
    private String                  mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window's decor view.
        setContentView(R.layout.activity_business_translation);
        ButterKnife.bind(this);
        setTitle("渠道资格平移");
        setCliclSelectBusinessListener();
        // Starts the level-1 address request straight away, independent of whether a merchant has
        // been picked yet.
        getOneLevelAddress();
        setClickSureListener();
        clickGetSms();
    }

    /**
     * Shows the generated question and wires the SMS link to request a code only when the typed
     * answer matches.
     */
    private void clickGetSms() {
        //生成问题
        mVerification = new Verification();
        mVerification.gen();
        activityRegisterCalculationTxt.setText(mVerification.toString());

        activityRegisterGetSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is an exact string match against the number's text form, so for a
                // value of 7 only "7" passes; " 7" or "07" is rejected with a toast.
                if (!activityRegisterCalculation.getText().toString().equals("" + mVerification.value())) {
                    MessageShowMgr.showToastMessage("计算结果错误");
                    return;
                }
                getSmsByNet();
            }
        });
    }

    /**
     * The code goes to the logged-in user's phone from UserSession, not to the mobile number typed
     * into this form, under the purpose tag "MERCHANT_TRANSTER".
     */
    private void getSmsByNet() {
        GetSmsLogic getSmsLogic = new GetSmsLogic();
        getSmsLogic.setParams(UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone, "MERCHANT_TRANSTER");
        getSmsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("发送短信成功");
            }

            @Override
            public void onFailed(String message, String errorCode) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getSmsLogic.executeShowWaitDialog(BusinessTranslationActivity.this);

    }

    private void setClickSureListener() {
        activityBusinessTranslationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
    }

    /**
     * Guards run in order: a merchant must be picked, then the address must be filled to the depth
     * its type needs; only after both does the request go out with a waiting dialog.
     */
    private void sure() {
        if (mTransferCancelMerchantEntity == null) {
            return;
        }
        if (!checkIsSelect()) {
            MessageShowMgr.showToastMessage("请先选择地址");
            return;
        }
        MerchantCancelOrTransferLogic merchantCancelOrTransferLogic = new MerchantCancelOrTransferLogic();
        String qd_no = activityBusinessTranslationNumber.getText().toString();
        String merchant_name = activityBusinessTranslationName.getText().toString();
        String mobile = activityBusinessTranslationSelectPhone.getText().toString();
        // All five codes are sent whatever the type, so for type "3" levels 4 and 5 carry whatever
        // the chain last loaded for them or "-1".
        String area_code1 = mAddressLevel1ID;
        String area_code2 = mAddressLevel2ID;
        String area_code3 = mAddressLevel3ID;
        String area_code4 = mAddressLevel4ID;
        String area_code5 = mAddressLevel5ID;
        String merchant_no = mTransferCancelMerchantEntity.merchant_no;
        String pay_password = activityBusinessTranslationPayPassword.getText().toString();
        // Fixed at "1" for this screen; the same request class takes otype as its first parameter.
        String otype = "1";
        // Only the SMS code is trimmed; the other text fields are sent exactly as typed.
        merchantCancelOrTransferLogic.setParams(otype, qd_no, merchant_name, mobile, area_code1, area_code2, area_code3, area_code4, area_code5, merchant_no, activityRegisterSmsCode.getText().toString().trim(), pay_password, activityBusinessTranslationPeopleId.getText().toString());
        merchantCancelOrTransferLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("平移成功！");
                // Closes the screen after a successful move, so the form state is not kept.
                finish();
            }

            @Override
            public void onFailed(String message, String errorCode) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        merchantCancelOrTransferLogic.executeShowWaitDialog(BusinessTranslationActivity.this);
    }

    /**
     * Each tap issues a fresh merchant-list request with parameter "1"; an empty result shows a
     * toast instead of the dialog, and a failure shows the server message.
     */
    private void setCliclSelectBusinessListener() {
        activityBusinessTranslationSelectBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransferCancelMerchantLogic transferCancelMerchantLogic = new TransferCancelMerchantLogic();
                transferCancelMerchantLogic.setParams("1");
                transferCancelMerchantLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        // Stops here when the list is empty, since the dialog would otherwise open
                        // with no rows to pick.
                        if (transferCancelMerchantLogic.mTransferCancelMerchantEntity.size() == 0) {
                            MessageShowMgr.showToastMessage("您没有可选的渠道商");
                            return;
                        }
                        showSelectClassDialog(transferCancelMerchantLogic.mTransferCancelMerchantEntity);
                    }

                    @Override
                    public void onFailed(String message, String errorCode) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                transferCancelMerchantLogic.executeShowWaitDialog(BusinessTranslationActivity.this);
            }
        });
    }

    /**
     * 检查地址是否选择完全
     *
     * @return
     */
    private boolean checkIsSelect() {
        // Type "3" needs levels 1 to 3, "4" needs 1 to 4, and "5" needs all five; for example type
        // "4" with level 4 still "-1" returns false and sure() shows the address toast. Any other
        // type passes with no check.
        if (mType.equals("3")) {
            if (mAddressLevel1ID.equals("-1") || mAddressLevel2ID.equals("-1") || mAddressLevel3ID.equals("-1")) {
                return false;
            }
        }
        if (mType.equals("4")) {
            if (mAddressLevel1ID.equals("-1") || mAddressLevel2ID.equals("-1") || mAddressLevel3ID.equals("-1") || mAddressLevel4ID.equals("-1")) {
                return false;
            }
        }
        if (mType.equals("5")) {
            if (mAddressLevel1ID.equals("-1") || mAddressLevel2ID.equals("-1") || mAddressLevel3ID.equals("-1") || mAddressLevel4ID.equals("-1") || mAddressLevel5ID.equals("-1")) {
                return false;
            }
        }
        return true;
    }

    /**
     * 选择渠道商
     *
     * @param transferCancelMerchantEntity
     */
    private void showSelectClassDialog(final List<TransferCancelMerchantEntity> transferCancelMerchantEntity) {
        final SelectListDialog selectListDialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                // Picking a row stores that merchant, shows its type_str as the label and copies
                // its type; the address codes chosen so far are kept as they are.
                mTransferCancelMerchantEntity = transferCancelMerchantEntity.get(position);
                activityBusinessTranslationSelectBusiness.setText(mTransferCancelMerchantEntity.type_str);
                mType = mTransferCancelMerchantEntity.type;
                // Type "3" hides both the xiangcun and cun groups, "4" shows xiangcun only, and
                // "5" shows both; any other type leaves visibility as it was.
                if (mType.equals("3")) {
                    activityDistributorsRegisteredXiangcunViewgroup.setVisibility(View.GONE);
                    activityDistributorsRegisteredCunViewgroup.setVisibility(View.GONE);
                } else if (mType.equals("4")) {
                    activityDistributorsRegisteredXiangcunViewgroup.setVisibility(View.VISIBLE);
                    activityDistributorsRegisteredCunViewgroup.setVisibility(View.GONE);
                } else if (mType.equals("5")) {
                    activityDistributorsRegisteredXiangcunViewgroup.setVisibility(View.VISIBLE);
                    activityDistributorsRegisteredCunViewgroup.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public String getItemsText(int position) {
                return transferCancelMerchantEntity.get(position).type_str;
            }

            @Override
            public String getItemsID(int posion) {
                // The dialog is given each merchant's id alongside its type_str label, both read
                // from the same list position.
                return transferCancelMerchantEntity.get(posion).id;
            }

            @Override
            public int getItemsSize() {
                return transferCancelMerchantEntity.size();
            }
        });

        selectListDialog.setTitle("请选择渠道商");
        selectListDialog.showPopuWindow();
    }

    /**
     * 获取下拉菜单一栏数据
     */
    private void getOneLevelAddress() {
        // Level 1 is requested with an empty parent code; lower levels pass the code selected one
        // level up.
        getAddressDataByNet("1", "", new DistributorsRegisteredActivity.GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                // Android spinners report their first selection once an adapter is set, so loading
                // a level normally selects its first item and pulls in the level below without a
                // tap.
                bandData(spinner1, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        mAddressLevel1ID = getBusinessesAddressEntity.get(position).scode;
                        // Lower codes are cleared before the next request so a code from a
                        // previous parent is never combined with the new level-1 choice.
                        mAddressLevel2ID = mAddressLevel3ID = mAddressLevel4ID = mAddressLevel5ID = "-1";
                        getTowLevelAddress(mAddressLevel1ID);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        });
    }

    /**
     * 获取下拉菜单二栏数据
     *
     * @param parent_code
     */
    private void getTowLevelAddress(String parent_code) {
        getAddressDataByNet("2", parent_code, new DistributorsRegisteredActivity.GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                bandData(spinner2, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Same pattern one level down: store this code, clear levels 3 to 5, then
                        // load level 3 under it.
                        mAddressLevel2ID = getBusinessesAddressEntity.get(position).scode;
                        mAddressLevel3ID = mAddressLevel4ID = mAddressLevel5ID = "-1";
                        getThreeLevleAddress(mAddressLevel2ID);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        });
    }

    /**
     * 获取下拉菜单三栏数据
     *
     * @param parent_code
     */
    private void getThreeLevleAddress(String parent_code) {
        getAddressDataByNet("3", parent_code, new DistributorsRegisteredActivity.GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                bandData(spinner3, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Stores the level-3 code, clears levels 4 and 5, and loads level 4 even
                        // for type "3" merchants whose lower groups are hidden.
                        mAddressLevel3ID = getBusinessesAddressEntity.get(position).scode;
                        mAddressLevel4ID = mAddressLevel5ID = "-1";
                        getFourLevleAddress(mAddressLevel3ID);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        });
    }

    /**
     * 获取下拉菜单四栏数据
     *
     * @param parent_code
     */
    private void getFourLevleAddress(String parent_code) {
        getAddressDataByNet("4", parent_code, new DistributorsRegisteredActivity.GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                bandData(spinner4, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Stores the level-4 code, clears level 5 and loads level 5 as its
                        // children.
                        mAddressLevel4ID = getBusinessesAddressEntity.get(position).scode;
                        mAddressLevel5ID = "-1";
                        getFiveLevleAddress(mAddressLevel4ID);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        });
    }

    /**
     * 获取下拉菜单五栏数据
     *
     * @param parent_code
     */
    private void getFiveLevleAddress(String parent_code) {
        getAddressDataByNet("5", parent_code, new DistributorsRegisteredActivity.GetAddressResultListener() {
            @Override
            public void onsuccess(final List<GetBusinessesAddressEntity> getBusinessesAddressEntity) {
                bandData(spinner5, getBusinessesAddressEntity, new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Level 5 ends the chain, so nothing below it is reset or requested.
                        mAddressLevel5ID = getBusinessesAddressEntity.get(position).scode;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        });
    }

    /**
     * 向服务器请求地址数据
     *
     * @param level
     * @param parentCode
     * @param getAddressResultListener
     * @return
     */
    private GetBusinessesAddressLogic getAddressDataByNet(String level, String parentCode, final DistributorsRegisteredActivity.GetAddressResultListener getAddressResultListener) {
        // Builds one address request for the given level and parent code; unlike the SMS and
        // submit calls it runs through execute rather than executeShowWaitDialog. On failure only
        // a toast appears, so the target spinner keeps its previous items while the lower codes
        // stay as the caller reset them.
        final GetBusinessesAddressLogic getBusinessesAddressLogic = new GetBusinessesAddressLogic();
        getBusinessesAddressLogic.setParams(level, parentCode);
        getBusinessesAddressLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // Hands the request's parsed list to the caller, which binds it into that level's
                // spinner.
                getAddressResultListener.onsuccess(getBusinessesAddressLogic.mGetBusinessesAddressEntity);
            }

            @Override
            public void onFailed(String message, String errorCode) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        getBusinessesAddressLogic.execute(BusinessTranslationActivity.this);
        return getBusinessesAddressLogic;
    }


    /**
     * 绑定数据
     *
     * @param spinner
     * @param getBusinessesAddressEntity
     */
    private void bandData(Spinner spinner, final List<GetBusinessesAddressEntity> getBusinessesAddressEntity, AdapterView.OnItemSelectedListener onItemSelectedListener) {
        // Labels are built in the same order as the entities, so a spinner position indexes both
        // lists and the listeners' get(position) returns the matching code.
        List<String> values = new ArrayList<>();
        for (int i = 0; i < getBusinessesAddressEntity.size(); i++) {
            values.add(getBusinessesAddressEntity.get(i).sname);
        }
        spinner.setAdapter(new SpinnerTextAdapter(this, values));
        // Each reload replaces the spinner's adapter and listener, so the listener always reads
        // from the list that is currently shown.
        spinner.setOnItemSelectedListener(onItemSelectedListener);
    }
}

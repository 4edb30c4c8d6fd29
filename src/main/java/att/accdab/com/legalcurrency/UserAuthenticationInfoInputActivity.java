/*
 * Collects a user's identity details for real-name verification and passes them to the ID-card
 * upload screen. The screen has free-text fields, server-backed pick lists (sex, ID type,
 * occupation, phone region code, nationality), date pickers, an address picker fragment and an SMS
 * code field. onCreate binds the views and starts the phone-region and ID-type fetches, each of
 * which preselects its first entry; the other lists are fetched each time their row is tapped.
 * Every choice is kept in an mSelect* field, and a repeating timer watches the ID number field and
 * asks the server for the birthday whenever the number changes. goNextActivity checks the
 * selections, fills a UserAuthRealnamePresenter.Params and sends it on as a serializable extra.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseTitleActivity;
import att.accdab.com.attexlogic.moudel.entity.AddressListEntity;
import att.accdab.com.attexlogic.moudel.entity.BirthdayByCardEntity;
import att.accdab.com.attexlogic.moudel.entity.IdentifyTypeEntity;
import att.accdab.com.attexlogic.moudel.entity.ProfessionalEntity;
import att.accdab.com.attexlogic.moudel.entity.RegionPhoneEntity;
import att.accdab.com.attexlogic.moudel.entity.SexEntity;
import att.accdab.com.attexlogic.presenter.GetBirthdayByCardPresenter;
import att.accdab.com.attexlogic.presenter.GetCommonSexPresenter;
import att.accdab.com.attexlogic.presenter.GetIdentifyTypePresenter;
import att.accdab.com.attexlogic.presenter.GetProfessionalPresenter;
import att.accdab.com.attexlogic.presenter.GetRegionPhonePresenter;
import att.accdab.com.attexlogic.presenter.UserAuthRealnamePresenter;
import att.accdab.com.dialog.DateSelectDilaog;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.fragment.AddressSelectFragment;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetSmsLogic;
import att.accdab.com.util.DateTool;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.TimerButtonTool;
import att.accdab.com.util.TimerTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

//实名认证信息输入
public class UserAuthenticationInfoInputActivity extends BaseTitleActivity {
    @BindView(R.id.nick_name)
    EditText nickName;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.sex_txt)
    TextView sexTxt;
    @BindView(R.id.sex)
    LinearLayout sex;
    @BindView(R.id.address_context)
    RelativeLayout addressContext;
    @BindView(R.id.detailed_address)
    EditText detailedAddress;
    @BindView(R.id.people_id_type_txt)
    TextView peopleIdTypeTxt;
    @BindView(R.id.people_id_type)
    FrameLayout peopleIdType;
    @BindView(R.id.people_id_)
    EditText peopleId;
    @BindView(R.id.birthday_txt)
    TextView birthdayTxt;
    @BindView(R.id.birthday)
    RelativeLayout birthday;

    //证件开始日期
    @BindView(R.id.people_id_start_date_txt)
    TextView peopleIdStartDateTxt;
    @BindView(R.id.people_id_start_date)
    FrameLayout peopleIdStartDate;
    //证件过期日期
    @BindView(R.id.people_id_end_date_txt)
    TextView peopleIdEndDateTxt;
    @BindView(R.id.people_id_end_date)
    FrameLayout peopleIdEndDate;
    @BindView(R.id.work_txt)
    TextView workTxt;
    @BindView(R.id.work)
    RelativeLayout work;
    @BindView(R.id.phone_type_txt)
    TextView phoneTypeTxt;
    @BindView(R.id.phone_type)
    FrameLayout phoneType;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.country_txt)
    TextView countryTxt;
    @BindView(R.id.country_viewgroup)
    RelativeLayout countryViewgroup;
    @BindView(R.id.send_sms)
    TextView sendSms;
    @BindView(R.id.sms_code)
    EditText smsCode;

    /**
     * The date strings start empty rather than null so that goNextActivity can test them with
     * TextUtils.isEmpty. The date dialogs fill them with DateTool.DateToString output, and the
     * birthday can also come from the server lookup.
     */
    String mSelectPeopleIDStartTime = "";
    String mSelectPeopleIDEndTime = "";
    String mSelectBirthday = "";


    /**
     * Current selections. Each stays null until the user picks an item or a startup fetch
     * preselects one, and goNextActivity refuses to continue while the sex, ID type, region phone,
     * professional or country selection is null.
     */
    SexEntity.DataBean mSelectSex;
    IdentifyTypeEntity.DataBean mSelectIdentifyType;
    /**
     * List cached from the startup region fetch. The phone-code row ignores taps until it arrives,
     * and mIdentifyTypeEntity plays the same role for the ID-type row.
     */
    RegionPhoneEntity mRegionPhoneEntity;
    RegionPhoneEntity.DataBean mSelectRegionPhone;
    ProfessionalEntity.DataBean mSelectProfessional;
    /**
     * Shares its type with the phone region, but it is chosen from a separate fetch made on each
     * tap. Its region value answers the address fragment's nationality check and becomes
     * params.nation.
     */
    RegionPhoneEntity.DataBean mSelectCountry;
    IdentifyTypeEntity mIdentifyTypeEntity;
    AddressSelectFragment mAddressSelectFragment;
    /**
     * Polling timer created in startTime and cancelled in onDestroy.
     */
    private TimerTool mTimerTool;
    /**
     * SMS-button countdown, created together with the activity so onDestroy can stop it even when
     * no code was ever sent.
     */
    TimerButtonTool mTimerButtonTool = new TimerButtonTool();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_authentication_info_input);
        // Binding must follow setContentView and come before the setup calls below, because every
        // one of them reads the bound views.
        ButterKnife.bind(this);
        setTitle(StringTool.getResString(R.string.实名认证));

        addAddressFragment();
        setClickSendSms();
        addTextWatchPeopleID();
        // Both fetches started here run asynchronously, so for a short time after the screen opens
        // the phone-code and ID-type rows do nothing when tapped.
        getCountryPhoneByNet();
        getPeopleTypeByNet();
        clickSelectWorkListener();
        clickSexListener();
        clickSelectCountry();
        clickPeopleTypeListener();
        clickPeopleIDStartTimeListener();
        clickPeopleIDEndTimeListener();
        clickCountryPhoneListener();
        clickBirthdayListener();
        clickSubmitListener();
    }

    //国籍选择监听
    private void clickSelectCountry() {
        countryViewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The nationality list is not cached; each tap queries the server again and opens
                // the dialog only when the request succeeds.
                getCountryByNet();
            }
        });
    }

    private void getCountryByNet() {
        GetRegionPhonePresenter presenter = new GetRegionPhonePresenter();
        presenter.setViewAndContext(new GetRegionCountryResult(), this);
        presenter.getData();
    }

    /**
     * On success opens the nationality dialog; on failure shows the server's message as a toast.
     */
    private class GetRegionCountryResult implements IBaseCommonView<RegionPhoneEntity> {

        @Override
        public void onSuccess(RegionPhoneEntity data) {
            showCountryDialog(data);
        }

        @Override
        public void onFailed(String message, String code) {
            MessageShowMgr.showToastMessage(message);
        }
    }

    /**
     * The dialog adapter reads entity.data by position, and show_name serves as both the displayed
     * text and the item ID.
     */
    private void showCountryDialog(final RegionPhoneEntity entity) {
        SelectListDialog dialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                // The chosen entry's region is what the address fragment later receives from
                // checkIsSelectNationality and what is submitted as params.nation.
                mSelectCountry = entity.data.get(position);
                countryTxt.setText(mSelectCountry.show_name);
            }

            @Override
            public String getItemsText(int position) {
                return entity.data.get(position).show_name;
            }

            @Override
            public String getItemsID(int position) {
                return entity.data.get(position).show_name;
            }

            @Override
            public int getItemsSize() {
                return entity.data.size();
            }
        });
        dialog.setTitle(StringTool.getResString(R.string.选择国籍));
        dialog.showPopuWindow();
    }

    /**
     * 证件号码输入监听，输入证件号码后出生日期自动生成
     */
    private void addTextWatchPeopleID() {
        // Does not attach a TextWatcher; the birthday lookup is driven by the polling timer
        // started in startTime.
        startTime();
    }

    //定时校验，是否应该获取出生日期
    private void startTime() {
        mTimerTool = new TimerTool();
        mTimerTool.start(1000, 2000, -1, new TimerTool.onTimerListener() {
            @Override
            public void timer() {
                // An empty field is skipped and no request is made.
                if (TextUtils.isEmpty(peopleId.getText().toString())) {
                    return;
                }

                // Text equal to the last looked-up number is skipped, so a number that stays
                // unchanged causes one request rather than one per tick. Example: after "1101" is
                // typed and left alone, the first tick sends a request and later ticks return
                // here. If the field is cleared and "1101" is typed again, mPeopleIdStr still
                // holds "1101", so no new request is sent.
                if (mPeopleIdStr.equals(peopleId.getText().toString())) {
                    return;
                }

                // The number is recorded before the request is sent, so ticks that fire while the
                // request is pending do not repeat it.
                mPeopleIdStr = peopleId.getText().toString();
                getBirthday(mPeopleIdStr);
            }

            @Override
            public void complete() {

            }
        });
    }

    /**
     * Sends the ID number to the birthday lookup. On success the server's birthday replaces
     * mSelectBirthday and its label, overwriting any date the user picked by hand.
     */
    private void getBirthday(String mPeopleIdStr) {
        GetBirthdayByCardPresenter presenter = new GetBirthdayByCardPresenter();
        presenter.setViewAndContext(new IBaseCommonView<BirthdayByCardEntity>() {
            @Override
            public void onSuccess(BirthdayByCardEntity data) {
                mSelectBirthday = data.data.birthday;
                birthdayTxt.setText(mSelectBirthday);
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        }, null);
        presenter.getData(mPeopleIdStr);
    }

    //验证码监听
    private void setClickSendSms() {
        sendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSmsByNet();
            }
        });
    }

    /**
     * Last ID number sent for birthday lookup. Its initial "" never matches a non-empty field, so
     * the first number entered always triggers a lookup.
     */
    String mPeopleIdStr = "";

    private void getSmsByNet() {
        // The region code is normally preselected by the startup fetch, so this guard trips only
        // if that fetch has not returned or has failed.
        if (mSelectRegionPhone == null) {
            MessageShowMgr.showToastMessage(StringTool.getResString(R.string.请先选择区号));
            return;
        }

        if (TextUtils.isEmpty(phone.getText().toString())) {
            MessageShowMgr.showToastMessage(StringTool.getResString(R.string.请先填写手机号));
            return;
        }
        GetSmsLogic logic = new GetSmsLogic();
        // Sends the phone number, the fixed "AUTH_REALNAME" value and the chosen region's country
        // code.
        logic.setParams(phone.getText().toString(), "AUTH_REALNAME", mSelectRegionPhone.country_code);
        logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage(StringTool.getResString(R.string.短信已发送));
                // The countdown starts only after a successful send, so a failed request leaves
                // the button usable for another try.
                startTimer();
            }

            @Override
            public void onFailed(String description, String status) {
                MessageShowMgr.showToastMessage(description);
            }
        });
        // Runs the request with a wait dialog shown over this activity.
        logic.executeShowWaitDialog(this);
    }


    //职业监听,网络获取职业列表
    private void clickSelectWorkListener() {
        work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWorkByNet();
            }
        });
    }

    /**
     * The occupation list is fetched again on every tap rather than cached.
     */
    private void getWorkByNet() {
        GetProfessionalPresenter presenter = new GetProfessionalPresenter();
        presenter.setViewAndContext(new GetProfessionalResult(), this);
        presenter.getData();
    }

    private class GetProfessionalResult implements IBaseCommonView<ProfessionalEntity> {
        @Override
        public void onSuccess(ProfessionalEntity data) {
            showProfessionalDialog(data);
        }

        @Override
        public void onFailed(String message, String code) {
            MessageShowMgr.showToastMessage(message);
        }
    }

    private void showProfessionalDialog(final ProfessionalEntity entity) {
        SelectListDialog dialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                // The entry's key is what goes into params.professional; name is only displayed.
                mSelectProfessional = entity.data.get(position);
                workTxt.setText(mSelectProfessional.name);
            }

            @Override
            public String getItemsText(int position) {
                return entity.data.get(position).name;
            }

            @Override
            public String getItemsID(int position) {
                return entity.data.get(position).key;
            }

            @Override
            public int getItemsSize() {
                return entity.data.size();
            }
        });
        dialog.setTitle(StringTool.getResString(R.string.选择证件类型));
        dialog.showPopuWindow();
    }

    //出生日期监听
    private void clickBirthdayListener() {
        birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking a date stores it as a DateTool string in mSelectBirthday. A later
                // ID-number lookup can overwrite it.
                DateSelectDilaog dilaog = new DateSelectDilaog(UserAuthenticationInfoInputActivity.this);
                dilaog.setDateSelectDilaogListener(new DateSelectDilaog.DateSelectDilaogListener() {
                    @Override
                    public void clickSure(Date date) {
                        mSelectBirthday = DateTool.DateToString(date);
                        birthdayTxt.setText(mSelectBirthday);
                    }
                });
                dilaog.showYeayMonthDay();
            }
        });
    }

    //手机区号监听，拉起选择列表
    private void clickCountryPhoneListener() {
        phoneType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until the startup fetch has filled the cache. If that fetch
                // fails, only a toast is shown and nothing fetches again, so the picker stays
                // inert for the life of the activity.
                if (mRegionPhoneEntity == null) {
                    return;
                }

                showCountryPhoneDialog(mRegionPhoneEntity);
            }
        });
    }

    private void getCountryPhoneByNet() {
        GetRegionPhonePresenter presenter = new GetRegionPhonePresenter();
        presenter.setViewAndContext(new GetRegionPhoneResult(), this);
        presenter.getData();
    }

    private class GetRegionPhoneResult implements IBaseCommonView<RegionPhoneEntity> {

        @Override
        public void onSuccess(RegionPhoneEntity data) {
            mRegionPhoneEntity = data;
            // Preselects the first region so an SMS can be requested without opening the picker.
            // An empty list would make get(0) throw.
            mSelectRegionPhone = mRegionPhoneEntity.data.get(0);
            phoneTypeTxt.setText(mSelectRegionPhone.country_code);
        }

        @Override
        public void onFailed(String message, String code) {
            MessageShowMgr.showToastMessage(message);
        }
    }

    /**
     * country_code is both the displayed text and the item ID, and the chosen code is later sent
     * with both the SMS request and the submission.
     */
    private void showCountryPhoneDialog(final RegionPhoneEntity entity) {
        SelectListDialog dialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                mSelectRegionPhone = entity.data.get(position);
                phoneTypeTxt.setText(mSelectRegionPhone.country_code);
            }

            @Override
            public String getItemsText(int position) {
                return entity.data.get(position).country_code;
            }

            @Override
            public String getItemsID(int position) {
                return entity.data.get(position).country_code;
            }

            @Override
            public int getItemsSize() {
                return entity.data.size();
            }
        });

        dialog.setTitle(StringTool.getResString(R.string.选择区号));

        dialog.showPopuWindow();
    }

    //证件开始日期监听
    private void clickPeopleIDStartTimeListener() {
        peopleIdStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateSelectDilaog dilaog = new DateSelectDilaog(UserAuthenticationInfoInputActivity.this);
                dilaog.setDateSelectDilaogListener(new DateSelectDilaog.DateSelectDilaogListener() {
                    @Override
                    public void clickSure(Date date) {
                        // Stored as a DateTool string and required by goNextActivity before
                        // continuing.
                        mSelectPeopleIDStartTime = DateTool.DateToString(date);
                        peopleIdStartDateTxt.setText(mSelectPeopleIDStartTime);
                    }
                });
                dilaog.showYeayMonthDay();
            }
        });
    }

    //证件结束日期监听
    private void clickPeopleIDEndTimeListener() {
        peopleIdEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateSelectDilaog dilaog = new DateSelectDilaog(UserAuthenticationInfoInputActivity.this);
                dilaog.setDateSelectDilaogListener(new DateSelectDilaog.DateSelectDilaogListener() {
                    @Override
                    public void clickSure(Date date) {
                        // Stored the same way and copied into params.identify_end_time, but it is
                        // not among the selections goNextActivity checks itself.
                        mSelectPeopleIDEndTime = DateTool.DateToString(date);
                        peopleIdEndDateTxt.setText(mSelectPeopleIDEndTime);
                    }
                });
                dilaog.showYeayMonthDay();
            }
        });
    }

    //证件类型监听,拉起证件类型弹出框
    private void clickPeopleTypeListener() {
        peopleIdType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as the phone-code row: the row is inert until the startup ID-type
                // fetch has succeeded.
                if (mIdentifyTypeEntity == null) {
                    return;
                }
                showIdentifyTypeDialog(mIdentifyTypeEntity);
            }
        });
    }

    private void getPeopleTypeByNet() {
        GetIdentifyTypePresenter presenter = new GetIdentifyTypePresenter();
        presenter.setViewAndContext(new GetIdentifyTypeResult(), this);
        presenter.getData();
    }

    private class GetIdentifyTypeResult implements IBaseCommonView<IdentifyTypeEntity> {
        @Override
        public void onSuccess(IdentifyTypeEntity data) {
            mIdentifyTypeEntity = data;
            // Preselects the first ID type so the selection is never null after a successful
            // fetch. An empty list would make get(0) throw.
            mSelectIdentifyType = mIdentifyTypeEntity.data.get(0);
            peopleIdTypeTxt.setText(mSelectIdentifyType.name);
        }

        @Override
        public void onFailed(String message, String code) {
            MessageShowMgr.showToastMessage(message);
        }
    }

    private void showIdentifyTypeDialog(final IdentifyTypeEntity entity) {
        SelectListDialog dialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                // key is submitted as params.identify_type; name is only displayed.
                mSelectIdentifyType = entity.data.get(position);
                peopleIdTypeTxt.setText(mSelectIdentifyType.name);
            }

            @Override
            public String getItemsText(int position) {
                return entity.data.get(position).name;
            }

            @Override
            public String getItemsID(int position) {
                return entity.data.get(position).key;
            }

            @Override
            public int getItemsSize() {
                return entity.data.size();
            }
        });
        dialog.setTitle(StringTool.getResString(R.string.选择证件类型));
        dialog.showPopuWindow();
    }

    //性别监听,网络获取性别列表
    private void clickSexListener() {
        sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSexListByNet();
            }
        });
    }

    /**
     * The sex list is fetched on every tap and shown only when the request succeeds.
     */
    private void getSexListByNet() {
        GetCommonSexPresenter presenter = new GetCommonSexPresenter();
        presenter.setViewAndContext(new GetCommonSexResult(), this);
        presenter.getData();
    }

    private class GetCommonSexResult implements IBaseCommonView<SexEntity> {

        @Override
        public void onSuccess(SexEntity data) {
            showSexDialog(data);
        }

        @Override
        public void onFailed(String message, String code) {
            MessageShowMgr.showToastMessage(message);
        }
    }

    private void showSexDialog(final SexEntity entity) {
        SelectListDialog dialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                // key is submitted as params.sex; name is only displayed.
                mSelectSex = entity.data.get(position);
                sexTxt.setText(mSelectSex.name);
            }

            @Override
            public String getItemsText(int position) {
                return entity.data.get(position).name;
            }

            @Override
            public String getItemsID(int position) {
                return entity.data.get(position).key;
            }

            @Override
            public int getItemsSize() {
                return entity.data.size();
            }
        });
        dialog.setTitle(StringTool.getResString(R.string.选择性别));
        dialog.showPopuWindow();
    }

    //地址选择控件
    private void addAddressFragment() {
        mAddressSelectFragment = new AddressSelectFragment();
        // The fragment calls this listener to get the chosen nationality's region. With no
        // nationality chosen, it shows a prompt and returns an empty string instead of a region.
        mAddressSelectFragment.setAddressSelectFragmentListener(new AddressSelectFragment.AddressSelectFragmentListener() {
            @Override
            public String checkIsSelectNationality() {
                if (mSelectCountry == null) {
                    MessageShowMgr.showToastMessage(StringTool.getResString(R.string.请先选择国籍));
                    return "";
                }

                return mSelectCountry.region;
            }
        });
        // Places the fragment into the address_context container. goNextActivity later reads its
        // mSelect* fields directly.
        addFragment(R.id.address_context, mAddressSelectFragment);
    }

    //提交按钮监听
    private void clickSubmitListener() {
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNextActivity();
            }
        });
    }

    private void goNextActivity() {
        // Checks the selections first: sex, ID type, region code, occupation, ID start date and
        // birthday. The text fields are left to params.checkParams further down.
        if (mSelectSex == null
                || mSelectIdentifyType == null
                || mSelectRegionPhone == null
                || mSelectProfessional == null
                || TextUtils.isEmpty(mSelectPeopleIDStartTime) || TextUtils.isEmpty(mSelectBirthday)) {
            MessageShowMgr.showToastMessage(getString(R.string.有信息未进行选择));
            return;
        }

        // The fragment is created in onCreate; if it were null this returns with no message.
        if (mAddressSelectFragment == null) {
            return;
        }

        // Nationality is checked after the general check so it gets its own prompt.
        if (mSelectCountry == null) {
            MessageShowMgr.showToastMessage(getString(R.string.请先选择国籍));
            return;
        }

        // Address levels the user did not reach are replaced with empty DataBeans so the scode
        // reads below do not throw. These objects are written into the fragment's own fields and
        // stay there after this call.
        if (mAddressSelectFragment.mSelectProvince == null) {
            mAddressSelectFragment.mSelectProvince = new AddressListEntity.DataBean();
        }
        if (mAddressSelectFragment.mSelectCity == null) {
            mAddressSelectFragment.mSelectCity = new AddressListEntity.DataBean();
        }
        if (mAddressSelectFragment.mSelectArea == null) {
            mAddressSelectFragment.mSelectArea = new AddressListEntity.DataBean();
        }
        if (mAddressSelectFragment.mSelectTown == null) {
            mAddressSelectFragment.mSelectTown = new AddressListEntity.DataBean();
        }

        UserAuthRealnamePresenter.Params params = new UserAuthRealnamePresenter.Params();
        //初始化
        {
            params.nick_name = nickName.getText().toString();
            params.name = name.getText().toString();
            // Keys, not display names, are sent for sex, ID type and occupation, while the nation
            // field carries the country's region.
            params.sex = mSelectSex.key;
            params.nation = mSelectCountry.region;
            params.province = mAddressSelectFragment.mSelectProvince.scode;
            params.city = mAddressSelectFragment.mSelectCity.scode;
            params.country = mAddressSelectFragment.mSelectArea.scode;
            params.town = mAddressSelectFragment.mSelectTown.scode;
            params.detail = detailedAddress.getText().toString();
            params.identify_type = mSelectIdentifyType.key;
            params.identify_num = peopleId.getText().toString();
            params.birthday = mSelectBirthday;
            params.identify_start_time = mSelectPeopleIDStartTime;
            params.identify_end_time = mSelectPeopleIDEndTime;
            params.professional = mSelectProfessional.key;
            params.country_code = mSelectRegionPhone.country_code;
            params.telphone = phone.getText().toString();
            params.validate_code = smsCode.getText().toString();
            // Both card image fields are set to empty strings at this stage.
            params.card_front = "";
            params.card_back = "";
        }
        // Final validation. Its rules live in UserAuthRealnamePresenter.Params, and on failure a
        // general "fill in all information" prompt is shown.
        if (params.checkParams() == false) {
            MessageShowMgr.showToastMessage(StringTool.getResString(R.string.请先填写完整信息));
            return;
        }

        Bundle bundle = new Bundle();
        // Params travels as a Serializable extra under the key "data", which the upload activity
        // must read with the same key.
        bundle.putSerializable("data", params);
        IntentTool.gotoActivity(this, UserAuthenticationInfoUploadIDCardActivity.class, bundle);
    }

    private void startTimer() {
        // Sets the listener again before each countdown and then starts it. While counting, the
        // button is disabled, turned grey and shows the seconds left, so no second SMS can be
        // requested. On completion it returns to its enabled blue state with the send label.
        mTimerButtonTool.setListener(new TimerButtonTool.TimerButtonListener() {
            @Override
            public void onStart(int time) {
                sendSms.setEnabled(false);
                sendSms.setBackgroundResource(R.drawable.yuanjiao_huise_e8e8e8);
                sendSms.setText(time + "s");
            }

            @Override
            public void timer(int time) {
                sendSms.setText(time + "s");
            }

            @Override
            public void complete() {
                sendSms.setEnabled(true);
                sendSms.setText(StringTool.getResString(R.string.发送验证码));
                sendSms.setBackgroundResource(R.drawable.yuanjiao_blue);
            }
        });

        mTimerButtonTool.starDownTimer();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are stopped here so their callbacks do not update views of a destroyed
        // activity.
        if (mTimerTool != null) {
            mTimerTool.cancel();
        }
        if (mTimerButtonTool != null) {
            mTimerButtonTool.stopDownTimer();
        }
    }

    /**
     * Edit-driven alternative to the polling timer. Every non-empty change sends a birthday lookup
     * with no check against the previous number, so typing an 18-digit number would send one
     * request per keystroke.
     */
    public class MyTextWatchByGetBirthday implements TextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            // Locks on the watcher instance itself around the empty check and the lookup call.
            synchronized (this) {
                if (TextUtils.isEmpty(editable.toString())) {
                    return;
                }

                getBirthday(editable.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
    }

}

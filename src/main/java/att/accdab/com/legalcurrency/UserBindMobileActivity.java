/*
 * Lets the user add or change the phone number bound to the account and confirm it with an SMS
 * code. onCreate picks add or edit mode from the session's stored c2c_telphone, requests the
 * region-code list and wires the picker, send-SMS and confirm buttons. The chosen region entry in
 * mSelectRegionPhone is shared by the dialog, sendSms and band, and both actions refuse to run
 * until it is set. A successful send starts a countdown that locks the send button. A successful
 * bind refreshes user info and closes the screen only once that refresh succeeds.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.base.BaseTitleActivity;
import att.accdab.com.attexlogic.moudel.entity.RegionPhoneEntity;
import att.accdab.com.attexlogic.presenter.GetRegionPhonePresenter;
import att.accdab.com.attexlogic.presenter.UserBindMobilePresenter;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetSmsLogic;
import att.accdab.com.logic.UserInfoLogic;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.TimerButtonTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserBindMobileActivity extends BaseTitleActivity {

    @BindView(R.id.phone_type_txt)
    TextView phoneTypeTxt;
    @BindView(R.id.phone_type)
    FrameLayout phoneType;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.send_sms)
    Button sendSms;

    /**
     * Full region-code response. It stays null until the request succeeds, and until then taps on
     * the region picker are ignored.
     */
    RegionPhoneEntity mRegionPhoneEntity;
    /**
     * Currently selected region entry. It is preset to the first list item on load and replaced by
     * a dialog pick; while it is null, sendSms and band stop with a toast.
     */
    RegionPhoneEntity.DataBean mSelectRegionPhone;

    /**
     * These defaults are overwritten by changeByAddorEdit in onCreate before any button listener
     * exists, so no click can send them.
     */
    String mSendType = "C2C_EDIT_TEL";
    String mBandType = "add";
    /**
     * Sequence sent with the bind request. It starts empty and only SendSmsResult.onSuccess
     * assigns it, copying the response msg.
     */
    String mSequence = "";

    /**
     * One countdown helper is reused by every startTimer call, and onDestroy stops it.
     */
    TimerButtonTool mTimerButtonTool = new TimerButtonTool();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_bind_mobile);
        // Binding must come after setContentView and before the setup calls below, because they
        // dereference the bound views.
        ButterKnife.bind(this);
        // This runs first so that mSendType and mBandType hold their final values before any
        // request can be made. It dereferences the session's user info, which therefore must
        // already be loaded.
        changeByAddorEdit();
        getCountryPhoneByNet();
        setClickSelectCouny();
        setSendSmsListener();
        setClickBand();
    }

    /**
     * An empty or null stored number selects add mode, with type C2C_ADD_TEL and method add. Any
     * stored number selects edit mode, with C2C_EDIT_TEL and edit, and the title changes to match.
     */
    private void changeByAddorEdit() {
        if (TextUtils.isEmpty(UserSession.getUserSession().mUserInfoEntity.mUserInfo.c2c_telphone)) {
            this.setTitle(StringTool.getResString(R.string.手机号绑定));
            mSendType = "C2C_ADD_TEL";
            mBandType = "add";
        } else {
            this.setTitle(StringTool.getResString(R.string.手机号修改));
            mSendType = "C2C_EDIT_TEL";
            mBandType = "edit";
        }
    }

    /**
     * The response is handled by GetRegionPhoneResult, which fills mRegionPhoneEntity and the
     * default selection.
     */
    private void getCountryPhoneByNet() {
        GetRegionPhonePresenter getRegionPhonePresenter = new GetRegionPhonePresenter();
        getRegionPhonePresenter.setViewAndContext(new GetRegionPhoneResult(), this);
        getRegionPhonePresenter.getData();
    }

    private void setClickSelectCouny() {
        phoneType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRegionPhoneEntity != null) {
                    showCountryPhoneDialog(mRegionPhoneEntity);
                }
            }
        });
    }

    /**
     * The dialog shows country_code as both the text and the ID of every row. A tap indexes
     * straight into entity.data, replacing the selection and the label shown on the picker.
     */
    private void showCountryPhoneDialog(final RegionPhoneEntity entity) {
        SelectListDialog selectListDialog = new SelectListDialog(UserBindMobileActivity.this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public String getItemsText(int index) {
                return entity.data.get(index).country_code;
            }

            @Override
            public String getItemsID(int index) {
                return entity.data.get(index).country_code;
            }

            @Override
            public int getItemsSize() {
                return entity.data.size();
            }

            @Override
            public void onClickItem(int position) {
                mSelectRegionPhone = entity.data.get(position);
                phoneTypeTxt.setText(mSelectRegionPhone.country_code);
            }
        });
        selectListDialog.setTitle(StringTool.getResString(R.string.选择区号));
        selectListDialog.showPopuWindow();
    }

    private void setSendSmsListener() {
        sendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSms();
            }
        });
    }

    /**
     * Checks run in order, region first and then phone number, and the first failure shows its
     * toast and returns. The countdown starts only on success, so after a failed request the user
     * can press send again at once.
     */
    private void sendSms() {
        if (mSelectRegionPhone == null) {
            MessageShowMgr.showToastMessage(StringTool.getResString(R.string.请先选择区号));
            return;
        }
        if (TextUtils.isEmpty(phone.getText().toString())) {
            MessageShowMgr.showToastMessage(StringTool.getResString(R.string.请先填写手机号));
            return;
        }
        String tel = phone.getText().toString();
        String area_code = mSelectRegionPhone.country_code;
        String sendType = mSendType;

        GetSmsLogic getSmsLogic = new GetSmsLogic();
        getSmsLogic.setParams(tel, sendType, area_code);
        getSmsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage(StringTool.getResString(R.string.短信已发送));
                startTimer();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        getSmsLogic.executeShowWaitDialog(this);
    }

    private void setClickBand() {
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                band();
            }
        });
    }

    /**
     * Applies the same two checks as sendSms, then sends the mode, area code, number, typed SMS
     * code and mSequence in one request.
     */
    private void band() {
        if (mSelectRegionPhone == null) {
            MessageShowMgr.showToastMessage(StringTool.getResString(R.string.请先选择区号));
            return;
        }
        if (TextUtils.isEmpty(phone.getText().toString())) {
            MessageShowMgr.showToastMessage(StringTool.getResString(R.string.请先填写手机号));
            return;
        }
        String method = mBandType;
        String area_code = mSelectRegionPhone.country_code;
        String tel = phone.getText().toString();
        String sms = code.getText().toString();
        String sequence = mSequence;

        UserBindMobilePresenter userBindMobilePresenter = new UserBindMobilePresenter();
        userBindMobilePresenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity entity) {
                MessageShowMgr.showToastMessage(StringTool.getResString(R.string.手机号绑定成功));
                // The screen is not closed here; updateUserInfo finishes it only after the
                // user-info refresh succeeds.
                updateUserInfo();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        }, this);
        userBindMobilePresenter.getData(method, area_code, tel, sms, sequence);
    }

    /**
     * On success this records the response msg as mSequence, which band later sends, and then
     * shows the same toast and starts the same countdown as the listener in sendSms.
     */
    private class SendSmsResult implements IBaseCommonView<BaseMyServiceEntity> {

        @Override
        public void onSuccess(BaseMyServiceEntity entity) {
            mSequence = entity.msg;
            MessageShowMgr.showToastMessage(StringTool.getResString(R.string.短信已发送));
            startTimer();
        }

        @Override
        public void onFailed(String msg, String code) {
            MessageShowMgr.showToastMessage(msg);
        }
    }


    /**
     * Finishes the activity only when the refresh succeeds. On failure it shows the message and
     * the screen stays open.
     */
    private void updateUserInfo() {
        UserInfoLogic userInfoLogic = new UserInfoLogic();
        userInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage(msg);
            }
        });
        userInfoLogic.execute(this);
    }


    /**
     * Stores the list and preselects entry 0, so the user can send without opening the dialog. An
     * empty data list would make get(0) throw.
     */
    private class GetRegionPhoneResult implements IBaseCommonView<RegionPhoneEntity> {

        @Override
        public void onSuccess(RegionPhoneEntity entity) {
            mRegionPhoneEntity = entity;
            mSelectRegionPhone = entity.data.get(0);
            phoneTypeTxt.setText(mSelectRegionPhone.country_code);
        }

        @Override
        public void onFailed(String msg, String code) {
            MessageShowMgr.showToastMessage(msg);
        }
    }


    /**
     * Each call installs a fresh listener before starting. onStart greys out and disables the
     * button with the seconds label, timer updates the label, and complete re-enables it with the
     * blue background and the send text.
     */
    private void startTimer() {
        mTimerButtonTool.setListener(new TimerButtonTool.TimerButtonListener() {

            @Override
            public void onStart(int seconds) {
                sendSms.setEnabled(false);
                sendSms.setBackgroundResource(R.drawable.yuanjiao_huise_e8e8e8);
                sendSms.setText(seconds + "s");
            }

            @Override
            public void timer(int seconds) {
                sendSms.setText(seconds + "s");
            }

            @Override
            public void complete() {
                sendSms.setEnabled(true);
                sendSms.setText(StringTool.getResString(R.string.发送));
                sendSms.setBackgroundResource(R.drawable.yuanjiao_blue_0867ff);
            }
        });
        mTimerButtonTool.starDownTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating the button after the activity is
        // destroyed.
        if (mTimerButtonTool != null) {
            mTimerButtonTool.stopDownTimer();
        }
        if (mTimerButtonTool != null) {
            mTimerButtonTool.stopDownTimer();
        }
    }

}

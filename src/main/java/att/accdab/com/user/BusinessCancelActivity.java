/*
 * Lets the user cancel a channel merchant qualification in steps that must come in order: pick a
 * merchant from a list fetched from the server, answer the on-screen calculation to request an SMS
 * code, then submit. The picked entity is held in mTransferCancelMerchantEntity, which the
 * selection dialog writes and the submit handler reads. Submit does nothing until a merchant is
 * chosen. It sends the typed target merchant number, payment password, trimmed SMS code, type "2"
 * and the chosen merchant number, and closes the screen on success.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetSmsLogic;
import att.accdab.com.logic.MerchantCancelOrTransferLogic;
import att.accdab.com.logic.TransferCancelMerchantLogic;
import att.accdab.com.logic.entity.TransferCancelMerchantEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.Verification;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

//渠道资格撤销
public class BusinessCancelActivity extends BaseTitleActivity {

    @BindView(R.id.activity_business_cancel_select_business)
    TextView activityBusinessCancelSelectBusiness;
    @BindView(R.id.activity_business_cancel_translation_people_id)
    EditText activityBusinessCancelTranslationPeopleId;
    @BindView(R.id.activity_business_cancel_pay_password)
    EditText activityBusinessCancelPayPassword;
    @BindView(R.id.activity_register_calculation_txt)
    TextView activityRegisterCalculationTxt;
    @BindView(R.id.activity_register_calculation)
    EditText activityRegisterCalculation;
    @BindView(R.id.activity_register_get_sms)
    TextView activityRegisterGetSms;
    @BindView(R.id.activity_register_sms_code)
    EditText activityRegisterSmsCode;
    @BindView(R.id.activity_business_cancel_btn)
    Button activityBusinessCancelBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_cancel);
        ButterKnife.bind(this);
        setTitle("渠道资格撤销");

        // Listeners are wired after ButterKnife.bind because they use the bound fields; calling
        // these before it would hit null views.
        setCliclSelectBusinessListener();
        clickGetSms();
        setClickSureListener();
    }

    private void setClickSureListener() {
        activityBusinessCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureCancel();
            }
        });
    }

    private void sureCancel() {
        // Without a selection there is no merchant_no to send, so the tap is ignored with no
        // message.
        if (mTransferCancelMerchantEntity == null)
            return;

        MerchantCancelOrTransferLogic logic = new MerchantCancelOrTransferLogic();
        String merchant_no = mTransferCancelMerchantEntity.merchant_no;
        String pay_password = activityBusinessCancelPayPassword.getText().toString();
        // Only the SMS code is trimmed; password and merchant number are sent exactly as typed,
        // spaces included.
        String getMsgCode = activityRegisterSmsCode.getText().toString().trim();
        String nearest_merchant_no = activityBusinessCancelTranslationPeopleId.getText().toString();
        // Same type value that is sent when fetching the selectable merchants.
        String tran_type = "2";


        logic.setParams(nearest_merchant_no,pay_password,getMsgCode,tran_type,merchant_no);
        logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("撤销成功！");
                // The screen closes only on success; on failure the form stays filled for another
                // try.
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage( msg);
            }
        });
        logic.executeShowWaitDialog(this);
    }

    /**
     * Merchant chosen in the dialog; null until the first pick, replaced on each later pick, and
     * read by sureCancel.
     */
    TransferCancelMerchantEntity mTransferCancelMerchantEntity;
    private void setCliclSelectBusinessListener() {
        activityBusinessCancelSelectBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final TransferCancelMerchantLogic transferCancelMerchantLogic = new TransferCancelMerchantLogic();
                // Each tap fetches the list anew, so the dialog reflects what the server returns
                // at that moment.
                transferCancelMerchantLogic.setParams("2");
                transferCancelMerchantLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {

                        // An empty list shows a notice instead of an empty dialog, so the dialog
                        // opens only when at least one merchant came back.
                        if(transferCancelMerchantLogic.mTransferCancelMerchantEntity.size() == 0){
                            MessageShowMgr.showToastMessage("您没有可选的渠道商");
                            return ;
                        }
                        showSelectClassDialog(transferCancelMerchantLogic.mTransferCancelMerchantEntity);
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        MessageShowMgr.showToastMessage( msg);
                    }
                });
                transferCancelMerchantLogic.executeShowWaitDialog(BusinessCancelActivity.this);

            }
        });
    }

    /**
     * 显示选择类别dialog
     */
    private void showSelectClassDialog(final List<TransferCancelMerchantEntity> transferCancelMerchantEntity) {

        // The adapter reads straight from the list captured here, so each position indexes that
        // list; type_str is the item text and id the item ID.
        SelectListDialog _SelectListDialog = new SelectListDialog(this,new SelectListDialog.SelectListDialogAdapterListener(){

            @Override
            public void onClickItem(int position) {
                // Picking stores the entity for submit and echoes its type_str in the selector
                // text.
                mTransferCancelMerchantEntity = transferCancelMerchantEntity.get(position);
                activityBusinessCancelSelectBusiness.setText(mTransferCancelMerchantEntity.type_str);

            }

            @Override
            public String getItemsText(int position) {
                return transferCancelMerchantEntity.get(position).type_str;
            }

            @Override
            public String getItemsID(int position) {
                return transferCancelMerchantEntity.get(position).id;
            }

            @Override
            public int getItemsSize() {
                return transferCancelMerchantEntity.size();
            }
        });
        _SelectListDialog.setTitle("请选择渠道商");
        _SelectListDialog.showPopuWindow();
    }


    private Verification mVerification;
    private void clickGetSms() {

        mVerification = new Verification();
        // The check is generated once per screen, so its question stays the same for every SMS
        // request made here.
        mVerification.gen();
        activityRegisterCalculationTxt.setText(mVerification.toString());

        activityRegisterGetSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed answer must equal value() as a string exactly: with value 7 only "7"
                // passes, while " 7" or "07" fail because the input is not trimmed.
                if(!activityRegisterCalculation.getText().toString().equals(mVerification.value()+""))
                {
                    MessageShowMgr.showToastMessage("计算结果错误");
                    return;
                }

                getSmsByNet();
            }
        });
    }

    private void getSmsByNet() {
        GetSmsLogic logic = new GetSmsLogic();
        // The code goes to the phone number in the current session's user info with the
        // MERCHANT_CANCEL tag; the user then types it into the SMS field before submitting.
        logic.setParams(UserSession.getUserSession().mUserInfoEntity.mUserInfo.telphone,"MERCHANT_CANCEL");
        logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("发送短信成功");
            }

            @Override
            public void onFailed(String msg, String code) {
                MessageShowMgr.showToastMessage( msg);
            }
        });
        logic.executeShowWaitDialog(this);
    }
}

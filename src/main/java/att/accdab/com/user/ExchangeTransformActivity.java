/*
 * Runs an exchange screen that converts a balance of one currency into a target asset. onCreate
 * reads ExchangeTransformParams from the intent and fetches exchange settings for its column id.
 * On success, bandData fills the labels and bandParmas builds one row per attached charge plus a
 * total row. After that, every edit of the amount field recalculates the fee, the amount received,
 * each attachment amount and the total payment. The confirm button opens a dialog whose confirm
 * action sends the column id, amount and pay password. mGetExchangeTransformParamsEntity stays
 * null until the fetch succeeds, and the click handler, pay and the watcher all check it first.
 */
package att.accdab.com.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.ExchangeTransformLogic;
import att.accdab.com.logic.GetExchangeTransformParamsLogic;
import att.accdab.com.logic.entity.GetExchangeTransformParamsEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.IntentTool;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.NumberTool;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 兑换界面
 */
public class ExchangeTransformActivity extends BaseTitleActivity {
    @BindView(R.id.activity_exchange_transform_member)
    EditText activityExchangeTransformMember;
    @BindView(R.id.activity_exchange_transform_top_target_type)
    TextView activityExchangeTransformTopTargetType;
    @BindView(R.id.activity_exchange_transform_top_target_name)
    TextView activityExchangeTransformTopTargetName;
    @BindView(R.id.activity_exchange_transform_context)
    LinearLayout activityExchangeTransformContext;
    @BindView(R.id.activity_exchange_transform_get_target_name)
    EditText activityExchangeTransformGetTargetName;
    @BindView(R.id.activity_exchange_transform_edit_target_type)
    EditText activityExchangeTransformEditTargetType;
    @BindView(R.id.activity_exchange_transform_btn)
    Button activityExchangeTransformBtn;
    @BindView(R.id.activity_exchange_transform_txt_get_target_name)
    TextView activityExchangeTransformTxtGetTargetName;
    @BindView(R.id.activity_exchange_transform_txt_target_type)
    TextView activityExchangeTransformTxtTargetType;
    @BindView(R.id.activity_exchange_transform_txt_target_type_yu_e)
    TextView activityExchangeTransformTxtTargetTypeYuE;
    @BindView(R.id.activity_exchange_transform_edit_target_type_yu_e)
    EditText activityExchangeTransformEditTargetTypeYuE;
    @BindView(R.id.activity_exchange_transform_dui_huang_bi_li)
    EditText activityExchangeTransformDuiHuangBiLi;
    @BindView(R.id.activity_exchange_transform_poundage)
    EditText activityExchangeTransformPoundage;
    @BindView(R.id.activity_exchange_transform_arrow)
    ImageView activityExchangeTransformArrow;
    @BindView(R.id.activity_exchange_transform_lose_poundage)
    EditText activityExchangeTransformLosePoundage;
    @BindView(R.id.activity_exchange_transform_lose_poundage_viewgroup)
    RelativeLayout activityExchangeTransformLosePoundageViewgroup;
    @BindView(R.id.activity_exchange_transform_pay_password)
    EditText activityExchangeTransformPayPassword;
    @BindView(R.id.activity_exchange_transform_poundage_viewgroup)
    RelativeLayout activityExchangeTransformPoundageViewgroup;
    @BindView(R.id.activity_exchange_transform_note)
    TextView activityExchangeTransformNote;
    @BindView(R.id.activity_exchange_transform_lose_poundage_line)
    TextView activityExchangeTransformLosePoundageLine;
    @BindView(R.id.activity_exchange_transform_poundage_line)
    TextView activityExchangeTransformPoundageLine;
    @BindView(R.id.note)
    TextView note;
    /**
     * Read from the "params" intent extra in onCreate; when it is null the screen fetches nothing
     * and wires no button.
     */
    private ExchangeTransformParams mParams;
    /**
     * Holds one entry per mAttach item in the same order, even when a row is not shown, so index i
     * in the watcher matches mAttach.get(i).
     */
    private List<ExchangeTransform> mExchangeTransforms = new ArrayList<>();
    /**
     * Null until the parameter request succeeds; every later step reads its rates and names from
     * here.
     */
    private GetExchangeTransformParamsEntity mGetExchangeTransformParamsEntity;
    /**
     * Value field of the "actual payment" row built in bandParmas; the watcher writes the summed
     * total into it.
     */
    TextView mTotalPayValuesText;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_transform);
        ButterKnife.bind(this);
        // The activity must be started with an ExchangeTransformParams under the key "params";
        // returning early leaves only the empty layout and a button with no listener.
        mParams = (ExchangeTransformParams) getIntent().getSerializableExtra("params");
        if (mParams == null) return;
        // Pre-fills the member field with the logged-in user's register number from the session.
        activityExchangeTransformMember.setText(UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        getExchangeTransformParams();
        setClickSureListener();
    }
    private void getExchangeTransformParams() {
        GetExchangeTransformParamsLogic getExchangeTransformParamsLogic = new GetExchangeTransformParamsLogic();
        getExchangeTransformParamsLogic.setCommonParams(mParams.column_id);
        getExchangeTransformParamsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                // The entity is stored before bandData and bandParmas run because both read it
                // directly.
                mGetExchangeTransformParamsEntity = getExchangeTransformParamsLogic.mGetExchangeTransformParamsEntity;
                setTitle(mGetExchangeTransformParamsEntity.service_name);
                // bandData runs before bandParmas, so labels are filled before the attachment rows
                // are inflated.
                bandData();
                bandParmas();
            }

            @Override
            public void onFailed(String message,String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        // Starts the request behind a wait dialog; the result arrives in the listener above.
        getExchangeTransformParamsLogic.executeShowWaitDialog(this);
    }
    /**
     * Builds the rows inside activityExchangeTransformContext in three groups: a pay row for each
     * attachment, then one total row, then a get row for each attachment.
     */
    private void bandParmas(){

        activityExchangeTransformNote.setText(mGetExchangeTransformParamsEntity.attach_notice);
        // First pass creates each ExchangeTransform and gives it its pay field.
        for(int i = 0;i<mGetExchangeTransformParamsEntity.mAttach.size();i++){
            ExchangeTransform exchangeTransform = new ExchangeTransform();
            GetExchangeTransformParamsEntity.GetExchangeTransformParamsItem getExchangeTransformParamsItem = mGetExchangeTransformParamsEntity.mAttach.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.activity_exchange_transform_item,null);
            TextView name = (TextView) view.findViewById(R.id.activity_exchange_transform_item_name);
            EditText values = (EditText) view.findViewById(R.id.activity_exchange_transform_item_values);
            name.setTextColor(Color.parseColor("#ff0000"));
            values.setTextColor(Color.parseColor("#1f82e1"));
            name.setText(getExchangeTransformParamsItem.attach_pay_name_prefix+getExchangeTransformParamsItem.attach_pay_name);
            values.setText("0.0000");
            exchangeTransform.mValuesPay = values;
            // A row with an empty attach_pay_name is not shown, but its entry is still added below
            // to keep the indices aligned. For example, with two attachments where the first has
            // no pay name, one pay row is visible and the list holds two entries.
            if(!TextUtils.isEmpty(getExchangeTransformParamsItem.attach_pay_name))
                activityExchangeTransformContext.addView(view);
            mExchangeTransforms.add(exchangeTransform);
        }

        // The total row is always added and always sits between the pay rows and the get rows.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_exchange_transform_item,null);
        TextView name = (TextView) view.findViewById(R.id.activity_exchange_transform_item_name);
        EditText values = (EditText) view.findViewById(R.id.activity_exchange_transform_item_values);
        mTotalPayValuesText = values;
        name.setTextColor(Color.parseColor("#ff0000"));
        values.setTextColor(Color.parseColor("#1f82e1"));
        name.setText("实际支付"+mGetExchangeTransformParamsEntity.pay_name);
        values.setText("0.0000");
        activityExchangeTransformContext.addView(view);

        // Second pass reuses the entries from the first pass by index and gives each one its get
        // field.
        for(int i = 0;i<mGetExchangeTransformParamsEntity.mAttach.size();i++){
            ExchangeTransform exchangeTransform = mExchangeTransforms.get(i);
            GetExchangeTransformParamsEntity.GetExchangeTransformParamsItem getExchangeTransformParamsItem = mGetExchangeTransformParamsEntity.mAttach.get(i);
            View view1 = LayoutInflater.from(this).inflate(R.layout.activity_exchange_transform_item,null);
            TextView name1 = (TextView) view1.findViewById(R.id.activity_exchange_transform_item_name);
            EditText values1 = (EditText) view1.findViewById(R.id.activity_exchange_transform_item_values);
            name1.setTextColor(Color.parseColor("#1f82e1"));
            values1.setTextColor(Color.parseColor("#1f82e1"));
            name1.setText(getExchangeTransformParamsItem.attach_get_name_prefix+getExchangeTransformParamsItem.attach_get_name);
            values1.setText("0.0000");
            exchangeTransform.mValuesGet = values1;
            // A get row is shown only when attach_get_name is non-empty; its field is kept either
            // way so the watcher can still write to it.
            if(!TextUtils.isEmpty(getExchangeTransformParamsItem.attach_get_name))
                activityExchangeTransformContext.addView(view1);
        }

        activityExchangeTransformEditTargetType.addTextChangedListener(new MyTextWatcher());

    }

    /**
     * Serializable so it can travel as the "params" intent extra; of its fields, this screen reads
     * only column_id.
     */
    public static class ExchangeTransformParams implements Serializable {
        public String currency_sub_type;
        public String currency_type;
        public String trade_type;
        public String column_id;
        public String to_phone;
        public String to_num;
    }

    /**
     * Copies names, balance, ratio, fee rate and the HTML notice from the fetched entity into the
     * fixed views.
     */
    private void bandData(){
        activityExchangeTransformTopTargetType.setText(mGetExchangeTransformParamsEntity.pay_name);
        activityExchangeTransformTopTargetName.setText(mGetExchangeTransformParamsEntity.target_name);
        activityExchangeTransformTxtTargetType.setText("支付"+mGetExchangeTransformParamsEntity.pay_name);
        activityExchangeTransformTxtTargetTypeYuE.setText(mGetExchangeTransformParamsEntity.pay_name+"余额");
        activityExchangeTransformEditTargetTypeYuE.setText(mGetExchangeTransformParamsEntity.pay_balance);
        // Shows the ratio as "pay_multiple:exchange_rate", for example "1:2"; the watcher uses the
        // same two values to compute the amount received.
        activityExchangeTransformDuiHuangBiLi.setText(mGetExchangeTransformParamsEntity.pay_multiple+":"+mGetExchangeTransformParamsEntity.exchange_rate);
        activityExchangeTransformPoundage.setText(mGetExchangeTransformParamsEntity.fee_rate);
        activityExchangeTransformTxtGetTargetName.setText("获得"+mGetExchangeTransformParamsEntity.target_name);
        ViewSettingTool.TextViewSetting.bandHtmlText(mGetExchangeTransformParamsEntity.notice,note);
        activityExchangeTransformEditTargetType.addTextChangedListener(new MyTextWatcher());

        // fee_rate is parsed with Double.valueOf, so a null value throws NullPointerException and
        // non-numeric text throws NumberFormatException. A rate of exactly 0 hides the fee row and
        // its divider.
        if(Double.valueOf(mGetExchangeTransformParamsEntity.fee_rate) == 0){
            activityExchangeTransformPoundageLine.setVisibility(View.GONE);
            activityExchangeTransformPoundageViewgroup.setVisibility(View.GONE);
        }else{
            activityExchangeTransformPoundageLine.setVisibility(View.VISIBLE);
            activityExchangeTransformPoundageViewgroup.setVisibility(View.VISIBLE);
        }

        // The same zero test decides whether the row showing the fee charged on the entered amount
        // is shown.
        if(Double.valueOf(mGetExchangeTransformParamsEntity.fee_rate) == 0){
            activityExchangeTransformLosePoundageLine.setVisibility(View.GONE);
            activityExchangeTransformLosePoundageViewgroup.setVisibility(View.GONE);
        }else{
            activityExchangeTransformLosePoundageLine.setVisibility(View.VISIBLE);
            activityExchangeTransformLosePoundageViewgroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pairs the pay and get value fields of one attachment; either field is filled even when its
     * row is not attached to the layout.
     */
    public class ExchangeTransform{
        public EditText mValuesPay;
        public EditText mValuesGet;
    }

    /**
     * A click before the parameters load is ignored; otherwise it asks for confirmation with the
     * pay and target names.
     */
    private void setClickSureListener() {
        activityExchangeTransformBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGetExchangeTransformParamsEntity == null) return;
                showSureAndQuitDialog("请确认"+mGetExchangeTransformParamsEntity.pay_name+"券券交换为"+mGetExchangeTransformParamsEntity.target_name+"资产");
            }
        });
    }


    /**
     * The dialog cannot be closed with back or an outside touch, so only the cancel or confirm
     * button ends it.
     */
    private void showSureAndQuitDialog(String message) {
        new QMUIDialog.MessageDialogBuilder(this).
                setTitle("提示").
                setMessage(message).
                addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).
                addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // pay starts its request, and the dialog is then dismissed without waiting
                        // for the result.
                        pay();
                        dialog.dismiss();
                    }
                }).
                setCancelable(false).
                setCanceledOnTouchOutside(false).
                create(R.style.QMUI_Dialog).show();
    }

    /**
     * Sends the column id, the raw amount text and the pay password; the amount is not parsed or
     * checked here.
     */
    private void pay(){
        if(mParams == null || mGetExchangeTransformParamsEntity == null)return;
        String column_id = mParams.column_id;
        String amount = activityExchangeTransformEditTargetType.getText().toString();
        String pay_pwd = activityExchangeTransformPayPassword.getText().toString();
        ExchangeTransformLogic exchangeTransformLogic = new ExchangeTransformLogic();
        exchangeTransformLogic.setParams(column_id,amount,pay_pwd);
        exchangeTransformLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("兑换成功");
                // When the launching intent set isUserInfoGotoThis to true, a successful exchange
                // opens UserInfoActivity before this screen finishes; otherwise it just finishes.
                boolean isUserInfoGotoThis = getIntent().getBooleanExtra("isUserInfoGotoThis",false);
                if(isUserInfoGotoThis){
                    IntentTool.gotoActivity(ExchangeTransformActivity.this,UserInfoActivity.class);
                }
                ExchangeTransformActivity.this.finish();
            }

            @Override
            public void onFailed(String message, String code) {
                // On failure the screen stays open and shows the server message, so the user can
                // edit and retry.
                MessageShowMgr.showToastMessage(message);
            }
        });
        exchangeTransformLogic.executeShowWaitDialog(this);
    }

    /**
     * Recomputes every derived amount from the entered value after each edit; only
     * afterTextChanged does any work.
     */
    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void afterTextChanged(Editable s) {
            // An edit before the parameters load shows a toast asking the user to reopen the
            // screen and computes nothing.
            if(mGetExchangeTransformParamsEntity == null){
                MessageShowMgr.showToastMessage("获取计算数据失败 请重新打开该界面");
                return;
            }

            // Takes the first character so a value such as ".5" can be treated as incomplete
            // input.
            String first = "";
            if (!TextUtils.isEmpty(s.toString()))
                 first = s.toString().substring(0, 1);


                // Empty input or a leading dot resets the fee to "0.00" and every other amount,
                // including each attachment row, to "0.0000".
                if (TextUtils.isEmpty(s.toString()) || first.equals(".")) {
                    activityExchangeTransformLosePoundage.setText("0.00");
                    activityExchangeTransformGetTargetName.setText("0.0000");
                    mTotalPayValuesText.setText("0.0000");

                    for(int i = 0;i<mExchangeTransforms.size();i++){
                        mExchangeTransforms.get(i).mValuesGet.setText("0.0000");
                        mExchangeTransforms.get(i).mValuesPay.setText("0.0000");

                    }

                } else {
                    // Text that is not a number, such as a lone "-", makes Double.valueOf throw
                    // here.
                    double edit_target_type_values = Double.valueOf(s.toString());
                    //计算手续费损耗
                    double target_type_lose_poundage_values = edit_target_type_values * Double.valueOf(mGetExchangeTransformParamsEntity.fee_rate);
                    activityExchangeTransformLosePoundage.setText("" + NumberTool.getDecimalFormatByTow(target_type_lose_poundage_values));
                    //按兑换比例计算获得的数量
                    double duiHuangBiLi_target_type_multiple = Double.valueOf(mGetExchangeTransformParamsEntity.pay_multiple);
                    double duiHuangBiLi_target_name_multiple = Double.valueOf(mGetExchangeTransformParamsEntity.exchange_rate);
                    // Received amount equals amount × exchange_rate / pay_multiple; for example
                    // 100 × 2 / 1 shows 200.0000.
                    double get_target_name_values = edit_target_type_values * duiHuangBiLi_target_name_multiple / duiHuangBiLi_target_type_multiple;
                    activityExchangeTransformGetTargetName.setText(NumberTool.getDecimalFormatByFour(get_target_name_values));

                    //兑换最终实际支付的 包括所有费用的钱
                    double totalPayValues = 0;
                    if (mGetExchangeTransformParamsEntity == null) return;
                    // For each attachment, the get row shows amount × attach_get_rate and the pay
                    // row shows amount × attach_pay_rate. A row whose rate is empty keeps its
                    // previous text.
                    for (int i = 0; i < mGetExchangeTransformParamsEntity.mAttach.size(); i++) {

                        GetExchangeTransformParamsEntity.GetExchangeTransformParamsItem mGetExchangeTransformParamsItem = mGetExchangeTransformParamsEntity.mAttach.get(i);
                        //算获得
                        if (!TextUtils.isEmpty(mGetExchangeTransformParamsItem.attach_get_rate))
                            mExchangeTransforms.get(i).mValuesGet.setText(NumberTool.parseNumberByFour(edit_target_type_values * Double.valueOf(mGetExchangeTransformParamsItem.attach_get_rate)+""));

                        //加支付
                        if(mGetExchangeTransformParamsItem.attach_pay_type.equals(mGetExchangeTransformParamsEntity.pay_type) && mGetExchangeTransformParamsItem.attach_pay_sub_type.equals(mGetExchangeTransformParamsEntity.pay_sub_type) && !TextUtils.isEmpty(mGetExchangeTransformParamsItem.attach_pay_rate))
                            totalPayValues+= edit_target_type_values * Double.valueOf(mGetExchangeTransformParamsItem.attach_pay_rate);

                        //算减少
                        if (!TextUtils.isEmpty(mGetExchangeTransformParamsItem.attach_pay_rate))
                            mExchangeTransforms.get(i).mValuesPay.setText(NumberTool.parseNumberByFour(edit_target_type_values * Double.valueOf(mGetExchangeTransformParamsItem.attach_pay_rate)+""));

                    }
                    // The total equals amount × the entity's attach_pay_rate, plus the fee, plus
                    // the matching attachment payments. For example, an amount of 100, a rate of
                    // 1, a fee of 1 and one matching attachment at 0.1 gives 100 + 1 + 10 =
                    // 111.0000.
                    double sumPay = edit_target_type_values*Double.valueOf(mGetExchangeTransformParamsEntity.attach_pay_rate);
                    totalPayValues = sumPay + target_type_lose_poundage_values + totalPayValues;
                    mTotalPayValuesText.setText(NumberTool.parseNumberByFour(totalPayValues+""));

                }
            }
    }
}

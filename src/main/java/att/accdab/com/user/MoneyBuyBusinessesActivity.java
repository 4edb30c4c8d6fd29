/*
 * Screen that loads purchase options for the pay type named in the intent, shows the first option,
 * lets the user pick another from a list dialog, and submits the choice with the entered pay
 * password. onCreate calls getParamsByNet, and its success callback stores the response in
 * mMoneyBuyBusinessesParamsEntity and mSelectPayType. Both the dialog and sure read those two
 * fields. The option row gets its click listener only after that load succeeds, and sure does
 * nothing until both fields are set, so a button tap before the response arrives sends nothing. A
 * successful purchase closes the screen.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.dialog.SelectListDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.MoneyBuyBusinessesLogic;
import att.accdab.com.logic.MoneyBuyBusinessesParamsLogic;
import att.accdab.com.logic.entity.MoneyBuyBusinessesParamsEntity;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MoneyBuyBusinessesActivity extends BaseTitleActivity {

    @BindView(R.id.activity_money_buy_businesses_pay_password)
    EditText activityMoneyBuyBusinessesPayPassword;
    @BindView(R.id.activity_money_buy_businesses_btn)
    Button activityMoneyBuyBusinessesBtn;
    @BindView(R.id.activity_money_buy_businesses_type)
    TextView activityMoneyBuyBusinessesType;
    @BindView(R.id.activity_money_buy_businesses_number)
    TextView activityMoneyBuyBusinessesNumber;
    @BindView(R.id.activity_money_buy_businesses_note)
    TextView activityMoneyBuyBusinessesNote;
    @BindView(R.id.activity_money_buy_money_type)
    TextView activityMoneyType;
    @BindView(R.id.activity_money_buy_money_type_viewgroup)
    RelativeLayout activityMoneyBuyMoneyTypeViewgroup;

    /**
     * Filled only by a successful parameter load; it stays null after a failure, which turns sure
     * into a no-op.
     */
    MoneyBuyBusinessesParamsEntity mMoneyBuyBusinessesParamsEntity;
    /**
     * The option whose pay_type and tag sure submits; it starts as the first entry of pay_types
     * and is replaced by each dialog pick.
     */
    MoneyBuyBusinessesParamsEntity.MoneyBuyBusinessesParamsPayType mSelectPayType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_buy_businesses);
        ButterKnife.bind(this);
        setTitle("开通合格商家");
        getParamsByNet();

        // The button listener is set at once, independent of the load; the guards in sure cover
        // taps that come before the data does.
        activityMoneyBuyBusinessesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure();
            }
        });
    }

    private void getParamsByNet(){
        MoneyBuyBusinessesParamsLogic moneyBuyBusinessesParamsLogic = new MoneyBuyBusinessesParamsLogic();
        // The "pay_type" extra is passed on unchanged; if the caller did not supply it,
        // getStringExtra returns null.
        moneyBuyBusinessesParamsLogic.setParams(getIntent().getStringExtra("pay_type"));
        moneyBuyBusinessesParamsLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                mMoneyBuyBusinessesParamsEntity = moneyBuyBusinessesParamsLogic.mMoneyBuyBusinessesParamsEntity;
                activityMoneyBuyBusinessesType.setText("数量");

                // The default selection is index 0, so pay_types must hold at least one entry
                // here. The label and amount shown come from that same entry, so the screen
                // matches what sure will submit.
                mSelectPayType = mMoneyBuyBusinessesParamsEntity.pay_types.get(0);
                activityMoneyType.setText( mMoneyBuyBusinessesParamsEntity.pay_types.get(0).pay_type_str);
                activityMoneyBuyBusinessesNumber.setText(mMoneyBuyBusinessesParamsEntity.pay_types.get(0).amount);
                activityMoneyBuyBusinessesNote.setText(moneyBuyBusinessesParamsLogic.mMoneyBuyBusinessesParamsEntity.notice);
                // Registered here rather than in onCreate, so the list dialog cannot open while
                // the entity is still null.
                setClickShowMoneyTypeDialog();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        moneyBuyBusinessesParamsLogic.executeShowWaitDialog(this);
    }

    private void setClickShowMoneyTypeDialog(){
        activityMoneyBuyMoneyTypeViewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoneyTypeDialog();
            }
        });
    }

    private void showMoneyTypeDialog(){
        // The adapter reads pay_types by index on every call, so row text (show_name), row id
        // (tag) and row count all come from the loaded entity.
        SelectListDialog selectListDialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener(){

            @Override
            public String getItemsText(int index) {
                return mMoneyBuyBusinessesParamsEntity.pay_types.get(index).show_name;
            }

            @Override
            public String getItemsID(int index) {
                return mMoneyBuyBusinessesParamsEntity.pay_types.get(index).tag;
            }

            @Override
            public int getItemsSize() {
                return mMoneyBuyBusinessesParamsEntity.pay_types.size();
            }

            @Override
            public void onClickItem(int position) {
                // A pick updates the stored selection and both labels together, so the submitted
                // option always matches what is displayed.
                mSelectPayType = mMoneyBuyBusinessesParamsEntity.pay_types.get(position);
                activityMoneyType.setText( mMoneyBuyBusinessesParamsEntity.pay_types.get(position).pay_type_str);
                activityMoneyBuyBusinessesNumber.setText(mMoneyBuyBusinessesParamsEntity.pay_types.get(position).amount);
            }
        });
        selectListDialog.setTitle("支付类型");
        selectListDialog.showPopuWindow();
    }

    private void sure(){
        // Both checks cover taps before a successful load; the method then returns without any
        // message to the user.
        if(mMoneyBuyBusinessesParamsEntity == null){
            return;
        }
        if(mSelectPayType == null){
            return;
        }
        MoneyBuyBusinessesLogic moneyBuyBusinessesLogic = new MoneyBuyBusinessesLogic();
        // The password text is sent as typed, even when empty; pay_type and tag come from the
        // current selection.
        moneyBuyBusinessesLogic.setParams(activityMoneyBuyBusinessesPayPassword.getText().toString(),mSelectPayType.pay_type,mSelectPayType.tag);
        moneyBuyBusinessesLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("购买成功");
                // The screen closes only on success; after a failure the toast is shown and the
                // user keeps the entered values to retry.
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        moneyBuyBusinessesLogic.executeShowWaitDialog(this);
    }
}

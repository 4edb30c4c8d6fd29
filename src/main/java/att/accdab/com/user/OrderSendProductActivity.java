/*
 * Lets the user record the shipment of an order. Tapping the carrier field fetches a carrier list
 * through GetExpressLogic and shows it in a SelectListDialog. Picking an entry stores its flag in
 * waybill_flag and shows its name in the field. The submit button reads "order_id" from the
 * launching intent plus the typed tracking number and note, and sends them with waybill_flag
 * through OrderSendProductLogic. On success it returns result code 1 and closes. waybill_flag is
 * the only state shared between picking and submitting, and it stays null until a carrier is
 * chosen.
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
import att.accdab.com.logic.GetExpressLogic;
import att.accdab.com.logic.OrderSendProductLogic;
import att.accdab.com.logic.entity.GetExpressEntity;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * 物流发货
 */

public class OrderSendProductActivity extends BaseTitleActivity{
    /**
     * These four fields are filled by ButterKnife.bind in onCreate through
     * OrderSendProductActivity_ViewBinding, so they are null before that call.
     */
    @BindView(R.id.fragment_bussiness_order_send_product_dialog_number)
    EditText fragmentBussinessOrderSendProductDialogNumber;
    @BindView(R.id.fragment_bussiness_order_send_product_dialog_name)
    TextView fragmentBussinessOrderSendProductDialogName;
    @BindView(R.id.fragment_bussiness_order_send_product_dialog_note)
    EditText fragmentBussinessOrderSendProductDialogNote;
    @BindView(R.id.fragment_bussiness_order_send_product_dialog_btn)
    Button fragmentBussinessOrderSendProductDialogBtn;
    /**
     * Flag of the chosen carrier, written only by the dialog's onClickItem and read by the submit
     * click; picking again overwrites it.
     */
    String waybill_flag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_bussiness_order_send_product_dialog);
        // Binding has to happen before the two setup calls below, because both attach listeners to
        // bound views and would hit null fields otherwise.
        ButterKnife.bind(this);
        setTitle("物流发货");
        ClickGetGetExpress();
        setClickSend();
    }
    private void ClickGetGetExpress(){
        fragmentBussinessOrderSendProductDialogName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new logic object is made on every tap; it is final so the success callback can
                // read its mGetExpressEntity result.
                final GetExpressLogic getExpressLogic = new GetExpressLogic();
                getExpressLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        // The carrier list is read from the same logic object that ran the
                        // request, and only inside onSuccess.
                        showExpressDialog(getExpressLogic.mGetExpressEntity);
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                // Starts the request with this activity as context; the outcome arrives through
                // the listener set above.
                getExpressLogic.executeShowWaitDialog(OrderSendProductActivity.this);
            }
        });
    }
    /**
     * The dialog asks getItemsSize for the row count and then fetches text and id by position, so
     * every callback indexes the same list.
     */
    private void showExpressDialog(final List<GetExpressEntity> getExpressEntity){
        SelectListDialog selectListDialog = new SelectListDialog(this, new SelectListDialog.SelectListDialogAdapterListener() {
            @Override
            public void onClickItem(int position) {
                // The flag is kept for submission and the name is what the user sees; e.g. picking
                // row 2 stores row 2's flag and shows row 2's name.
                waybill_flag = getExpressEntity.get(position).flag;
                fragmentBussinessOrderSendProductDialogName.setText(getExpressEntity.get(position).name);
            }

            @Override
            public String getItemsText(int position) {
                return getExpressEntity.get(position).name;
            }

            @Override
            public String getItemsID(int position) {
                return getExpressEntity.get(position).flag;
            }

            @Override
            public int getItemsSize() {
                return getExpressEntity.size();
            }
        });
        selectListDialog.showPopuWindow();
    }
    private void setClickSend(){
        fragmentBussinessOrderSendProductDialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order id is read from the intent at click time, so the starting activity
                // must put it under the key "order_id".
                String order_id = getIntent().getStringExtra("order_id");
                String number = fragmentBussinessOrderSendProductDialogNumber.getText().toString();
                String note = fragmentBussinessOrderSendProductDialogNote.getText().toString();
                OrderSendProductLogic orderSendProductLogic = new OrderSendProductLogic();
                // Parameter order is order id, tracking number, carrier flag, note; the text
                // fields are sent as typed.
                orderSendProductLogic.setParams(order_id,number,waybill_flag,note);
                orderSendProductLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("提交成功");
                        // Result code 1 reaches an activity that started this one for a result,
                        // and finish then closes the screen.
                        setResult(1);
                        finish();
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        // On failure only the message is shown; the fields and chosen carrier
                        // stay, so the user can correct them and submit again.
                        MessageShowMgr.showToastMessage(message);
                    }
                });
                orderSendProductLogic.executeShowWaitDialog(OrderSendProductActivity.this);
            }
        });
    }

}

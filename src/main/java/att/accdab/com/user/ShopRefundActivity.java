/*
 * Lets a shop respond to a refund request for an order, either agreeing to it or refusing it with
 * a note. The note text and order id come from the launching intent. Two option views act as a
 * toggle, and each holds a Boolean tag that marks it as selected. The first tap on an unselected
 * option only switches the selection through changeUI, and a tap on the selected one sends the
 * matching request. Either request that succeeds sets result code 1 and closes the screen.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.ShopAgreedCancelOrderLogic;
import att.accdab.com.logic.ShopNoAgreedCancelOrderLogic;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ShopRefundActivity extends BaseTitleActivity {

  @BindView(R.id.activity_shop_refund_note)
  TextView activityShopRefundNote;
  @BindView(R.id.activity_shop_refund_agreed)
  TextView activityShopRefundAgreed;
  @BindView(R.id.activity_shop_refund_no_agreed)
  TextView activityShopRefundNoAgreed;
  @BindView(R.id.activity_shop_refund_no_agreed_note)
  EditText activityShopRefundNoAgreedNote;
  @BindView(R.id.activity_shop_refund_no_agreed_note_viewgroup)
  LinearLayout activityShopRefundNoAgreedNoteViewgroup;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shop_refund);
    ButterKnife.bind(this);
    setTitle("申请退款");

    bandNote();
    setClickAgreed();
    setClickNoAgreed();
  }

  private void bandNote() {
    // Shows the note passed in by the caller; nothing here checks whether the extra is present.
    activityShopRefundNote.setText(getIntent().getStringExtra("note"));
  }

  // the tag marks the currently selected option; clicking a selected option submits it
  private void setClickAgreed() {
    // Agree starts out selected, so the very first tap on it submits the agreement at once.
    activityShopRefundAgreed.setTag(true);
    activityShopRefundAgreed.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The cast assumes that a Boolean tag is set, which holds because both set-up methods
        // store one before their listeners can fire.
        if ((boolean) activityShopRefundAgreed.getTag()) {
          agreed();
        } else {
          changeUI(true);
        }
      }
    });
  }

  /**
   * Sends only the order id; no note is needed when agreeing.
   */
  private void agreed() {
    ShopAgreedCancelOrderLogic shopAgreedCancelOrderLogic = new ShopAgreedCancelOrderLogic();
    shopAgreedCancelOrderLogic.setParams(getIntent().getStringExtra("order_id"));
    shopAgreedCancelOrderLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
      @Override
      public void onSuccess() {
        // Both success paths return the same code 1, so the caller learns that the order changed
        // but not which choice was made.
        setResult(1);
        finish();
      }

      @Override
      public void onFailed(String msg, String code) {
        MessageShowMgr.showToastMessage(msg);
      }
    });
    shopAgreedCancelOrderLogic.executeShowWaitDialog(this);
  }

  private void setClickNoAgreed() {
    // Refuse starts unselected, so its first tap reveals the note box instead of sending a
    // request.
    activityShopRefundNoAgreed.setTag(false);
    activityShopRefundNoAgreed.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if ((boolean) activityShopRefundNoAgreed.getTag()) {
          noAgreed();
        } else {
          changeUI(false);
        }
      }
    });
  }

  private void noAgreed() {
    ShopNoAgreedCancelOrderLogic shopNoAgreedCancelOrderLogic = new ShopNoAgreedCancelOrderLogic();
    // The note is sent as typed, and an empty note is not checked here before the request.
    shopNoAgreedCancelOrderLogic.setParams(getIntent().getStringExtra("order_id"),
        activityShopRefundNoAgreedNote.getText().toString());
    shopNoAgreedCancelOrderLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
      @Override
      public void onSuccess() {
        setResult(1);
        finish();
      }

      @Override
      public void onFailed(String msg, String code) {
        MessageShowMgr.showToastMessage(msg);
      }
    });
    shopNoAgreedCancelOrderLogic.executeShowWaitDialog(this);
  }

  /**
   * Keeps exactly one option tagged true and highlighted in blue, and shows the note box only
   * while refuse is selected, so the tags and the visible state stay in step.
   */
  private void changeUI(boolean isAgreed) {
    if (isAgreed) {
      activityShopRefundNoAgreedNoteViewgroup.setVisibility(View.GONE);
      activityShopRefundAgreed.setTag(true);
      activityShopRefundAgreed.setBackgroundColor(getResources().getColor(R.color.def_blue));
      activityShopRefundAgreed.setTextColor(getResources().getColor(R.color.white));
      activityShopRefundNoAgreed.setTag(false);
      activityShopRefundNoAgreed.setBackgroundColor(getResources().getColor(R.color.white));
      activityShopRefundNoAgreed.setTextColor(getResources().getColor(R.color.def_textcolor));
    } else {
      activityShopRefundNoAgreedNoteViewgroup.setVisibility(View.VISIBLE);
      activityShopRefundAgreed.setTag(false);
      activityShopRefundAgreed.setBackgroundColor(getResources().getColor(R.color.white));
      activityShopRefundAgreed.setTextColor(getResources().getColor(R.color.def_textcolor));
      activityShopRefundNoAgreed.setTag(true);
      activityShopRefundNoAgreed.setBackgroundColor(getResources().getColor(R.color.def_blue));
      activityShopRefundNoAgreed.setTextColor(getResources().getColor(R.color.white));
    }
  }
}

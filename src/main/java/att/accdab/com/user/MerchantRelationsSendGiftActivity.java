/*
 * Lets the user send a note for the entry whose "id" extra was passed in, showing the "note" extra
 * as HTML text on the screen. A button click sends the id and the typed text behind a wait dialog.
 * On success a toast is shown and the screen closes; on failure the server message is shown and
 * the screen stays open for another try.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.MerchantRelationsSendGiftLogic;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MerchantRelationsSendGiftActivity extends BaseTitleActivity {

    @BindView(R.id.activity_merchant_relations_send_gift_note)
    EditText activityMerchantRelationsSendGiftNote;
    @BindView(R.id.activity_merchant_relations_send_gift_btn)
    Button activityMerchantRelationsSendGiftBtn;
    @BindView(R.id.note)
    TextView note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_relations_send_gift);
        ButterKnife.bind(this);
        setTitle("发布奖励");
        // The note shown here comes from the starting intent and is rendered as HTML, not as plain
        // text.
        ViewSettingTool.TextViewSetting.
                bandHtmlText(getIntent().getStringExtra("note"), note);
        setClickSend();
    }

    private void setClickSend() {
        activityMerchantRelationsSendGiftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MerchantRelationsSendGiftLogic logic = new MerchantRelationsSendGiftLogic();
                // The id is read from the intent at click time, and the typed text is sent as it
                // stands, even when empty.
                logic.setParams(getIntent().getStringExtra("id"), activityMerchantRelationsSendGiftNote.getText().toString());
                logic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
                    @Override
                    public void onSuccess() {
                        MessageShowMgr.showToastMessage("发布成功");
                        // The screen closes only after the server confirms success.
                        finish();
                    }

                    @Override
                    public void onFailed(String msg, String errcode) {
                        // The screen stays open with the typed text kept, so the user can retry.
                        MessageShowMgr.showToastMessage(msg);
                    }
                });
                logic.executeShowWaitDialog(MerchantRelationsSendGiftActivity.this);
            }
        });
    }
}

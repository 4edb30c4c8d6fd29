/*
 * Shows an explanatory notice and, after a confirmation dialog that cannot be cancelled, sends the
 * typed pay password as a cutoff request. On creation the layout is set and views are bound before
 * bandNotice starts a text lookup keyed "CUTOFF", and on success that text is rendered as HTML
 * into the notice view. The sure button opens the dialog, and only its confirm action calls
 * cutoff. That request closes the screen on success and leaves it open with a toast on failure.
 */
package att.accdab.com.user;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.BaseTitleActivity;
import att.accdab.com.R;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.GetCommonParamsTextLogic;
import att.accdab.com.logic.UserCutoffLogic;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class UserQuarantineActivity extends BaseTitleActivity {

    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.pay_password)
    EditText payPassword;

    // <editor-fold desc="视图">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_quarantine);
        setTitle("断绝隔离");
        // Binding must follow setContentView because the bound views are looked up in that layout,
        // and bandNotice below needs notice to be set.
        ButterKnife.bind(this);


        bandNotice();


    }

    // </editor-fold>

    // <editor-fold desc="依赖注入，绑定，监听">
    private void bandNotice() {
         GetCommonParamsTextLogic getCommonParamsTextLogic = new GetCommonParamsTextLogic();
         getCommonParamsTextLogic.setParams("CUTOFF");
         getCommonParamsTextLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
             @Override
             public void onSuccess() {
                 // The logic object is read only after its request succeeds, so at this point its
                 // entity holds the fetched text.
                 ViewSettingTool.TextViewSetting.bandHtmlText(getCommonParamsTextLogic.mGetCommonParamsTextEntity.text, notice);
             }

             @Override
             public void onFailed(String txt, String code) {
                 MessageShowMgr.showToastMessage(txt);
             }
         });
         getCommonParamsTextLogic.executeShowWaitDialog(this);

    }

    @OnClick(R.id.sure_btn)
    public void onViewClicked() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("操作后永久无法恢复，确认执行？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // This is the only path to cutoff, because the cancel action just
                        // dismisses, so no request is sent without this explicit confirmation.
                        cutoff();
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setCanceledOnTouchOutside(false).create(R.style.QMUI_Dialog).show();

    }

    // </editor-fold>

    // <editor-fold desc="Logic请求">
    private void cutoff() {
        UserCutoffLogic userCutoffLogic = new UserCutoffLogic();
        // The password is read at confirmation time and passed as typed. No local check is made,
        // so an empty field is sent as an empty string.
        userCutoffLogic.setParams(payPassword.getText().toString());
        userCutoffLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                MessageShowMgr.showToastMessage("操作成功！");
                // Finishing only on success keeps the screen and the typed password in place for
                // another attempt after a failure.
                finish();
            }

            @Override
            public void onFailed(String txt, String code) {
                MessageShowMgr.showToastMessage(txt);
            }
        });
        userCutoffLogic.executeShowWaitDialog(this);

    }

    // </editor-fold>

}

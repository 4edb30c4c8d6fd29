/*
 * Lets the user change a nickname by entering it with the pay password and tapping the confirm
 * button. onCreate binds the views, starts loading the hint text for the "edit_nickname" key into
 * txtHint, and attaches the click listener. Each tap sends the two field values through
 * EditNicknamePresenter. Success shows a toast and closes the screen; failure shows the server
 * message.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.base.BaseTitleActivity;
import att.accdab.com.attexlogic.moudel.entity.HintMessageEntity;
import att.accdab.com.attexlogic.presenter.EditNicknamePresenter;
import att.accdab.com.attexlogic.presenter.GetHintMessagePresenter;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;
import att.accdab.com.util.ViewSettingTool;

import butterknife.BindView;
import butterknife.ButterKnife;

public class EditNickNameActivity extends BaseTitleActivity {

    @BindView(R.id.new_nickname)
    EditText newNickname;
    @BindView(R.id.payPassword)
    EditText payPassword;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.txt_hint)
    TextView txtHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nick_name);
        ButterKnife.bind(this);
        setTitle(StringTool.getResString(R.string.修改昵称));
        getTextHint();
        setClickSureListener();
    }

    private void getTextHint() {
        GetHintMessagePresenter presenter = new GetHintMessagePresenter();
        presenter.setViewAndContext(new IBaseCommonView<HintMessageEntity>() {
            @Override
            public void onSuccess(HintMessageEntity payTypeEntity) {
                // The hint's data.name is rendered as HTML, so any markup in it is formatted.
                ViewSettingTool.TextViewSetting.bandHtmlText(payTypeEntity.data.name,txtHint);
            }

            @Override
            public void onFailed(String message, String errorCode) {
                MessageShowMgr.showToastMessage(message);
            }
        },this);
        presenter.getData("edit_nickname");
    }

    private void setClickSureListener() {
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editNickNameByNet();
            }
        });
    }

    private void editNickNameByNet() {
        // Both values are read at tap time, so the latest text is sent, empty strings included.
        String nickname = newNickname.getText().toString();
        String passW = payPassword.getText().toString();
        // A new presenter is made on every tap, so each tap starts its own request.
        EditNicknamePresenter presenter = new EditNicknamePresenter();
        presenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity payTypeEntity) {
                MessageShowMgr.showToastMessage(StringTool.getResString(R.string.操作成功));
                // The screen closes only after the server accepts the change; on failure the
                // inputs stay for another try.
                finish();
            }

            @Override
            public void onFailed(String message, String errorCode) {
                MessageShowMgr.showToastMessage(message);
            }
        },this);
        presenter.getData(nickname,passW);
    }
}

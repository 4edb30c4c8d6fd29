/*
 * Shows the user's three contact entries and lets each one be edited through a dialog. On
 * creation, and again whenever the dialog reports a change, a UserInfoLogic request refreshes the
 * shared UserSession. When the request succeeds, the three text views are filled from the
 * session's user info. A failed request only shows a toast, so the views keep whatever they showed
 * before.
 */
package att.accdab.com.legalcurrency;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import att.accdab.com.R;
import att.accdab.com.attexlogic.base.BaseTitleActivity;
import att.accdab.com.dialog.OtherChatDialog;
import att.accdab.com.listener.CommonSuccessOrFailedListener;
import att.accdab.com.logic.UserInfoLogic;
import att.accdab.com.logic.entity.UserInfoEntity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class OtherChatActivity extends BaseTitleActivity {

    @BindView(R.id.txt_weixin)
    TextView txtWeixin;
    @BindView(R.id.txt_qq)
    TextView txtQq;
    @BindView(R.id.txt_other)
    TextView txtOther;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks up the annotated
        // views in the inflated layout.
        setContentView(R.layout.activity_other_chat);
        ButterKnife.bind(this);
        setTitle("其他联系方式");
        // Starts the first load; until it succeeds the text views keep their layout defaults.
        getUserInfobyNet();
    }

    private void getUserInfobyNet() {
        // A new UserInfoLogic is built on each call, so repeated refreshes never share a listener.
        UserInfoLogic userInfoLogic= new UserInfoLogic();
        userInfoLogic.setCommonSuccessOrFailedListener(new CommonSuccessOrFailedListener() {
            @Override
            public void onSuccess() {
                bandOtherInfo();
            }

            @Override
            public void onFailed(String message, String code) {
                MessageShowMgr.showToastMessage(message);
            }
        });
        userInfoLogic.execute(this);
    }

    /**
     * Reads from UserSession rather than from a result argument, so it relies on UserInfoLogic
     * storing the user info in the session before calling onSuccess. An empty or null field shows
     * the shared placeholder string instead of blank text.
     */
    private void bandOtherInfo() {
        UserInfoEntity.UserInfo mUserInfo = UserSession.getUserSession().mUserInfoEntity.mUserInfo;
        if (TextUtils.isEmpty(mUserInfo.wechat_num)) {
            txtWeixin.setText(StringTool.getResString(R.string.暂无));
        } else {
            txtWeixin.setText(mUserInfo.wechat_num);
        }

        if (TextUtils.isEmpty(mUserInfo.qq_num)) {
            txtQq.setText(StringTool.getResString(R.string.暂无));
        } else {
            txtQq.setText(mUserInfo.qq_num);
        }

        if (TextUtils.isEmpty(mUserInfo.other_way)) {
            txtOther.setText(StringTool.getResString(R.string.暂无));
        } else {
            txtOther.setText(mUserInfo.other_way);
        }


    }

    @OnClick({R.id.txt_weixin_set, R.id.txt_qq_set, R.id.txt_other_set})
    public void onViewClicked(View view) {
        OtherChatDialog otherChatDialog = new OtherChatDialog();
        // Passes 1, 2 or 3 to the dialog according to which set button was clicked; any other id
        // leaves setParams uncalled.
        switch (view.getId()) {
            case R.id.txt_weixin_set:
                otherChatDialog.setParams(1);
                break;
            case R.id.txt_qq_set:
                otherChatDialog.setParams(2);
                break;
            case R.id.txt_other_set:
                otherChatDialog.setParams(3);
                break;
            default:
                break;
        }
        // When the dialog calls refData, the whole user info is fetched again so that a changed
        // value appears.
        otherChatDialog.setListenr(new OtherChatDialog.OtherChatDialogListener() {
            @Override
            public void refData() {
                getUserInfobyNet();
            }
        });
        otherChatDialog.show(getFragmentManager(), OtherChatDialog.class.getSimpleName());
    }


}

/*
 * Dialog for changing one contact entry after the user enters the new value and a pay password;
 * the edit type selects WeiXin, QQ or other. setParams must be called before the view is created,
 * because the hint is chosen once in onCreateView. On confirm, the entered value goes into the one
 * slot matching the type, and the other two slots are passed as empty strings to
 * OtherChatSetPresenter.getData along with the password. Success notifies the listener, shows a
 * toast and dismisses. Failure shows the message passed to onFailed and leaves the dialog open.
 */
package att.accdab.com.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.presenter.OtherChatSetPresenter;
import att.accdab.com.util.MessageShowMgr;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 更改其他联系方式
 */
public class OtherChatDialog extends DialogFragment {
    @BindView(R.id.edit_values)
    EditText editValues;
    @BindView(R.id.edit_pay_password)
    EditText editPayPassword;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    /**
     * Edit-type values for setParams. Any other value, including the default 0, leaves the hint
     * unset and sends all three slots empty.
     */
    public static final int OtherChatEditTypeByWeiXin = 1;
    public static final int OtherChatEditTypeByQQ = 2;
    public static final int OtherChatEditTypeByOther = 3;
    private int mEditType;
    private Unbinder mUnbinder;

    public void setParams(int editType) {
        mEditType = editType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        View view = inflater.inflate(R.layout.activity_other_chat_dialog, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        bandValueHint();
        setClickSureListener();
        return view;
    }

    private void setClickSureListener() {
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChatInfoByNet();
            }
        });
    }

    private void setChatInfoByNet() {
        String weiXin = "";
        String qq = "";
        String other = "";
        // Only one of the three slots receives the text. The value is passed untrimmed, while the
        // password is trimmed.
        if (mEditType == OtherChatEditTypeByWeiXin) {
            weiXin = editValues.getText().toString();
        } else if (mEditType == OtherChatEditTypeByQQ) {
            qq = editValues.getText().toString();
        } else if (mEditType == OtherChatEditTypeByOther) {
            other = editValues.getText().toString();
        }
        String payPassword = editPayPassword.getText().toString().trim();
        // A new presenter is created on each click, so repeated taps each start their own request.
        OtherChatSetPresenter otherChatSetPresenter = new OtherChatSetPresenter();
        otherChatSetPresenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity data) {
                // The listener is optional; without one, the dialog still shows the toast and
                // closes.
                if (mListenr != null) {
                    mListenr.refData();
                }
                MessageShowMgr.showToastMessage("修改成功");
                dismiss();
            }

            @Override
            public void onFailed(String message, String code) {
                // The dialog stays open on failure so the user can correct the input and try
                // again.
                MessageShowMgr.showToastMessage(message);
            }
        }, getActivity());
        otherChatSetPresenter.getData(weiXin, qq, other, payPassword);
    }

    private void bandValueHint() {
        if (mEditType == OtherChatEditTypeByWeiXin) {
            editValues.setHint("请输入新微信号");
        } else if (mEditType == OtherChatEditTypeByQQ) {
            editValues.setHint("请输入新QQ号");
        } else if (mEditType == OtherChatEditTypeByOther) {
            editValues.setHint("请输入新其他信息");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, once the dialog window exists, so the dialog spans the full width and
        // wraps its content height.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Nulled so that a repeated onDestroyView does not call unbind again, which would
            // throw.
            mUnbinder = null;
        }
    }

    private OtherChatDialogListener mListenr;

    public void setListenr(OtherChatDialogListener listenr) {
        mListenr = listenr;
    }

    /**
     * Called after a successful change so the host can react to the new value.
     */
    public interface OtherChatDialogListener {
        public void refData();
    }
}

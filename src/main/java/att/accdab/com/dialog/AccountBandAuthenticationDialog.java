/*
 * Collects an account number, login password and pay password and submits them to bind an account.
 * ButterKnife binds the three EditTexts and wires the bind button to bandAccountAuthentication.
 * That method reads the fields, hands them to a fresh AccountBandAuthenticationPresenter and
 * reacts through an anonymous IBaseCommonView callback. On success the optional listener is told
 * first, then a toast shows and the dialog closes. On failure only the returned message is
 * toasted, and the dialog stays open for another try.
 */
package att.accdab.com.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import att.accdab.com.R;
import att.accdab.com.attexlogic.IBaseCommonView;
import att.accdab.com.attexlogic.base.BaseMyServiceEntity;
import att.accdab.com.attexlogic.presenter.AccountBandAuthenticationPresenter;
import att.accdab.com.util.MessageShowMgr;
import att.accdab.com.util.StringTool;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/** 账号绑定认证 dialog */
public class AccountBandAuthenticationDialog extends DialogFragment {

    @BindView(R.id.edit_user_number)
    EditText editUserNumber;
    @BindView(R.id.edit_login_password)
    EditText editLoginPassword;
    @BindView(R.id.edit_paypassword)
    EditText editPaypassword;
    /**
     * Optional callback. It must be set through setListener before a bind succeeds, or the success
     * branch simply skips it.
     */
    private AccountBandAuthenticationListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar and makes the window background transparent so only the inflated
        // layout shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);

        View view = inflater.inflate(R.layout.dialog_account_band_authentication, container, false);
        ButterKnife.bind(this, view);


        return view;
    }

    @OnClick(R.id.btn_band)
    public void bandAccountAuthentication() {
        // The texts go out exactly as typed, and this method does no checking, so empty fields are
        // sent as empty strings.
        String editUserNumberStr = editUserNumber.getText().toString();
        String editLoginPasswordStr = editLoginPassword.getText().toString();
        String editPayPasswordStr = editPaypassword.getText().toString();

        // A new presenter is built on every tap, so each click starts its own request with its own
        // callback.
        AccountBandAuthenticationPresenter accountBandAuthenticationPresenter = new AccountBandAuthenticationPresenter();
        accountBandAuthenticationPresenter.setViewAndContext(new IBaseCommonView<BaseMyServiceEntity>() {
            @Override
            public void onSuccess(BaseMyServiceEntity data) {
                // The listener is notified before dismiss, so it runs while the dialog is still
                // attached.
                if(mListener!=null)mListener.bindSuccess();
                MessageShowMgr.showToastMessage(StringTool.getResString(R.string.绑定成功));
                dismiss();
            }

            @Override
            public void onFailed(String errorMsg, String errorcode) {
                // Failure leaves the dialog and its inputs in place, so the user can correct them
                // and tap again.
                MessageShowMgr.showToastMessage(errorMsg);
            }
        }, getActivity());

        accountBandAuthenticationPresenter.getData(editUserNumberStr,editLoginPasswordStr,editPayPasswordStr);
    }

    public void setListener(AccountBandAuthenticationListener listener) {
        this.mListener = listener;
    }

    public interface AccountBandAuthenticationListener {
        void bindSuccess();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}

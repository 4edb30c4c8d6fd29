/*
 * A side popup menu whose entries each open another screen. getContextView inflates the menu
 * layout and binds it, which wires every listed id to onViewClicked. That method switches on the
 * clicked id and calls a small method that starts the matching activity. Both ad entries first
 * check whether the signed-in user is a trader, and send any other user to the permission request
 * screen instead.
 */
package att.accdab.com.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import att.accdab.com.R;
import att.accdab.com.legalcurrency.ADMySnedListActivity;
import att.accdab.com.legalcurrency.ADPermissionsRequestActivity;
import att.accdab.com.legalcurrency.ADSendActivty;
import att.accdab.com.legalcurrency.EditNickNameActivity;
import att.accdab.com.legalcurrency.LegalCurrencyOrderActivity;
import att.accdab.com.legalcurrency.LegalCurrencyPayModeActivity;
import att.accdab.com.legalcurrency.UserAuthenticationActivity;
import att.accdab.com.legalcurrency.UserIsBindMobileActivity;
import att.accdab.com.legalcurrency.UserTradeLimitActivity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.util.IntentTool;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class LegalCurrencySettingDialog extends LeftAnimShowPopuwindow {

    public LegalCurrencySettingDialog(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected View getContextView() {
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_legal_currency_setting, null, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * Every id listed here needs a matching case in the switch below; an id without a case does
     * nothing when tapped.
     */
    @OnClick({R.id.menu_order, R.id.pay_mode_setting, R.id.close, R.id.my_ad, R.id.send_ad, R.id.ed_setting
            , R.id.txt_authentication, R.id.txt_set_phone,R.id.txt_nickname})
    public void onViewClicked(View view) {
        // The order, pay mode, my ad, send ad and close entries dismiss the popup. The trade
        // limit, authentication, phone and nickname entries open their screen and leave the popup
        // showing.
        switch (view.getId()) {
            case R.id.menu_order:
                goToOrderActivity();
                dismiss();
                break;
            case R.id.pay_mode_setting:
                goToPayModeSetting();
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
            case R.id.my_ad:
                goToMySendAD();
                dismiss();
                break;
            case R.id.send_ad:
                goToSendAD();
                dismiss();
                break;
            case R.id.ed_setting:
                GoEdActivity();
                break;
            case R.id.txt_authentication:
                goAuthentication();
                break;
            case R.id.txt_set_phone:
                goSetPhone();
                break;
            case R.id.txt_nickname:
                gosetNickname();
                break;

        }
    }

    /**
     * 设置字段
     */
    private void gosetNickname() {
        IntentTool.gotoActivity(mActivity, EditNickNameActivity.class, true);
    }

    private void goSetPhone() {
        IntentTool.gotoActivity(mActivity, UserIsBindMobileActivity.class, true);
    }

    private void goAuthentication() {
        IntentTool.gotoActivity(mActivity, UserAuthenticationActivity.class, true);
    }


    private void goToMySendAD() {
        // is_trader must be loaded and non-null, because equals is called on it. Only the exact
        // string "1" counts as a trader; any other value leads to the permission request screen.
        if (UserSession.getUserSession().mUserInfoEntity.mUserInfo.is_trader.equals("1")) {
            IntentTool.gotoActivity(mActivity, ADMySnedListActivity.class, true);
        } else {
            //如果不是商人，则权限申请界面
            IntentTool.gotoActivity(mActivity, ADPermissionsRequestActivity.class, true);
        }
    }

    private void goToSendAD() {
        // Uses the same trader check as goToMySendAD, so both ad entries are gated the same way.
        if (UserSession.getUserSession().mUserInfoEntity.mUserInfo.is_trader.equals("1")) {
            IntentTool.gotoActivity(mActivity, ADSendActivty.class, true);
        } else {
            //如果不是商人，则权限申请界面
            IntentTool.gotoActivity(mActivity, ADPermissionsRequestActivity.class, true);
        }
    }


    private void GoEdActivity() {
        IntentTool.gotoActivity(mActivity, UserTradeLimitActivity.class, true);
    }

    private void goToOrderActivity() {
        IntentTool.gotoActivity(mActivity, LegalCurrencyOrderActivity.class, true);
    }

    private void goToPayModeSetting() {
        IntentTool.gotoActivity(mActivity, LegalCurrencyPayModeActivity.class, true);
    }


}

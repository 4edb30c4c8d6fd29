/*
 * Drives the account screens end to end under Robolectric. Each test seeds users in the inherited
 * store, walks the app from the login screen or the member tab with AppFixture helpers, and waits
 * on the store, on toasts or on started activities. It then asserts on both sides: the store's
 * user record, and the app's session, token and cached login. The store is seeded with md5 hashes
 * of the passwords the tests later type. SMS codes are read back from the store under a purpose
 * key for each flow, such as REGISTER or EDIT_PAY_PWD.
 */
package att.accdab.com;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import att.accdab.com.logic.net.TokenManage;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.user.MemeberInfoActivity;
import att.accdab.com.user.PasswordFindActivity;
import att.accdab.com.user.RegisterActivity;
import att.accdab.com.user.BusinessesMgrActivity;
import att.accdab.com.user.UserQuarantineActivity;
import att.accdab.com.legalcurrency.UserAuthenticationActivity;
import att.accdab.com.legalcurrency.UserAuthenticationInfoInputActivity;
import att.accdab.com.legalcurrency.UserAuthenticationInfoUploadIDCardActivity;
import att.accdab.com.legalcurrency.UserAuthenticationInfoCheckingActivity;
import att.accdab.com.user.HelpRegisterActivity;
import att.accdab.com.user.UserFingerBandActivity;
import att.accdab.com.user.UserFingerUnBandActivity;
import att.accdab.com.user.LoginRecordActivity;
import att.accdab.com.user.UserShuiLianLoginActivity;
import att.accdab.com.user.BandPhoneActivity;
import att.accdab.com.user.UnBandInputPhoneActivity;
import att.accdab.com.user.UserLoginPasswordMgrActivity;
import att.accdab.com.user.UserPayPasswordMgrActivity;
import att.accdab.com.service.SettingActivity;
import att.accdab.com.user.UserLoginActivity;
import att.accdab.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static att.accdab.com.AppFixture.answerTheSum;
import static att.accdab.com.AppFixture.choose;
import static att.accdab.com.AppFixture.fromTheMemberTab;
import static att.accdab.com.AppFixture.openLogin;
import static att.accdab.com.AppFixture.type;
import static att.accdab.com.AppFixture.typeLogin;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, from the start as a user reaches them, against the in-process server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends JobTest {

    /**
     * Uses the app's own Md5Tool, so the seeded hashes come from the same function the app code
     * calls.
     */
    private static String md5(String text) {
        return att.accdab.com.attexlogic.moudel.util.Md5Tool.md5(text);
    }

    @Test
    public void wrongPasswordsAreRefusedThenLockTheAccount() {
        Store.User user = store.register("13800000002", "86", md5("right"), md5("654321"));
        UserLoginActivity login = openLogin();
        // Five rounds of a wrong password. Each round waits for the store to count that try and
        // for the refusal toast before moving on.
        for (int i = 1; i <= 5; i++) {
            typeLogin(login, "13800000002", "wrong");
            // tries is a final copy of i because the lambdas cannot capture the changing loop
            // variable.
            final int tries = i;
            AppFixture.waitUntil("the refusal", () -> user.failedLogins == tries);
            AppFixture.waitUntil("the toast", () -> ShadowToast.getTextOfLatestToast() != null
                    && ShadowToast.getTextOfLatestToast().contains("密码错误"));
            // Clearing the toast makes the next round's wait see only its own refusal and not the
            // one before.
            ShadowToast.reset();
        }
        // The assert comes before the right password is typed, so it shows that five refusals
        // never logged in.
        assertFalse(UserSession.getUserSession().mIsLogin);
        // five wrong passwords lock the account: even the right one now leads to the password recovery
        typeLogin(login, "13800000002", "right");
        // Here the lock shows as a started screen and not as a session; follow then requires that
        // screen to be password recovery.
        AppFixture.waitUntil("the lock", () -> shadowOf(login).peekNextStartedActivity() != null);
        AppFixture.follow(login, PasswordFindActivity.class);
        assertFalse(UserSession.getUserSession().mIsLogin);
        // The store still holds an empty token for the user, so the correct password did not log
        // in once the account was locked.
        assertEquals("", user.token);
    }

    @Test
    public void aLostLoginClearsTheSessionAndOpensTheLoginScreen() {
        Store.User user = store.register("13800000003", "86", md5("secret3"), md5("654321"));
        UserLoginActivity login = openLogin();
        typeLogin(login, "13800000003", "secret3");
        // The started screen shows that the login went through before the store drops the token.
        AppFixture.waitUntil("the login", () -> shadowOf(login).peekNextStartedActivity() != null);
        // the account logs in elsewhere, so the stand-in forgets this phone's token
        store.logout(user);
        // A restart keeps the locally saved session, which still reads as logged in until the
        // member tab is opened.
        MainActivity main = AppFixture.startApp();
        assertTrue(UserSession.getUserSession().mIsLogin);
        // Opening the member tab is the step that turns up the lost token. The session, token and
        // cached login info are then all cleared, and the login screen opens.
        AppFixture.click(main, R.id.activity_main_menu5);
        AppFixture.waitUntil("the lost login", () -> !UserSession.getUserSession().mIsLogin);
        AppFixture.follow(main, UserLoginActivity.class);
        assertEquals("", TokenManage.Token);
        assertNull(att.accdab.com.logic.util.cache.CacheLoginInfo.getLoginInfo(main));
    }


    @Test
    public void registerByPhoneWithTheSumTheSmsCodeAndARecommender() {
        // The recommender has to exist in the store before the new user names it on the form.
        store.register("13800000010", "86", md5("x"), md5("y"));
        UserLoginActivity login = openLogin();
        AppFixture.click(login, R.id.activity_user_login_register);
        RegisterActivity register = AppFixture.follow(login, RegisterActivity.class);
        type(register, R.id.activity_register_phone, "13800000011");
        // The test expects 99 to be a wrong answer to the sum, so the SMS request is refused on
        // the screen with a toast that can be asserted at once, without waiting.
        type(register, R.id.activity_register_calculation, "99");
        AppFixture.click(register, R.id.activity_register_get_sms);
        assertEquals("计算结果错误", ShadowToast.getTextOfLatestToast());
        // answerTheSum fills in the right answer, replacing the 99.
        answerTheSum(register);
        AppFixture.click(register, R.id.activity_register_get_sms);
        // The code is read from the store under REGISTER, which keeps it apart from codes for
        // other flows sent to the same phone.
        AppFixture.waitUntil("the SMS code", () -> store.smsCode("13800000011", "REGISTER") != null);
        type(register, R.id.activity_register_sms_code, store.smsCode("13800000011", "REGISTER"));
        type(register, R.id.activity_register_login_password, "pass11");
        type(register, R.id.activity_register_again_login_password, "pass11");
        type(register, R.id.activity_register_pay_password, "112233");
        type(register, R.id.activity_register_again_pay_password, "112233");
        type(register, R.id.activity_register_recommend_user_phone, "13800000010");
        AppFixture.click(register, R.id.activity_register_btn);
        // A successful registration leaves the register screen and starts the main screen, with
        // the new user already logged in.
        AppFixture.waitUntil("the main screen", () -> shadowOf(register).peekNextStartedActivity() != null);
        AppFixture.follow(register, MainActivity.class);
        Store.User user = store.user("13800000011");
        assertTrue(user.passwordIs(md5("pass11")));
        // The recommender is stored by phone number, exactly as typed.
        assertEquals("13800000010", user.recommender);
        // The app's token is the one the store issued to the new user, so registering also logged
        // the user in.
        assertEquals(user.token, TokenManage.Token);
    }

    @Test
    public void registrationIsRefusedForAWrongCodeOrMismatchedPasswords() {
        UserLoginActivity login = openLogin();
        AppFixture.click(login, R.id.activity_user_login_register);
        RegisterActivity register = AppFixture.follow(login, RegisterActivity.class);
        type(register, R.id.activity_register_phone, "13800000012");
        answerTheSum(register);
        AppFixture.click(register, R.id.activity_register_get_sms);
        // the app confirms the code was sent once the answer is back, so its toast comes before the next ones
        AppFixture.waitUntil("the SMS code", () -> "发送短信成功".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.activity_register_login_password, "pass12");
        type(register, R.id.activity_register_again_login_password, "other");
        type(register, R.id.activity_register_pay_password, "112233");
        type(register, R.id.activity_register_again_pay_password, "112233");
        // Picks a code that cannot match the stored one: 111111 if the stored code happens to be
        // 000000, and 000000 otherwise.
        type(register, R.id.activity_register_sms_code, "000000".equals(store.smsCode("13800000012", "REGISTER")) ? "111111" : "000000");
        AppFixture.click(register, R.id.activity_register_btn);
        // The password mismatch is caught on the screen before any request, so its toast is
        // asserted without waiting.
        assertEquals("二次登录密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.activity_register_again_login_password, "pass12");
        AppFixture.click(register, R.id.activity_register_btn);
        // With matching passwords, the wrong code now reaches the server and comes back refused.
        AppFixture.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("短信验证码错误"));
        // A refused registration leaves no user behind in the store.
        assertNull(store.user("13800000012"));
    }

    @Test
    public void recoverTheLoginPasswordBySms() {
        Store.User user = store.register("13800000020", "86", md5("forgotten"), md5("654321"));
        UserLoginActivity login = openLogin();
        AppFixture.click(login, R.id.activity_user_login_find_login_password);
        PasswordFindActivity find = AppFixture.follow(login, PasswordFindActivity.class);
        // The recovery screen reuses the register layout's ids for phone, sum, SMS and code.
        type(find, R.id.activity_register_phone, "13800000020");
        answerTheSum(find);
        AppFixture.click(find, R.id.activity_register_get_sms);
        AppFixture.waitUntil("the SMS code", () -> store.smsCode("13800000020", "FIND_LOG_PWD") != null);
        type(find, R.id.activity_register_sms_code, store.smsCode("13800000020", "FIND_LOG_PWD"));
        // On this screen the field with the "original" id takes the new password, and the "again"
        // field takes its repeat.
        type(find, R.id.activity_user_login_password_mgr_original_login_password, "remembered");
        type(find, R.id.activity_user_login_password_mgr_again_login_password, "remembered");
        AppFixture.click(find, R.id.activity_user_login_password_mgr_btn);
        // The screen finishing is the only sign of success the app gives, so the store's hashes
        // are checked after it.
        AppFixture.waitUntil("the new password", () -> find.isFinishing());
        assertTrue(user.passwordIs(md5("remembered")));
        assertFalse(user.passwordIs(md5("forgotten")));
    }

    /** Logs in through the login screen; the profile screen opens when the profile is incomplete. */
    private MemeberInfoActivity logInToTheProfile(String phone, String password) {
        UserLoginActivity login = openLogin();
        typeLogin(login, phone, password);
        // Any started screen ends the wait; follow then requires it to be the profile screen, so a
        // user whose profile the app treats as complete would fail here.
        AppFixture.waitUntil("the profile screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return AppFixture.follow(login, MemeberInfoActivity.class);
    }

    @Test
    public void logInWithPhoneAndPasswordThenCompleteTheProfileItAsksFor() {
        Store.User user = store.register("13800000030", "86", md5("secret30"), md5("654321"));
        MemeberInfoActivity profile = logInToTheProfile("13800000030", "secret30");
        assertTrue(UserSession.getUserSession().mIsLogin);
        assertEquals(user.token, TokenManage.Token);
        // The session's user info carries the register number the store assigned at registration.
        assertEquals(user.registerNumber, UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
        // an incomplete profile shows the region choice, not the address it would show
        AppFixture.waitUntil("the region choice alone", () -> !profile.findViewById(R.id.activity_memeber_info_address_viewgroup1_address1).isShown());
        assertTrue(profile.findViewById(R.id.spinner1).isShown());
        // each level offers "请选择" first; choosing a region loads the level below it
        for (int id : new int[]{R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4, R.id.spinner5}) {
            android.widget.Spinner level = profile.findViewById(id);
            AppFixture.waitUntil("an address level", () -> level.getAdapter() != null && level.getAdapter().getCount() > 1);
            // Index 1 is the first real region after the 请选择 placeholder. The 100 ms idle lets the
            // chosen level load the one below it before the loop waits on it.
            level.setSelection(1);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        type(profile, R.id.activity_memeber_info_real_name, "张三");
        // Seventeen characters are refused as an ID number. The same digits with a final X make
        // eighteen and pass.
        type(profile, R.id.activity_memeber_info_id_card, "44030519900101123");
        AppFixture.click(profile, R.id.activity_memeber_info_btn);
        AppFixture.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("身份证号格式错误"));
        type(profile, R.id.activity_memeber_info_id_card, "44030519900101123X");
        AppFixture.click(profile, R.id.activity_memeber_info_btn);
        AppFixture.waitUntil("the saved profile", profile::isFinishing);
        // The saved profile is checked in the store: the name, and the region names picked at the
        // top and bottom levels.
        assertEquals("张三", user.material.get("real_name"));
        assertEquals("广东省", user.material.get("province_str"));
        assertEquals("科技园社区", user.material.get("village_str"));
    }

    @Test
    public void logOutFromTheMemberTab() {
        store.register("13800000040", "86", md5("secret40"), md5("654321"));
        // Logging in leaves the profile screen open and unfinished; startApp then gives a main
        // screen with the session in place.
        logInToTheProfile("13800000040", "secret40");
        MainActivity main = AppFixture.startApp();
        AppFixture.click(main, R.id.activity_main_menu5);
        AppFixture.click(main, R.id.fragment_main_member_quit);
        // Quitting asks for confirmation. Only after 确定 are the session, the token and the cached
        // login info cleared, and the member tab switches to its logged-out group.
        AppFixture.tapDialogAction("确定");
        assertFalse(UserSession.getUserSession().mIsLogin);
        assertEquals("", TokenManage.Token);
        assertNull(att.accdab.com.logic.util.cache.CacheLoginInfo.getLoginInfo(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_main_member_no_login_viewgroup).getVisibility());
        AppFixture.click(main, R.id.activity_main_menu1);
        // The home tab is found among the main activity's fragments by type, and its view is read
        // directly.
        View home = main.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof att.accdab.com.fragment.MainFragment).findFirst().get().getView();
        // the home tab offers the login again
        assertEquals(View.VISIBLE, home.findViewById(R.id.activity_base_right_txt).getVisibility());
    }

    /** Logged in through the login screen, back at the member tab's settings. */
    private SettingActivity openSettings(String phone, String password) {
        logInToTheProfile(phone, password);
        // Settings is reached from the member tab in the logged-in state the profile login left
        // behind.
        return fromTheMemberTab(R.id.fragment_main_member_setting, SettingActivity.class);
    }

    @Test
    public void changeTheLoginPasswordWithTheOldOneAndAnSmsCode() {
        Store.User user = store.register("13800000050", "86", md5("old50"), md5("654321"));
        SettingActivity settings = openSettings("13800000050", "old50");
        AppFixture.click(settings, R.id.fragment_main_member_login_password);
        UserLoginPasswordMgrActivity change = AppFixture.follow(settings, UserLoginPasswordMgrActivity.class);
        answerTheSum(change);
        AppFixture.click(change, R.id.activity_register_get_sms);
        // The SMS code is taken from the store under EDIT_LOG_PWD.
        AppFixture.waitUntil("the SMS code", () -> store.smsCode("13800000050", "EDIT_LOG_PWD") != null);
        // the code goes into the first input on show that asks for it
        type(change, AppFixture.first(change.getWindow().getDecorView(), view -> view instanceof EditText && view.isShown()
                && "短信验证码".contentEquals(((EditText) view).getHint())).getId(), store.smsCode("13800000050", "EDIT_LOG_PWD"));
        // A wrong old password is tried first so that the server's refusal can be seen; it is
        // corrected below and the same form is sent again.
        type(change, R.id.activity_user_login_password_mgr_original_login_password, "guess");
        type(change, R.id.activity_user_login_password_mgr_new_login_password, "new50");
        type(change, R.id.activity_user_login_password_mgr_again_new_login_password, "new50");
        // Checks the layout order before the first tap; see belowEveryInput.
        belowEveryInput(change, R.id.activity_user_login_password_mgr_btn);
        AppFixture.click(change, R.id.activity_user_login_password_mgr_btn);
        AppFixture.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("原密码错误"));
        type(change, R.id.activity_user_login_password_mgr_original_login_password, "old50");
        AppFixture.click(change, R.id.activity_user_login_password_mgr_btn);
        AppFixture.waitUntil("the change", change::isFinishing);
        assertTrue(user.passwordIs(md5("new50")));
    }

    /** The button comes after every input the screen shows, so that a person fills them all before tapping it. */
    private static void belowEveryInput(android.app.Activity screen, int button) {
        // at is reused for each view's window location; index 1 is the y coordinate, so top is the
        // button's top edge.
        int[] at = new int[2];
        screen.findViewById(button).getLocationInWindow(at);
        int top = at[1];
        // first returns the first view in the tree that matches. Any shown EditText whose top is
        // at or below the button's top counts as a failure.
        View below = AppFixture.first(screen.getWindow().getDecorView(), view -> {
            view.getLocationInWindow(at);
            return view instanceof EditText && view.isShown() && at[1] >= top;
        });
        // The failure message names the offending input by its hint. With no offender, below is
        // null and the message is empty, so the assert passes.
        assertNull(below == null ? "" : ((EditText) below).getHint() + " is below the button", below);
    }

    @Test
    public void changeThePayPasswordWithAnSmsCode() {
        // The pay password is seeded as 111111, the value typed as the original one below.
        Store.User user = store.register("13800000060", "86", md5("login60"), md5("111111"));
        SettingActivity settings = openSettings("13800000060", "login60");
        AppFixture.click(settings, R.id.fragment_main_member_pay_password);
        UserPayPasswordMgrActivity change = AppFixture.follow(settings, UserPayPasswordMgrActivity.class);
        answerTheSum(change);
        AppFixture.click(change, R.id.activity_register_get_sms);
        AppFixture.waitUntil("the SMS code", () -> store.smsCode("13800000060", "EDIT_PAY_PWD") != null);
        // Unlike the login password change, this screen has a fixed id for its SMS field.
        type(change, R.id.activity_register_sms_code, store.smsCode("13800000060", "EDIT_PAY_PWD"));
        type(change, R.id.activity_user_pay_password_mgr_original_pay_password, "111111");
        type(change, R.id.activity_user_pay_password_mgr_new_pay_password, "222222");
        type(change, R.id.activity_user_pay_password_mgr_again_new_pay_password, "222222");
        // Same layout-order check as the login password change: no input may sit below the submit
        // button.
        belowEveryInput(change, R.id.activity_user_pay_password_mgr_btn);
        AppFixture.click(change, R.id.activity_user_pay_password_mgr_btn);
        AppFixture.waitUntil("the change", change::isFinishing);
        assertTrue(user.payPasswordIs(md5("222222")));
    }

    @Test
    public void bindThisDeviceWithThePayPassword() {
        Store.User user = store.register("13800000070", "86", md5("login70"), md5("707070"));
        SettingActivity settings = openSettings("13800000070", "login70");
        AppFixture.click(settings, R.id.fragment_main_member_band);
        BandPhoneActivity bind = AppFixture.follow(settings, BandPhoneActivity.class);
        // find locates a view by its text, and the pay password label must actually be on screen.
        assertTrue(AppFixture.find(bind.getWindow().getDecorView(), "支付密码").isShown());
        type(bind, R.id.activity_band_phone_pay_password, "123");
        AppFixture.click(bind, R.id.activity_band_phone_btn);
        // Three digits fail the screen's six-digit check, so the toast comes before any request
        // and needs no wait.
        assertEquals("请输入6位数字密码", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.activity_band_phone_pay_password, "000000");
        AppFixture.click(bind, R.id.activity_band_phone_btn);
        // 000000 has the right format but is not the seeded pay password, so the server refuses
        // it.
        AppFixture.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("支付密码错误"));
        type(bind, R.id.activity_band_phone_pay_password, "707070");
        AppFixture.click(bind, R.id.activity_band_phone_btn);
        AppFixture.waitUntil("the binding", bind::isFinishing);
        // The binding is keyed by the device id the app computes, and the store keeps one entry
        // for each bound device.
        assertTrue(user.devices.containsKey(att.accdab.com.logic.util.AppInfoTool.getDevID()));
    }

    @Test
    public void unbindTheDeviceWhileLoggedOutWithSmsAndBothPasswords() {
        Store.User user = store.register("13800000080", "86", md5("login80"), md5("808080"));
        // The test starts logged out; the member tab still offers unbinding, which asks for the
        // phone number on the form.
        UnBandInputPhoneActivity unbind = fromTheMemberTab(R.id.fragment_main_member_un_band, UnBandInputPhoneActivity.class);
        // bound earlier from this phone (its id includes what the splash reads from the phone)
        user.devices.put(att.accdab.com.logic.util.AppInfoTool.getDevID(), new String[]{"安卓", "0", "1"});
        // Both passwords and the SMS code are checked by the server before the device entry is
        // removed.
        unbindWithSmsAndBothPasswords(unbind, "13800000080", "login80", "808080");
        assertTrue(user.devices.isEmpty());
    }

    /**
     * Shared unbinding steps: the phone, the screen's own sum, an SMS code under BIND_PHONE, and
     * then both passwords. Success shows as the screen finishing.
     */
    private void unbindWithSmsAndBothPasswords(UnBandInputPhoneActivity unbind, String phone, String login, String pay) {
        type(unbind, R.id.activity_un_band_phone_input_phone, phone);
        // This screen has its own ids for the sum text and answer, so answerTheSum is told which
        // ones to use.
        answerTheSum(unbind, R.id.activity_un_band_input_phone_calculate_text, R.id.activity_un_band_input_phone_calculate_input);
        AppFixture.click(unbind, R.id.activity_un_band_phone_send_sms);
        AppFixture.waitUntil("the SMS code", () -> store.smsCode(phone, "BIND_PHONE") != null);
        type(unbind, R.id.activity_un_band_phone_input_sms, store.smsCode(phone, "BIND_PHONE"));
        type(unbind, R.id.activity_un_band_input_phone_login_password, login);
        type(unbind, R.id.activity_un_band_input_phone_pay_password, pay);
        AppFixture.click(unbind, R.id.activity_un_band_phone_btn);
        AppFixture.waitUntil("the unbinding", unbind::isFinishing);
    }

    /** Logged in, binds this phone from Settings with the pay password. */
    private void bindThisPhone(String phone, String login, String pay) {
        SettingActivity settings = openSettings(phone, login);
        AppFixture.click(settings, R.id.fragment_main_member_band);
        BandPhoneActivity bind = AppFixture.follow(settings, BandPhoneActivity.class);
        type(bind, R.id.activity_band_phone_pay_password, pay);
        AppFixture.click(bind, R.id.activity_band_phone_btn);
        AppFixture.waitUntil("the binding", bind::isFinishing);
    }

    @Test
    public void settingsOffersABoundPhoneItsUnbinding() {
        Store.User user = store.register("13800000081", "86", md5("login81"), md5("818181"));
        // Binding through the settings screen leaves the app logged in, and the store then has
        // this device for the user.
        bindThisPhone("13800000081", "login81", "818181");
        SettingActivity settings = fromTheMemberTab(R.id.fragment_main_member_setting, SettingActivity.class);
        TextView row = settings.findViewById(R.id.activity_setting_band_phone_text);
        // The settings row reads 解绑手机 once the app sees this device is bound; the same row then
        // leads to the device screen and not to binding.
        AppFixture.waitUntil("the bound state", () -> "解绑手机".contentEquals(row.getText()));
        AppFixture.click(settings, R.id.fragment_main_member_band);
        att.accdab.com.user.UnBandPhoneActivity device = AppFixture.follow(settings, att.accdab.com.user.UnBandPhoneActivity.class);
        // The device screen's button shares the bind screen's id and leads on to the same
        // unbinding form used when logged out.
        AppFixture.click(device, R.id.activity_band_phone_btn);
        unbindWithSmsAndBothPasswords(AppFixture.follow(device, UnBandInputPhoneActivity.class), "13800000081", "login81", "818181");
        assertTrue(user.devices.isEmpty());
    }

    @Test
    public void theMemberTabFindsALoggedInMembersBoundPhone() {
        store.register("13800000082", "86", md5("login82"), md5("828282"));
        bindThisPhone("13800000082", "login82", "828282");
        MainActivity main = AppFixture.startApp();
        AppFixture.click(main, R.id.activity_main_menu5);
        AppFixture.click(main, R.id.fragment_main_member_un_band);
        // Logged in with a bound phone, the member tab row goes straight on to the unbinding form.
        AppFixture.waitUntil("the unbinding screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        AppFixture.follow(main, UnBandInputPhoneActivity.class);
    }

    @Test
    public void oneTapLoginWithTheSimsNumber() {
        Store.User user = store.register("13800000090", "86", md5("login90"), md5("909090"));
        // The test gives one-tap login its number through this system property. The finally block
        // clears it so that later tests see no number.
        System.setProperty("att.onetap.phone", "13800000090");
        try {
            UserLoginActivity login = openLogin();
            AppFixture.click(login, R.id.activity_user_ji_guang_login_btn);
            // The consent note is a DialogFragment tagged JiGuangLogin, and its confirm button
            // starts the login.
            android.app.DialogFragment note = (android.app.DialogFragment) login.getFragmentManager().findFragmentByTag("JiGuangLogin");
            AppFixture.tap(note.getView().findViewById(R.id.note_sure));
            AppFixture.waitUntil("the profile screen", () -> shadowOf(login).peekNextStartedActivity() != null);
            AppFixture.follow(login, MemeberInfoActivity.class);
            // The one-tap login ends holding the same token the store issued to the seeded user.
            assertEquals(user.token, TokenManage.Token);
        } finally {
            System.clearProperty("att.onetap.phone");
        }
    }

    /** Drags the slider of the check that the screen shows onto its marked spot and lets go. */
    private static void passTheSliderCheck(Activity activity) {
        // The check dialog is tagged with UserLoginActivity's class name even when another screen,
        // such as the ShuiLian login, shows it.
        android.app.DialogFragment check = (android.app.DialogFragment) activity.getFragmentManager()
                .findFragmentByTag(UserLoginActivity.class.getName());
        // The SeekBar is taken as the second child of the captCha group.
        android.widget.SeekBar slider = (android.widget.SeekBar) ((android.view.ViewGroup) check.getView()
                .findViewById(R.id.captCha)).getChildAt(1);
        float width = slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight();
        // The target is the secondary progress mapped onto the track. With a width of 220, padding
        // of 10 on each side and secondary 30 of max 100, the track is 200 and x is 10 + 60 = 70.
        float x = slider.getPaddingLeft() + width * slider.getSecondaryProgress() / slider.getMax();
        float y = slider.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // The slider is pressed and released at the same point, with no move events in between.
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // idle runs the work that the release posted to the main looper, so the check's outcome is
        // handled before the caller waits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logInWithAShuiLianAccount() {
        // The account exists only as a ShuiLian login in the store; the assert at the end finds a
        // user for the phone afterwards.
        store.addShuiLian("13900000100", "sl-pass");
        UserLoginActivity login = openLogin();
        AppFixture.click(login, R.id.activity_user_login_find_login_shui_lian);
        UserShuiLianLoginActivity shuiLian = AppFixture.follow(login, UserShuiLianLoginActivity.class);
        typeLogin(shuiLian, "13900000100", "wrong");
        // Every ShuiLian attempt goes through the slider check, the wrong password included,
        // before its answer comes back.
        passTheSliderCheck(shuiLian);
        AppFixture.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("水联账号或密码错误"));
        typeLogin(shuiLian, "13900000100", "sl-pass");
        passTheSliderCheck(shuiLian);
        AppFixture.waitUntil("the profile screen", () -> shadowOf(shuiLian).peekNextStartedActivity() != null);
        AppFixture.follow(shuiLian, MemeberInfoActivity.class);
        // The app's token is the one the store holds for the user it found under the ShuiLian
        // phone.
        assertEquals(store.user("13900000100").token, TokenManage.Token);
    }

    @Test
    public void theLoginLogShowsTheLoginJustMade() {
        store.register("13800000110", "86", md5("login110"), md5("110110"));
        logInToTheProfile("13800000110", "login110");
        LoginRecordActivity logs = fromTheMemberTab(R.id.fragment_main_member_record, LoginRecordActivity.class);
        // The second nav title switches the log to its login tab.
        AppFixture.click(logs, R.id.user_activity_operation_nav_title2);
        android.app.Fragment loginTab = logs.getFragmentManager().getFragments().stream()
                .filter(f -> !f.isHidden() && f.getView() != null).reduce((a, b) -> b).get();
        android.widget.ListView list = loginTab.getView().findViewById(R.id.fragment_login_record_list);
        AppFixture.waitUntil("the login log", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The first row is built straight from the adapter, so its text is read without scrolling
        // the list.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("登录成功", ((TextView) row.findViewById(R.id.fragment_login_record_left_list_item_context)).getText().toString());
    }

    /** A phone with a fingerprint reader, a secure lock screen and one enrolled finger. */
    private static org.robolectric.shadows.ShadowFingerprintManager fingerprintReader() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The feature flag, the secure keyguard and the enrolled finger are set separately. The
        // reader also reports hardware present and one finger.
        shadowOf(context.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(context.getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);
        org.robolectric.shadows.ShadowFingerprintManager reader =
                org.robolectric.shadow.api.Shadow.extract(context.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        return reader;
    }

    @Test
    public void bindFingerprintLoginWithThePayPasswordAndAFinger() {
        org.robolectric.shadows.ShadowFingerprintManager reader = fingerprintReader();
        Store.User user = store.register("13800000120", "86", md5("login120"), md5("120120"));
        SettingActivity settings = openSettings("13800000120", "login120");
        TextView label = settings.findViewById(R.id.fragment_main_member_login_finger_text);
        // Before any fingerprint is bound, the row's text offers binding.
        AppFixture.waitUntil("the fingerprint row", () -> "指纹登录-绑定指纹".contentEquals(label.getText()));
        AppFixture.click(settings, R.id.fragment_main_member_login_finger);
        UserFingerBandActivity bind = AppFixture.follow(settings, UserFingerBandActivity.class);
        type(bind, R.id.activity_user_finger_band_payPassword, "120120");
        AppFixture.click(bind, R.id.activity_user_finger_band_btn);
        // The shadow reports a successful scan to the authentication the app started, in place of
        // a real finger.
        reader.authenticationSucceeds();
        AppFixture.waitUntil("the binding", bind::isFinishing);
        // The store records which device holds the fingerprint login for the user.
        assertEquals(att.accdab.com.logic.util.AppInfoTool.getDevID(), user.fingerprintDevice);
    }

    @Test
    public void logInWithTheBoundFingerprint() {
        org.robolectric.shadows.ShadowFingerprintManager reader = fingerprintReader();
        Store.User user = store.register("13800000130", "86", md5("login130"), md5("130130"));
        UserLoginActivity login = openLogin();
        // The fingerprint is bound directly in the store after the login screen is already open,
        // and the fingerprint button still logs in with it.
        store.bindFingerprint(user, att.accdab.com.logic.util.AppInfoTool.getDevID());
        AppFixture.click(login, R.id.activity_user_fingerprint_login_btn);
        reader.authenticationSucceeds();
        AppFixture.waitUntil("the profile screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        AppFixture.follow(login, MemeberInfoActivity.class);
        assertEquals(user.token, TokenManage.Token);
    }

    @Test
    public void registerSomeoneElseAndShareMyRegistrationQr() {
        store.register("13800000140", "86", md5("login140"), md5("140140"));
        logInToTheProfile("13800000140", "login140");
        HelpRegisterActivity help = fromTheMemberTab(R.id.fragment_main_member_help_register, HelpRegisterActivity.class);
        // Share is tapped again on each check until a started screen appears, since the QR may not
        // be ready at the first tap.
        AppFixture.waitUntil("my QR", () -> {
            AppFixture.click(help, R.id.activity_register_share);
            return shadowOf(help).peekNextStartedActivity() != null;
        });
        // The started screen wraps the share intent in EXTRA_INTENT, and the text shared is the
        // registration link.
        android.content.Intent share = shadowOf(help).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        String qr = share.getStringExtra(android.content.Intent.EXTRA_TEXT);
        // The link carries the inviter's phone number written in hexadecimal.
        assertTrue(qr, qr.contains("/site/register?mobile=" + Long.toHexString(13800000140L)));
        AppFixture.register(help, "13800000141", "pass141", "141141");
        AppFixture.waitUntil("the new member", () -> store.user("13800000141") != null);
        // A member registered from this screen records the inviter's phone as the recommender.
        assertEquals("13800000140", store.user("13800000141").recommender);
    }

    @Test
    public void unbindFingerprintLoginWithSmsAndBothPasswords() {
        fingerprintReader();
        Store.User user = store.register("13800000150", "86", md5("login150"), md5("150150"));
        logInToTheProfile("13800000150", "login150");
        // Bound in the store after logging in, so the settings row offers unbinding.
        store.bindFingerprint(user, att.accdab.com.logic.util.AppInfoTool.getDevID());
        SettingActivity settings = fromTheMemberTab(R.id.fragment_main_member_setting, SettingActivity.class);
        TextView label = settings.findViewById(R.id.fragment_main_member_login_finger_text);
        // With a bound fingerprint, the row reads 指纹登录-解绑指纹, and the same row leads to the
        // unbinding screen.
        AppFixture.waitUntil("the fingerprint row", () -> "指纹登录-解绑指纹".contentEquals(label.getText()));
        AppFixture.click(settings, R.id.fragment_main_member_login_finger);
        UserFingerUnBandActivity unbind = AppFixture.follow(settings, UserFingerUnBandActivity.class);
        // The fingerprint unbinding screen has its own ids for the sum text and answer.
        answerTheSum(unbind, R.id.activity_user_finger_un_band_calculation_txt, R.id.activity_user_finger_un_band_calculation);
        AppFixture.click(unbind, R.id.activity_user_finger_un_band_get_code);
        AppFixture.waitUntil("the SMS code", () -> store.smsCode("13800000150", "BIND_FINGERPRINT") != null);
        type(unbind, R.id.activity_user_finger_un_band_code, store.smsCode("13800000150", "BIND_FINGERPRINT"));
        type(unbind, R.id.activity_user_finger_un_band_login_password, "login150");
        type(unbind, R.id.activity_user_finger_un_band_pay_password, "150150");
        AppFixture.click(unbind, R.id.activity_user_finger_un_band_btn);
        AppFixture.waitUntil("the unbinding", unbind::isFinishing);
        // Unbinding leaves the user's fingerprint device empty in the store.
        assertEquals("", user.fingerprintDevice);
    }

    @Test
    public void borrowTheRealNameOfAVerifiedMasterAccount() {
        Store.User master = store.register("13800000160", "86", md5("master160"), md5("160160"));
        master.application.put("name", "李四");
        // The master is approved with a name set, which makes it a verified account that another
        // user can borrow from.
        store.review(master, true, "");
        Store.User user = store.register("13800000161", "86", md5("login161"), md5("161161"));
        logInToTheProfile("13800000161", "login161");
        UserAuthenticationActivity verification = fromTheMemberTab(R.id.fragment_main_member_user_authenticationInfo,
                UserAuthenticationActivity.class);
        TextView status = verification.findViewById(R.id.kyc1_status);
        AppFixture.waitUntil("the status", () -> "未认证".contentEquals(status.getText()));
        AppFixture.click(verification, R.id.go_def_authentication);
        android.app.DialogFragment question = (android.app.DialogFragment) verification.getFragmentManager().findFragmentByTag("HintDialog");
        // The hint dialog's quit button leads to borrowing, while sure leads to the user's own
        // application.
        AppFixture.tap(question.getView().findViewById(R.id.quit));
        shadowOf(Looper.getMainLooper()).idle();
        // The borrow dialog is a support-library fragment tagged with the activity's simple name,
        // unlike the platform dialogs elsewhere, so it is looked up through the support manager.
        android.support.v4.app.DialogFragment borrow = (android.support.v4.app.DialogFragment) verification
                .getSupportFragmentManager().findFragmentByTag(UserAuthenticationActivity.class.getSimpleName());
        ((EditText) borrow.getView().findViewById(R.id.edit_user_number)).setText(master.registerNumber);
        ((EditText) borrow.getView().findViewById(R.id.edit_login_password)).setText("master160");
        ((EditText) borrow.getView().findViewById(R.id.edit_paypassword)).setText("000000");
        AppFixture.tap(borrow.getView().findViewById(R.id.btn_band));
        // The master's login password is right but the pay password is wrong, so the first attempt
        // is refused.
        AppFixture.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("密码错误"));
        ((EditText) borrow.getView().findViewById(R.id.edit_paypassword)).setText("160160");
        // idle runs pending main-thread work after the refusal and the new text, before the second
        // tap.
        shadowOf(Looper.getMainLooper()).idle();
        AppFixture.tap(borrow.getView().findViewById(R.id.btn_band));
        AppFixture.waitUntil("the verified status", () -> "已认证".contentEquals(status.getText()));
        // Borrowing copies the master's verification: the status becomes success and the master's
        // name becomes the user's real name.
        assertEquals("success", user.kycStatus);
        assertEquals("李四", user.material.get("real_name"));
    }


    /** Takes a picture for an upload row: the camera writes a small photo where the app asked. */
    private static void photograph(UserAuthenticationInfoUploadIDCardActivity upload, int row, int picture) throws Exception {
        AppFixture.click(upload, row);
        android.app.DialogFragment choice = (android.app.DialogFragment) upload.getFragmentManager().findFragmentByTag(
                row == R.id.upload_positive_image ? "PositiveImage" : row == R.id.upload_back_image ? "BackImage" : "HandIDImage");
        // message2 picks the camera, so the next started screen is the camera intent.
        AppFixture.tap(choice.getView().findViewById(R.id.common_dialog_new_20170305_message2));
        android.content.Intent camera = shadowOf(upload).getNextStartedActivity();
        android.net.Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(picture);
        // The first five characters, the /root prefix, are cut from the output path to get the
        // file this machine writes.
        java.io.File file = new java.io.File(output.getPath().substring("/root".length()));
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // An 8x8 JPEG in one colour is enough for the app to load and upload; the colours
            // differ for each row.
            photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivering RESULT_OK for the camera intent lets the app read the file and upload it; the
        // row's preview is filled once that is done.
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, new android.content.Intent());
        ImageView shown = upload.findViewById(row == R.id.upload_positive_image ? R.id.positive_image
                : row == R.id.upload_back_image ? R.id.back_image : R.id.hand_peopleid_image);
        AppFixture.waitUntil("the uploaded picture", () -> shown.getDrawable() != null);
        // The photo file is removed only after the preview shows, since the app reads it until
        // then.
        file.delete();
    }

    @Test
    public void applyForRealNameVerificationWithDetailsAndIdPictures() throws Exception {
        // The camera flow in this test runs with external storage reported as mounted.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Store.User user = store.register("13800000170", "86", md5("login170"), md5("170170"));
        logInToTheProfile("13800000170", "login170");
        UserAuthenticationActivity verification = fromTheMemberTab(R.id.fragment_main_member_user_authenticationInfo,
                UserAuthenticationActivity.class);
        AppFixture.waitUntil("the status", () -> "未认证".contentEquals(((TextView) verification.findViewById(R.id.kyc1_status)).getText()));
        AppFixture.click(verification, R.id.go_def_authentication);
        // sure on the hint dialog picks the user's own application and leads to the input form.
        AppFixture.tap(((android.app.DialogFragment) verification.getFragmentManager().findFragmentByTag("HintDialog"))
                .getView().findViewById(R.id.sure));
        UserAuthenticationInfoInputActivity input = AppFixture.follow(verification, UserAuthenticationInfoInputActivity.class);
        type(input, R.id.nick_name, "小张");
        type(input, R.id.name, "张三");
        type(input, R.id.detailed_address, "科技园一路1号");
        type(input, R.id.people_id_, "44030519900101123X");
        type(input, R.id.phone, "13800000170");
        for (int row : new int[]{R.id.sex, R.id.people_id_type, R.id.work, R.id.phone_type, R.id.country_viewgroup}) {
            // choose picks an option for each selection row: sex, ID type, work, phone type and
            // country.
            choose(input, row);
        }
        // The birthday is filled from the ID number and never typed in; this ID gives 1990-01-01.
        AppFixture.waitUntil("the birthday read from the ID", () -> "1990-01-01".contentEquals(((TextView) input.findViewById(R.id.birthday_txt)).getText()));
        for (int row : new int[]{R.id.people_id_start_date, R.id.people_id_end_date}) {
            AppFixture.click(input, row);
            // Each ID date picker is confirmed with its default date.
            AppFixture.tapDialogAction("确定");
        }
        AppFixture.click(input, R.id.send_sms);
        AppFixture.waitUntil("the SMS code", () -> store.smsCode("13800000170", "AUTH_REALNAME") != null);
        // The code is taken from the store under AUTH_REALNAME.
        type(input, R.id.sms_code, store.smsCode("13800000170", "AUTH_REALNAME"));
        AppFixture.click(input, R.id.next_btn);
        UserAuthenticationInfoUploadIDCardActivity upload = AppFixture.follow(input, UserAuthenticationInfoUploadIDCardActivity.class);
        photograph(upload, R.id.upload_positive_image, 0xFF3366CC);
        photograph(upload, R.id.upload_back_image, 0xFF33CC66);
        photograph(upload, R.id.upload_hand_peopleid_image, 0xFFCC6633);
        AppFixture.click(upload, R.id.next_btn);
        AppFixture.waitUntil("the review screen", () -> shadowOf(upload).peekNextStartedActivity() != null);
        AppFixture.follow(upload, UserAuthenticationInfoCheckingActivity.class);
        // The submitted application is pending in the store, holding the ID number typed on the
        // form.
        assertEquals("pending", user.kycStatus);
        assertEquals("44030519900101123X", user.application.get("identify_num"));
    }

    @Test
    public void anApprovedApplicationShowsItsDetails() {
        Store.User user = store.register("13800000175", "86", md5("login175"), md5("175175"));
        // The application is seeded with region and option codes, which the details screen must
        // turn into names.
        String[][] fields = {{"name", "张三"}, {"sex", "1"}, {"province", "44"}, {"city", "4403"}, {"country", "440305"},
                {"town", "440305001"}, {"detail", "科技园一路1号"}, {"identify_type", "1"}, {"professional", "1"},
                {"identify_num", "44030519900101123X"}, {"telphone", "13800000175"}};
        for (String[] field : fields) {
            user.application.put(field[0], field[1]);
        }
        store.review(user, true, "");
        logInToTheProfile("13800000175", "login175");
        UserAuthenticationActivity verification = fromTheMemberTab(R.id.fragment_main_member_user_authenticationInfo,
                UserAuthenticationActivity.class);
        AppFixture.waitUntil("the status", () -> "已认证".contentEquals(((TextView) verification.findViewById(R.id.kyc1_status)).getText()));
        AppFixture.click(verification, R.id.go_def_authentication);
        Activity details = AppFixture.follow(verification, att.accdab.com.legalcurrency.UserAuthenticationInfoLookActivity.class);
        TextView phone = details.findViewById(R.id.phone);
        AppFixture.waitUntil("the details", () -> phone.getText().length() > 0);
        // The phone shows only its first three and last four digits.
        assertEquals("138****0175", phone.getText().toString());
        assertEquals("男", ((TextView) details.findViewById(R.id.sex)).getText().toString());
        // The region codes and the typed detail are joined into one address line.
        assertEquals("广东省深圳市南山区粤海街道科技园一路1号", ((TextView) details.findViewById(R.id.address)).getText().toString());
        assertEquals("身份证", ((TextView) details.findViewById(R.id.people_type)).getText().toString());
        assertEquals("企业职员", ((TextView) details.findViewById(R.id.work)).getText().toString());
    }

    @Test
    public void aRefusedApplicationShowsTheReviewersReason() {
        Store.User user = store.register("13800000180", "86", md5("login180"), md5("180180"));
        user.application.put("identify_num", "44030519900101123X");
        // The application is refused with a reason, which the app must show word for word.
        store.review(user, false, "证件照片不清晰");
        logInToTheProfile("13800000180", "login180");
        UserAuthenticationActivity verification = fromTheMemberTab(R.id.fragment_main_member_user_authenticationInfo,
                UserAuthenticationActivity.class);
        AppFixture.waitUntil("the status", () -> "认证失败".contentEquals(((TextView) verification.findViewById(R.id.kyc1_status)).getText()));
        AppFixture.click(verification, R.id.look_failed_info);
        // The reason dialog appears only after its text has loaded, so the test waits for the
        // fragment before reading it.
        AppFixture.waitUntil("the reason", () -> verification.getFragmentManager().findFragmentByTag("HintDialog") != null);
        TextView reason = ((android.app.DialogFragment) verification.getFragmentManager().findFragmentByTag("HintDialog"))
                .getView().findViewById(R.id.context);
        assertEquals("证件照片不清晰", reason.getText().toString());
    }

    @Test
    public void cutOffBehindItsConfirmationAndThePayPassword() {
        Store.User user = store.register("13800000190", "86", md5("login190"), md5("190190"));
        // A merchant user with shop details, so that the business tab shows the merchant menu.
        user.isStore = true;
        String[][] shop = {{"nickname", "张三小店"}, {"latitude", "22.54"}, {"longitude", "113.95"}, {"province", "44"},
                {"city", "4403"}, {"country", "440305"}, {"town", "440305001"}, {"village", "440305001001"}};
        for (String[] field : shop) {
            user.storeInfo.put(field[0], field[1]);
        }
        logInToTheProfile("13800000190", "login190");
        MainActivity main = AppFixture.startApp();
        AppFixture.click(main, R.id.activity_main_menu4);
        android.app.Fragment business = main.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof att.accdab.com.fragment.MainBusinessFragment).findFirst().get();
        // The wait needs the grid to exist and hold more than two cells before the third one is
        // tapped.
        AppFixture.waitUntil("the merchant menu", () -> business.getView().findViewById(R.id.fragment_operation_girdview) != null
                && ((android.widget.GridView) business.getView().findViewById(R.id.fragment_operation_girdview)).getChildCount() > 2);
        android.widget.GridView menu = business.getView().findViewById(R.id.fragment_operation_girdview);
        // The third cell of the first grid opens merchant management.
        AppFixture.tap(menu.getChildAt(2));
        BusinessesMgrActivity manage = AppFixture.follow(main, BusinessesMgrActivity.class);
        AppFixture.click(manage, R.id.activity_businesses_mgr_menu14);
        UserQuarantineActivity cutOff = AppFixture.follow(manage, UserQuarantineActivity.class);
        AppFixture.waitUntil("the notice", () -> ((TextView) cutOff.findViewById(R.id.notice)).getText().length() > 0);
        type(cutOff, R.id.pay_password, "000000");
        AppFixture.click(cutOff, R.id.sure_btn);
        // Each attempt has a confirmation dialog between the tap and the request.
        AppFixture.tapDialogAction("确定");
        AppFixture.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("支付密码错误"));
        // The refused attempt leaves the user not cut off in the store.
        assertFalse(user.cutOff);
        type(cutOff, R.id.pay_password, "190190");
        AppFixture.click(cutOff, R.id.sure_btn);
        AppFixture.tapDialogAction("确定");
        AppFixture.waitUntil("the cut-off", cutOff::isFinishing);
        assertTrue(user.cutOff);
    }

    @Test
    public void afterThreeWrongPasswordsTheSliderCheckComesAndARememberedAccountIsOfferedNextTime() {
        store.register("13800000200", "86", md5("right200"), md5("200200"));
        UserLoginActivity login = openLogin();
        for (int i = 1; i <= 3; i++) {
            typeLogin(login, "13800000200", "wrong");
            final int tries = i;
            // Each refusal is counted in the store before the next try is typed.
            AppFixture.waitUntil("the refusal", () -> store.user("13800000200").failedLogins == tries);
        }
        ((android.widget.CheckBox) login.findViewById(R.id.activity_login_phone_remember_email)).setChecked(true);
        typeLogin(login, "13800000200", "right200");
        // After three failures, the correct password still brings up the slider check first, and
        // no login happens until it is passed.
        AppFixture.waitUntil("the slider check", () -> login.getFragmentManager().findFragmentByTag(UserLoginActivity.class.getName()) != null);
        assertFalse(UserSession.getUserSession().mIsLogin);
        passTheSliderCheck(login);
        AppFixture.waitUntil("the profile screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(UserSession.getUserSession().mIsLogin);
        MainActivity main = AppFixture.startApp();
        AppFixture.click(main, R.id.activity_main_menu5);
        AppFixture.click(main, R.id.fragment_main_member_quit);
        // Logging out through the member tab, and the new login screen opened next must show the
        // remembered phone.
        AppFixture.tapDialogAction("确定");
        UserLoginActivity again = openLogin();
        // The phone field of the fresh login screen is filled in with the remembered number.
        assertEquals("13800000200", ((EditText) again.findViewById(R.id.activity_user_login_phone)).getText().toString());
    }
}

package att.accdab.com;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import att.accdab.com.logic.net.TokenManage;
import att.accdab.com.logic.util.UserSession;
import att.accdab.com.user.MemeberInfoActivity;
import att.accdab.com.user.PasswordFindActivity;
import att.accdab.com.user.UserLoginActivity;
import att.accdab.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, from the start as a user reaches them, against the in-process server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private final Store store = AppFixture.server().store;

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String md5(String text) {
        return att.accdab.com.attexlogic.moudel.util.Md5Tool.md5(text);
    }

    /** From the member tab's "log in" row to the login screen. */
    private UserLoginActivity openLogin() {
        MainActivity main = AppFixture.startApp();
        AppFixture.click(main, R.id.activity_main_menu5);
        AppFixture.click(main, R.id.fragment_main_member_no_login_viewgroup);
        return AppFixture.follow(main, UserLoginActivity.class);
    }

    private static void typeLogin(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.activity_user_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.activity_user_login_password)).setText(password);
        AppFixture.click(login, R.id.activity_user_login_btn);
    }

    @Test
    public void logInWithPhoneAndPasswordThenCompleteTheProfile() {
        Store.User user = store.register("13800000001", "86", md5("secret1"), md5("654321"));
        UserLoginActivity login = openLogin();
        typeLogin(login, "13800000001", "secret1");
        AppFixture.waitUntil("the profile screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        AppFixture.follow(login, MemeberInfoActivity.class);
        assertTrue(UserSession.getUserSession().mIsLogin);
        assertEquals(user.token, TokenManage.Token);
        assertEquals(user.registerNumber, UserSession.getUserSession().mUserInfoEntity.mUserInfo.register_number);
    }

    @Test
    public void wrongPasswordsAreRefusedThenAskForTheSliderThenLockTheAccount() {
        Store.User user = store.register("13800000002", "86", md5("right"), md5("654321"));
        UserLoginActivity login = openLogin();
        for (int i = 1; i <= 5; i++) {
            typeLogin(login, "13800000002", "wrong");
            final int tries = i;
            AppFixture.waitUntil("the refusal", () -> user.failedLogins == tries);
            AppFixture.waitUntil("the toast", () -> ShadowToast.getTextOfLatestToast() != null
                    && ShadowToast.getTextOfLatestToast().contains("密码错误"));
            ShadowToast.reset();
        }
        assertFalse(UserSession.getUserSession().mIsLogin);
        // five wrong passwords lock the account: even the right one now leads to the password recovery
        typeLogin(login, "13800000002", "right");
        AppFixture.waitUntil("the lock", () -> shadowOf(login).peekNextStartedActivity() != null);
        AppFixture.follow(login, PasswordFindActivity.class);
        assertFalse(UserSession.getUserSession().mIsLogin);
        assertEquals("", user.token);
    }

    @Test
    public void aLostLoginClearsTheSessionAndOpensTheLoginScreen() {
        Store.User user = store.register("13800000003", "86", md5("secret3"), md5("654321"));
        UserLoginActivity login = openLogin();
        typeLogin(login, "13800000003", "secret3");
        AppFixture.waitUntil("the login", () -> shadowOf(login).peekNextStartedActivity() != null);
        // the account logs in elsewhere, so the stand-in forgets this phone's token
        store.logout(user);
        MainActivity main = AppFixture.startApp();
        assertTrue(UserSession.getUserSession().mIsLogin);
        AppFixture.click(main, R.id.activity_main_menu5);
        AppFixture.waitUntil("the lost login", () -> !UserSession.getUserSession().mIsLogin);
        AppFixture.follow(main, UserLoginActivity.class);
        assertEquals("", TokenManage.Token);
        assertNull(att.accdab.com.logic.util.cache.CacheLoginInfo.getLoginInfo(main));
    }
}

/*
 * Starts the app logged out and checks the home tab: the notice served as latest must appear in
 * the member news text, and tapping the second or fourth tab asks for a login instead of moving
 * off the home tab.
 */
package att.accdab.com;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends JobTest {

    @Test
    public void splashLeadsToTheHomeTabWithTheServedNotice() {
        MainActivity main = AppFixture.startApp();
        TextView notice = main.findViewById(R.id.fragment_main_member_news_text);
        AppFixture.waitUntil("the latest notice", () -> notice.getText().length() > 0);
        assertEquals("平台维护通知", notice.getText().toString());
    }

    @Test
    public void theOperationAndBusinessTabsAskALoggedOutUserToLogIn() {
        MainActivity main = AppFixture.startApp();
        TextView notice = main.findViewById(R.id.fragment_main_member_news_text);
        // the notices' pop-up comes with them; the login question must be the dialog shown last
        AppFixture.waitUntil("the latest notice", () -> notice.getText().length() > 0);
        for (int tab : new int[]{R.id.activity_main_menu2, R.id.activity_main_menu4}) {
            AppFixture.click(main, tab);
            // Answering 确定 to the question must lead on to the login screen.
            AppFixture.tapDialogAction("确定");
            AppFixture.follow(main, att.accdab.com.user.UserLoginActivity.class);
            // Both rounds check the second tab's image, so it must not be left selected after
            // either tap.
            assertEquals(false, main.findViewById(R.id.activity_main_menu2_img).isSelected());
        }
        // After both refusals the first tab is still the selected one.
        assertEquals(true, main.findViewById(R.id.activity_main_menu1_img).isSelected());
    }
}

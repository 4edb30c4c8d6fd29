package att.accdab.com;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsToTheHomeTabWithTheServedNotice() {
        AppFixture.server();
        MainActivity main = AppFixture.startApp();
        TextView notice = main.findViewById(R.id.fragment_main_member_news_text);
        AppFixture.waitUntil("the latest notice", () -> notice.getText().length() > 0);
        assertEquals("平台维护通知", notice.getText().toString());
    }
}

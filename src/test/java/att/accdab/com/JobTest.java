package att.accdab.com;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import att.accdab.com.logic.util.UserSession;
import att.accdab.server.Store;

/** What each job test starts from (nobody logged in, no toast) and ends with (no answer outstanding, the main thread idle), and the stand-in's state. */
public abstract class JobTest {

    protected final Store store = AppFixture.server().store;

    @Before
    public void loggedOut() {
        UserSession.getUserSession().clear();
        ShadowToast.reset();
    }

    /** The stand-in has answered every request (a screen's late answer must not reach the next test), and the app has handled the answers. */
    @After
    public void idle() {
        AppFixture.settled();
    }
}

package att.accdab.com;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import att.accdab.com.user.UserLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import att.accdab.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in, in this JVM on a free loopback port that the app's server setting points at, and the
 * app started as a person starts it: from the launcher, past the splash.
 */
public final class AppFixture {

    /** The in-process stand-in, started on first use; the app's server setting then points at it. */
    public static ApiServer server() {
        return Server.INSTANCE;
    }

    private static final class Server {
        static final ApiServer INSTANCE = start();

        private static ApiServer start() {
            try {
                ApiServer server = new ApiServer(0).start();
                System.setProperty("att.server", server.address());
                return server;
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private AppFixture() {
    }

    /** Opens the launcher screen with its permissions granted, lets its timer run out and opens what it starts. */
    public static MainActivity startApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(WelComeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(splash, MainActivity.class);
    }

    /** From the member tab's "log in" row to the login screen. */
    public static UserLoginActivity openLogin() {
        MainActivity main = startApp();
        click(main, R.id.activity_main_menu5);
        click(main, R.id.fragment_main_member_no_login_viewgroup);
        return follow(main, UserLoginActivity.class);
    }

    public static void typeLogin(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.activity_user_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.activity_user_login_password)).setText(password);
        click(login, R.id.activity_user_login_btn);
    }

    public static <T extends Activity> T fromTheMemberTab(int row, Class<T> screen) {
        MainActivity main = startApp();
        click(main, R.id.activity_main_menu5);
        click(main, row);
        return follow(main, screen);
    }

    /** Types into an input as a person does: a tap to put the cursor there, then the text. */
    public static void type(Activity activity, int id, String text) {
        EditText input = activity.findViewById(id);
        tap(input);
        input.setText(text);
    }

    /** Answers the arithmetic check shown above the "send code" button ("7 - 3 =" gives "4"). */
    public static void answerTheSum(Activity activity) {
        answerTheSum(activity, R.id.activity_register_calculation_txt, R.id.activity_register_calculation);
    }
    public static void answerTheSum(Activity activity, int sumId, int answerId) {
        String[] sum = ((TextView) activity.findViewById(sumId)).getText().toString().split(" ");
        int first = Integer.parseInt(sum[0]);
        int second = Integer.parseInt(sum[2]);
        type(activity, answerId, String.valueOf(sum[1].equals("+") ? first + second : first - second));
    }

    /** Fills a register form as a person does (the phone, the sum, the SMS code sent to it, each password twice) and taps 确定. */
    public static void register(Activity form, String phone, String password, String payPassword) {
        type(form, R.id.activity_register_phone, phone);
        answerTheSum(form);
        click(form, R.id.activity_register_get_sms);
        waitUntil("the SMS code", () -> server().store.smsCode(phone, "REGISTER") != null);
        type(form, R.id.activity_register_sms_code, server().store.smsCode(phone, "REGISTER"));
        type(form, R.id.activity_register_login_password, password);
        type(form, R.id.activity_register_again_login_password, password);
        type(form, R.id.activity_register_pay_password, payPassword);
        type(form, R.id.activity_register_again_pay_password, payPassword);
        click(form, R.id.activity_register_btn);
    }

    /** Opens a chooser row and picks the first item of the list that slides up. */
    public static void choose(Activity activity, int row) {
        choose(activity, row, 0);
    }

    /** Opens a chooser row and picks the given item of the list that slides up. */
    public static void choose(Activity activity, int row, int item) {
        click(activity, row);
        waitUntil("the list", () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView list = popup.getContentView().findViewById(R.id.dialog_select_list_list);
        waitUntil("the list's rows", () -> list.getChildCount() > item);
        tap(list.getChildAt(item));
    }
    /** The screen class an intent starts. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A member of the stand-in whose profile is complete (so a login leads home); pay password 123456. */
    public static att.accdab.server.Store.User member(String phone) {
        att.accdab.server.Store.User user = server().store.register(phone, "86",
                att.accdab.com.attexlogic.moudel.util.Md5Tool.md5("login" + phone), att.accdab.com.attexlogic.moudel.util.Md5Tool.md5("123456"));
        String[][] profile = {{"real_name", "张三"}, {"id_card", "44030519900101123X"}, {"province", "44"}, {"city", "4403"},
                {"country", "440305"}, {"town", "440305001"}, {"village", "440305001001"}};
        for (String[] field : profile) {
            user.material.put(field[0], field[1]);
        }
        return user;
    }

    /** Logs a member in through the login screen, logging whoever is in out from the member tab first. */
    public static void logIn(att.accdab.server.Store.User user) {
        if (att.accdab.com.logic.util.UserSession.getUserSession().mIsLogin) {
            MainActivity main = startApp();
            click(main, R.id.activity_main_menu5);
            click(main, R.id.fragment_main_member_quit);
            tapDialogAction("确定");
        }
        UserLoginActivity login = openLogin();
        while (shadowOf(login).getNextStartedActivity() != null) {
            // screens that earlier steps started are behind this one now
        }
        typeLogin(login, user.phone, "login" + user.phone);
        waitUntil("the login", () -> att.accdab.com.logic.util.UserSession.getUserSession().mIsLogin
                && shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(MainActivity.class.getName().equals(shadowOf(login).getNextStartedActivity().getComponent().getClassName()));
    }

    /** The list of the page on screen (the pages of a pager share their ids), once it shows rows. */
    public static android.widget.ListView shownList(Activity screen, int id) {
        java.util.function.Predicate<android.view.View> shown = view -> view.getId() == id && view.isShown()
                && view.getGlobalVisibleRect(new android.graphics.Rect()) && ((android.view.ViewGroup) view).getChildCount() > 0;
        waitUntil("the shown list", () -> first(screen.getWindow().getDecorView(), shown) != null);
        return (android.widget.ListView) first(screen.getWindow().getDecorView(), shown);
    }

    /** The text a screen's view shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the screen that the given one started last, which must be of the given class. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), next);
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName() + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * Follows a screen back to the open one it starts again: the launch mode the manifest gives that screen must
     * bring the open one to the front (it keeps its own intent and resumes) rather than start a new copy.
     */
    public static <T extends Activity> T backTo(Activity from, org.robolectric.android.controller.ActivityController<T> open) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), next);
        assertEquals(open.get().getClass().getName(), next.getComponent().getClassName());
        try {
            assertEquals("launch mode of " + next.getComponent().getShortClassName(),
                    android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, from.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        return open.newIntent(next).restart().start().resume().get();
    }

    /** Taps the view with the given id on the given screen, as a finger does (see {@link #tap}). */
    public static void click(Activity activity, int id) {
        android.view.View view = activity.findViewById(id);
        assertNotNull("no view " + name(view, id) + " on " + activity.getClass().getSimpleName(), view);
        tap(view);
    }

    /**
     * Taps a view as a finger does: scrolls it on screen as a person would, then sends a touch (down, up) at its
     * centre through its window, so that a hidden view, one that measures 0 px or one under another is not reached
     * (ButterKnife's click guard is re-armed by idling the main thread).
     */
    public static void tap(android.view.View view) {
        // a person's finger comes after the screen has settled (a scroll in progress takes the touch for itself)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        String name = name(view, view.getId());
        assertTrue(name + " is not on show", view.isShown());
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(name + " measures 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        android.view.View window = view.getRootView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // a list answers a tap after its pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static String name(android.view.View view, int id) {
        return id == android.view.View.NO_ID || (id >>> 24) == 0 ? String.valueOf(view)
                : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }

    /** Taps the action with the given label on the dialog shown last. */
    public static void tapDialogAction(String label) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is shown", dialog);
        android.view.View action = find(dialog.getWindow().getDecorView(), label);
        assertNotNull("no action " + label, action);
        tap(action);
    }

    /** The view under the given one that shows the label. */
    public static android.view.View find(android.view.View view, String label) {
        return first(view, v -> v instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) v).getText()));
    }

    /** The first view, the given one or one under it (depth first), that meets the test; null when none does. */
    public static android.view.View first(android.view.View view, java.util.function.Predicate<android.view.View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = first(((android.view.ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main thread until the stand-in has answered every request and the app has handled the answers. */
    public static void settled() {
        waitUntil("the stand-in's answers", () -> server().inFlight() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (answers come back from the stand-in on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // time passes on the phone too, so that layout passes (and what they notify) run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Picks a picture from the gallery on the upload choice shown under the tag, and hands it back to the screen. */
    public static void pickFromGallery(Activity screen, String dialogTag, android.graphics.Bitmap picture) throws Exception {
        java.io.File file = java.io.File.createTempFile("picked", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = file.getPath();
        org.robolectric.Robolectric.setupContentProvider(Gallery.class, "media");
        android.app.DialogFragment choice = (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag(dialogTag);
        tap(choice.getView().findViewById(R.id.common_dialog_new_20170305_message1));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/images/media/1")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The word the app shows (a toast) after ShadowToast.reset(), once it shows. */
    public static void toastSays(String expected) {
        waitUntil("a toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Answers 确定 to the question the app asks, once it shows. */
    public static void confirm() {
        waitUntil("the question", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        tapDialogAction("确定");
    }

    /** A plain picture to pick from the gallery. */
    public static android.graphics.Bitmap picture() {
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(android.graphics.Color.BLUE);
        return picture;
    }

    /** The operation centre's grid of the given group (0 法币, 1 资产), once it shows its items. */
    public static android.widget.GridView operationGroup(MainActivity main, int group) {
        android.app.Fragment centre = main.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof att.accdab.com.fragment.MainOperationFragment).findFirst().get();
        android.widget.LinearLayout groups = centre.getView().findViewById(R.id.fragment_operation_viewGroup);
        waitUntil("the operation centre", () -> groups.getChildCount() > group);
        android.widget.GridView grid = groups.getChildAt(group).findViewById(R.id.fragment_operation_girdview);
        waitUntil("its items", () -> grid.getChildCount() > 0);
        return grid;
    }

    /** From the operation centre to a currency account of the 资产 group (0 ATT, 1 PN). */
    public static att.accdab.com.user.CurrencyAccountInfoActivity account(int item) {
        MainActivity main = startApp();
        click(main, R.id.activity_main_menu2);
        tap(operationGroup(main, 1).getChildAt(item));
        att.accdab.com.user.CurrencyAccountInfoActivity account = follow(main, att.accdab.com.user.CurrencyAccountInfoActivity.class);
        waitUntil("the account", () -> text(account, R.id.activity_currency_account_info_name).length() > 0);
        return account;
    }

    /** Taps an action row of a currency account by its title. */
    public static void action(att.accdab.com.user.CurrencyAccountInfoActivity account, String title) {
        android.widget.ListView rows = account.findViewById(R.id.activity_currency_account_info_list);
        waitUntil("the actions", () -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.ListView row = rows.getChildAt(i).findViewById(R.id.activity_currency_account_info_adapter_list);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (title.equals(rowText(row.getChildAt(j), R.id.activity_currency_account_info_adapter_child_txt))) {
                    tap(row.getChildAt(j));
                    return;
                }
            }
        }
        throw new AssertionError("no action " + title);
    }

    /** The text of a list row's view. */
    public static String rowText(android.view.View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /** What the member's own phone sends the stand-in (with its login there); the answer's code and message. */
    public static com.google.gson.JsonObject fromTheirPhone(att.accdab.server.Store.User user, String method, String... fields) throws Exception {
        if (user.token.isEmpty()) {
            server().store.login(user);
        }
        StringBuilder body = new StringBuilder("token=" + user.token);
        for (int i = 0; i < fields.length; i += 2) {
            body.append('&').append(fields[i]).append('=').append(java.net.URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                server().address() + "/v1/" + method).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
        try (java.io.InputStream in = connection.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject();
        }
    }

    /** A picture the member's own phone uploads (index/picture.json, as the app does); the address it is shown under. */
    public static String uploadedFromTheirPhone(att.accdab.server.Store.User user) throws Exception {
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        body.write("--picture\r\nContent-Disposition: form-data; name=\"pcb-up\"; filename=\"picture.png\"\r\n\r\n".getBytes("UTF-8"));
        picture().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, body);
        body.write("\r\n--picture--\r\n".getBytes("UTF-8"));
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                server().address() + "/v1/index/picture.json").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=picture");
        connection.getOutputStream().write(body.toByteArray());
        try (java.io.InputStream in = connection.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject()
                    .getAsJsonObject("data").get("imgUrl").getAsString();
        }
    }

    /** The picture an image view shows, as a person would save it from the screen. */
    public static android.graphics.Bitmap picture(Activity screen, int imageId) {
        android.widget.ImageView image = screen.findViewById(imageId);
        waitUntil("the picture", () -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        return ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /** The phone's gallery, holding the one picture the test picked. */
    public static class Gallery extends android.content.ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/png";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

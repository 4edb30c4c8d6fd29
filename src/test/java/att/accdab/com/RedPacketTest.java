/*
 * Drives the red-packet screens end to end under Robolectric. Each test logs a member in, reaches
 * the red-packet hub from the home tab, and works through sending, scanning a packet's code, the
 * radar or the record lists, then checks the screens and the packets and balances held in the
 * inherited store. The helpers build on one another: sent posts a packet straight to the server as
 * another phone would, scan turns the stored hb_url into a QR picture for the scanner, and grab
 * adds a login and a tap on 开. Tests that change the location property, the session's failure
 * count or the seeded currencies put them back in an @After method or a finally block.
 */
package att.accdab.com;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import att.accdab.com.money.RedPackageGetRecordActivity;
import att.accdab.com.money.RedPackageMenuActivity;
import att.accdab.com.money.RedPackageOpenActivity;
import att.accdab.com.money.RedPackageOpenDec2Activity;
import att.accdab.com.money.RedPackageOpenDecActivity;
import att.accdab.com.money.RedPackageQrActivity;
import att.accdab.com.money.RedPackageRadarActivity;
import att.accdab.com.money.RedPackageSendActivity;
import att.accdab.com.money.RedPackageSendRecordActivity;
import att.accdab.com.service.ScanCodeActivity;
import att.accdab.server.Store;

import static att.accdab.com.AppFixture.click;
import static att.accdab.com.AppFixture.follow;
import static att.accdab.com.AppFixture.fromTheirPhone;
import static att.accdab.com.AppFixture.logIn;
import static att.accdab.com.AppFixture.member;
import static att.accdab.com.AppFixture.tap;
import static att.accdab.com.AppFixture.text;
import static att.accdab.com.AppFixture.toastSays;
import static att.accdab.com.AppFixture.type;
import static att.accdab.com.AppFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The red-packet jobs G1-G5: sending, grabbing by scanning, the radar and the records, between members of the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest extends JobTest {

    /** The phone goes back to its default position. */
    @After
    public void backHome() {
        // Runs after every test, including those that never set the property; clearing an unset
        // property changes nothing.
        System.clearProperty("att.location");
    }

    /** The red-packet hub, from the home tab's tool 发红包. */
    private static RedPackageMenuActivity hub() {
        // Starts the app afresh on each call, so every helper that goes through the hub begins
        // from a new main screen.
        MainActivity main = AppFixture.startApp();
        View home = main.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof att.accdab.com.fragment.MainFragment).findFirst().get().getView();
        // The 发红包 tool is looked up in the home fragment's view only after waiting until it can be
        // found there.
        waitUntil("the home tools", () -> AppFixture.find(home, "发红包") != null);
        tap(AppFixture.find(home, "发红包"));
        // Returns the hub the tap started, so callers can click its menu entries directly.
        return follow(main, RedPackageMenuActivity.class);
    }

    /** The member sends a packet from their phone (ATT, the count and total, at a point): its number. */
    private String sent(Store.User sender, String count, String amount, String newOnly, String latitude, String longitude) throws Exception {
        // Credits exactly the packet's total first, so a sender with no ATT is back at zero once
        // the server takes it; the ending test relies on this (9 credited, 9 taken, 6 returned).
        store.credit(sender, "ATT", "vc", new BigDecimal(amount));
        // pay_pwd is the MD5 of 123456, the same password the screens type. The name 大吉大利 is what
        // the grab test reads back, and is_newby "1" makes the packet one that only newcomers may
        // grab.
        com.google.gson.JsonObject answer = fromTheirPhone(sender, "hb/send-hb.json", "name", "大吉大利", "amount", amount, "hb_num", count,
                "hb_type", "1", "pay_mutil", "1", "user_profit_rate", "0.1", "pay_type", "ATT", "pay_pwd", Md5("123456"),
                "is_newby", newOnly, "latitude", latitude, "longitude", longitude, "engine_pay_mutil", "1");
        // Fails with the whole answer as its message unless the server's code is 01.
        assertEquals(answer.toString(), "01", answer.get("code").getAsString());
        return answer.getAsJsonObject("data").get("hb_no").getAsString();
    }

    private static String Md5(String text) {
        return att.accdab.com.attexlogic.moudel.util.Md5Tool.md5(text);
    }

    /**
     * get() throws when no stored packet has this hb_no, so callers must pass a number that sent
     * returned.
     */
    private Map<String, Object> packet(String number) {
        return store.redPackets.stream().filter(p -> number.equals(p.get("hb_no"))).findFirst().get();
    }

    /** Scans the packet's code from a picture picked in the scanner the hub opens. */
    private ScanCodeActivity scan(String number) throws Exception {
        RedPackageMenuActivity hub = hub();
        // The second menu entry opens the scanner.
        click(hub, R.id.activity_red_package_menu2);
        ScanCodeActivity scanner = follow(hub, ScanCodeActivity.class);
        click(scanner, R.id.btn_rigth_group_text);
        // Renders the packet's own hb_url as a 400-pixel QR bitmap, so the scan decodes exactly
        // the link the server stored for this packet.
        android.graphics.Bitmap code = att.accdab.com.util.zxing.createQrTool.QrCombinedTool.createCode((String) packet(number).get("hb_url"), 400);
        AppFixture.pickFromGallery(scanner, "RegisteredBusinessesActivity", code);
        // Returns the scanner rather than the open screen, so each caller follows on to
        // RedPackageOpenActivity itself.
        return scanner;
    }

    /** The member scans the packet's code and taps 开 on it: what the app says of the grab, or null when it went through. */
    private String grab(Store.User member, String number) throws Exception {
        logIn(member);
        RedPackageOpenActivity open = follow(scan(number), RedPackageOpenActivity.class);
        // Clears earlier toasts so that only an answer to this tap counts.
        ShadowToast.reset();
        click(open, R.id.activity_red_package_open_btn);
        // Either outcome ends the wait: a grab that goes through finishes the open screen, while a
        // refusal leaves it open and shows a toast.
        waitUntil("the grab's answer", () -> open.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        // If the screen finished, null is returned even when a toast was also shown.
        return open.isFinishing() ? null : ShadowToast.getTextOfLatestToast();
    }

    /** A record list the hub opens (menu3 received, menu5 sent), once it shows its one packet. */
    private static <T extends Activity> T record(int menu, Class<T> screen) {
        RedPackageMenuActivity hub = hub();
        click(hub, menu);
        T records = follow(hub, screen);
        ListView list = records.findViewById(R.id.activity_red_package_record_list);
        // Waits for exactly one row, so callers must make sure the member has a single packet in
        // that list; with more rows the wait could not succeed.
        waitUntil("the packet", () -> list.getChildCount() == 1);
        return records;
    }

    @Test
    public void theHubOpensFromTheHomeToolAndFromTheServersMenuItem() {
        logIn(member("13500000001"));
        assertNotNull(hub());
        // Second route: a fresh start of the app, this time through the 红包 entry, which has its
        // own wait because it comes with the server's menu.
        MainActivity main = AppFixture.startApp();
        View home = main.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof att.accdab.com.fragment.MainFragment).findFirst().get().getView();
        waitUntil("the server's menu", () -> AppFixture.find(home, "红包") != null);
        tap(AppFixture.find(home, "红包"));
        // Reaching the hub is the whole check here; nothing is asserted on it.
        follow(main, RedPackageMenuActivity.class);
    }

    @Test
    public void sendAPacketFromTheBalanceAndShowItsCode() {
        Store.User sender = member("13500000002");
        store.credit(sender, "ATT", "vc", new BigDecimal("100"));
        logIn(sender);
        RedPackageMenuActivity hub = hub();
        click(hub, R.id.activity_red_package_menu1);
        RedPackageSendActivity send = follow(hub, RedPackageSendActivity.class);
        waitUntil("the currencies", () -> ((android.view.ViewGroup) send.findViewById(R.id.activity_assets_transfer_context)).getChildCount() > 0);
        // Chooses the average split before filling in the fields.
        click(send, R.id.activity_red_package_send_average);
        type(send, R.id.activity_red_package_send_name, "新年快乐");
        type(send, R.id.activity_red_package_send_number, "4");
        // an amount begun with its point counts as nothing yet
        type(send, R.id.activity_assets_transfer_money, ".");
        type(send, R.id.activity_assets_transfer_money, "40");
        type(send, R.id.activity_red_package_send_pay_password, "123456");
        click(send, R.id.activity_red_package_send_btn);
        waitUntil("the sending", send::isFinishing);
        RedPackageQrActivity code = follow(send, RedPackageQrActivity.class);
        AppFixture.picture(code, R.id.activity_red_package_qr_img);
        // The newest packet in the store is taken to be this send, so nothing else may send
        // between the click and this line.
        Map<String, Object> packet = store.redPackets.get(store.redPackets.size() - 1);
        assertEquals(sender.id, packet.get("user_id"));
        assertEquals("新年快乐", packet.get("name"));
        // The screen typed the text 4, but the store holds hb_num as the number 4.
        assertEquals(4, packet.get("hb_num"));
        // 100 credited less the 40 sent must leave 60 ATT.
        assertEquals(0, new BigDecimal("60").compareTo(store.balance(sender, "ATT", "vc")));
    }

    @Test
    public void whenTheServerFailsTheSendScreenSaysSoAndSendsNothing() {
        Store.User sender = member("13500000016");
        logIn(sender);
        // the server has failed three times already, so the app takes the next failure for its maintenance
        att.accdab.com.logic.util.UserSession.noCanGetDataByNetCount = 3;
        // Taking merchant_pay_currency out of the seed is what makes the send screen's data load
        // fail; it goes back in the finally block together with the failure count, whatever the
        // asserts do.
        com.google.gson.JsonElement currencies = store.seed.remove("merchant_pay_currency");
        try {
            RedPackageMenuActivity hub = hub();
            click(hub, R.id.activity_red_package_menu1);
            RedPackageSendActivity send = follow(hub, RedPackageSendActivity.class);
            waitUntil("the failure", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("ATT配仓宝升级维护中"));
            AppFixture.confirm();
            ShadowToast.reset();
            // With no currencies loaded, pressing send gets only this toast.
            click(send, R.id.activity_red_package_send_btn);
            toastSays("获取数据失败请重新打开该界面");
        } finally {
            store.seed.add("merchant_pay_currency", currencies);
            att.accdab.com.logic.util.UserSession.noCanGetDataByNetCount = 0;
        }
        // Checked after the seed is restored: the store holds no packet from this sender.
        assertTrue(store.redPackets.stream().noneMatch(packet -> sender.id.equals(packet.get("user_id"))));
    }

    @Test
    public void grabAPacketByScanningAPictureOfItsCode() throws Exception {
        // Two packets that share 10 ATT and are open to every member; the grabber must get 5, both
        // on screen and in a balance that held nothing before.
        String number = sent(member("13500000003"), "2", "10", "0", "22.5431", "114.0579");
        Store.User grabber = member("13500000004");
        logIn(grabber);
        ScanCodeActivity scanner = scan(number);
        RedPackageOpenActivity open = follow(scanner, RedPackageOpenActivity.class);
        // Waits for the packet's name to load so the tap acts on a filled-in packet.
        waitUntil("the packet", () -> text(open, R.id.activity_red_package_open_name).equals("大吉大利"));
        click(open, R.id.activity_red_package_open_btn);
        waitUntil("the grab", open::isFinishing);
        RedPackageOpenDecActivity got = follow(open, RedPackageOpenDecActivity.class);
        waitUntil("what I got", () -> text(got, R.id.activity_red_package_open_dec_get_score).equals("5"));
        assertEquals("ATT", text(got, R.id.activity_red_package_open_dec_get_score_danwei));
        assertEquals(0, new BigDecimal("5").compareTo(store.balance(grabber, "ATT", "vc")));
    }

    @Test
    public void aPacketIsGrabbedOnceByEachOtherMemberUntilItIsEmptyAndANewcomersPacketOnlyByNewMembers() throws Exception {
        Store.User sender = member("13500000005");
        // Two packets that share a total of 1 ATT.
        String number = sent(sender, "2", "1", "0", "22.5431", "114.0579");
        Store.User first = member("13500000006");
        Store.User second = member("13500000007");
        Store.User late = member("13500000008");
        // Each row gives a phone and the start of the toast expected, with null meaning the grab
        // went through. The order matters: the sender is refused, first grabs, first is refused a
        // second time, second takes the last packet, and late finds it empty.
        String[][] grabs = {{sender.phone, "不能抢自己的红包"}, {first.phone, null}, {first.phone, "您已抢过该红包"}, {second.phone, null}, {late.phone, "红包已抢完"}};
        for (String[] grab : grabs) {
            String said = grab(store.user(grab[0]), number);
            // A refusal only has to start with the expected text, so any text after it is allowed.
            assertTrue(grab[0] + ": " + said, grab[1] == null ? said == null : said != null && said.startsWith(grab[1]));
        }
        // However the 1 ATT was split, the two grabs together must add up to all of it.
        BigDecimal total = store.balance(first, "ATT", "vc").add(store.balance(second, "ATT", "vc"));
        assertEquals(0, BigDecimal.ONE.compareTo(total));
        // A one-packet newcomers' packet; first has already grabbed and must be refused it.
        String forNewcomers = sent(sender, "1", "1", "1", "22.5431", "114.0579");
        assertTrue(String.valueOf(grab(first, forNewcomers)).startsWith("该红包仅限新用户领取"));
        // The newcomer is only created after this pause, more than a second after the newcomers'
        // packet was sent.
        Thread.sleep(1100);
        assertNull(grab(member("13500000009"), forNewcomers));
    }

    @Test
    public void theRadarShowsThePacketsNearMeAndLeadsToGrabbingOne() throws Exception {
        // The phone sits at 39.9042,116.4074. The first packet is about 0.1 km away and the second
        // about 57 km away, so only one mark may show.
        System.setProperty("att.location", "39.9042,116.4074");
        String near = sent(member("13500000010"), "2", "30", "0", "39.9050", "116.4080");
        sent(member("13500000011"), "3", "30", "0", "39.5000", "116.0000");
        logIn(member("13500000012"));
        RedPackageMenuActivity hub = hub();
        click(hub, R.id.activity_red_package_menu4);
        // Built through an ActivityController instead of follow so that the test can recreate the
        // same screen below.
        org.robolectric.android.controller.ActivityController<RedPackageRadarActivity> opened = Robolectric.buildActivity(
                RedPackageRadarActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        RedPackageRadarActivity scanned = opened.get();
        waitUntil("the scan", () -> text(scanned, R.id.activity_red_package_radar_status).equals("雷达扫描完成"));
        java.util.List<View> shown = shownOnTheRadar(scanned);
        assertEquals(1, shown.size());
        // Tapping the only mark brings up the packet's info dialog, looked up by its tag after the
        // recreation.
        tap(shown.get(0));
        // the phone turned with the packet on show: the screen is made again and shows the same packet
        RedPackageRadarActivity radar = opened.recreate().get();
        waitUntil("the scan", () -> text(radar, R.id.activity_red_package_radar_status).equals("雷达扫描完成"));
        android.app.DialogFragment info = (android.app.DialogFragment) radar.getFragmentManager().findFragmentByTag("RedPackageRadarInfoDialog");
        // The dialog gives the packet in yuan: 30 ATT times the store's vc_price with trailing
        // zeros dropped, so a price of 0.5 would read 15元.
        String yuan = new BigDecimal("30").multiply(store.currency("ATT").get("vc_price").getAsBigDecimal()).stripTrailingZeros().toPlainString();
        assertEquals(yuan + "元", ((android.widget.TextView) info.getView().findViewById(R.id.dialog_red_package_radar_info_amount)).getText().toString());
        tap(info.getView().findViewById(R.id.dialog_red_package_radar_info_open));
        // The packet has to be opened for a result, because the radar's scan again depends on the
        // result it gets back.
        org.robolectric.shadows.ShadowActivity.IntentForResult opening = shadowOf(radar).getNextStartedActivityForResult();
        assertNotNull("the packet was not opened for a result", opening);
        RedPackageOpenActivity open = Robolectric.buildActivity(RedPackageOpenActivity.class, opening.intent).setup().get();
        assertEquals(near, open.getIntent().getStringExtra("hb_no"));
        click(open, R.id.activity_red_package_open_btn);
        waitUntil("the grab", open::isFinishing);
        // The open screen's result code is handed back to the radar here; after that the radar
        // scans again, and the grabbed packet must be gone.
        shadowOf(radar).receiveResult(opening.intent, shadowOf(open).getResultCode(), null);
        waitUntil("the scan again without the grabbed packet", () -> shownOnTheRadar(radar).isEmpty()
                && text(radar, R.id.activity_red_package_radar_status).equals("雷达扫描完成:附近没有红包"));
    }

    /** The packets' marks the radar shows. */
    private static java.util.List<View> shownOnTheRadar(RedPackageRadarActivity radar) {
        java.util.List<View> shown = new java.util.ArrayList<>();
        // Checks the twenty mark views activity_red_package_radar_user1 to user20, found by name,
        // and keeps the visible ones in that order.
        for (int i = 1; i <= 20; i++) {
            View icon = radar.findViewById(radar.getResources().getIdentifier("activity_red_package_radar_user" + i, "id", radar.getPackageName()));
            if (icon.getVisibility() == View.VISIBLE) {
                shown.add(icon);
            }
        }
        return shown;
    }

    @Test
    public void theSenderSeesWhoGrabbedEndsThePacketAndGetsTheRestBack() throws Exception {
        Store.User sender = member("13500000013");
        // Three packets that share 9 ATT; the grabber takes one through pick-hb.json without using
        // the screens, which leaves 6 for the sender to get back.
        String number = sent(sender, "3", "9", "0", "22.5431", "114.0579");
        Store.User grabber = member("13500000014");
        fromTheirPhone(grabber, "hb/pick-hb.json", "hb_no", number);
        logIn(sender);
        // The sender has sent only this packet, so the sent list has its one row.
        RedPackageSendRecordActivity sentRecords = record(R.id.activity_red_package_menu5, RedPackageSendRecordActivity.class);
        tap(((ListView) sentRecords.findViewById(R.id.activity_red_package_record_list)).getChildAt(0));
        RedPackageOpenDec2Activity detail = follow(sentRecords, RedPackageOpenDec2Activity.class);
        // The detail must report 3 packets with 1 of them grabbed before the share and end buttons
        // are used.
        waitUntil("the grabs", () -> text(detail, R.id.activity_red_package_open_dec_number).equals("3个红包1个被抢"));
        click(detail, R.id.activity_red_package_open_dec_share);
        // Share opens the code screen, and the detail is still the screen clicked next.
        follow(detail, RedPackageQrActivity.class);
        click(detail, R.id.activity_red_package_open_dec_quit);
        toastSays("结束成功");
        assertEquals(Boolean.FALSE, packet(number).get("open"));
        // The sender was credited 9 and paid 9, so the balance is made up of the 6 returned.
        assertEquals(0, new BigDecimal("6").compareTo(store.balance(sender, "ATT", "vc")));
        // An ended packet turns later grabbers away with the same message as an empty one.
        assertTrue(String.valueOf(grab(member("13500000015"), number)).startsWith("红包已抢完"));
        logIn(grabber);
        RedPackageGetRecordActivity received = record(R.id.activity_red_package_menu3, RedPackageGetRecordActivity.class);
        ListView got = received.findViewById(R.id.activity_red_package_record_list);
        // The grabber's one received row shows the 3 ATT as 3ATT.
        assertEquals("3ATT", AppFixture.rowText(got.getChildAt(0), R.id.activity_red_package_open_dec_adapter_get_score));
    }
}

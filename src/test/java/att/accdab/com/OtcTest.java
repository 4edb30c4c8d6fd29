/*
 * Drives the legal-currency trading screens end to end under Robolectric against the in-process
 * server `Store`. Helpers first create members, traders, ads, orders and payments through posts
 * from a member's own phone. Then they log a member in and walk the app's screens, tapping, typing
 * and waiting on asynchronous answers. Each test asserts both what the screens show and how the
 * server's orders, ads, balances and pay modes changed. Screens found through `follow` or
 * `getLatestPopupWindow` must be fetched right after the tap that opens them.
 */
package att.accdab.com;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import att.accdab.com.attexlogic.moudel.util.Md5Tool;
import att.accdab.com.legalcurrency.ADEditActivity;
import att.accdab.com.legalcurrency.ADInfoActivty;
import att.accdab.com.legalcurrency.ADMySnedListActivity;
import att.accdab.com.legalcurrency.ADPermissionsRequestActivity;
import att.accdab.com.legalcurrency.ADSendActivty;
import att.accdab.com.legalcurrency.LegalCurrencyAppealActivity;
import att.accdab.com.legalcurrency.LegalCurrencyAppealLookActivity;
import att.accdab.com.legalcurrency.LegalCurrencyOrderActivity;
import att.accdab.com.legalcurrency.LegalCurrencyOrderInfoActivity;
import att.accdab.com.legalcurrency.LegalCurrencyPayModeActivity;
import att.accdab.com.legalcurrency.LegalCurrencyPayModeInfoActivity;
import att.accdab.com.legalcurrency.LegalCurrencyPayModeUpdateActivity;
import att.accdab.com.legalcurrency.LegalCurrencySelfSelectBuyActivty;
import att.accdab.com.legalcurrency.UserTradeLimitActivity;
import att.accdab.com.logic.util.UserSession;
import att.accdab.server.Store;

import static att.accdab.com.AppFixture.confirm;
import static att.accdab.com.AppFixture.fromTheirPhone;
import static att.accdab.com.AppFixture.picture;
import static att.accdab.com.AppFixture.toastSays;
import static att.accdab.com.AppFixture.click;
import static att.accdab.com.AppFixture.follow;
import static att.accdab.com.AppFixture.logIn;
import static att.accdab.com.AppFixture.member;
import static att.accdab.com.AppFixture.tap;
import static att.accdab.com.AppFixture.text;
import static att.accdab.com.AppFixture.type;
import static att.accdab.com.AppFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legal-currency (OTC) trading jobs (E1-E12), from the trading tab, its settings menu and its order list. The
 * other party is a second member of the stand-in, whose steps arrive from its own phone (posted to the stand-in) or,
 * where the job is its, through the app after logging in as it. The screen is a common phone's, where the trading
 * tab's list has room for its rows.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OtcTest extends JobTest {

    /**
     * Shared by every test in the run and pre-incremented, so the first member gets 13955550001
     * and no two members share a phone number.
     */
    private static long sNextPhone = 13955550000L;

    private static Store.User someone(String nickname) {
        // The phone number doubles as the login name given to `member`; only the nickname is set
        // afterwards.
        Store.User user = member(String.valueOf(++sNextPhone));
        user.material.put("nick_name", nickname);
        return user;
    }

    private static String payPassword() {
        // The same six digits the screens are typed with in `enterPayPassword`, hashed with MD5 as
        // the phone-side posts send them.
        return Md5Tool.md5("123456");
    }

    /** A receiving pay mode of the member's, added from its phone: its id. */
    private String alipay(Store.User user, String account) throws Exception {
        // The upload answers with a path, and only the file name after its last '/' goes into the
        // QR field.
        String qr = AppFixture.uploadedFromTheirPhone(user);
        JsonObject answer = fromTheirPhone(user, "user/add-payment.json", "payment_type", "alipay", "pay_pwd", payPassword(),
                "option_param", "{\"real_name\":\"王五\",\"alipay_account\":\"" + account + "\",\"qrcode\":\""
                        + qr.substring(qr.lastIndexOf('/') + 1) + "\"}");
        // The server's whole answer is the failure message, so a refusal shows its reason rather
        // than a bare code mismatch.
        assertEquals(answer.toString(), "01", answer.get("code").getAsString());
        // Takes the id of the last entry, so this relies on the server appending each new pay mode
        // to the end of the member's list.
        return user.payModes.get(user.payModes.size() - 1).get("id").getAsString();
    }

    /** A trader with 1000 ATT and an ad of the given side: 500 ATT at the price, 10 to 200 an order. */
    private Store.User trader(String nickname, String side, String price) throws Exception {
        // The maker gets 1000 ATT but the ad offers 500, so a 20 ATT order leaves the ad at 480
        // while the balance still covers the hold.
        Store.User maker = someone(nickname);
        maker.trader = true;
        store.credit(maker, "ATT", "vc", new BigDecimal("1000"));
        String mode = alipay(maker, nickname + "@example.com");
        // A kyc level of -1 asks nothing of takers, and one alipay mode is listed, so each buyer
        // in these tests can take the ad.
        JsonObject answer = fromTheirPhone(maker, "trade/padv.json", "pay_pwd", payPassword(), "amount", "500", "asset", "ATT",
                "price", price, "fb", "CNY", "limit_min", "10", "limit_max", "200", "region", "CN", "sell_or_buy", side,
                "pay_type", "[\"" + mode + "\"]", "max_pay_time", "15", "kyc_level_need", "-1", "remark", "");
        assertEquals(answer.toString(), "01", answer.get("code").getAsString());
        return maker;
    }

    private JsonObject adOf(Store.User maker) {
        // Keeps the last matching ad, the maker's newest; `get()` throws if the maker has none.
        return store.otcAds.stream().filter(ad -> ad.get("user_id").getAsString().equals(maker.id)).reduce((a, b) -> b).get();
    }

    private JsonObject lastOrder() {
        // Assumes the server appends orders, so the newest is last; it throws on an empty list.
        return store.otcOrders.get(store.otcOrders.size() - 1);
    }

    private static String status(JsonObject order) {
        return order.get("status").getAsString();
    }

    /** The member buys 20 ATT from the maker's ad, from the member's phone. */
    private JsonObject ordered(Store.User buyer, Store.User maker) throws Exception {
        // Asks for 20 ATT by number as a fast order with an empty pay password. At the traders'
        // price of 7 this is 140 CNY, inside the 10 to 200 limits.
        JsonObject answer = fromTheirPhone(buyer, "trade/order.json", "adv_id", adOf(maker).get("id").getAsString(), "amount", "20",
                "way", "number", "sell_or_buy", "buy", "pay_pwd", "", "is_fast", "1");
        assertEquals(answer.toString(), "01", answer.get("code").getAsString());
        return lastOrder();
    }

    private JsonObject paid(Store.User buyer, JsonObject order) throws Exception {
        // Reuses the buyer's first pay mode when one exists, so calling `paid` twice does not add
        // duplicates.
        String mode = buyer.payModes.isEmpty() ? alipay(buyer, "buyer@example.com") : buyer.payModes.get(0).get("id").getAsString();
        // The returned object is the live order in the server, so callers see its status change
        // without reading it again.
        JsonObject answer = fromTheirPhone(buyer, "trade/pay.json", "oid", order.get("id").getAsString(), "pay_type", "alipay",
                "pay_type_id", mode, "pay_pwd", payPassword(), "pic", "");
        assertEquals(answer.toString(), "01", answer.get("code").getAsString());
        return order;
    }

    private static MainActivity tradingTab() {
        MainActivity main = AppFixture.startApp();
        // The trading tab is reached through the main screen's sixth menu entry.
        click(main, R.id.activity_main_menu6);
        return main;
    }

    /** The trading tab's settings menu, and the entry tapped on it. */
    private static void fromTheSettingsMenu(MainActivity main, int entry) {
        click(main, R.id.show_setting_menu);
        // The popup is read from the application shadow right after the click, so it is the one
        // the click opened.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView().findViewById(entry));
    }

    /** The trader's own ads, from the trading tab's settings menu. */
    private static ADMySnedListActivity myAds() {
        MainActivity main = tradingTab();
        // The settings entry for ads opens the ads list only once the session's profile marks the
        // member a trader; without this wait the request screen could open instead.
        waitUntil("the profile", () -> "1".equals(UserSession.getUserSession().mUserInfoEntity.mUserInfo.is_trader));
        fromTheSettingsMenu(main, R.id.my_ad);
        return follow(main, ADMySnedListActivity.class);
    }

    /** The view with the id that is on show (pages of a pager share ids). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T visible(View root, int id) {
        // Yields null while no matching view is shown, which is why callers wait for it to be
        // non-null.
        return (T) AppFixture.first(root, view -> view.getId() == id && view.isShown());
    }

    /** The trading tab's ads, searched by the maker's user id. */
    private static ListView adsOf(MainActivity main, Store.User maker) {
        ListView ads = AppFixture.shownList(main, R.id.list);
        // the unfiltered list comes first, so that its answer cannot replace the search's
        waitUntil("the ads", () -> ads.getAdapter() != null);
        type(main, R.id.edit_search_user_id, maker.id);
        click(main, R.id.img_btn_search);
        // One row with the maker's nickname proves the search answer has replaced the unfiltered
        // list.
        waitUntil("the maker's ads", () -> ads.getChildCount() == 1 && text(ads.getChildAt(0), R.id.ad_name).equals(maker.material.get("nick_name")));
        // no later answer may replace the row before it is tapped
        AppFixture.settled();
        // The same check is repeated after settling, because an answer arriving during `settled`
        // could have changed the row.
        waitUntil("the maker's ads", () -> ads.getChildCount() == 1 && text(ads.getChildAt(0), R.id.ad_name).equals(maker.material.get("nick_name")));
        return ads;
    }

    /** The best ad of the side on sale for 20 ATT: the cheapest one that sells, or the dearest one that buys. */
    private JsonObject bestAd(String side) {
        // Prices are compared as `BigDecimal`, so 7 and 7.0 rank alike and no float rounding
        // enters.
        java.util.Comparator<JsonObject> byPrice = java.util.Comparator.comparing(ad -> new BigDecimal(ad.get("price").getAsString()));
        // Only ATT ads that are on the shelf, still taking orders and holding at least 30 left
        // count. Among sells of 7.5 and 7, `min` picks 7; for buys the reversed order makes `min`
        // pick the highest price.
        return store.otcAds.stream().filter(ad -> ad.get("sell_or_buy").getAsString().equals(side) && ad.get("state").getAsString().equals("on")
                        && ad.get("is_stop").getAsString().equals("on") && ad.get("asset").getAsString().equals("ATT")
                        && new BigDecimal(ad.get("left_amount").getAsString()).compareTo(new BigDecimal("30")) >= 0)
                .min(side.equals("sell") ? byPrice : byPrice.reversed()).get();
    }

    private static LegalCurrencyOrderActivity myOrders() {
        MainActivity main = tradingTab();
        // The order list is reached from the trading tab's order entry, so each call starts the
        // app afresh.
        click(main, R.id.viewgroup_order);
        return follow(main, LegalCurrencyOrderActivity.class);
    }

    private static DialogFragment dialog(Activity screen, String tag) {
        // Dialog fragments are added after an answer arrives, so the lookup by tag has to wait.
        waitUntil(tag, () -> screen.getFragmentManager().findFragmentByTag(tag) != null);
        // Idling the main looper lets the fragment create its view; without it `getView` could
        // still be null.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) screen.getFragmentManager().findFragmentByTag(tag);
    }

    private static void enterPayPassword(Activity screen, String password) {
        DialogFragment dialog = dialog(screen, "PayPasswordDialog");
        ((EditText) dialog.getView().findViewById(R.id.pay_password)).setText(password);
        // The password goes straight into the field and the dialog's send button is tapped, like a
        // person typing it.
        tap(dialog.getView().findViewById(R.id.send));
    }

    /** Waits for the screen to open another one, telling what it said if it does not. */
    private static void started(Activity screen) {
        try {
            // `peekNextStartedActivity` leaves the intent in place, so a following `follow` can
            // still take it.
            waitUntil("the next screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            // The wait's own message says nothing about the cause, so the latest toast is carried
            // into the new error.
            throw new AssertionError("no next screen; the app said " + ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void browsingListsOtherMembersSellAdsAndTheUserIdSearchNarrowsThem() throws Exception {
        Store.User cheap = trader("老王", "sell", "6.9");
        trader("老李", "sell", "7.2");
        trader("收购者", "buy", "6.5");
        logIn(someone("买家"));
        MainActivity main = tradingTab();
        ListView ads = AppFixture.shownList(main, R.id.list);
        // Resetting the filters makes the list load with no search or other conditions.
        click(main, R.id.txt_reset);
        // At least two rows are needed because two sell ads were posted; the buy ad is not counted
        // on.
        waitUntil("every seller", () -> ads.getChildCount() >= 2);
        // the buy side lists the ads that sell, the cheapest first
        for (int i = 0; i < ads.getChildCount(); i++) {
            // Each row's button reads as a purchase, so the buy side lists sell ads only.
            assertEquals("购买", text(ads.getChildAt(i), R.id.op_btn));
            // Each price must be no higher than the next, so the list runs cheapest first, e.g.
            // 6.9 before 7.2.
            assertTrue(i == 0 || new BigDecimal(text(ads.getChildAt(i - 1), R.id.price)).compareTo(new BigDecimal(text(ads.getChildAt(i), R.id.price))) <= 0);
        }
        type(main, R.id.edit_search_user_id, cheap.id);
        click(main, R.id.img_btn_search);
        // The adapter holding exactly one entry shows that the search by the cheap maker's id has
        // been answered.
        waitUntil("the search", () -> ads.getAdapter() != null && ads.getAdapter().getCount() == 1);
        assertEquals("老王", text(ads.getChildAt(0), R.id.ad_name));
    }

    /** The member's screen for taking the maker's ad, from the trading tab's 购买. */
    private static LegalCurrencySelfSelectBuyActivty theAdAs(Store.User buyer, Store.User maker) {
        // Logging in first makes the trading tab and its search run as the buyer.
        logIn(buyer);
        MainActivity main = tradingTab();
        ListView ads = adsOf(main, maker);
        // The single row's action button opens the screen for taking the ad.
        tap(ads.getChildAt(0).findViewById(R.id.op_btn));
        waitUntil("the ad's screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main, LegalCurrencySelfSelectBuyActivty.class);
    }

    /** Types the number on the ad's screen, answers its sum and sends it: the app refuses with the words. */
    private static void refused(LegalCurrencySelfSelectBuyActivty take, String number, String words) {
        type(take, R.id.input_number, number);
        // The screen asks a small sum that must be answered before it sends, and this reads and
        // answers it.
        AppFixture.answerTheSum(take, R.id.text_calculation_result, R.id.input_calculation_result);
        // Clearing old toasts makes `toastSays` match only what this send produced.
        ShadowToast.reset();
        click(take, R.id.sure_btn);
        toastSays(words);
    }

    private static String text(View row, int id) {
        // Reads a TextView inside a row or popup, where the activity-based `AppFixture.text`
        // cannot reach.
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void takingAnAdMakesAnOrderAndHoldsTheSellersCoin() throws Exception {
        Store.User maker = trader("老王", "sell", "7");
        Store.User buyer = someone("买家");
        LegalCurrencySelfSelectBuyActivty take = theAdAs(buyer, maker);
        // a number begun with its point counts as nothing yet
        type(take, R.id.input_total_price, ".");
        // A lone point in either field must not throw while parsing; both leave the total at 0.00.
        type(take, R.id.input_number, ".");
        assertEquals("0.00", AppFixture.text(take, R.id.input_total_price));
        type(take, R.id.input_number, "20");
        // 20 ATT at a price of 7 gives 140, shown with two decimals as 140.00.
        assertEquals("140.00", AppFixture.text(take, R.id.input_total_price));
        AppFixture.answerTheSum(take, R.id.text_calculation_result, R.id.input_calculation_result);
        click(take, R.id.sure_btn);
        // The order screen opens only after the server accepted the order.
        waitUntil("the order", () -> shadowOf(take).peekNextStartedActivity() != null);
        follow(take, LegalCurrencyOrderActivity.class);
        JsonObject order = lastOrder();
        assertEquals("create", status(order));
        assertEquals(buyer.id, order.get("buy_user_id").getAsString());
        assertEquals("20", order.get("amount").getAsString());
        // The ad's 500 drops by the 20 ordered to 480.
        assertEquals("480", adOf(maker).get("left_amount").getAsString());
        // the seller's 20 ATT and the fee (0.5%) are held
        assertEquals(0, new BigDecimal("979.9").compareTo(store.balance(maker, "ATT", "vc")));
    }

    @Test
    public void anAdTakesOnlyWhatItsLimitsAndItsSellersCoinAllow() throws Exception {
        Store.User maker = trader("老王", "sell", "7");
        Store.User buyer = someone("买家");
        LegalCurrencySelfSelectBuyActivty take = theAdAs(buyer, maker);
        // 300 lies beyond the ad's 10 to 200 per-order limits.
        refused(take, "300", "单次数量需在10~200之间");
        // the seller spends the coin elsewhere meanwhile
        store.debit(maker, "ATT", "vc", new BigDecimal("995"));
        refused(take, "20", "卖家余额不足");
        // Neither refused attempt may have left an order behind.
        assertTrue(store.otcOrders.stream().noneMatch(order -> order.get("buy_user_id").getAsString().equals(buyer.id)));
        // The ad still shows its full 500 because nothing was taken.
        assertEquals("500", adOf(maker).get("left_amount").getAsString());
    }

    @Test
    public void theBuyerMarksAnOrderPaidWithAProofAndTheSellerReleasesTheCoin() throws Exception {
        Store.User maker = trader("老王", "sell", "7");
        Store.User buyer = someone("买家");
        logIn(buyer);
        // The buyer needs its own pay mode before the paid step can choose one.
        alipay(buyer, "buyer@example.com");
        JsonObject order = ordered(buyer, maker);
        LegalCurrencyOrderActivity orders = myOrders();
        ListView list = AppFixture.shownList(orders, R.id.list);
        // the order's detail shows the QR picture the seller is paid to
        tap(list.getChildAt(0).findViewById(R.id.viewgroup));
        // The detail is built through a controller so that it can be driven through its lifecycle
        // and torn down.
        org.robolectric.android.controller.ActivityController<LegalCurrencyOrderInfoActivity> opened = Robolectric.buildActivity(
                LegalCurrencyOrderInfoActivity.class, shadowOf(orders).getNextStartedActivity()).setup();
        LegalCurrencyOrderInfoActivity detail = opened.get();
        waitUntil("the QR picture", () -> detail.findViewById(R.id.qr_img) != null
                && ((android.widget.ImageView) detail.findViewById(R.id.qr_img)).getDrawable() instanceof com.bumptech.glide.load.resource.drawable.GlideDrawable);
        // back to the list: the detail (and its payment countdown) ends
        opened.pause().stop().destroy();
        // 付款 shows a page for each of the seller's pay modes
        tap(list.getChildAt(0).findViewById(R.id.pay));
        DialogFragment payModes = dialog(orders, "LegalCurrencyOrderPayModeDialog");
        // One page, because the maker listed a single alipay mode.
        waitUntil("the seller's pay modes", () -> ((android.support.v4.view.ViewPager) payModes.getView().findViewById(R.id.contentViewPager)).getChildCount() == 1);
        tap(payModes.getView().findViewById(R.id.close_dialog));
        // its pages close with it
        waitUntil("the pay modes closed", () -> orders.getFragmentManager().findFragmentByTag("LegalCurrencyOrderPayModeDialog") == null);
        // Page fragments are tagged by index, so the first page's tag must be gone once the dialog
        // closes.
        org.junit.Assert.assertNull(orders.getFragmentManager().findFragmentByTag("LegalCurrencyOrderPayModeFragment0"));
        tap(list.getChildAt(0).findViewById(R.id.pay_ed));
        DialogFragment choice = dialog(orders, "LegalCurrencyOrderPayEdSelectPayModeDialog");
        // Picks the buyer's first pay mode from the dialog's list.
        tap(((ListView) choice.getView().findViewById(R.id.list)).getChildAt(0));
        tap(choice.getView().findViewById(R.id.left_img_viewgroup));
        AppFixture.pickFromGallery(orders, "PositiveImage", picture());
        waitUntil("the proof", () -> choice.getView().findViewById(R.id.left_img_viewgroup_upload_after).isShown());
        tap(choice.getView().findViewById(R.id.btn_next));
        enterPayPassword(orders, "123456");
        waitUntil("the payment", () -> status(order).equals("paid"));
        // The proof picture is stored under the server's files path.
        assertTrue(order.get("pay_pic1").getAsString().contains("/files/"));
        // The order records the pay mode the buyer chose, whose value is the buyer's alipay
        // account.
        assertEquals("buyer@example.com", order.getAsJsonObject("payment_type_info").get("value").getAsString());

        logIn(maker);
        LegalCurrencyOrderActivity sellers = myOrders();
        ListView sold = AppFixture.shownList(sellers, R.id.list);
        // The seller releases from its own order list with the row's release button.
        tap(sold.getChildAt(0).findViewById(R.id.fang_xing));
        enterPayPassword(sellers, "123456");
        waitUntil("the release", () -> status(order).equals("success"));
        // The buyer receives the 20 ATT.
        assertEquals(0, new BigDecimal("20").compareTo(store.balance(buyer, "ATT", "vc")));
        // The held 20 and the 0.1 fee leave the seller, so its free balance stays at 979.9.
        assertEquals(0, new BigDecimal("979.9").compareTo(store.balance(maker, "ATT", "vc")));
    }

    @Test
    public void onlyTheSellersPayPasswordReleasesAPaidOrder() throws Exception {
        Store.User maker = trader("老王", "sell", "7");
        Store.User buyer = someone("买家");
        JsonObject order = paid(buyer, ordered(buyer, maker));
        logIn(maker);
        LegalCurrencyOrderActivity sellers = myOrders();
        ListView sold = AppFixture.shownList(sellers, R.id.list);
        tap(sold.getChildAt(0).findViewById(R.id.fang_xing));
        // A wrong password must be refused by the server, and the order must stay paid.
        enterPayPassword(sellers, "654321");
        waitUntil("the refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("paid", status(order));
        // The buyer's balance is still zero, so no coin moved.
        assertEquals(0, BigDecimal.ZERO.compareTo(store.balance(buyer, "ATT", "vc")));
    }

    @Test
    public void theBuyerCancelsAnUnpaidOrderAndTheCoinAndTheLimitGoBack() throws Exception {
        Store.User maker = trader("老王", "sell", "7");
        Store.User buyer = someone("买家");
        logIn(buyer);
        JsonObject order = ordered(buyer, maker);
        LegalCurrencyOrderActivity orders = myOrders();
        ListView list = AppFixture.shownList(orders, R.id.list);
        tap(list.getChildAt(0).findViewById(R.id.close_order));
        // Cancelling asks for confirmation before it posts.
        confirm();
        waitUntil("the cancel", () -> status(order).equals("cancel"));
        // The 20 ATT goes back to the ad, which shows 500 again.
        assertEquals("500", adOf(maker).get("left_amount").getAsString());
        // The hold and the fee are released, bringing the seller back to 1000 free.
        assertEquals(0, new BigDecimal("1000").compareTo(store.balance(maker, "ATT", "vc")));
        // The buyer's trade-limit history holds two records, the order's and the cancel's giving
        // it back.
        assertEquals(2, buyer.limitRecords.size());
    }

    @Test
    public void theDetailShowsTheOrderAndTheSellerAgreesToReleaseWhatTheBuyerAppealed() throws Exception {
        Store.User maker = trader("老王", "sell", "7");
        Store.User buyer = someone("买家");
        JsonObject order = paid(buyer, ordered(buyer, maker));
        // The appeal is posted from the buyer's phone with reason code 2 and no picture.
        JsonObject appeal = fromTheirPhone(buyer, "trade/appeal.json", "oid", order.get("id").getAsString(), "appeal_reason", "2",
                "detail", "已付款，未放币", "pic", "");
        assertEquals(appeal.toString(), "01", appeal.get("code").getAsString());
        logIn(maker);
        LegalCurrencyOrderActivity orders = myOrders();
        // The list's tab for appealed orders is chosen by its title.
        tap(AppFixture.find(orders.findViewById(R.id.tabSegment), "申诉中"));
        LegalCurrencyOrderActivity appealed = orders;
        ListView list = AppFixture.shownList(appealed, R.id.list);
        tap(list.getChildAt(0).findViewById(R.id.viewgroup));
        LegalCurrencyOrderInfoActivity detail = follow(appealed, LegalCurrencyOrderInfoActivity.class);
        // The detail's total waits on the order answer: 20 × 7 shown as 140.00.
        waitUntil("the order", () -> AppFixture.text(detail, R.id.all_money).equals("140.00"));
        assertEquals("申诉中", AppFixture.text(detail, R.id.order_status_message));
        // The seller's agreeing to release needs a confirmation, and it completes the order.
        click(detail, R.id.qiang_zhi);
        confirm();
        waitUntil("the release", () -> status(order).equals("success"));
        assertEquals(0, new BigDecimal("20").compareTo(store.balance(buyer, "ATT", "vc")));
    }

    @Test
    public void theBuyerAppealsAPaidOrderWithAPictureSeesTheAppealAndWithdrawsIt() throws Exception {
        Store.User maker = trader("老王", "sell", "7");
        Store.User buyer = someone("买家");
        logIn(buyer);
        JsonObject order = paid(buyer, ordered(buyer, maker));
        LegalCurrencyOrderActivity orders = myOrders();
        ListView list = AppFixture.shownList(orders, R.id.list);
        tap(list.getChildAt(0).findViewById(R.id.viewgroup));
        LegalCurrencyOrderInfoActivity detail = follow(orders, LegalCurrencyOrderInfoActivity.class);
        // The appeal button shows only once the paid order has loaded.
        waitUntil("the order", () -> detail.findViewById(R.id.appeal).isShown());
        click(detail, R.id.appeal);
        LegalCurrencyAppealActivity appeal = follow(detail, LegalCurrencyAppealActivity.class);
        // Picks a reason from the screen's reason chooser.
        AppFixture.choose(appeal, R.id.reason_viewgroup);
        type(appeal, R.id.note, "已付款，未放币");
        click(appeal, R.id.left_img_viewgroup);
        AppFixture.pickFromGallery(appeal, "PositiveImage", picture());
        waitUntil("the picture", () -> appeal.findViewById(R.id.left_img_viewgroup_upload_after).isShown());
        click(appeal, R.id.submit);
        // A submitted appeal turns the order's status to pending.
        waitUntil("the appeal", () -> status(order).equals("pending"));
        assertTrue(order.getAsJsonObject("appeal_info").get("pic1").getAsString().contains("/files/"));

        // A fresh detail opened from the same intent loads the order again, now with its appeal.
        LegalCurrencyOrderInfoActivity again = org.robolectric.Robolectric.buildActivity(LegalCurrencyOrderInfoActivity.class, detail.getIntent()).setup().get();
        // Appeal details show only on an appealed order.
        waitUntil("the appealed order", () -> again.findViewById(R.id.appeal_info).isShown());
        click(again, R.id.appeal_info);
        LegalCurrencyAppealLookActivity look = follow(again, LegalCurrencyAppealLookActivity.class);
        waitUntil("the appeal", () -> AppFixture.text(look, R.id.note).equals("已付款，未放币"));
        // The reason shown is the label of the one `choose` picked, not the typed note.
        assertEquals("对方未付款", AppFixture.text(look, R.id.reason));

        // Withdrawing comes from the same fresh detail and needs a confirmation; the order then
        // returns to paid.
        click(again, R.id.appeal_canel);
        confirm();
        waitUntil("the withdrawal", () -> status(order).equals("paid"));
    }

    @Test
    public void payModesAreAddedWithAQrPictureMadeDefaultViewedAndDeleted() throws Exception {
        Store.User member = someone("收款人");
        logIn(member);
        // An alipay mode added first makes the new one the second, at index 1.
        alipay(member, "first@example.com");
        MainActivity main = tradingTab();
        fromTheSettingsMenu(main, R.id.pay_mode_setting);
        LegalCurrencyPayModeActivity modes = follow(main, LegalCurrencyPayModeActivity.class);
        // The title bar's right text opens a popup that lists the three pay types.
        click(modes, R.id.activity_base_right_txt);
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView typeList = types.getContentView().findViewById(R.id.list);
        waitUntil("the types", () -> typeList.getChildCount() == 3);
        // The first type opens a form with three fields: name, account and QR picture.
        tap(typeList.getChildAt(0));
        LegalCurrencyPayModeInfoActivity add = follow(modes, LegalCurrencyPayModeInfoActivity.class);
        android.widget.LinearLayout form = add.findViewById(R.id.context);
        waitUntil("the form", () -> form.getChildCount() == 3);
        type(add, R.id.password, "123456");
        click(add, R.id.save_btn);
        // Saving with the name still empty is refused.
        waitUntil("the refusal", () -> "姓名不能为空".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.getChildAt(0).findViewById(R.id.editext_value)).setText("李四");
        ((EditText) form.getChildAt(1).findViewById(R.id.editext_value)).setText("wx-li");
        tap(form.getChildAt(2).findViewById(R.id.upload_btn));
        AppFixture.pickFromGallery(add, "PositiveImage", picture());
        waitUntil("the picture", () -> form.getChildAt(2).findViewById(R.id.img_viewgroup_upload_after).isShown());
        click(add, R.id.save_btn);
        // The form closes itself once the save succeeds.
        waitUntil("the saved mode", add::isFinishing);
        JsonObject wechat = member.payModes.get(1);
        assertEquals("wx_pay", wechat.get("type").getAsString());
        // The third field holds the uploaded QR picture's path.
        assertTrue(wechat.getAsJsonArray("param").get(2).getAsJsonObject().get("value_url").getAsString().contains("/files/"));

        // A fresh list screen loads both modes again from the server.
        LegalCurrencyPayModeActivity list = org.robolectric.Robolectric.buildActivity(LegalCurrencyPayModeActivity.class).setup().get();
        ListView rows = AppFixture.shownList(list, R.id.list);
        waitUntil("both modes", () -> rows.getChildCount() == 2);
        // The adapter is kept so that the list's reload after the change can be noticed.
        android.widget.ListAdapter before = rows.getAdapter();
        // Making the second mode the default switches the first one off.
        tap(rows.getChildAt(1).findViewById(R.id.is_def));
        waitUntil("the default", () -> wechat.get("is_open").getAsString().equals("1"));
        assertEquals("0", member.payModes.get(0).get("is_open").getAsString());
        // Rows must come from the new adapter before they are tapped, or the tap could land on an
        // old row.
        waitUntil("the list again", () -> rows.getAdapter() != before && rows.getChildCount() == 2);
        tap(rows.getChildAt(1));
        LegalCurrencyPayModeUpdateActivity detail = follow(list, LegalCurrencyPayModeUpdateActivity.class);
        android.widget.LinearLayout fields = detail.findViewById(R.id.context);
        waitUntil("the details", () -> fields.getChildCount() == 3);
        assertEquals("wx-li", ((EditText) fields.getChildAt(1).findViewById(R.id.editext_value)).getText().toString());
        // On the mode's screen the title bar's right text deletes the mode and closes the screen.
        click(detail, R.id.activity_base_right_txt);
        waitUntil("the deletion", detail::isFinishing);
        assertEquals(1, member.payModes.size());
    }

    @Test
    public void aMemberAcceptsTheAgreementAndBecomesATrader() throws Exception {
        Store.User member = someone("新商人");
        logIn(member);
        MainActivity main = tradingTab();
        // The same entry that lists a trader's ads sends a non-trader to the request for trader
        // rights.
        fromTheSettingsMenu(main, R.id.my_ad);
        ADPermissionsRequestActivity request = follow(main, ADPermissionsRequestActivity.class);
        click(request, R.id.txt_ad_agreement);
        waitUntil("the agreement", () -> shadowOf(request).peekNextStartedActivity() != null);
        // The agreement opens in a web screen whose url names the ad service agreement.
        assertTrue(follow(request, att.accdab.com.service.WebViewActivity.class).getIntent().getStringExtra("url").contains("广告服务协议"));
        click(request, R.id.sure);
        // Confirming without ticking agreement is refused.
        waitUntil("the refusal", () -> "请先同意协议".equals(ShadowToast.getTextOfLatestToast()));
        click(request, R.id.is_agree);
        click(request, R.id.sure);
        enterPayPassword(request, "123456");
        // The server marks the member a trader after the pay password is given.
        waitUntil("the grant", () -> member.trader);
        waitUntil("the ad form", () -> shadowOf(request).peekNextStartedActivity() != null);
        follow(request, ADSendActivty.class);
        // The session's profile is refreshed to show the member as a trader.
        waitUntil("the profile", () -> "1".equals(UserSession.getUserSession().mUserInfoEntity.mUserInfo.is_trader));
    }

    @Test
    public void aTraderPublishesASellAdAndSeesItOnTheShelf() throws Exception {
        Store.User trader = someone("商人");
        trader.trader = true;
        // With 500 ATT the form's upper limit reads 1000, which is not tied to the balance.
        store.credit(trader, "ATT", "vc", new BigDecimal("500"));
        logIn(trader);
        alipay(trader, "trader@example.com");
        alipay(trader, "other@example.com");
        MainActivity main = tradingTab();
        waitUntil("the profile", () -> "1".equals(UserSession.getUserSession().mUserInfoEntity.mUserInfo.is_trader));
        fromTheSettingsMenu(main, R.id.send_ad);
        org.robolectric.android.controller.ActivityController<ADSendActivty> opened = Robolectric.buildActivity(
                ADSendActivty.class, shadowOf(main).getNextStartedActivity()).setup();
        ADSendActivty send = opened.get();
        // the form takes the first asset (ATT) and asks for its terms; choosing it again would ask a second time, and
        // that answer clears the amount and price typed meanwhile
        waitUntil("the limits", () -> AppFixture.text(send, R.id.input_limit_max_value).equals("1000"));
        // a person fills the form once its choices have come (the level asked of takers, the region, my pay modes)
        waitUntil("the form's choices", () -> AppFixture.text(send, R.id.select_authentication_txt).length() > 0
                && AppFixture.text(send, R.id.select_county_txt).length() > 0
                && ((android.widget.ListView) send.findViewById(R.id.pay_mode_list)).getAdapter() != null);
        // Letting pending answers finish keeps a late one from changing the form after the edits
        // below.
        AppFixture.settled();
        // the second pay mode, unchecked, stays so after a look at the pay mode screen
        ListView modes = send.findViewById(R.id.pay_mode_list);
        // Unticking the second of two pay modes leaves only the first for the ad.
        tap(modes.getChildAt(1).findViewById(R.id.checkbox));
        click(send, R.id.go_pay_mode_mgr);
        follow(send, LegalCurrencyPayModeActivity.class);
        android.widget.ListAdapter first = modes.getAdapter();
        // Going to the pay mode screen and back drives the form through stop and restart, which
        // loads the modes again.
        opened.pause().stop().restart().start().resume();
        // A new adapter shows the reload arrived, and the check below proves it kept the unticked
        // state.
        waitUntil("my pay modes again", () -> modes.getAdapter() != first);
        AppFixture.settled();
        type(send, R.id.intput_number, "300");
        type(send, R.id.intput_price, "6.5");
        click(send, R.id.send);
        enterPayPassword(send, "123456");
        // Failing this, the error carries the app's last toast.
        started(send);
        ADMySnedListActivity mine = follow(send, ADMySnedListActivity.class);
        JsonObject ad = adOf(trader);
        assertEquals("sell", ad.get("sell_or_buy").getAsString());
        assertEquals("300", ad.get("left_amount").getAsString());
        // Only the first mode's id is sent, so the unticked one stayed unticked.
        assertEquals("[\"" + trader.payModes.get(0).get("id").getAsString() + "\"]", ad.getAsJsonArray("pay_type").toString());
        ListView list = AppFixture.shownList(mine, R.id.list);
        // The new ad shows in the trader's own list with its full 300.
        assertEquals("300", text(list.getChildAt(0), R.id.amount));
    }

    @Test
    public void editingAnAdPublishesItWithItsOwnAssetLevelRegionAndTerms() throws Exception {
        Store.User maker = someone("老王");
        maker.trader = true;
        store.credit(maker, "USDT", "vc", new BigDecimal("1000"));
        String mode = alipay(maker, "maker@example.com");
        // The ad is set up with terms unlike the form's defaults (USDT, HK, level 1, 30 minutes),
        // so keeping them can be checked.
        JsonObject answer = fromTheirPhone(maker, "trade/padv.json", "pay_pwd", payPassword(), "amount", "500", "asset", "USDT",
                "price", "7", "fb", "CNY", "limit_min", "10", "limit_max", "200", "region", "HK", "sell_or_buy", "sell",
                "pay_type", "[\"" + mode + "\"]", "max_pay_time", "30", "kyc_level_need", "1", "remark", "");
        assertEquals(answer.toString(), "01", answer.get("code").getAsString());
        logIn(maker);
        ADMySnedListActivity mine = myAds();
        ListView list = AppFixture.shownList(mine, R.id.list);
        tap(list.getChildAt(0).findViewById(R.id.edit_ad));
        ADEditActivity edit = follow(mine, ADEditActivity.class);
        // The form needs both the ad and the pay modes before it is edited.
        waitUntil("the ad and my pay modes", () -> edit.findViewById(R.id.pay_mode_list) != null
                && ((ListView) edit.findViewById(R.id.pay_mode_list)).getAdapter() != null);
        AppFixture.settled();
        type(edit, R.id.intput_number, "400");
        click(edit, R.id.send);
        enterPayPassword(edit, "123456");
        started(edit);
        JsonObject ad = adOf(maker);
        assertEquals("400", ad.get("amount").getAsString());
        // Each pair is a field name and the value it must still have; the name also serves as the
        // failure message.
        for (String[] kept : new String[][]{{"asset", "USDT"}, {"kyc_level_need", "1"}, {"region", "HK"}, {"limit_max", "200"}, {"max_pay_time", "30"}}) {
            assertEquals(kept[0], kept[1], ad.get(kept[0]).getAsString());
        }
    }

    @Test
    public void aTraderStopsOrdersTakesAnAdOffTheShelfViewsAndEditsIt() throws Exception {
        Store.User maker = trader("老王", "sell", "7");
        logIn(maker);
        JsonObject ad = adOf(maker);
        ADMySnedListActivity mine = myAds();
        ListView list = AppFixture.shownList(mine, R.id.list);
        tap(list.getChildAt(0).findViewById(R.id.go_info));
        ADInfoActivty info = follow(mine, ADInfoActivty.class);
        // The info screen shows the ad's full 500.
        assertEquals("500", AppFixture.text(info, R.id.amount));
        // The list stays beneath the info screen, so its row can still be tapped.
        tap(list.getChildAt(0).findViewById(R.id.edit_ad));
        ADEditActivity edit = follow(mine, ADEditActivity.class);
        waitUntil("the ad", () -> edit.findViewById(R.id.asset_type_txt) != null && AppFixture.text(edit, R.id.asset_type_txt).equals("ATT"));
        android.widget.ListAdapter before = list.getAdapter();
        // Switching orders off sets the ad's is_stop to off, and the list then reloads.
        tap(list.getChildAt(0).findViewById(R.id.is_receive));
        waitUntil("orders stopped", () -> ad.get("is_stop").getAsString().equals("off"));
        waitUntil("the list again", () -> list.getAdapter() != before && list.getChildCount() > 0);
        // Idling after the reload lets the new rows lay out before the shelf button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(list.getChildAt(0).findViewById(R.id.off_ad));
        // Taking it off the shelf sets the ad's state to off.
        waitUntil("off the shelf", () -> ad.get("state").getAsString().equals("off"));
    }

    @Test
    public void quickBuyTakesTheCheapestOfferForTheMoneyTyped() throws Exception {
        trader("贵", "sell", "7.5");
        trader("便宜", "sell", "7");
        Store.User buyer = someone("买家");
        logIn(buyer);
        // The cheapest sell is chosen before the app runs, so the check later does not depend on
        // it.
        JsonObject best = bestAd("sell");
        MainActivity main = tradingTab();
        click(main, R.id.menu_shortcut);
        // Pages of the quick area share ids, so only the visible money field counts.
        waitUntil("the quick area", () -> visible(main.getWindow().getDecorView(), R.id.input_number) != null);
        EditText money = visible(main.getWindow().getDecorView(), R.id.input_number);
        // The field is tapped first so it has focus, as when a person types.
        tap(money);
        money.setText("140");
        tap(visible(main.findViewById(R.id.fragment_legal_currency_shortcut_context), R.id.buy));
        waitUntil("the offers", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        ListView offers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        waitUntil("an offer", () -> offers.getChildCount() > 0);
        tap(offers.getChildAt(0));
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(confirm.getContentView().findViewById(R.id.op_btn));
        waitUntil("the order", () -> store.otcOrders.stream().anyMatch(o -> o.get("buy_user_id").getAsString().equals(buyer.id)));
        assertEquals(best.get("id"), lastOrder().get("adv_id"));
        // 140 ÷ 7 cut down to four places is 20.0000, the amount the order must carry.
        assertEquals(0, new BigDecimal("140").divide(new BigDecimal(best.get("price").getAsString()), 4, java.math.RoundingMode.DOWN)
                .compareTo(new BigDecimal(lastOrder().get("amount").getAsString())));
    }

    /** The quick sell area of the trading tab, waiting for an amount. */
    private static View quickSellArea() {
        MainActivity main = tradingTab();
        click(main, R.id.menu_shortcut);
        waitUntil("the quick area", () -> visible(main.getWindow().getDecorView(), R.id.input_number) != null);
        // The sell tab sits in the area's parent, next to the buy tab.
        tap(((View) main.findViewById(R.id.fragment_legal_currency_shortcut_context).getParent()).findViewById(R.id.sell));
        View area = main.findViewById(R.id.fragment_legal_currency_shortcut_context);
        // The visible sell button appears once the sell page shows.
        waitUntil("the quick sell", () -> visible(area, R.id.sell) != null);
        return area;
    }

    /** Sells the typed amount to the first offer; the confirmation that this opens. */
    private static View confirmTheFirstOffer(View area) {
        tap(visible(area, R.id.sell));
        waitUntil("the offers", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView offers = choice.getContentView().findViewById(R.id.list);
        waitUntil("an offer", () -> offers.getChildCount() > 0);
        tap(offers.getChildAt(0));
        // After an offer is picked, going on opens the confirmation as a new popup.
        tap(choice.getContentView().findViewById(R.id.btn_next));
        // The newest popup is now the confirmation, not the list of offers.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A member with 100 ATT and an alipay receiving mode, logged in to sell. */
    private Store.User sellerWithAlipay(String account) throws Exception {
        Store.User seller = someone("卖家");
        // 100 ATT covers the 20 sold plus its fee.
        store.credit(seller, "ATT", "vc", new BigDecimal("100"));
        logIn(seller);
        alipay(seller, account);
        return seller;
    }

    @Test
    public void quickSellForAnAmountOfMoneyShowsTheFeeOfTheCoinItSells() throws Exception {
        trader("出价者", "buy", "8");
        Store.User seller = sellerWithAlipay("money@example.com");
        View area = quickSellArea();
        // the money for 20 ATT at the best buyer's price
        ((EditText) visible(area, R.id.input_number)).setText(new BigDecimal(bestAd("buy").get("price").getAsString()).multiply(new BigDecimal("20")).toPlainString());
        View confirm = confirmTheFirstOffer(area);
        waitUntil("the fee", () -> text(confirm, R.id.txt_ad_fee).length() > 0);
        // The confirmation turns the money back into 20 ATT shown with four places.
        assertEquals("20.0000", text(confirm, R.id.number));
        ((EditText) confirm.findViewById(R.id.pay_password)).setText("123456");
        tap(confirm.findViewById(R.id.op_btn));
        waitUntil("the order", () -> store.otcOrders.stream().anyMatch(o -> o.get("sell_user_id").getAsString().equals(seller.id)));
        // The order's fee must equal what the confirmation showed.
        assertEquals(0, lastOrder().get("fee").getAsBigDecimal().compareTo(new BigDecimal(text(confirm, R.id.txt_ad_fee))));
    }

    @Test
    public void quickSellSellsToTheBestBuyerIntoTheChosenReceivingMode() throws Exception {
        trader("收购者", "buy", "6.6");
        Store.User seller = sellerWithAlipay("seller@example.com");
        String mode = seller.payModes.get(0).get("id").getAsString();
        JsonObject best = bestAd("buy");
        View area = quickSellArea();
        EditText number = visible(area, R.id.input_number);
        // Switching to selling by number makes the typed 20 an amount of coin.
        tap(visible(area, R.id.switch_pay_mode));
        number.setText("20");
        View confirm = confirmTheFirstOffer(area);
        // the closed choice of receiving modes no longer reloads when they change
        shadowOf(Looper.getMainLooper()).idle();
        // After the choice closes, nothing is subscribed to pay mode changes.
        org.junit.Assert.assertFalse(org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(LegalCurrencyPayModeActivity.LegalCurrencyPayModeEvBusRefEntity.class));
        ((EditText) confirm.findViewById(R.id.pay_password)).setText("123456");
        tap(confirm.findViewById(R.id.op_btn));
        waitUntil("the order", () -> store.otcOrders.stream().anyMatch(o -> o.get("sell_user_id").getAsString().equals(seller.id)));
        JsonObject order = lastOrder();
        assertEquals(best.get("id"), order.get("adv_id"));
        // The receiving mode recorded is the seller's alipay one.
        assertEquals(mode, order.getAsJsonArray("receiving").get(0).getAsString());
        // 100 − 20 − 0.1 fee leaves 79.9.
        assertEquals(0, new BigDecimal("79.9").compareTo(store.balance(seller, "ATT", "vc")));
    }

    @Test
    public void theTradeLimitShowsWhatOrdersUsedAndRefusesAnOrderBeyondIt() throws Exception {
        Store.User maker = trader("老王", "sell", "7");
        Store.User buyer = someone("买家");
        logIn(buyer);
        ordered(buyer, maker);
        MainActivity main = tradingTab();
        fromTheSettingsMenu(main, R.id.ed_setting);
        UserTradeLimitActivity limit = follow(main, UserTradeLimitActivity.class);
        // The one order used 140, 20 × 7.
        waitUntil("the limit", () -> AppFixture.text(limit, R.id.txt_use_ed).endsWith("140"));
        // Used and usable add to 50000, 140 + 49860.
        assertTrue(AppFixture.text(limit, R.id.txt_can_use_ed).endsWith("49860"));
        ListView records = AppFixture.shownList(limit, R.id.list);
        // The order shows in the records as a negative amount.
        assertEquals("-140.00", text(records.getChildAt(0), R.id.txt_price));
        // the month's limit nearly spent, an order beyond what is left is refused
        buyer.limitRecords.get(0).put("amount", "-49990");
        refused(theAdAs(buyer, maker), "20", "超出本月可用交易额度");
    }
}

/*
 * Drives the app's merchant and channel screens under Robolectric against the server behind
 * AppFixture.server(), whose Store the tests seed beforehand and read afterwards: users, balances,
 * store fields, orders and channel records. Each test builds its users in the Store (shop() adds a
 * store, dealer() a paid channel, orderToDeliver() an order), logs one in, and reaches a screen
 * through the business tab's tool grids or the management hub. It then drives the widgets with
 * AppFixture helpers and checks both the screen and the Store. Screens started for a result are
 * built by hand from the recorded intent, and their result is passed back with receiveResult.
 * Checks that depend on a server answer wait with waitUntil.
 */
package att.accdab.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import att.accdab.com.fragment.MainBusinessFragment;
import att.accdab.com.service.BaiDuMapActivity;
import att.accdab.com.user.BusinessesBecomeActivity;
import att.accdab.com.user.BusinessesEditGetScoreActivity;
import att.accdab.com.user.BusinessesInfoActivity;
import att.accdab.com.user.BusinessesMgrActivity;
import att.accdab.com.user.BusinessesMgrAddressActivity;
import att.accdab.com.user.BusinessesMgrInfoActivity;
import att.accdab.com.user.CooperationBuyActivity;
import att.accdab.com.user.CooperationListActivity;
import att.accdab.com.user.MoneyBuyBusinessesActivity;
import att.accdab.com.user.RegisteredBusinessesActivity;
import att.accdab.com.user.SaoMaGetMoneySettingActivity;
import att.accdab.com.user.ShopPlacesActivity;
import att.accdab.com.user.ShopPlacesWaysActivity;
import att.accdab.com.user.ShopPlacesWaysDetailActivity;
import att.accdab.server.Store;

import static att.accdab.com.AppFixture.click;
import static att.accdab.com.AppFixture.confirm;
import static att.accdab.com.AppFixture.follow;
import static att.accdab.com.AppFixture.logIn;
import static att.accdab.com.AppFixture.member;
import static att.accdab.com.AppFixture.picture;
import static att.accdab.com.AppFixture.tap;
import static att.accdab.com.AppFixture.text;
import static att.accdab.com.AppFixture.toastSays;
import static att.accdab.com.AppFixture.type;
import static att.accdab.com.AppFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant jobs F1-F12: a store from the business tab and its management hub, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest extends JobTest {


    /** A member with a store in 南山区 at a map point, by a seller's phone; CNY and PN to pay with. */
    private Store.User shop(String phone, boolean qualified) {
        // Builds on member(phone) and marks the user as a store by writing its fields straight
        // into storeInfo. The nickname is "小店" plus the phone from index 7 on, so "13900000001"
        // gives 小店0001, the name the screens are later expected to show.
        Store.User user = member(phone);
        user.isStore = true;
        // profit_rate "0.1" is what the hub shows as 0.1 and the profit-share editor as 10. The
        // area codes are the ones the dealer tests reuse, so a channel on
        // "44,4403,440305,440305001" covers every store made here.
        String[][] shop = {{"nickname", "小店" + phone.substring(7)}, {"major", "1"}, {"major_str", "餐饮美食"}, {"latitude", "22.54"},
                {"longitude", "113.95"}, {"province", "44"}, {"city", "4403"}, {"country", "440305"}, {"town", "440305001"},
                {"village", "440305001001"}, {"address", "科技园1号"}, {"profit_rate", "0.1"}, {"is_qualified", qualified ? "1" : "0"}};
        for (String[] field : shop) {
            user.storeInfo.put(field[0], field[1]);
        }
        // Both credits go to the "vc" account. The qualification test expects CNY to fall from
        // 1000 to zero, and the PN purchases start from 1000.
        store.credit(user, "CNY", "vc", new BigDecimal("1000"));
        store.credit(user, "PN", "vc", new BigDecimal("1000"));
        return user;
    }

    /** The business tab, once its store panel and tools have come. */
    private static MainBusinessFragment businessTab(MainActivity main) {
        // Opens the business tab. The fragment is then looked up by type because no reference to
        // it is kept.
        click(main, R.id.activity_main_menu4);
        MainBusinessFragment business = (MainBusinessFragment) main.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainBusinessFragment).findFirst().get();
        // Waits for more than seven children in the first tool grid found, so that every index
        // tool() may tap, 0 to 7, exists before the test goes on.
        waitUntil("the merchant tools", () -> business.getView().findViewById(R.id.fragment_operation_girdview) != null
                && ((GridView) business.getView().findViewById(R.id.fragment_operation_girdview)).getChildCount() > 7);
        return business;
    }

    /**
     * Taps a merchant tool of the business tab (0 注册商家, 1 成为商家, 2 商家管理, 3 收款码地图, 4 商家收款码, 5 申请店推店,
     * 6 商家订单, 7 收款小账本).
     */
    private static <T extends Activity> T tool(int item, Class<T> screen) {
        // Group 0 is the first grid in the tab's group view: the merchant tools.
        return tool(0, item, screen);
    }

    /** Taps a channel tool of the business tab (0 渠道价格, 1 注册渠道, 2 成为渠道, 3 渠道关系, 5 渠道平移, 6 渠道撤销). */
    private static <T extends Activity> T channelTool(int item, Class<T> screen) {
        // Group 1 is the second grid in the tab's group view: the channel tools.
        return tool(1, item, screen);
    }

    private static <T extends Activity> T tool(int group, int item, Class<T> screen) {
        // Each call starts a new MainActivity, so a test that calls tool twice, for example after
        // logging in as someone else, gets a tab built for the current session.
        MainActivity main = AppFixture.startApp();
        android.view.ViewGroup groups = businessTab(main).getView().findViewById(R.id.fragment_operation_viewGroup);
        // the tab asks for the store's standing again once shown, and each answer lays the tools out anew: a tap
        // that met the tools while they were being replaced is made again on the new ones
        Intent before = shadowOf(main).peekNextStartedActivity();
        // Makes at most two taps, each after waiting for the group and the item to exist again. A
        // second tap happens only if the first started nothing.
        for (int attempt = 0; attempt < 2 && shadowOf(main).peekNextStartedActivity() == before; attempt++) {
            waitUntil("the tool", () -> groups.getChildCount() > group
                    && ((GridView) groups.getChildAt(group).findViewById(R.id.fragment_operation_girdview)).getChildCount() > item);
            tap(((GridView) groups.getChildAt(group).findViewById(R.id.fragment_operation_girdview)).getChildAt(item));
        }
        // A null screen is for tools that answer with a toast instead of opening a screen; the
        // caller then checks the toast itself.
        return screen == null ? null : follow(main, screen);
    }

    /** A row of the merchant-management hub. */
    private static <T extends Activity> T hub(int row, Class<T> screen) {
        // Management-hub rows are reached through merchant tool 2, so hub() always passes through
        // a fresh app start.
        BusinessesMgrActivity hub = tool(2, BusinessesMgrActivity.class);
        // Here row is a view id such as R.id.activity_businesses_mgr_menu3, not a position.
        click(hub, row);
        return follow(hub, screen);
    }

    /** Picks a picture for the upload choice the screen shows, and waits until the preview shows the uploaded one. */
    private static void upload(Activity screen, String dialogTag, int preview) throws Exception {
        // The preview's drawable before the pick is kept. The wait below compares by identity, so
        // it ends as soon as the screen sets any new drawable.
        android.widget.ImageView shown = screen.findViewById(preview);
        android.graphics.drawable.Drawable before = shown.getDrawable();
        // Picks the fixture's picture through the screen's upload dialog with the given tag. Some
        // screens reuse another screen's tag and ids.
        AppFixture.pickFromGallery(screen, dialogTag, picture());
        waitUntil("the upload", () -> shown.getDrawable() != before);
    }

    /** The stand-in's refusal, as the app shows it (with its code). */
    private static void refused(String message) {
        // Matches only a toast that starts with the message followed by a comma. A refusal the app
        // shows as "余额不足,<code>" passes, while a local toast reading exactly "余额不足" would not.
        waitUntil("the refusal " + message, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(message + ","));
    }

    /** The screen closes once the stand-in took what it sent, saying so. */
    private static void saved(Activity screen, String toast) {
        // waitUntil fails with an AssertionError. That error is replaced by one naming the latest
        // toast, which usually holds the refusal that kept the screen open.
        try {
            waitUntil("the screen to close", screen::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("still open; the app said " + ShadowToast.getTextOfLatestToast());
        }
        // Checked only after the screen has closed, so the toast compared is the one shown on
        // success.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Picks the five levels of the area (the first of each), then a point on the map the screen opens. */
    private static void pickTheAreaAndThePoint(Activity screen) {
        // Levels must be set in order, top to bottom. Each choose picks index 1, and the later
        // levels' options depend on the choice above.
        for (int level : new int[]{R.id.activity_registered_businesses_city_class1, R.id.activity_registered_businesses_city_class2,
                R.id.activity_registered_businesses_city_class3, R.id.activity_registered_businesses_city_class4,
                R.id.activity_registered_businesses_city_class5}) {
            // Index 1 on all five levels leads to 广东省深圳市南山区粤海街道科技园社区, as the registration test
            // shows.
            AppFixture.choose(screen, level, 1);
        }
        // The form opens the map for a result only once the five levels are set. Without them it
        // toasts 请先选择五级地址 instead.
        click(screen, R.id.activity_registered_businesses_select_address);
        // Takes the recorded request and builds the map screen from its intent by hand, since
        // Robolectric does not start it.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        BaiDuMapActivity map = Robolectric.buildActivity(BaiDuMapActivity.class, asked.intent).setup().get();
        android.view.ViewGroup context = map.findViewById(R.id.activity_bai_du_map_context);
        // The map fills its point list after an answer, so the first child only exists after this
        // wait.
        waitUntil("the map", () -> context.getChildCount() > 0);
        tap(context.getChildAt(0));
        click(map, R.id.activity_bai_du_map_sure);
        // Confirming must finish the map; otherwise there would be no result to pass back.
        assertTrue(map.isFinishing());
        // Returns the map's result code and intent to the form with the original request intent,
        // as the system would on return.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    @Test
    public void theBusinessTabShowsMyStoreAndOpensTheAddressEditorWhenItsAreaIsMissing() {
        // Not qualified, so the status line must read 普通商家.
        Store.User user = shop("13900000001", false);
        logIn(user);
        MainActivity main = AppFixture.startApp();
        View panel = businessTab(main).getView().findViewById(R.id.fragment_main_business_store_viewgroup);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("小店0001", text(main, R.id.fragment_main_business_qd_name));
        assertEquals("普通商家", text(main, R.id.fragment_main_business_qd_status));
        // 0/0 is the partner count for a store with no places bought, the same text the partners
        // screen starts from.
        assertEquals("0/0", text(main, R.id.fragment_main_business_qd_hehuoren_number));
        // Removing the lowest area level from the user in the Store makes the next load see an
        // incomplete area. A new app start is needed so that the tab asks again.
        user.storeInfo.remove("village");
        MainActivity again = AppFixture.startApp();
        businessTab(again);
        // getNextStartedActivity consumes the intent, so this checks the first screen the tab
        // started on its own.
        assertEquals(BusinessesMgrAddressActivity.class, AppFixture.activityClass(shadowOf(again).getNextStartedActivity()));
    }

    @Test
    public void registerAStoreWithItsClassAreaMapPointAndLicencePicture() throws Exception {
        // A plain member with no store yet, so tool 0 opens the form instead of toasting.
        Store.User user = member("13900000002");
        logIn(user);
        RegisteredBusinessesActivity form = tool(0, RegisteredBusinessesActivity.class);
        // Index 1 of the class picker is 超市便利, stored as major "2" after saving.
        AppFixture.choose(form, R.id.activity_registered_businesses_class, 1);
        assertEquals("超市便利", text(form, R.id.activity_registered_businesses_class));
        type(form, R.id.activity_registered_businesses_name, "张三超市");
        pickTheAreaAndThePoint(form);
        assertEquals("广东省深圳市南山区粤海街道科技园社区", text(form, R.id.activity_registered_businesses_address));
        // The point is shown longitude first with six decimals, and stored below as latitude
        // "22.5431" without trailing zeros.
        assertEquals("114.057900,22.543100", text(form, R.id.activity_registered_businesses_select_address));
        // The share is typed in percent: 12 becomes profit_rate "0.12" in the Store.
        type(form, R.id.activity_registered_businesses_give, "12");
        type(form, R.id.activity_registered_businesses_dec, "日用百货");
        click(form, R.id.activity_registered_businesses_select_img);
        upload(form, "RegisteredBusinessesActivity", R.id.activity_registered_businesses_img);
        click(form, R.id.activity_registered_businesses_btn);
        saved(form, "注册成功");
        assertTrue(user.isStore);
        assertEquals("日用百货", user.storeInfo.get("description"));
        assertEquals("2", user.storeInfo.get("major"));
        assertEquals("440305001001", user.storeInfo.get("village"));
        assertEquals("0.12", user.storeInfo.get("profit_rate"));
        assertEquals("22.5431", user.storeInfo.get("latitude"));
        // Only checks that a picture was stored, whatever its value.
        assertFalse(user.storeInfo.get("business_license_pic").isEmpty());
    }

    @Test
    public void registeringNeedsTheMapPointAndAProfitShareInRangeAndOnlyOnce() throws Exception {
        Store.User user = member("13900000003");
        logIn(user);
        RegisteredBusinessesActivity form = tool(0, RegisteredBusinessesActivity.class);
        AppFixture.choose(form, R.id.activity_registered_businesses_class);
        type(form, R.id.activity_registered_businesses_name, "李四小馆");
        type(form, R.id.activity_registered_businesses_give, "60");
        // No map point has been picked yet. The tap must not close the form, and no server answer
        // is waited for.
        click(form, R.id.activity_registered_businesses_btn);
        // Runs every pending main-thread task so that a close, if one had been queued, would
        // already show in isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        click(form, R.id.activity_registered_businesses_select_address);
        toastSays("请先选择五级地址");
        pickTheAreaAndThePoint(form);
        click(form, R.id.activity_registered_businesses_btn);
        // 60 is outside the range, and the refusal comes from the server. The user is checked to
        // still not be a store.
        refused("让利比例须在5%-50%之间");
        assertFalse(user.isStore);
        // 5 is the lower bound of the range and is accepted, so the range includes its ends.
        type(form, R.id.activity_registered_businesses_give, "5");
        click(form, R.id.activity_registered_businesses_btn);
        saved(form, "注册成功");
        // Forgets the toasts shown so far so that the check below cannot be met by the earlier
        // success toast.
        ShadowToast.reset();
        // A registered store tapping 注册商家 again gets a toast instead of the form.
        tool(0, null);
        toastSays("您已是商家");
    }

    @Test
    public void becomeAQualifiedStoreByPayingFromTheBalance() {
        Store.User user = shop("13900000004", false);
        logIn(user);
        // Tool 1 opens the form only for a store that is not yet qualified or in review. The end
        // of this test and the next test show the toast cases.
        BusinessesBecomeActivity become = tool(1, BusinessesBecomeActivity.class);
        // The default pay-type choice pays from the balance, and the whole 1000 CNY is spent
        // (checked below).
        AppFixture.choose(become, R.id.activity_businesses_become_select_pay_type);
        type(become, R.id.activity_businesses_become_pay_password, "123456");
        click(become, R.id.activity_businesses_become_img_btn);
        saved(become, "购买成功");
        assertEquals("1", user.storeInfo.get("is_qualified"));
        // signum 0 means the CNY balance is exactly zero after paying.
        assertEquals(0, store.balance(user, "CNY", "vc").signum());
        ShadowToast.reset();
        tool(1, null);
        toastSays("您已是合格商家或正在审核");
    }

    @Test
    public void qualificationNeedsAStoreTheRightPasswordEnoughMoneyOrAVoucherForReview() throws Exception {
        // A member without a store is turned away before any form opens.
        logIn(member("13900000005"));
        tool(1, null);
        toastSays("请先注册商家");
        Store.User poor = shop("13900000006", false);
        // Leaves 500 CNY, not enough for the qualification, which takes the whole 1000 in the test
        // above.
        store.debit(poor, "CNY", "vc", new BigDecimal("500"));
        logIn(poor);
        BusinessesBecomeActivity become = tool(1, BusinessesBecomeActivity.class);
        AppFixture.choose(become, R.id.activity_businesses_become_select_pay_type);
        // The wrong password is refused by the server before the balance is looked at.
        type(become, R.id.activity_businesses_become_pay_password, "654321");
        click(become, R.id.activity_businesses_become_img_btn);
        refused("支付密码错误");
        ShadowToast.reset();
        type(become, R.id.activity_businesses_become_pay_password, "123456");
        click(become, R.id.activity_businesses_become_img_btn);
        // The right password now passes, so the refusal is about the money.
        refused("余额不足");
        // Index 1 switches to paying by voucher. That needs a picture, and the form checks for it
        // locally (a plain toast, not a refusal).
        AppFixture.choose(become, R.id.activity_businesses_become_select_pay_type, 1);
        ShadowToast.reset();
        click(become, R.id.activity_businesses_become_img_btn);
        toastSays("请先填写完整");
        click(become, R.id.activity_businesses_become_select_img);
        upload(become, "BusinessesBecomeActivity", R.id.activity_businesses_become_img);
        click(become, R.id.activity_businesses_become_img_btn);
        saved(become, "购买成功");
        // A voucher payment does not qualify the store at once; it puts it in review.
        assertEquals("合格商家审核中", poor.storeInfo.get("is_qualified_str"));
        // The balance is still 500: a voucher payment takes no CNY.
        assertEquals(0, new BigDecimal("500").compareTo(store.balance(poor, "CNY", "vc")));
    }

    @Test
    public void buyTheQualificationWithPnFromItsAccount() {
        Store.User user = shop("13900000007", false);
        logIn(user);
        // Reaches the same purchase from the account screen at index 1 of AppFixture.account,
        // through its 开通合格商家 action.
        att.accdab.com.user.CurrencyAccountInfoActivity account = AppFixture.account(1);
        AppFixture.action(account, "开通合格商家");
        MoneyBuyBusinessesActivity buy = follow(account, MoneyBuyBusinessesActivity.class);
        // The price comes from the server, so the field is empty until it answers.
        waitUntil("the price", () -> text(buy, R.id.activity_money_buy_businesses_number).equals("500"));
        type(buy, R.id.activity_money_buy_businesses_pay_password, "123456");
        click(buy, R.id.activity_money_buy_businesses_btn);
        saved(buy, "购买成功");
        assertEquals("1", user.storeInfo.get("is_qualified"));
        // PN drops from 1000 to 500, the price shown above.
        assertEquals(0, new BigDecimal("500").compareTo(store.balance(user, "PN", "vc")));
    }

    @Test
    public void theHubShowsTheProfitShareAndEditsTheStoreInfo() {
        Store.User user = shop("13900000008", false);
        logIn(user);
        BusinessesMgrActivity hub = tool(2, BusinessesMgrActivity.class);
        // Shows the stored profit_rate as is, 0.1, unlike the editor, which shows percent.
        waitUntil("the profit share", () -> text(hub, R.id.activity_businesses_mgr_menu4_value).equals("0.1"));
        click(hub, R.id.activity_businesses_mgr_menu2);
        BusinessesInfoActivity info = follow(hub, BusinessesInfoActivity.class);
        waitUntil("the store", () -> text(info, R.id.activity_businesses_info_name).equals("小店0008"));
        assertEquals("餐饮美食", text(info, R.id.activity_businesses_info_class));
        // Index 2 is 服装鞋包. The Store keeps the text in major_str beside the code.
        AppFixture.choose(info, R.id.activity_businesses_info_class, 2);
        type(info, R.id.activity_businesses_info_number, "91440300MA5");
        click(info, R.id.activity_businesses_info_btn);
        saved(info, "修改成功");
        assertEquals("服装鞋包", user.storeInfo.get("major_str"));
        assertEquals("91440300MA5", user.storeInfo.get("business_license_no"));
    }

    @Test
    public void editTheStoreAddressAndItsMapPoint() {
        Store.User user = shop("13900000009", false);
        // A longitude different from the one the map will give, so that the change can be seen
        // after saving.
        user.storeInfo.put("longitude", "113.9");
        logIn(user);
        BusinessesMgrAddressActivity address = hub(R.id.activity_businesses_mgr_menu3, BusinessesMgrAddressActivity.class);
        // The editor fills the five levels from the stored codes. The lowest one showing 科技园社区
        // means all have loaded.
        waitUntil("the area", () -> text(address, R.id.activity_registered_businesses_city_class5).equals("科技园社区"));
        // 113.9 is shown padded to six decimals, longitude first.
        assertEquals("113.900000,22.540000", text(address, R.id.activity_registered_businesses_select_address));
        pickTheAreaAndThePoint(address);
        type(address, R.id.activity_registered_businesses_address, "科技园2号");
        click(address, R.id.activity_registered_businesses_btn);
        saved(address, "编辑成功");
        assertEquals("科技园2号", user.storeInfo.get("address"));
        // The map point taken replaces the stored longitude with 114.0579.
        assertEquals("114.0579", user.storeInfo.get("longitude"));
    }

    @Test
    public void setTheProfitShareWithinThePlatformsRange() {
        Store.User user = shop("13900000010", false);
        logIn(user);
        BusinessesEditGetScoreActivity rate = hub(R.id.activity_businesses_mgr_menu4, BusinessesEditGetScoreActivity.class);
        // The allowed range comes from the server, which is why it is waited for.
        waitUntil("the range", () -> text(rate, R.id.activity_businesses_edit_get_score_params).equals("(5%-50%)"));
        // profit_rate 0.1 is shown as 10, in percent.
        waitUntil("the share", () -> text(rate, R.id.activity_businesses_edit_get_score).equals("10"));
        type(rate, R.id.activity_businesses_edit_get_score, "");
        click(rate, R.id.activity_businesses_edit_get_score_btn);
        // An empty share is caught by the screen itself, with no request sent.
        toastSays("请填写让利");
        type(rate, R.id.activity_businesses_edit_get_score, "51");
        click(rate, R.id.activity_businesses_edit_get_score_btn);
        // 51 is just above the upper bound, and the server refuses it.
        refused("让利比例须在5%-50%之间");
        type(rate, R.id.activity_businesses_edit_get_score, "20");
        click(rate, R.id.activity_businesses_edit_get_score_btn);
        saved(rate, "修改成功");
        // 20 typed is stored as "0.2".
        assertEquals("0.2", user.storeInfo.get("profit_rate"));
    }

    @Test
    public void setTheScanPaymentGiftRatio() {
        Store.User user = shop("13900000011", false);
        logIn(user);
        BusinessesMgrActivity hub = tool(2, BusinessesMgrActivity.class);
        // Waits for the hub's data before leaving it. The gift screen is opened from the hub only
        // after that answer.
        waitUntil("the management data", () -> text(hub, R.id.activity_businesses_mgr_menu4_value).length() > 0);
        click(hub, R.id.activity_businesses_mgr_menu10);
        SaoMaGetMoneySettingActivity gift = follow(hub, SaoMaGetMoneySettingActivity.class);
        assertEquals("商家赠送PN比例", text(gift, R.id.activity_sao_ma_get_money_setting_type));
        RadioGroup give = gift.findViewById(R.id.activity_assets_transfer_mutil_group_give);
        // The third choice, index 2, is labelled 10%.
        assertEquals("10%", ((android.widget.TextView) give.getChildAt(2)).getText().toString());
        tap(give.getChildAt(2));
        click(gift, R.id.activity_businesses_edit_get_score_btn);
        saved(gift, "设置成功");
        // The chosen label is stored as is, and the receive-side ratio is stored as 0%.
        assertEquals("10%", user.storeInfo.get("pr_give_rate"));
        assertEquals("0%", user.storeInfo.get("pr_get_rate"));
    }

    @Test
    public void seeMyRecommenderAndTheStoresIRecommended() {
        Store.User me = shop("13900000012", false);
        Store.User recommender = member("13900000013");
        // Links are made through recommender fields holding phones in the Store. The recommended
        // store is qualified, which the status mark below depends on.
        me.recommender = recommender.phone;
        Store.User recommended = shop("13900000014", true);
        recommended.recommender = me.phone;
        logIn(me);
        BusinessesMgrInfoActivity info = hub(R.id.activity_businesses_mgr_menu1, BusinessesMgrInfoActivity.class);
        // The first page shows my recommender's register number, which is known only after the
        // answer.
        waitUntil("my recommender", () -> text(info, R.id.fragment_businesses_mgr_info_fragment1_parent_id).equals(recommender.registerNumber));
        // The recommender's phone is masked, keeping the first three and last four digits.
        assertEquals("139****0013", text(info, R.id.fragment_businesses_mgr_info_fragment1_parent_phone));
        ListView stores = info.findViewById(R.id.fragment_businesses_mgr_info_fragment2_list);
        ((android.support.v4.view.ViewPager) info.findViewById(R.id.contentViewPager)).setCurrentItem(1);
        // The second page's list loads after switching the pager to item 1. It must hold exactly
        // the one store that names me as recommender.
        waitUntil("the stores I recommended", () -> stores.getChildCount() == 1);
        assertEquals("小店0014", ((android.widget.TextView) stores.getChildAt(0).findViewById(R.id.fragment_businesses_mgr_info_fragment2_list_item_phone1)).getText().toString());
        // The status mark is shown for this qualified store.
        assertEquals(View.VISIBLE, stores.getChildAt(0).findViewById(R.id.fragment_businesses_mgr_info_fragment2_list_item_status).getVisibility());
    }

    @Test
    public void buyPartnerPlacesAndInviteARecommendedMember() {
        Store.User me = shop("13900000015", false);
        Store.User friend = member("13900000016");
        // The friend counts as recommended by me through the phone in their recommender field,
        // which puts them in my list.
        friend.recommender = me.phone;
        logIn(me);
        CooperationListActivity partners = hub(R.id.activity_businesses_mgr_menu6, CooperationListActivity.class);
        ListView friends = partners.findViewById(R.id.activity_cooperation_list);
        waitUntil("my friends", () -> friends.getChildCount() == 1);
        assertEquals("0/0", text(partners, R.id.activity_cooperation_list_people_number));
        // With 0 places, inviting is refused by the server.
        tap(friends.getChildAt(0).findViewById(R.id.activity_cooperation_list_item_btn));
        refused("合伙人名额不足");
        click(partners, R.id.activity_cooperation_list_buy_people);
        // The buy screen is started for a result. It is built from the recorded intent so that the
        // result can be returned to the list later.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(partners).getNextStartedActivityForResult();
        CooperationBuyActivity buy = Robolectric.buildActivity(CooperationBuyActivity.class, asked.intent).setup().get();
        type(buy, R.id.activity_cooperation_buy_number, "2");
        // With 2 places typed, the params field shows 10, and the PN balance below drops by
        // exactly that much.
        assertEquals("10", text(buy, R.id.activity_cooperation_buy_params));
        type(buy, R.id.activity_cooperation_buy_pay_password, "123456");
        click(buy, R.id.activity_cooperation_buy_btn);
        saved(buy, "购买成功");
        assertEquals(0, new BigDecimal("990").compareTo(store.balance(me, "PN", "vc")));
        // Passes back only the buy screen's result code. The list reloads its count on that.
        shadowOf(partners).receiveResult(asked.intent, shadowOf(buy).getResultCode(), null);
        // 2/2 counts the places bought and left.
        waitUntil("the places", () -> text(partners, R.id.activity_cooperation_list_people_number).equals("2/2"));
        // The list is rebuilt after the result, so the old row views are not used again.
        waitUntil("my friends again", () -> friends.getChildCount() == 1);
        tap(friends.getChildAt(0).findViewById(R.id.activity_cooperation_list_item_btn));
        // Inviting records my id as the friend's partner_of in the Store and uses one place,
        // leaving 1/2.
        waitUntil("the invitation", () -> me.id.equals(friend.storeInfo.get("partner_of")));
        waitUntil("the places left", () -> text(partners, R.id.activity_cooperation_list_people_number).equals("1/2"));
    }

    @Test
    public void aRecommendedStoreAppliesForAShopPushPlaceAndItsRecommenderBuysOneAndLendsIt() {
        Store.User lender = shop("13900000017", true);
        Store.User applicant = shop("13900000018", true);
        // Both are qualified, and the applicant's recommender is a store, which is what the apply
        // button needs (the next test shows the other cases).
        applicant.recommender = lender.phone;
        logIn(applicant);
        ShopPlacesActivity places = tool(5, ShopPlacesActivity.class);
        waitUntil("the notice", () -> text(places, R.id.activity_shop_places_no_list_mode_text).equals("可向推荐您的商家申请一个店推店名额"));
        click(places, R.id.activity_shop_places_no_list_mode_btn);
        // Applying asks for confirmation first; confirm() accepts the latest dialog.
        confirm();
        toastSays("申请成功");
        // Switches to the lender. Their hub row 13 opens the same screen class, which now lists
        // the application.
        logIn(lender);
        ShopPlacesActivity mine = hub(R.id.activity_businesses_mgr_menu13, ShopPlacesActivity.class);
        ListView applications = mine.findViewById(R.id.activity_shop_places_list);
        waitUntil("the application", () -> applications.getChildCount() == 1);
        assertEquals("0/0", text(mine, R.id.people_number));
        // Approving with 0/0 places is refused by the server.
        tap(applications.getChildAt(0).findViewById(R.id.quota_apply_check));
        confirm();
        refused("店推店名额不足");
        click(mine, R.id.buy);
        ShopPlacesWaysActivity ways = follow(mine, ShopPlacesWaysActivity.class);
        ListView list = ways.findViewById(R.id.list);
        // Two ways to buy are offered; the first is used.
        waitUntil("the ways", () -> list.getChildCount() == 2);
        tap(list.getChildAt(0));
        ShopPlacesWaysDetailActivity detail = follow(ways, ShopPlacesWaysDetailActivity.class);
        waitUntil("the way", () -> text(detail, R.id.left_quota).equals("10"));
        type(detail, R.id.input_number, "2");
        // With 10 places left, buying 2 shows 200 to pay, and PN drops from 1000 to 800.
        assertEquals("200", text(detail, R.id.pay_money));
        type(detail, R.id.pay_password, "123456");
        click(detail, R.id.sure_btn);
        saved(detail, "操作成功！");
        assertEquals(0, new BigDecimal("800").compareTo(store.balance(lender, "PN", "vc")));
        // Opens the hub again to get a fresh list after the purchase; the earlier screen is not
        // reused.
        ShopPlacesActivity again = hub(R.id.activity_businesses_mgr_menu13, ShopPlacesActivity.class);
        ListView list2 = again.findViewById(R.id.activity_shop_places_list);
        waitUntil("the application again", () -> list2.getChildCount() == 1);
        tap(list2.getChildAt(0).findViewById(R.id.quota_apply_check));
        confirm();
        // Lending records one place used for the lender in the Store, and the list shows 1/2.
        waitUntil("the lending", () -> "1".equals(lender.storeInfo.get("hilltop_quota_used")));
        waitUntil("the list again", () -> text(again, R.id.people_number).equals("1/2"));
    }

    @Test
    public void onlyAQualifiedStoreWhoseRecommenderIsAStoreMayApplyForAShopPushPlace() {
        Store.User plain = shop("13900000019", false);
        logIn(plain);
        ShopPlacesActivity places = tool(5, ShopPlacesActivity.class);
        waitUntil("the notice", () -> text(places, R.id.activity_shop_places_no_list_mode_text).equals("成为合格商家后才能使用店推店名额"));
        // An unqualified store gets the notice with no apply button at all.
        assertEquals(View.GONE, places.findViewById(R.id.activity_shop_places_no_list_mode_btn).getVisibility());
        // A qualified store whose recommender is never set here sees the button, but the server
        // refuses the application.
        logIn(shop("13900000020", true));
        ShopPlacesActivity orphan = tool(5, ShopPlacesActivity.class);
        waitUntil("the apply button", () -> orphan.findViewById(R.id.activity_shop_places_no_list_mode_btn).getVisibility() == View.VISIBLE);
        click(orphan, R.id.activity_shop_places_no_list_mode_btn);
        confirm();
        refused("您的推荐人不是商家");
    }

    /** The buyer pays the store 100 ATT from their phone, to be delivered to their address; the order's number. */
    private String orderToDeliver(Store.User buyer, Store.User shop) throws Exception {
        // The address is added to the buyer in the Store; its id is "A" plus the phone, and the
        // payment below refers to it.
        java.util.Map<String, String> address = new java.util.concurrent.ConcurrentHashMap<>();
        address.put("id", "A" + buyer.phone);
        address.put("name", "李四");
        address.put("phone", buyer.phone);
        address.put("address_str", "广东省深圳市南山区科技园1号");
        buyer.addresses.add(address);
        // 1000 ATT is all the buyer has, so the refund test can expect the balance back at exactly
        // 1000.
        store.credit(buyer, "ATT", "vc", new BigDecimal("1000"));
        // Pays as the buyer's own phone would, with the password md5-hashed as the request carries
        // it, and is_delivery "1" with the address id.
        com.google.gson.JsonObject answer = AppFixture.fromTheirPhone(buyer, "store-pay/payment.json", "pay_pwd", md5("123456"),
                "store_no", shop.registerNumber, "type", "ATT", "amount", "100", "pay_mutil", "1", "user_profit_rate", "0.1",
                "is_delivery", "1", "address_id", address.get("id"), "note", "送到前台");
        // The whole answer is the failure message, so a refusal shows its text.
        assertEquals(answer.toString(), "01", answer.get("code").getAsString());
        // The order is looked up afterwards as the store's last one, since only the Store holds
        // its number.
        return order(shop).get("order_no");
    }

    /**
     * Returns the last order in store.orders whose to_user_id is the store's id, or null if there
     * is none. Each call reads the Store again, so it shows the current status.
     */
    private java.util.Map<String, String> order(Store.User shop) {
        java.util.Map<String, String> last = null;
        for (java.util.Map<String, String> order : store.orders) {
            last = shop.id.equals(order.get("to_user_id")) ? order : last;
        }
        return last;
    }

    private static String md5(String text) {
        return att.accdab.com.attexlogic.moudel.util.Md5Tool.md5(text);
    }

    /** The member signs up from their phone for the area (codes) at the level (3 county), paying ATT, then PN. */
    private static java.util.Map<String, String> dealer(Store.User user, String area, String type) throws Exception {
        // Credits 100 ATT and 1000 PN before buying. The sign-up request pays with att, and the PN
        // is for the payment request that follows.
        AppFixture.server().store.credit(user, "ATT", "vc", new BigDecimal("100"));
        AppFixture.server().store.credit(user, "PN", "vc", new BigDecimal("1000"));
        AppFixture.fromTheirPhone(user, "merchant/buy-qua-merchant.json", "area", area, "type", type, "pay_pwd", md5("123456"), "pay_type", "att");
        // Takes the channel just added, the last in the user's list.
        java.util.Map<String, String> dealer = user.channels.get(user.channels.size() - 1);
        com.google.gson.JsonObject answer = AppFixture.fromTheirPhone(user, "merchant/apply-pay.json", "id", dealer.get("id"), "ptype", "1", "pay_pwd", md5("123456"));
        // Checks the status on the Store's record rather than the answer, with the answer as the
        // failure message.
        assertEquals(answer.toString(), "60", dealer.get("status"));
        return dealer;
    }

    @Test
    public void theReceivingCodeShowsTheStoresCodeAndLeadsToItsReceipts() {
        Store.User user = shop("13900000021", false);
        logIn(user);
        // Tool 4, the receiving code, is named after the store and carries its register number.
        att.accdab.com.user.MyGetMoneyQrActivity code = tool(4, att.accdab.com.user.MyGetMoneyQrActivity.class);
        waitUntil("the code", () -> text(code, R.id.activity_my_get_money_qr_user_name).equals("小店0021"));
        // The code image must be a bitmap, drawn from the answer.
        assertTrue(((android.widget.ImageView) code.findViewById(R.id.activity_my_get_money_qr_img)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals(user.registerNumber, text(code, R.id.activity_my_get_money_qr_id));
        click(code, R.id.activity_my_get_money_qr_menu1);
        // The first menu item must open the receipts screen; follow fails otherwise.
        follow(code, att.accdab.com.user.MyGetMoneyQrRecodeActivity.class);
    }

    @Test
    public void theReceiptsLedgerFiltersByCurrencyAndAddsUpEachDay() throws Exception {
        Store.User shop = shop("13900000022", false);
        Store.User buyer = member("13900000023");
        store.credit(buyer, "ATT", "vc", new BigDecimal("1000"));
        store.credit(buyer, "PN", "vc", new BigDecimal("1000"));
        // Two payments by the buyer's phone: 100 ATT and 40 PN, each with user_profit_rate 0.1.
        for (String[] paid : new String[][]{{"ATT", "100"}, {"PN", "40"}}) {
            AppFixture.fromTheirPhone(buyer, "store-pay/payment.json", "pay_pwd", md5("123456"), "store_no", shop.registerNumber,
                    "type", paid[0], "amount", paid[1], "pay_mutil", "1", "user_profit_rate", "0.1");
        }
        java.util.Calendar paidDay = java.util.Calendar.getInstance();
        // create_ts is in seconds, so it is multiplied by 1000 for the Calendar. The last order is
        // the PN payment, and its day is used for the date filters below.
        paidDay.setTimeInMillis(Long.parseLong(store.orders.get(store.orders.size() - 1).get("create_ts")) * 1000);
        logIn(shop);
        // Tool 7 opens the ledger. It shows the first currency once its first answer has set an
        // adapter.
        att.accdab.com.user.MyGetMoneyQrRecodeActivity ledger = tool(7, att.accdab.com.user.MyGetMoneyQrRecodeActivity.class);
        ListView receipts = ledger.findViewById(R.id.activity_my_get_money_qr_recode_list);
        waitUntil("the first currency's receipts", () -> receipts.getAdapter() != null);
        // Each pair is a currency and the amount its one row must show: 100 ATT shows 90 and 40 PN
        // shows 36, each 10% less than paid.
        for (String[] shown : new String[][]{{"ATT", "90"}, {"PN", "36"}}) {
            // The adapter before filtering. The wait below needs a new one, so rows left from the
            // previous filter cannot pass.
            Object before = receipts.getAdapter();
            click(ledger, R.id.activity_my_get_money_qr_recode_select);
            // The filter opens as a popup window, found as the latest one shown.
            android.widget.PopupWindow filter = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            GridView currencies = filter.getContentView().findViewById(R.id.activity_my_get_money_qr_recode_dialog_list);
            waitUntil("the currencies", () -> AppFixture.find(currencies, shown[0]) != null);
            tap(AppFixture.find(currencies, shown[0]));
            // Only the PN pass narrows the dates, to the single day of the payment.
            if (shown[0].equals("PN")) {
                // from the day of the PN payment to that day
                pickTime(filter.getContentView().findViewById(R.id.activity_my_get_money_qr_recode_dialog_start_time_group), paidDay, 0, 0);
                pickTime(filter.getContentView().findViewById(R.id.activity_my_get_money_qr_recode_dialog_end_time_group), paidDay, 0, 0);
            }
            tap(filter.getContentView().findViewById(R.id.activity_my_get_money_qr_recode_dialog_sure));
            // Exactly one row per currency after filtering.
            waitUntil("the " + shown[0] + " receipts", () -> receipts.getAdapter() != before && receipts.getChildCount() == 1);
            assertEquals(shown[1], AppFixture.rowText(receipts.getChildAt(0), R.id.activity_my_get_money_qr_recode_money));
        }
        click(ledger, R.id.activity_base_right_txt);
        att.accdab.com.user.MyGetMoneyQrDateListRecodeActivity days = follow(ledger, att.accdab.com.user.MyGetMoneyQrDateListRecodeActivity.class);
        // The day total is the yuan value of both payments: 100 times ATT's vc_price plus 40 times
        // PN's vc_price, as the Store prices them.
        BigDecimal yuan = new BigDecimal("100").multiply(store.currency("ATT").get("vc_price").getAsBigDecimal())
                .add(new BigDecimal("40").multiply(store.currency("PN").get("vc_price").getAsBigDecimal()));
        waitUntil("the total", () -> text(days, R.id.txt_price).length() > 0);
        assertEquals(0, yuan.compareTo(new BigDecimal(text(days, R.id.txt_price))));
        // Both payments fall on one day, so the list has one day.
        assertEquals(1, ((ListView) days.findViewById(R.id.activity_my_get_money_qr_recode_list)).getCount());
        click(days, R.id.activity_my_get_money_qr_recode_select);
        android.widget.PopupWindow range = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // the day after the payments, when none was made
        java.util.Calendar dayAfter = (java.util.Calendar) paidDay.clone();
        // The next calendar day, on which no payment was made.
        dayAfter.add(java.util.Calendar.DAY_OF_MONTH, 1);
        pickTime(range.getContentView().findViewById(R.id.activity_my_get_money_qr_recode_dialog_start_time_group), dayAfter, 0, 0);
        // 00:00 to 23:59 covers the whole day. The total must then be "0", and the range line
        // shows both ends.
        pickTime(range.getContentView().findViewById(R.id.activity_my_get_money_qr_recode_dialog_end_time_group), dayAfter, 23, 59);
        tap(range.getContentView().findViewById(R.id.activity_my_get_money_qr_recode_dialog_sure));
        waitUntil("no total", () -> "0".equals(text(days, R.id.txt_price)));
        // Formatted with the default time zone, as paidDay was built.
        String asked = new java.text.SimpleDateFormat("yyyy-MM-dd").format(dayAfter.getTime());
        assertEquals(asked + " 00:00 至 " + asked + " 23:59", text(days, R.id.txt_time));
    }

    /**
     * Chooses the day, at the given time where the picker asks for one, on the date dialog the group opens; the dialog's
     * line must show the chosen day and time.
     */
    private static void pickTime(View group, java.util.Calendar day, int hour, int minute) {
        tap(group);
        // The date dialog is the latest dialog shown after tapping the group.
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.DatePicker) AppFixture.first(dialog, view -> view instanceof android.widget.DatePicker))
                .updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        // The dialog may have no time picker; then hour and minute are ignored and the line shows
        // only the date.
        android.widget.TimePicker clock = (android.widget.TimePicker) AppFixture.first(dialog, view -> view instanceof android.widget.TimePicker);
        String line = new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        if (clock != null) {
            clock.setHour(hour);
            clock.setMinute(minute);
            // Zero-pads both, so hour 0 and minute 0 add " 00:00" and 23, 59 add " 23:59".
            line += String.format(" %02d:%02d", hour, minute);
        }
        // Checks that the dialog shows the chosen day and time before confirming, so a picker that
        // ignored the update fails here.
        assertNotNull("the dialog does not show " + line, AppFixture.find(dialog, line));
        tap(AppFixture.find(dialog, "确定"));
    }

    @Test
    public void nearbyStoresOfAClassAreListedNearestFirstAndOneIsPaid() {
        Store.User far = shop("13900000024", false);
        Store.User near = shop("13900000025", false);
        // Both stores get class "4". The far one is at (22.60, 114.10), and the near one at
        // (22.5432, 114.0580), next to the point the map test pick gives.
        String[][] places = {{"22.60", "114.10"}, {"22.5432", "114.0580"}};
        Store.User[] services = {far, near};
        for (int i = 0; i < services.length; i++) {
            // Changes only the Store's fields. The map sees them on its next request.
            services[i].storeInfo.put("major", "4");
            services[i].storeInfo.put("latitude", places[i][0]);
            services[i].storeInfo.put("longitude", places[i][1]);
        }
        logIn(member("13900000027"));
        // A plain member may use tool 3; the map loads before its list mode is switched on.
        att.accdab.com.user.BusinessQrMapActivity map = tool(3, att.accdab.com.user.BusinessQrMapActivity.class);
        android.view.ViewGroup mapArea = map.findViewById(R.id.activity_business_qr_map);
        waitUntil("the map", () -> mapArea.getChildCount() > 0);
        click(map, R.id.activity_business_qr_map_switch_layout_mode);
        // Index 3 of the class picker is 生活服务, the class the two stores were given.
        AppFixture.choose(map, R.id.activity_business_qr_map_select_class, 3);
        ListView stores = map.findViewById(R.id.activity_business_qr_list);
        // Both the class label and the two rows are needed, so a list from before the class change
        // cannot pass.
        waitUntil("the stores of the class", () -> "生活服务".equals(text(map, R.id.activity_business_qr_map_select_class)) && stores.getChildCount() == 2);
        // Nearest first: the near store on top, the far one after it.
        assertEquals("小店0025", AppFixture.rowText(stores.getChildAt(0), R.id.activity_business_qr_map_list_item_name));
        assertEquals("小店0024", AppFixture.rowText(stores.getChildAt(1), R.id.activity_business_qr_map_list_item_name));
        tap(stores.getChildAt(0));
        // Tapping a row shows a pay choice as a dialog fragment with a fixed tag.
        android.app.DialogFragment choice = (android.app.DialogFragment) map.getFragmentManager().findFragmentByTag("BusinessQrMapPayDialog");
        tap(choice.getView().findViewById(R.id.common_dialog_new_20170305_message1));
        Intent pay = shadowOf(map).getNextStartedActivity();
        assertEquals(att.accdab.com.user.AssetsTransferActivity.class, AppFixture.activityClass(pay));
        // The first choice opens a transfer to the store, with its register number as the extra
        // "number".
        assertEquals(near.registerNumber, pay.getStringExtra("number"));
    }

    @Test
    public void theStoreShipsADeliveryOrderAndTheBuyerConfirmsReceipt() throws Exception {
        Store.User shop = shop("13900000028", false);
        Store.User buyer = member("13900000029");
        String number = orderToDeliver(buyer, shop);
        logIn(shop);
        att.accdab.com.user.BussinessOrderActivity orders = tool(6, att.accdab.com.user.BussinessOrderActivity.class);
        // The list is looked up after choosing the tab, since AppFixture.shownList takes the list
        // on screen.
        tap(AppFixture.find(orders.findViewById(R.id.tabSegment), "待发货"));
        ListView toShip = AppFixture.shownList(orders, R.id.fragment_bussiness_order_list);
        waitUntil("the order", () -> toShip.getChildCount() == 1);
        assertEquals("订单号:" + number, AppFixture.rowText(toShip.getChildAt(0), R.id.fragment_bussiness_order_adapter_order_number));
        // Shipping opens a screen for a result; it is built from the recorded intent.
        tap(toShip.getChildAt(0).findViewById(R.id.fragment_bussiness_order_adapter_order_sure_send_product));
        att.accdab.com.user.OrderSendProductActivity ship = Robolectric.buildActivity(att.accdab.com.user.OrderSendProductActivity.class,
                shadowOf(orders).getNextStartedActivityForResult().intent).setup().get();
        // The default pick of the courier list is 顺丰速运, as the Store shows after saving.
        AppFixture.choose(ship, R.id.fragment_bussiness_order_send_product_dialog_name);
        type(ship, R.id.fragment_bussiness_order_send_product_dialog_number, "SF1234567");
        click(ship, R.id.fragment_bussiness_order_send_product_dialog_btn);
        saved(ship, "提交成功");
        // Shipping moves the order to 待收货 in the Store.
        assertEquals("待收货", order(shop).get("status_str"));
        assertEquals("顺丰速运", order(shop).get("waybill_company"));
        logIn(buyer);
        att.accdab.com.user.UserOrderActivity mine = AppFixture.fromTheMemberTab(R.id.fragment_main_member_my_order, att.accdab.com.user.UserOrderActivity.class);
        tap(AppFixture.find(mine.findViewById(R.id.tabSegment), "待收货"));
        ListView toReceive = AppFixture.shownList(mine, R.id.fragment_bussiness_order_list);
        waitUntil("the shipped order", () -> toReceive.getChildCount() == 1);
        tap(toReceive.getChildAt(0).findViewById(R.id.fragment_bussiness_order_adapter_order_sure_get_product));
        // Confirming receipt asks first, and confirm() accepts.
        confirm();
        waitUntil("the receipt", () -> "已完成".equals(order(shop).get("status_str")));
        // After the receipt the screen reloads and shows the 全部 tab selected.
        waitUntil("the reload", () -> AppFixture.find(mine.findViewById(R.id.tabSegment), "全部").isSelected());
        // the reloaded screen shows its four tabs once
        assertEquals(4, ((android.view.ViewGroup) ((android.view.ViewGroup) mine.findViewById(R.id.tabSegment)).getChildAt(0)).getChildCount());
    }

    @Test
    public void theBuyerAsksToCancelAndTheStoreRefusesThenRefunds() throws Exception {
        Store.User shop = shop("13900000030", false);
        Store.User buyer = member("13900000031");
        orderToDeliver(buyer, shop);
        // The store's ATT after the order is paid; the refund is measured from here.
        BigDecimal kept = store.balance(shop, "ATT", "vc");
        logIn(buyer);
        att.accdab.com.user.UserOrderActivity mine = AppFixture.fromTheMemberTab(R.id.fragment_main_member_my_order, att.accdab.com.user.UserOrderActivity.class);
        ListView all = AppFixture.shownList(mine, R.id.fragment_bussiness_order_list);
        waitUntil("my order", () -> all.getChildCount() == 1);
        // The detail screen is opened for a result from the order's info button and built by hand.
        tap(all.getChildAt(0).findViewById(R.id.fragment_bussiness_order_adapter_order_info));
        att.accdab.com.user.BussinessOrderInfoActivity detail = Robolectric.buildActivity(att.accdab.com.user.BussinessOrderInfoActivity.class,
                shadowOf(mine).getNextStartedActivityForResult().intent).setup().get();
        waitUntil("the detail", () -> text(detail, R.id.activity_bussiness_order_info_status).equals("待发货"));
        assertEquals("李四", text(detail, R.id.activity_bussiness_order_info_address_name));
        click(detail, R.id.activity_bussiness_order_info_refund);
        // The cancel reason is asked in a dialog fragment tagged NoteDialog.
        android.app.DialogFragment reason = (android.app.DialogFragment) detail.getFragmentManager().findFragmentByTag("NoteDialog");
        ((android.widget.EditText) reason.getView().findViewById(R.id.note)).setText("不想要了");
        tap(reason.getView().findViewById(R.id.note_sure));
        // Asking to cancel puts the order in 待退款.
        waitUntil("the request", () -> "待退款".equals(order(shop).get("status_str")));
        logIn(shop);
        // Two passes: first the store refuses, then, after the buyer asks again, it refunds. Each
        // pass opens the orders tool anew.
        for (boolean refund : new boolean[]{false, true}) {
            att.accdab.com.user.BussinessOrderActivity orders = tool(6, att.accdab.com.user.BussinessOrderActivity.class);
            tap(AppFixture.find(orders.findViewById(R.id.tabSegment), "待退款"));
            ListView toRefund = AppFixture.shownList(orders, R.id.fragment_bussiness_order_list);
            waitUntil("the request", () -> toRefund.getChildCount() == 1);
            tap(toRefund.getChildAt(0).findViewById(R.id.fragment_bussiness_order_adapter_order_shop_refund));
            att.accdab.com.user.ShopRefundActivity answer = Robolectric.buildActivity(att.accdab.com.user.ShopRefundActivity.class,
                    shadowOf(orders).getNextStartedActivityForResult().intent).setup().get();
            assertEquals("不想要了", text(answer, R.id.activity_shop_refund_note));
            if (refund) {
                click(answer, R.id.activity_shop_refund_agreed);
            } else {
                // The refuse button is tapped, the reason typed, and the same button tapped again
                // to send it.
                click(answer, R.id.activity_shop_refund_no_agreed);
                type(answer, R.id.activity_shop_refund_no_agreed_note, "已经备货");
                click(answer, R.id.activity_shop_refund_no_agreed);
            }
            waitUntil("the answer", answer::isFinishing);
            if (!refund) {
                // A refused request returns the order to 待发货. The buyer then asks again from their
                // phone so that the second pass finds a request.
                assertEquals("待发货", order(shop).get("status_str"));
                AppFixture.fromTheirPhone(buyer, "store-pay/pay-order-cancel-apply.json", "order_id", order(shop).get("order_no"), "note", "不想要了");
            }
        }
        assertEquals("已退款", order(shop).get("status_str"));
        // The buyer has all 1000 ATT back.
        assertEquals(0, new BigDecimal("1000").compareTo(store.balance(buyer, "ATT", "vc")));
        // The refund takes 90 from the store, the amount it kept from the 100 paid.
        assertEquals(0, kept.subtract(new BigDecimal("90")).compareTo(store.balance(shop, "ATT", "vc")));
        logIn(buyer);
        att.accdab.com.user.CurrencyAccountInfoActivity account = AppFixture.account(1);
        AppFixture.action(account, "冻结汇总");
        ListView sums = follow(account, att.accdab.com.legalcurrency.FrozenSummaryActivity.class).findViewById(R.id.list);
        waitUntil("the frozen sum", () -> sums.getChildCount() == 1);
        // Nothing stays frozen for the buyer after the refund.
        assertEquals("0", AppFixture.rowText(sums.getChildAt(0), R.id.value));
    }

    @Test
    public void theChannelPriceListOpensAreaByAreaAndMarksTheHeldOnes() throws Exception {
        // A county dealer made first, so one county in the price list shows as held.
        dealer(member("13900000032"), "44,4403,440304", "3");
        logIn(member("13900000033"));
        att.accdab.com.user.MultiLevelActivity prices = channelTool(0, att.accdab.com.user.MultiLevelActivity.class);
        View list = prices.findViewById(R.id.activity_multi_level1_list);
        // Opens the list province, then city; each level's names come from an answer.
        for (String area : new String[]{"广东省", "深圳市"}) {
            waitUntil(area, () -> AppFixture.find(list, area) != null);
            tap(AppFixture.find(list, area));
        }
        waitUntil("the counties", () -> AppFixture.find(list, "宝安区") != null);
        // Names are matched as text views, and their parent row holds the price and status.
        View baoan = (View) AppFixture.find(list, "宝安区").getParent();
        View futian = (View) AppFixture.find(list, "福田区").getParent();
        assertEquals("10万", ((android.widget.TextView) baoan.findViewById(R.id.activity_multi_level_adapter2_money)).getText().toString());
        // 售 marks a county still for sale; 福田区 is marked 罄.
        assertEquals("售", ((android.widget.TextView) baoan.findViewById(R.id.activity_multi_level_adapter2_status)).getText().toString());
        assertEquals("罄", ((android.widget.TextView) futian.findViewById(R.id.activity_multi_level_adapter2_status)).getText().toString());
    }

    /** Picks the area's regions in the sign-up form's drop-downs, one level after the other. */
    private static void pickArea(Activity form, String... regions) {
        // At most five levels, so regions longer than five would run past this array.
        int[] spinners = {R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4, R.id.spinner5};
        for (int i = 0; i < regions.length; i++) {
            android.widget.Spinner spinner = form.findViewById(spinners[i]);
            String region = regions[i];
            // Waits until the spinner has the region among its items, since each level's list
            // comes after the choice above.
            waitUntil(region, () -> spinner.getAdapter() != null && indexOf(spinner, region) >= 0);
            spinner.setSelection(indexOf(spinner, region));
            // Runs the selection's pending tasks, so the next level starts loading before it is
            // waited for.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int indexOf(android.widget.Spinner spinner, String region) {
        // Renders each item and looks for the region's text in it. Returns -1 when absent;
        // pickArea waits so that -1 never reaches setSelection.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (AppFixture.find(spinner.getAdapter().getView(i, null, spinner), region) != null) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void signUpAsACountyDealerForAFreeAreaOnly() throws Exception {
        // Another member already holds a county, which makes the first pick below draw the
        // refusal.
        dealer(member("13900000034"), "11,1101,110105", "3");
        Store.User user = member("13900000035");
        store.credit(user, "ATT", "vc", new BigDecimal("100"));
        logIn(user);
        att.accdab.com.user.DistributorsRegisteredActivity form = channelTool(1, att.accdab.com.user.DistributorsRegisteredActivity.class);
        pickArea(form, "北京市", "北京市", "朝阳区");
        // Picking 北京市 北京市 朝阳区 is refused by the server as soon as the area is chosen, before any
        // tap on the form.
        refused("该区域已有渠道商");
        pickArea(form, "广东省", "深圳市", "南山区");
        // The form shows 10 as the price and 100 in the pay-type field, and the user's 100 ATT is
        // all spent.
        waitUntil("the price", () -> text(form, R.id.activity_distributors_registered_price).equals("10"));
        assertEquals("100", text(form, R.id.activity_distributors_registered_select_pay_type));
        type(form, R.id.activity_distributors_registered_pay_password, "123456");
        click(form, R.id.activity_distributors_registered_sure);
        saved(form, "操作成功");
        java.util.Map<String, String> dealer = user.channels.get(0);
        // Signing up leaves the channel unpaid, 待支付, to be paid from the applications tool.
        assertEquals("待支付", dealer.get("status_str"));
        assertEquals("广东省深圳市南山区", dealer.get("area"));
        assertEquals(0, store.balance(user, "ATT", "vc").signum());
    }

    /** Taps 支付 on a row of my channel applications, opening its payment screen. */
    private static att.accdab.com.user.MerchantBuyActivity payment(att.accdab.com.user.MerchantBecomeActivity applications, int row) {
        // Waits for more than row rows, so the given row exists.
        ListView list = applications.findViewById(R.id.activity_merchant_become_list);
        waitUntil("the application", () -> list.getChildCount() > row);
        tap(list.getChildAt(row).findViewById(R.id.activity_merchant_become_buy2));
        // The payment screen is started for a result and built from the recorded intent.
        return Robolectric.buildActivity(att.accdab.com.user.MerchantBuyActivity.class,
                shadowOf(applications).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void payForAChannelApplicationWithPnOrCancelIt() throws Exception {
        Store.User user = member("13900000036");
        store.credit(user, "ATT", "vc", new BigDecimal("200"));
        store.credit(user, "PN", "vc", new BigDecimal("300"));
        // Two village applications made from the phone, so the list holds two rows.
        for (String village : new String[]{"44,4403,440305,440305002,440305002001", "44,4403,440305,440305001,440305001002"}) {
            AppFixture.fromTheirPhone(user, "merchant/buy-qua-merchant.json", "area", village, "type", "5", "pay_pwd", md5("123456"), "pay_type", "att");
        }
        logIn(user);
        att.accdab.com.user.MerchantBecomeActivity applications = channelTool(2, att.accdab.com.user.MerchantBecomeActivity.class);
        ListView list = applications.findViewById(R.id.activity_merchant_become_list);
        waitUntil("my applications", () -> list.getChildCount() == 2);
        // Row 1 is the first application made: paying it changes channels.get(0), so the list
        // shows the newest first.
        att.accdab.com.user.MerchantBuyActivity pay = payment(applications, 1);
        click(pay, R.id.activity_distributors_registered_tab2_text);
        // The second tab pays in PN at 100, and PN falls from 300 to 200.
        waitUntil("the PN price", () -> "100".equals(text(pay, R.id.fragment_merchant_buy_fragment2_price2)));
        type(pay, R.id.fragment_merchant_buy_fragment2_password, "123456");
        click(pay, R.id.fragment_merchant_buy_fragment2_btn);
        saved(pay, "提交成功");
        assertEquals("合格渠道商", user.channels.get(0).get("status_str"));
        assertEquals(0, new BigDecimal("200").compareTo(store.balance(user, "PN", "vc")));
        Object before = list.getAdapter();
        // Passes result code 1 back with no data, on which the list reloads.
        shadowOf(applications).receiveResult(pay.getIntent(), 1, null);
        waitUntil("the list again", () -> list.getAdapter() != before && list.getChildCount() == 2);
        // Row 0 is the second application, channels.get(1), and cancelling it marks it 已撤销.
        tap(list.getChildAt(0).findViewById(R.id.activity_merchant_become_quit));
        confirm();
        waitUntil("the cancelling", () -> "已撤销".equals(user.channels.get(1).get("status_str")));
    }

    @Test
    public void payingForAChannelByVoucherWaitsForReview() throws Exception {
        Store.User user = member("13900000037");
        store.credit(user, "ATT", "vc", new BigDecimal("100"));
        AppFixture.fromTheirPhone(user, "merchant/buy-qua-merchant.json", "area", "44,4403,440304,440304001,440304001001", "type", "5",
                "pay_pwd", md5("123456"), "pay_type", "att");
        logIn(user);
        att.accdab.com.user.MerchantBecomeActivity applications = channelTool(2, att.accdab.com.user.MerchantBecomeActivity.class);
        att.accdab.com.user.MerchantBuyActivity pay = payment(applications, 0);
        // The bank details come from an answer; the voucher tab is used without a picture first.
        waitUntil("the bank", () -> text(pay, R.id.fragment_merchant_buy_fragment1_bank_dec).length() > 0);
        click(pay, R.id.fragment_merchant_buy_fragment1_btn);
        // Idles the main thread so that a sent request would have been handled, then checks the
        // status did not change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("待支付", user.channels.get(0).get("status_str"));
        click(pay, R.id.activity_registered_businesses_select_img);
        // The pay screen reuses the registration form's upload ids and dialog tag.
        upload(pay, "RegisteredBusinessesActivity", R.id.activity_registered_businesses_img);
        click(pay, R.id.fragment_merchant_buy_fragment1_btn);
        saved(pay, "提交成功");
        // With a picture the payment waits for review instead of paying.
        assertEquals("凭证审核中", user.channels.get(0).get("status_str"));
    }

    @Test
    public void aDealerPostsARewardNoticeThatTheStoresOfItsAreaSee() throws Exception {
        Store.User owner = shop("13900000038", false);
        // A town-level dealer on the same codes shop() gives every store.
        java.util.Map<String, String> dealer = dealer(owner, "44,4403,440305,440305001", "4");
        logIn(owner);
        att.accdab.com.user.MerchantRelationsActivity relations = channelTool(3, att.accdab.com.user.MerchantRelationsActivity.class);
        ListView mine = relations.findViewById(R.id.activity_merchant_relations_btn_list);
        waitUntil("my channels", () -> mine.getChildCount() == 1);
        // The row names the channel's area in full.
        assertEquals("发布渠道奖励-广东省深圳市南山区粤海街道", AppFixture.rowText(mine.getChildAt(0), R.id.activity_merchant_relations_btn_list_adapter_txt));
        tap(mine.getChildAt(0));
        att.accdab.com.user.MerchantRelationsSendGiftActivity post = follow(relations, att.accdab.com.user.MerchantRelationsSendGiftActivity.class);
        type(post, R.id.activity_merchant_relations_send_gift_note, "本月新开商家奖励100 PN");
        click(post, R.id.activity_merchant_relations_send_gift_btn);
        saved(post, "发布成功");
        // Posting stores the text as the dealer's award_notice.
        assertEquals("本月新开商家奖励100 PN", dealer.get("award_notice"));
        // Any store made by shop() sits in that town, so it sees the notice in its list of dealers
        // above.
        logIn(shop("13900000039", false));
        att.accdab.com.user.MerchantRelationsActivity seen = channelTool(3, att.accdab.com.user.MerchantRelationsActivity.class);
        ListView above = seen.findViewById(R.id.activity_merchant_relations_list);
        waitUntil("the dealers above", () -> above.getChildCount() >= 1 && AppFixture.find(above, "本月新开商家奖励100 PN") != null);
    }

    /** Answers the sum and asks for the SMS code of the given type, then types it. */
    private void smsCode(Activity form, Store.User user, String type) {
        // Answers the arithmetic check first, which the form needs before it sends an SMS code.
        AppFixture.answerTheSum(form, R.id.activity_register_calculation_txt, R.id.activity_register_calculation);
        click(form, R.id.activity_register_get_sms);
        // The code is read from the Store by phone and type once the request has reached the
        // server.
        waitUntil("the SMS code", () -> store.smsCode(user.phone, type) != null);
        type(form, R.id.activity_register_sms_code, store.smsCode(user.phone, type));
    }

    @Test
    public void moveAChannelQualificationToAnotherAreaAndMember() throws Exception {
        Store.User owner = member("13900000040");
        java.util.Map<String, String> dealer = dealer(owner, "44,4403,440305,440305002", "4");
        Store.User to = member("13900000041");
        logIn(owner);
        att.accdab.com.user.BusinessTranslationActivity move = channelTool(5, att.accdab.com.user.BusinessTranslationActivity.class);
        // The default pick is the only channel the owner holds.
        AppFixture.choose(move, R.id.activity_business_translation_select_business);
        type(move, R.id.activity_business_translation_number, to.registerNumber);
        type(move, R.id.activity_business_translation_name, "张三");
        type(move, R.id.activity_business_translation_select_phone, to.phone);
        // Four levels for a town-level channel; pickArea fills as many spinners as regions are
        // given.
        pickArea(move, "广东省", "深圳市", "福田区", "华富街道");
        type(move, R.id.activity_business_translation_people_id, "44030519900101123X");
        type(move, R.id.activity_business_translation_pay_password, "123456");
        smsCode(move, owner, "MERCHANT_TRANSTER");
        click(move, R.id.activity_business_translation_btn);
        saved(move, "平移成功！");
        // The owner has no channels left.
        assertTrue(owner.channels.isEmpty());
        // The recipient holds a record equal to the dealer, with the area rewritten to the new
        // town.
        assertEquals(dealer, to.channels.get(0));
        assertEquals("广东省深圳市福田区华富街道", dealer.get("area"));
    }

    @Test
    public void revokeAChannelQualificationWithTheOwnersIdCard() throws Exception {
        Store.User owner = member("13900000042");
        java.util.Map<String, String> dealer = dealer(owner, "11,1101,110105,110105001", "4");
        logIn(owner);
        att.accdab.com.user.BusinessCancelActivity cancel = channelTool(6, att.accdab.com.user.BusinessCancelActivity.class);
        AppFixture.choose(cancel, R.id.activity_business_cancel_select_business);
        type(cancel, R.id.activity_business_cancel_translation_people_id, "110101199001011234");
        type(cancel, R.id.activity_business_cancel_pay_password, "123456");
        smsCode(cancel, owner, "MERCHANT_CANCEL");
        click(cancel, R.id.activity_business_cancel_btn);
        // A wrong ID number is refused, and the same form is then sent again with another number.
        refused("身份证号错误");
        type(cancel, R.id.activity_business_cancel_translation_people_id, "44030519900101123X");
        click(cancel, R.id.activity_business_cancel_btn);
        saved(cancel, "撤销成功！");
        // Revoking marks the same record in the Store.
        assertEquals("已撤销资格", dealer.get("status_str"));
    }
}

package att.accdab.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import att.accdab.com.fragment.MainBusinessFragment;
import att.accdab.com.logic.util.UserSession;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant jobs F1-F12: a store from the business tab and its management hub, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    private final Store store = AppFixture.server().store;

    @Before
    public void loggedOut() {
        UserSession.getUserSession().clear();
        ShadowToast.reset();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A member with a store in 南山区 at a map point, by a seller's phone; CNY and PN to pay with. */
    private Store.User shop(String phone, boolean qualified) {
        Store.User user = member(phone);
        user.isStore = true;
        String[][] shop = {{"nickname", "小店" + phone.substring(7)}, {"major", "1"}, {"major_str", "餐饮美食"}, {"latitude", "22.54"},
                {"longitude", "113.95"}, {"province", "44"}, {"city", "4403"}, {"country", "440305"}, {"town", "440305001"},
                {"village", "440305001001"}, {"address", "科技园1号"}, {"profit_rate", "0.1"}, {"is_qualified", qualified ? "1" : "0"}};
        for (String[] field : shop) {
            user.storeInfo.put(field[0], field[1]);
        }
        store.credit(user, "CNY", "vc", new BigDecimal("1000"));
        store.credit(user, "PN", "vc", new BigDecimal("1000"));
        return user;
    }

    /** The business tab, once its store panel and tools have come. */
    private static MainBusinessFragment businessTab(MainActivity main) {
        click(main, R.id.activity_main_menu4);
        MainBusinessFragment business = (MainBusinessFragment) main.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainBusinessFragment).findFirst().get();
        waitUntil("the merchant tools", () -> business.getView().findViewById(R.id.fragment_operation_girdview) != null
                && ((GridView) business.getView().findViewById(R.id.fragment_operation_girdview)).getChildCount() > 7);
        return business;
    }

    /** Taps a merchant tool of the business tab (0 注册商家, 1 成为商家, 2 商家管理, 5 申请店推店). */
    private static <T extends Activity> T tool(int item, Class<T> screen) {
        MainActivity main = AppFixture.startApp();
        GridView tools = businessTab(main).getView().findViewById(R.id.fragment_operation_girdview);
        tap(tools.getChildAt(item));
        return screen == null ? null : follow(main, screen);
    }

    /** A row of the merchant-management hub. */
    private static <T extends Activity> T hub(int row, Class<T> screen) {
        BusinessesMgrActivity hub = tool(2, BusinessesMgrActivity.class);
        click(hub, row);
        return follow(hub, screen);
    }

    /** Picks a picture for the upload choice the screen shows, and waits until the preview shows the uploaded one. */
    private static void upload(Activity screen, String dialogTag, int preview) throws Exception {
        android.widget.ImageView shown = screen.findViewById(preview);
        android.graphics.drawable.Drawable before = shown.getDrawable();
        AppFixture.pickFromGallery(screen, dialogTag, picture());
        waitUntil("the upload", () -> shown.getDrawable() != before);
    }

    /** The stand-in's refusal, as the app shows it (with its code). */
    private static void refused(String message) {
        waitUntil("the refusal " + message, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(message + ","));
    }

    /** The screen closes once the stand-in took what it sent, saying so. */
    private static void saved(Activity screen, String toast) {
        try {
            waitUntil("the screen to close", screen::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("still open; the app said " + ShadowToast.getTextOfLatestToast());
        }
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Picks the five levels of the area (the first of each), then a point on the map the screen opens. */
    private static void pickTheAreaAndThePoint(Activity screen) {
        for (int level : new int[]{R.id.activity_registered_businesses_city_class1, R.id.activity_registered_businesses_city_class2,
                R.id.activity_registered_businesses_city_class3, R.id.activity_registered_businesses_city_class4,
                R.id.activity_registered_businesses_city_class5}) {
            AppFixture.choose(screen, level, 1);
        }
        click(screen, R.id.activity_registered_businesses_select_address);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        BaiDuMapActivity map = Robolectric.buildActivity(BaiDuMapActivity.class, asked.intent).setup().get();
        android.view.ViewGroup context = map.findViewById(R.id.activity_bai_du_map_context);
        waitUntil("the map", () -> context.getChildCount() > 0);
        tap(context.getChildAt(0));
        click(map, R.id.activity_bai_du_map_sure);
        assertTrue(map.isFinishing());
        shadowOf(screen).receiveResult(asked.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    @Test
    public void theBusinessTabShowsMyStoreAndOpensTheAddressEditorWhenItsAreaIsMissing() {
        Store.User user = shop("13900000001", false);
        logIn(user);
        MainActivity main = AppFixture.startApp();
        View panel = businessTab(main).getView().findViewById(R.id.fragment_main_business_store_viewgroup);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("小店0001", text(main, R.id.fragment_main_business_qd_name));
        assertEquals("普通商家", text(main, R.id.fragment_main_business_qd_status));
        assertEquals("0/0", text(main, R.id.fragment_main_business_qd_hehuoren_number));
        user.storeInfo.remove("village");
        MainActivity again = AppFixture.startApp();
        businessTab(again);
        assertEquals(BusinessesMgrAddressActivity.class, AppFixture.activityClass(shadowOf(again).getNextStartedActivity()));
    }

    @Test
    public void registerAStoreWithItsClassAreaMapPointAndLicencePicture() throws Exception {
        Store.User user = member("13900000002");
        logIn(user);
        RegisteredBusinessesActivity form = tool(0, RegisteredBusinessesActivity.class);
        AppFixture.choose(form, R.id.activity_registered_businesses_class, 1);
        assertEquals("超市便利", text(form, R.id.activity_registered_businesses_class));
        type(form, R.id.activity_registered_businesses_name, "张三超市");
        pickTheAreaAndThePoint(form);
        assertEquals("广东省深圳市南山区粤海街道科技园社区", text(form, R.id.activity_registered_businesses_address));
        assertEquals("114.057900,22.543100", text(form, R.id.activity_registered_businesses_select_address));
        type(form, R.id.activity_registered_businesses_give, "12");
        click(form, R.id.activity_registered_businesses_select_img);
        upload(form, "RegisteredBusinessesActivity", R.id.activity_registered_businesses_img);
        click(form, R.id.activity_registered_businesses_btn);
        saved(form, "注册成功");
        assertTrue(user.isStore);
        assertEquals("2", user.storeInfo.get("major"));
        assertEquals("440305001001", user.storeInfo.get("village"));
        assertEquals("0.12", user.storeInfo.get("profit_rate"));
        assertEquals("22.5431", user.storeInfo.get("latitude"));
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
        click(form, R.id.activity_registered_businesses_btn);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        click(form, R.id.activity_registered_businesses_select_address);
        toastSays("请先选择五级地址");
        pickTheAreaAndThePoint(form);
        click(form, R.id.activity_registered_businesses_btn);
        refused("让利比例须在5%-50%之间");
        assertFalse(user.isStore);
        type(form, R.id.activity_registered_businesses_give, "5");
        click(form, R.id.activity_registered_businesses_btn);
        saved(form, "注册成功");
        ShadowToast.reset();
        tool(0, null);
        toastSays("您已是商家");
    }

    @Test
    public void becomeAQualifiedStoreByPayingFromTheBalance() {
        Store.User user = shop("13900000004", false);
        logIn(user);
        BusinessesBecomeActivity become = tool(1, BusinessesBecomeActivity.class);
        AppFixture.choose(become, R.id.activity_businesses_become_select_pay_type);
        type(become, R.id.activity_businesses_become_pay_password, "123456");
        click(become, R.id.activity_businesses_become_img_btn);
        saved(become, "购买成功");
        assertEquals("1", user.storeInfo.get("is_qualified"));
        assertEquals(0, store.balance(user, "CNY", "vc").signum());
        ShadowToast.reset();
        tool(1, null);
        toastSays("您已是合格商家或正在审核");
    }

    @Test
    public void qualificationNeedsAStoreTheRightPasswordEnoughMoneyOrAVoucherForReview() throws Exception {
        logIn(member("13900000005"));
        tool(1, null);
        toastSays("请先注册商家");
        Store.User poor = shop("13900000006", false);
        store.debit(poor, "CNY", "vc", new BigDecimal("500"));
        logIn(poor);
        BusinessesBecomeActivity become = tool(1, BusinessesBecomeActivity.class);
        AppFixture.choose(become, R.id.activity_businesses_become_select_pay_type);
        type(become, R.id.activity_businesses_become_pay_password, "654321");
        click(become, R.id.activity_businesses_become_img_btn);
        refused("支付密码错误");
        ShadowToast.reset();
        type(become, R.id.activity_businesses_become_pay_password, "123456");
        click(become, R.id.activity_businesses_become_img_btn);
        refused("余额不足");
        AppFixture.choose(become, R.id.activity_businesses_become_select_pay_type, 1);
        ShadowToast.reset();
        click(become, R.id.activity_businesses_become_img_btn);
        toastSays("请先填写完整");
        click(become, R.id.activity_businesses_become_select_img);
        upload(become, "BusinessesBecomeActivity", R.id.activity_businesses_become_img);
        click(become, R.id.activity_businesses_become_img_btn);
        saved(become, "购买成功");
        assertEquals("合格商家审核中", poor.storeInfo.get("is_qualified_str"));
        assertEquals(0, new BigDecimal("500").compareTo(store.balance(poor, "CNY", "vc")));
    }

    @Test
    public void buyTheQualificationWithPnFromItsAccount() {
        Store.User user = shop("13900000007", false);
        logIn(user);
        att.accdab.com.user.CurrencyAccountInfoActivity account = AppFixture.account(1);
        AppFixture.action(account, "开通合格商家");
        MoneyBuyBusinessesActivity buy = follow(account, MoneyBuyBusinessesActivity.class);
        waitUntil("the price", () -> text(buy, R.id.activity_money_buy_businesses_number).equals("500"));
        type(buy, R.id.activity_money_buy_businesses_pay_password, "123456");
        click(buy, R.id.activity_money_buy_businesses_btn);
        saved(buy, "购买成功");
        assertEquals("1", user.storeInfo.get("is_qualified"));
        assertEquals(0, new BigDecimal("500").compareTo(store.balance(user, "PN", "vc")));
    }

    @Test
    public void theHubShowsTheProfitShareAndEditsTheStoreInfo() {
        Store.User user = shop("13900000008", false);
        logIn(user);
        BusinessesMgrActivity hub = tool(2, BusinessesMgrActivity.class);
        waitUntil("the profit share", () -> text(hub, R.id.activity_businesses_mgr_menu4_value).equals("0.1"));
        click(hub, R.id.activity_businesses_mgr_menu2);
        BusinessesInfoActivity info = follow(hub, BusinessesInfoActivity.class);
        waitUntil("the store", () -> text(info, R.id.activity_businesses_info_name).equals("小店0008"));
        assertEquals("餐饮美食", text(info, R.id.activity_businesses_info_class));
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
        user.storeInfo.put("longitude", "113.9");
        logIn(user);
        BusinessesMgrAddressActivity address = hub(R.id.activity_businesses_mgr_menu3, BusinessesMgrAddressActivity.class);
        waitUntil("the area", () -> text(address, R.id.activity_registered_businesses_city_class5).equals("科技园社区"));
        assertEquals("113.900000,22.540000", text(address, R.id.activity_registered_businesses_select_address));
        pickTheAreaAndThePoint(address);
        type(address, R.id.activity_registered_businesses_address, "科技园2号");
        click(address, R.id.activity_registered_businesses_btn);
        saved(address, "编辑成功");
        assertEquals("科技园2号", user.storeInfo.get("address"));
        assertEquals("114.0579", user.storeInfo.get("longitude"));
    }

    @Test
    public void setTheProfitShareWithinThePlatformsRange() {
        Store.User user = shop("13900000010", false);
        logIn(user);
        BusinessesEditGetScoreActivity rate = hub(R.id.activity_businesses_mgr_menu4, BusinessesEditGetScoreActivity.class);
        waitUntil("the range", () -> text(rate, R.id.activity_businesses_edit_get_score_params).equals("(5%-50%)"));
        waitUntil("the share", () -> text(rate, R.id.activity_businesses_edit_get_score).equals("10"));
        type(rate, R.id.activity_businesses_edit_get_score, "");
        click(rate, R.id.activity_businesses_edit_get_score_btn);
        toastSays("请填写让利");
        type(rate, R.id.activity_businesses_edit_get_score, "51");
        click(rate, R.id.activity_businesses_edit_get_score_btn);
        refused("让利比例须在5%-50%之间");
        type(rate, R.id.activity_businesses_edit_get_score, "20");
        click(rate, R.id.activity_businesses_edit_get_score_btn);
        saved(rate, "修改成功");
        assertEquals("0.2", user.storeInfo.get("profit_rate"));
    }

    @Test
    public void setTheScanPaymentGiftRatio() {
        Store.User user = shop("13900000011", false);
        logIn(user);
        BusinessesMgrActivity hub = tool(2, BusinessesMgrActivity.class);
        waitUntil("the management data", () -> text(hub, R.id.activity_businesses_mgr_menu4_value).length() > 0);
        click(hub, R.id.activity_businesses_mgr_menu10);
        SaoMaGetMoneySettingActivity gift = follow(hub, SaoMaGetMoneySettingActivity.class);
        assertEquals("商家赠送PN比例", text(gift, R.id.activity_sao_ma_get_money_setting_type));
        RadioGroup give = gift.findViewById(R.id.activity_assets_transfer_mutil_group_give);
        assertEquals("10%", ((android.widget.TextView) give.getChildAt(2)).getText().toString());
        tap(give.getChildAt(2));
        click(gift, R.id.activity_businesses_edit_get_score_btn);
        saved(gift, "设置成功");
        assertEquals("10%", user.storeInfo.get("pr_give_rate"));
        assertEquals("0%", user.storeInfo.get("pr_get_rate"));
    }

    @Test
    public void seeMyRecommenderAndTheStoresIRecommended() {
        Store.User me = shop("13900000012", false);
        Store.User recommender = member("13900000013");
        me.recommender = recommender.phone;
        Store.User recommended = shop("13900000014", true);
        recommended.recommender = me.phone;
        logIn(me);
        BusinessesMgrInfoActivity info = hub(R.id.activity_businesses_mgr_menu1, BusinessesMgrInfoActivity.class);
        waitUntil("my recommender", () -> text(info, R.id.fragment_businesses_mgr_info_fragment1_parent_id).equals(recommender.registerNumber));
        assertEquals("139****0013", text(info, R.id.fragment_businesses_mgr_info_fragment1_parent_phone));
        ListView stores = info.findViewById(R.id.fragment_businesses_mgr_info_fragment2_list);
        ((android.support.v4.view.ViewPager) info.findViewById(R.id.contentViewPager)).setCurrentItem(1);
        waitUntil("the stores I recommended", () -> stores.getChildCount() == 1);
        assertEquals("小店0014", ((android.widget.TextView) stores.getChildAt(0).findViewById(R.id.fragment_businesses_mgr_info_fragment2_list_item_phone1)).getText().toString());
        assertEquals(View.VISIBLE, stores.getChildAt(0).findViewById(R.id.fragment_businesses_mgr_info_fragment2_list_item_status).getVisibility());
    }

    @Test
    public void buyPartnerPlacesAndInviteARecommendedMember() {
        Store.User me = shop("13900000015", false);
        Store.User friend = member("13900000016");
        friend.recommender = me.phone;
        logIn(me);
        CooperationListActivity partners = hub(R.id.activity_businesses_mgr_menu6, CooperationListActivity.class);
        ListView friends = partners.findViewById(R.id.activity_cooperation_list);
        waitUntil("my friends", () -> friends.getChildCount() == 1);
        assertEquals("0/0", text(partners, R.id.activity_cooperation_list_people_number));
        tap(friends.getChildAt(0).findViewById(R.id.activity_cooperation_list_item_btn));
        refused("合伙人名额不足");
        click(partners, R.id.activity_cooperation_list_buy_people);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(partners).getNextStartedActivityForResult();
        CooperationBuyActivity buy = Robolectric.buildActivity(CooperationBuyActivity.class, asked.intent).setup().get();
        type(buy, R.id.activity_cooperation_buy_number, "2");
        assertEquals("10", text(buy, R.id.activity_cooperation_buy_params));
        type(buy, R.id.activity_cooperation_buy_pay_password, "123456");
        click(buy, R.id.activity_cooperation_buy_btn);
        saved(buy, "购买成功");
        assertEquals(0, new BigDecimal("990").compareTo(store.balance(me, "PN", "vc")));
        shadowOf(partners).receiveResult(asked.intent, shadowOf(buy).getResultCode(), null);
        waitUntil("the places", () -> text(partners, R.id.activity_cooperation_list_people_number).equals("2/2"));
        waitUntil("my friends again", () -> friends.getChildCount() == 1);
        tap(friends.getChildAt(0).findViewById(R.id.activity_cooperation_list_item_btn));
        waitUntil("the invitation", () -> me.id.equals(friend.storeInfo.get("partner_of")));
        waitUntil("the places left", () -> text(partners, R.id.activity_cooperation_list_people_number).equals("1/2"));
    }

    @Test
    public void aRecommendedStoreAppliesForAShopPushPlaceAndItsRecommenderBuysOneAndLendsIt() {
        Store.User lender = shop("13900000017", true);
        Store.User applicant = shop("13900000018", true);
        applicant.recommender = lender.phone;
        logIn(applicant);
        ShopPlacesActivity places = tool(5, ShopPlacesActivity.class);
        waitUntil("the notice", () -> text(places, R.id.activity_shop_places_no_list_mode_text).equals("可向推荐您的商家申请一个店推店名额"));
        click(places, R.id.activity_shop_places_no_list_mode_btn);
        confirm();
        toastSays("申请成功");
        logIn(lender);
        ShopPlacesActivity mine = hub(R.id.activity_businesses_mgr_menu13, ShopPlacesActivity.class);
        ListView applications = mine.findViewById(R.id.activity_shop_places_list);
        waitUntil("the application", () -> applications.getChildCount() == 1);
        assertEquals("0/0", text(mine, R.id.people_number));
        tap(applications.getChildAt(0).findViewById(R.id.quota_apply_check));
        confirm();
        refused("店推店名额不足");
        click(mine, R.id.buy);
        ShopPlacesWaysActivity ways = follow(mine, ShopPlacesWaysActivity.class);
        ListView list = ways.findViewById(R.id.list);
        waitUntil("the ways", () -> list.getChildCount() == 2);
        tap(list.getChildAt(0));
        ShopPlacesWaysDetailActivity detail = follow(ways, ShopPlacesWaysDetailActivity.class);
        waitUntil("the way", () -> text(detail, R.id.left_quota).equals("10"));
        type(detail, R.id.input_number, "2");
        assertEquals("200", text(detail, R.id.pay_money));
        type(detail, R.id.pay_password, "123456");
        click(detail, R.id.sure_btn);
        saved(detail, "操作成功！");
        assertEquals(0, new BigDecimal("800").compareTo(store.balance(lender, "PN", "vc")));
        ShopPlacesActivity again = hub(R.id.activity_businesses_mgr_menu13, ShopPlacesActivity.class);
        ListView list2 = again.findViewById(R.id.activity_shop_places_list);
        waitUntil("the application again", () -> list2.getChildCount() == 1);
        tap(list2.getChildAt(0).findViewById(R.id.quota_apply_check));
        confirm();
        waitUntil("the lending", () -> "1".equals(lender.storeInfo.get("hilltop_quota_used")));
        waitUntil("the list again", () -> text(again, R.id.people_number).equals("1/2"));
    }

    @Test
    public void onlyAQualifiedStoreWhoseRecommenderIsAStoreMayApplyForAShopPushPlace() {
        Store.User plain = shop("13900000019", false);
        logIn(plain);
        ShopPlacesActivity places = tool(5, ShopPlacesActivity.class);
        waitUntil("the notice", () -> text(places, R.id.activity_shop_places_no_list_mode_text).equals("成为合格商家后才能使用店推店名额"));
        assertEquals(View.GONE, places.findViewById(R.id.activity_shop_places_no_list_mode_btn).getVisibility());
        logIn(shop("13900000020", true));
        ShopPlacesActivity orphan = tool(5, ShopPlacesActivity.class);
        waitUntil("the apply button", () -> orphan.findViewById(R.id.activity_shop_places_no_list_mode_btn).getVisibility() == View.VISIBLE);
        click(orphan, R.id.activity_shop_places_no_list_mode_btn);
        confirm();
        refused("您的推荐人不是商家");
    }
}

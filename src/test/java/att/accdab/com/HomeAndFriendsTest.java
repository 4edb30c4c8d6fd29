package att.accdab.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import att.accdab.com.service.FunctionDescribeActivity;
import att.accdab.com.service.ScanCodeActivity;
import att.accdab.com.service.WebViewActivity;
import att.accdab.com.user.MyFriendActivity;
import att.accdab.com.user.MyFriendRecommendEditActivity;
import att.accdab.com.user.MyQrActivity;
import att.accdab.com.user.NewsListActivity;
import att.accdab.com.user.PeopleSortActivity;
import att.accdab.com.user.RegisteredBusinessRankingActivity;
import att.accdab.com.user.RegisteredRankingSearchActivity;
import att.accdab.server.Store;

import static att.accdab.com.AppFixture.click;
import static att.accdab.com.AppFixture.follow;
import static att.accdab.com.AppFixture.fromTheMemberTab;
import static att.accdab.com.AppFixture.logIn;
import static att.accdab.com.AppFixture.member;
import static att.accdab.com.AppFixture.tap;
import static att.accdab.com.AppFixture.text;
import static att.accdab.com.AppFixture.type;
import static att.accdab.com.AppFixture.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of notices (I1-I4), friends and rankings (J1-J4), scanning and the update check (K1, K2). */
@RunWith(RobolectricTestRunner.class)
public class HomeAndFriendsTest extends JobTest {

    /** The home tab, once its tools and the server's menu have come. */
    private static View home(MainActivity main) {
        View home = main.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof att.accdab.com.fragment.MainFragment).findFirst().get().getView();
        waitUntil("the home menus", () -> AppFixture.find(home, "系统公告") != null && AppFixture.find(home, "功能介绍") != null);
        return home;
    }

    /** Taps the home entry with the label and opens the screen it starts. */
    private static <T extends Activity> T fromHome(String label, Class<T> screen) {
        MainActivity main = AppFixture.startApp();
        tap(AppFixture.find(home(main), label));
        return follow(main, screen);
    }

    /** The browser address the screen opened last. */
    private static String browsed(Activity screen) {
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing was opened", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    @Test
    public void aSystemNoticeOpensFromTheHomeToolAndIsShared() {
        NewsListActivity notices = fromHome("系统公告", NewsListActivity.class);
        ListView list = notices.findViewById(R.id.activity_news_list);
        waitUntil("the notices", () -> list.getChildCount() > 0);
        assertEquals("平台维护通知", AppFixture.rowText(list.getChildAt(0), R.id.activity_news_list_adapter_title));
        tap(list.getChildAt(0));
        WebViewActivity notice = follow(notices, WebViewActivity.class);
        assertEquals("平台维护通知", notice.getIntent().getStringExtra("title"));
        click(notice, R.id.activity_base_right_txt);
        Intent share = shadowOf(notice).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void theHomeCarouselShowsTheServedAdsAndPullingDownReloadsTheNotice() {
        MainActivity main = AppFixture.startApp();
        View home = home(main);
        android.view.ViewGroup carousel = home.findViewById(R.id.fragment_main_loop);
        waitUntil("the ad", () -> carousel.findViewById(R.id.layout_main_loop_adapter_image) != null);
        tap(carousel.findViewById(R.id.layout_main_loop_adapter_image));
        assertEquals("https://m.portal.example/site/about", browsed(main));
        com.google.gson.JsonObject published = new com.google.gson.JsonObject();
        for (String[] field : new String[][]{{"id", "99"}, {"type", "1"}, {"title", "春节放假通知"}, {"content_sub", "春节期间客服暂停"},
                {"content", "<p>春节期间客服暂停</p>"}, {"create_time", "2026-12-17 08:00"}, {"link_url", ""}}) {
            published.addProperty(field[0], field[1]);
        }
        com.google.gson.JsonArray served = store.seed.getAsJsonArray("news");
        com.google.gson.JsonArray newest = new com.google.gson.JsonArray();
        newest.add(published);
        newest.addAll(served);
        store.seed.add("news", newest);
        try {
            ((cn.bingoogolapple.refreshlayout.BGARefreshLayout) home.findViewById(R.id.rl_modulename_refresh)).beginRefreshing();
            waitUntil("the new notice", () -> text(main, R.id.fragment_main_member_news_text).contains("春节放假通知"));
        } finally {
            store.seed.add("news", served);
        }
    }

    @Test
    public void theHomeMenuOpensItsNativeScreenAndTheMaterialLinkAsksFirst() {
        logIn(member("13300000001"));
        FunctionDescribeActivity guides = fromHome("功能介绍", FunctionDescribeActivity.class);
        View guide = guides.findViewById(R.id.fragment_function_describe_menu1);
        waitUntil("the guides", () -> guide.isShown());
        tap(guide);
        waitUntil("the guide's page", () -> shadowOf(guides).peekNextStartedActivity() != null);
        assertTrue(browsed(guides).startsWith("https://"));
        MainActivity main = AppFixture.startApp();
        tap(AppFixture.find(home(main), "ATT素材"));
        AppFixture.tapDialogAction("确定");
        assertEquals("https://mall.guide.example/web/sc_list.html", browsed(main));
        MainActivity again = AppFixture.startApp();
        tap(AppFixture.find(home(again), "敬请期待"));
        assertEquals("该功能暂时不开放，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAccountColumnsNoticeShowsItsText() {
        logIn(member("13300000002"));
        att.accdab.com.user.CurrencyAccountInfoActivity account = AppFixture.account(0);
        AppFixture.action(account, "ATT说明");
        att.accdab.com.user.DecActivity notice = follow(account, att.accdab.com.user.DecActivity.class);
        android.view.ViewGroup content = notice.findViewById(R.id.activity_assets_transfer_dec_context);
        waitUntil("the notice", () -> content.getChildCount() > 0);
        String page = shadowOf((android.webkit.WebView) content.getChildAt(0)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("ATT是平台的主要资产"));
    }

    @Test
    public void myFriendsAndRecommenderAndChangingTheRecommenderOnce() {
        Store.User me = member("13300000003");
        Store.User friend = member("13300000004");
        friend.recommender = me.phone;
        Store.User newRecommender = member("13300000005");
        logIn(me);
        MyFriendActivity friends = fromTheMemberTab(R.id.fragment_main_member_my_friend, MyFriendActivity.class);
        waitUntil("my friends", () -> text(friends, R.id.activity_my_friend_num).equals("1"));
        assertTrue(text(friends, R.id.activity_my_friend_recommend_reg_time),
                text(friends, R.id.activity_my_friend_recommend_reg_time).matches("用户注册时间：\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        waitUntil("the list", () -> AppFixture.find(friends.findViewById(R.id.activity_my_friend_list), friend.registerNumber) != null);
        click(friends, R.id.activity_my_friend_recommend_set);
        MyFriendRecommendEditActivity edit = follow(friends, MyFriendRecommendEditActivity.class);
        type(edit, R.id.activity_my_friend_recommend_id, friend.registerNumber);
        type(edit, R.id.activity_my_friend_recommend_phone, friend.phone);
        type(edit, R.id.activity_my_friend_recommend_pay_password, "123456");
        click(edit, R.id.activity_my_friend_recommend_btn);
        waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("不能选择自己或自己推荐的会员"));
        type(edit, R.id.activity_my_friend_recommend_id, newRecommender.registerNumber);
        type(edit, R.id.activity_my_friend_recommend_phone, newRecommender.phone);
        click(edit, R.id.activity_my_friend_recommend_btn);
        waitUntil("the change", edit::isFinishing);
        assertEquals(newRecommender.phone, me.recommender);
        MyFriendActivity again = fromTheMemberTab(R.id.fragment_main_member_my_friend, MyFriendActivity.class);
        waitUntil("my recommender", () -> text(again, R.id.activity_my_friend_recommend_number).equals(newRecommender.registerNumber));
        assertEquals(View.GONE, again.findViewById(R.id.activity_my_friend_recommend_set).getVisibility());
    }

    @Test
    public void myPromotionCodeRegistersUnderMeAndIsShared() {
        Store.User me = member("13300000006");
        logIn(me);
        MyQrActivity code = fromHome("推广二维码", MyQrActivity.class);
        android.graphics.Bitmap picture = AppFixture.picture(code, R.id.activity_my_qr_img);
        String read = att.accdab.com.util.zxing.decoding.DecodeImageTool.decodeQRCode2(picture);
        assertTrue(read, read.contains("mobile=" + Long.toHexString(Long.parseLong(me.phone))));
        click(code, R.id.activity_my_qr_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(code).getNextStartedActivity().getAction());
    }

    @Test
    public void theTalentRankingOrdersByRecommendedStoresAndFindsAMember() {
        Store.User talent = member("13300000007");
        for (String phone : new String[]{"13300000008", "13300000009"}) {
            Store.User shop = member(phone);
            shop.isStore = true;
            shop.recommender = talent.phone;
        }
        PeopleSortActivity ranking = fromHome("贤士排行榜", PeopleSortActivity.class);
        ListView list = ranking.findViewById(R.id.activity_people_sort_list);
        waitUntil("the ranking", () -> list.getChildCount() > 0);
        assertEquals(talent.registerNumber, AppFixture.rowText(list.getChildAt(0), R.id.activity_people_sort_adapter_id));
        click(ranking, R.id.activity_people_sort_sreach);
        android.app.DialogFragment search = (android.app.DialogFragment) ranking.getFragmentManager().findFragmentByTag("NoteDialog");
        ((android.widget.EditText) search.getView().findViewById(R.id.note)).setText("999999");
        tap(search.getView().findViewById(R.id.note_sure));
        waitUntil("the answer", () -> "暂无排行，请继续努力".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theMerchantRankingOrdersAreasByQualifiedStoresAndNarrowsToOne() {
        Store.User shop = member("13300000010");
        shop.isStore = true;
        shop.storeInfo.put("is_qualified", "1");
        shop.storeInfo.put("qualified_time", String.valueOf(System.currentTimeMillis() / 1000));
        for (String[] area : new String[][]{{"province", "11"}, {"city", "1101"}, {"country", "110105"}, {"town", "110105001"}}) {
            shop.storeInfo.put(area[0], area[1]);
        }
        logIn(member("13300000011"));
        RegisteredBusinessRankingActivity ranking = fromHome("商家龙虎榜", RegisteredBusinessRankingActivity.class);
        ListView list = ranking.findViewById(R.id.fragment_registered_ranking_list);
        waitUntil("the provinces", () -> list.getChildCount() == 2);
        int first = Integer.parseInt(AppFixture.rowText(list.getChildAt(0), R.id.fragment_registered_ranking_adapter_register_number));
        int second = Integer.parseInt(AppFixture.rowText(list.getChildAt(1), R.id.fragment_registered_ranking_adapter_register_number));
        assertTrue(first >= second && first + second >= 1);
        click(ranking, R.id.activity_registered_member_ranking_go);
        Intent searching = shadowOf(ranking).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<RegisteredRankingSearchActivity> controller =
                Robolectric.buildActivity(RegisteredRankingSearchActivity.class, searching).setup();
        RegisteredRankingSearchActivity search = controller.get();
        // narrowed to a province, then to a city of it: each time the pickers lead back to the search screen
        ListView narrowed = search.findViewById(R.id.fragment_registered_ranking_list);
        // the first list (the provinces) comes before the search is narrowed, so that it cannot replace a narrowed one
        waitUntil("the provinces", () -> narrowed.getChildCount() == 2);
        String[][] paths = {{"北京市"}, {"北京市", "北京市"}};
        String[] below = {"北京市", "朝阳区"};
        java.util.List<Class<? extends android.app.Activity>> pickers = java.util.Arrays.asList(
                att.accdab.com.user.RegisteredRankingSearchAddressSelectProvinceActivity.class,
                att.accdab.com.user.RegisteredRankingSearchAddressSelectCityActivity.class,
                att.accdab.com.user.RegisteredRankingSearchAddressSelectDistrictActivity.class);
        for (int n = 0; n < paths.length; n++) {
            click(search, R.id.activity_registered_ranking_search_result_viewgroup);
            android.app.Activity picker = follow(search, pickers.get(0));
            for (int level = 0; level < paths[n].length; level++) {
                ListView areas = picker.findViewById(R.id.usermanager_reciever_address_select_province_list);
                String name = paths[n][level];
                waitUntil(name, () -> AppFixture.find(areas, name) != null);
                tap(AppFixture.find(areas, name));
                picker = follow(picker, pickers.get(level + 1));
            }
            click(picker, R.id.activity_registered_ranking_search_btn);
            AppFixture.backTo(picker, controller.pause().stop());
            String area = below[n];
            waitUntil("the areas of " + String.join("/", paths[n]), () -> narrowed.getChildCount() == 1
                    && area.equals(AppFixture.rowText(narrowed.getChildAt(0), R.id.fragment_registered_ranking_adapter_city))
                    && "1".equals(AppFixture.rowText(narrowed.getChildAt(0), R.id.fragment_registered_ranking_adapter_register_number)));
        }
    }

    /** The scanner from the member tab's scan mark, and a picture of the code picked in it. */
    private static ScanCodeActivity scanPicture(String code) throws Exception {
        MainActivity main = AppFixture.startApp();
        click(main, R.id.activity_main_menu5);
        click(main, R.id.fragment_main_member_sao_ma);
        ScanCodeActivity scanner = follow(main, ScanCodeActivity.class);
        click(scanner, R.id.btn_rigth_group_text);
        AppFixture.pickFromGallery(scanner, "RegisteredBusinessesActivity",
                att.accdab.com.util.zxing.createQrTool.QrCombinedTool.createCode(code, 400));
        return scanner;
    }

    @Test
    public void aScannedCodeLeadsToRegisteringOrToTheWebAndAnUnknownOneIsRefused() throws Exception {
        Store.User inviter = member("13300000012");
        ScanCodeActivity register = scanPicture("http://att.service.example/site/register?mobile="
                + Long.toHexString(Long.parseLong(inviter.phone)) + "&icode=86");
        Intent registering = shadowOf(register).getNextStartedActivity();
        assertEquals(att.accdab.com.user.HelpRegisterActivity.class, AppFixture.activityClass(registering));
        assertEquals(inviter.phone, registering.getStringExtra("mobile"));
        ScanCodeActivity web = scanPicture("https://www.intro.example/about");
        assertEquals("https://www.intro.example/about", browsed(web));
        ScanCodeActivity camera = scanPicture("not a code of this platform");
        assertEquals(null, shadowOf(camera).peekNextStartedActivity());
        java.lang.reflect.Method frame = att.accdab.com.util.zxing.activity.CaptureActivity.class.getDeclaredMethod("handleDecode", String.class);
        frame.setAccessible(true);
        frame.invoke(camera, "not a code of this platform");
        assertEquals("无法识别的二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoresPayCodeScannedLoggedOutRegistersWithItsOwnerAsRecommender() throws Exception {
        Store.User owner = member("13300000013");
        ScanCodeActivity scanner = scanPicture("http://att.service.example/att/attPay.html?id=" + owner.registerNumber
                + "&p=" + Long.toHexString(Long.parseLong(owner.phone)));
        AppFixture.tapDialogAction("前往注册");
        att.accdab.com.user.HelpRegisterActivity help = follow(scanner, att.accdab.com.user.HelpRegisterActivity.class);
        assertEquals("133****0013", text(help, R.id.activity_register_recommend_user_phone));
        assertTrue(AppFixture.find(help.getWindow().getDecorView(), "推荐人").isShown());
        AppFixture.register(help, "13300000014", "pass14", "141414");
        waitUntil("the new member", () -> store.user("13300000014") != null);
        assertEquals(owner.phone, store.user("13300000014").recommender);
    }

    @Test
    public void aNewerVersionAtStartOffersItsDownload() {
        com.google.gson.JsonObject version = store.seed.getAsJsonObject("version");
        com.google.gson.JsonObject served = version.deepCopy();
        version.addProperty("version_code", "99");
        version.addProperty("version_note", "修复已知问题");
        version.addProperty("pack_link", "https://download.service.example/att-99.apk");
        try {
            MainActivity main = AppFixture.startApp();
            View[] offer = new View[1];
            waitUntil("the offer", () -> {
                for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                    View button = dialog.isShowing() ? AppFixture.find(dialog.getWindow().getDecorView(), "确定更新") : null;
                    offer[0] = button != null ? button : offer[0];
                }
                return offer[0] != null;
            });
            tap(offer[0]);
            assertEquals("https://download.service.example/att-99.apk", browsed(main));
        } finally {
            served.entrySet().forEach(field -> version.add(field.getKey(), field.getValue()));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

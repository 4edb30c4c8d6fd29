/*
 * Robolectric tests that drive the member tab and settings screens as a logged-in member uses
 * them. Each test seeds a member and balances in the in-process store, logs in, and opens screens
 * through the AppFixture helpers. It then types into fields, clicks buttons and follows each
 * started activity. It waits on views, toasts or the activity finishing, because results arrive
 * asynchronously, and finally checks both what the screens show and what the store recorded. The
 * private helpers settings, fromSettings, pickTheFirstRegions and address open the settings
 * screen, step through the region picker chain and seed shipping addresses for the tests that
 * share those paths.
 */
package att.accdab.com;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import att.accdab.com.legalcurrency.EditNickNameActivity;
import att.accdab.com.legalcurrency.OtherChatActivity;
import att.accdab.com.legalcurrency.UserBindMobileActivity;
import att.accdab.com.legalcurrency.UserIsBindMobileActivity;
import att.accdab.com.service.SettingActivity;
import att.accdab.com.user.AoTaoBandActivity;
import att.accdab.com.user.AoTaoUnBandActivity;
import att.accdab.com.user.LevelActivity;
import att.accdab.com.user.LevelOperationActivity;
import att.accdab.com.user.ReceivingAddressActivity;
import att.accdab.com.user.ReceivingAddressAddActivity;
import att.accdab.com.user.UserInfoActivity;
import att.accdab.com.user.UserMoneySettingActivity_new2;
import att.accdab.com.user.UserMoneySettingOpenActivity_new;
import att.accdab.com.user.UserToFreeActivity;
import att.accdab.server.Store;

import static att.accdab.com.AppFixture.fromTheMemberTab;
import static att.accdab.com.AppFixture.logIn;
import static att.accdab.com.AppFixture.member;
import static att.accdab.com.AppFixture.text;
import static att.accdab.com.AppFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile and settings jobs (B1-B11), from the member tab as a logged-in member reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends JobTest {

    /**
     * Checks the member tab header against seeded balances and level, then checks that the tab
     * still opens when the news seed is empty.
     */
    @Test
    public void theMemberTabShowsThePhoneAssetsLevelIdAndLatestNotice() {
        // Two credits in different coins and a free level of 2 are set before login, so the tab's
        // first load already reflects them.
        Store.User user = member("13900000001");
        store.credit(user, "ATT", "vc", new BigDecimal("100"));
        store.credit(user, "PN", "pn", new BigDecimal("50"));
        user.freeLevel = 2;
        logIn(user);
        MainActivity main = AppFixture.startApp();
        AppFixture.click(main, R.id.activity_main_menu5);
        TextView id = main.findViewById(R.id.fragment_main_member_id);
        // The member figures arrive after the tab opens, so the test waits for the ID text before
        // reading any field; reading earlier would see empty views.
        AppFixture.waitUntil("the member's figures", () -> id.getText().length() > 0);
        // The phone is shown masked, with its middle four digits replaced by asterisks.
        assertEquals("139****0001", text(main, R.id.fragment_main_member_user_name));
        assertEquals("60.0000", text(main, R.id.fragment_main_member_score));
        // The level label is "V" followed by the freeLevel set above.
        assertEquals("V2", text(main, R.id.fragment_main_member_lv));
        assertEquals("ID:" + user.registerNumber, id.getText().toString());
        assertEquals("平台维护通知", text(main, R.id.fragment_main_member_news_text));
        // with no notice served the home and member tabs still open
        com.google.gson.JsonArray served = store.seed.getAsJsonArray("news");
        // Replacing the array with an empty one makes the next app start see no notice at all.
        store.seed.add("news", new com.google.gson.JsonArray());
        try {
            MainActivity again = AppFixture.startApp();
            AppFixture.click(again, R.id.activity_main_menu5);
            AppFixture.settled();
            // Only reaching the masked phone is checked here: the point is that an empty notice
            // list does not stop the tab from rendering.
            assertEquals("139****0001", text(again, R.id.fragment_main_member_user_name));
        } finally {
            // Restored in finally so the seed is back as it was even when the empty-news assertion
            // fails.
            store.seed.add("news", served);
        }
    }

    /**
     * Opens My Profile for a member who recommended one qualified store and checks the member ID,
     * that counter, and the first asset card row.
     */
    @Test
    public void myProfileShowsTheAssetCardsAndTheCounters() {
        Store.User user = member("13900000002");
        store.credit(user, "ATT", "vc", new BigDecimal("100"));
        Store.User shop = member("13900000003");
        // The shop names this member as recommender and is marked as a qualified store, which is
        // what makes the counter at menu3 read 1.
        shop.recommender = user.phone;
        shop.isStore = true;
        shop.storeInfo.put("is_qualified", "1");
        logIn(user);
        UserInfoActivity profile = fromTheMemberTab(R.id.fragment_main_member_my_info, UserInfoActivity.class);
        // The profile loads asynchronously, so the test waits for the member ID before asserting
        // on it.
        AppFixture.waitUntil("the profile", () -> text(profile, R.id.activity_user_info_member_id).length() > 0);
        assertEquals("ID:" + user.registerNumber, text(profile, R.id.activity_user_info_member_id));
        assertEquals("1", text(profile, R.id.activity_user_info_businesses_menu3_money));
        android.widget.LinearLayout cards = profile.findViewById(R.id.activity_user_info_show_mode);
        // The asset cards container is expected to hold exactly two children, and the asset list
        // sits inside the second one.
        assertEquals(2, cards.getChildCount());
        android.widget.ListView assets = cards.getChildAt(1).findViewById(R.id.activity_user_info_list);
        // The first asset row is built straight from the adapter, so the check does not depend on
        // the ListView having laid out its children.
        android.view.View att = assets.getAdapter().getView(0, null, assets);
        assertEquals("ATT自昌币", ((TextView) att.findViewById(R.id.activity_user_info_show_mode2_item_zi_chang_name)).getText().toString());
        // The 100 credited above is shown with four decimal places.
        assertEquals("100.0000", ((TextView) att.findViewById(R.id.activity_user_info_show_mode2_item_zi_chang_score)).getText().toString());
    }

    /**
     * Opens the settings screen from the member tab; the tests that need a settings row go through
     * this or fromSettings.
     */
    private SettingActivity settings() {
        return fromTheMemberTab(R.id.fragment_main_member_setting, SettingActivity.class);
    }

    /**
     * Opens settings, clicks the given row and returns the activity that row starts, typed as the
     * screen class the caller expects.
     */
    private <T extends Activity> T fromSettings(int row, Class<T> screen) {
        SettingActivity settings = settings();
        AppFixture.click(settings, row);
        return AppFixture.follow(settings, screen);
    }

    /**
     * Changes the nickname, first with a wrong pay password to see the refusal, then with the one
     * that passes.
     */
    @Test
    public void editTheNicknameWithThePayPassword() {
        Store.User user = member("13900000004");
        logIn(user);
        EditNickNameActivity edit = fromSettings(R.id.fragment_main_member_nick_name, EditNickNameActivity.class);
        // The hint text is set once the screen is ready, so waiting for it keeps the typing from
        // running too early.
        AppFixture.waitUntil("the hint", () -> text(edit, R.id.txt_hint).equals("昵称修改后将在券券交换中显示"));
        type(edit, R.id.new_nickname, "小张");
        // 000000 is the wrong password here; the tests use 123456 as the pay password that passes.
        type(edit, R.id.payPassword, "000000");
        AppFixture.click(edit, R.id.sure_btn);
        AppFixture.waitUntil("the refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(edit, R.id.payPassword, "123456");
        AppFixture.click(edit, R.id.sure_btn);
        // The screen finishing is the sign that the change was accepted, and only then is the
        // stored nick_name checked.
        AppFixture.waitUntil("the change", edit::isFinishing);
        assertEquals("小张", user.material.get("nick_name"));
    }

    /**
     * From the trading tab, the settings popup's nickname entry must open the nickname screen and
     * its phone entry must open the contact phone screen.
     */
    @Test
    public void theTradingTabsSettingsMenuLeadsToTheNicknameAndTheContactPhone() {
        logIn(member("13900000015"));
        MainActivity main = AppFixture.startApp();
        AppFixture.click(main, R.id.activity_main_menu6);
        // The menu is opened anew for each entry, and each tap must start its own screen.
        for (int entry : new int[]{R.id.txt_nickname, R.id.txt_set_phone}) {
            AppFixture.click(main, R.id.show_setting_menu);
            // The popup is taken as the latest popup window the application shadow recorded after
            // the menu click.
            android.widget.PopupWindow menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            AppFixture.tap(menu.getContentView().findViewById(entry));
            // The nickname entry maps to EditNickNameActivity; any other entry in this loop maps
            // to the contact phone screen.
            Class<? extends Activity> screen = entry == R.id.txt_nickname ? EditNickNameActivity.class : UserIsBindMobileActivity.class;
            AppFixture.follow(main, screen);
        }
    }

    /** Picks the first region on each level's list, down to the village, and hands each screen's result back up. */
    private static void pickTheFirstRegions(Activity from) {
        // Each link holds the activity that started a picker level and the start-for-result
        // record, so results can be returned in reverse order afterwards.
        java.util.Deque<Object[]> chain = new java.util.ArrayDeque<>();
        Activity parent = from;
        // The first level comes from the start-for-result that the caller's click on the select
        // button has already issued.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        while (true) {
            // Builds and sets up the level's activity from the recorded intent, resolving the
            // class from that intent.
            Activity level = org.robolectric.Robolectric.buildActivity(AppFixture.activityClass(started.intent), started.intent).setup().get();
            android.widget.ListView list = level.findViewById(R.id.usermanager_reciever_address_select_province_list);
            // Regions load asynchronously, so the first row is only tapped once the list has
            // children.
            AppFixture.waitUntil("the regions", () -> list.getChildCount() > 0);
            AppFixture.tap(list.getChildAt(0));
            chain.push(new Object[]{parent, started});
            // A level that finishes after its tap is the last one in the chain; any other level
            // starts the next level for a result.
            if (level.isFinishing()) {
                parent = level;
                break;
            }
            started = shadowOf(level).getNextStartedActivityForResult();
            parent = level;
        }
        // The unwinding begins with the last level as the child whose result is handed up to its
        // parent.
        Activity child = parent;
        while (!chain.isEmpty()) {
            Object[] link = chain.pop();
            // Every level must have finished before its result is delivered, otherwise it never
            // set a final result.
            assertTrue(child.isFinishing());
            // Delivers the child's result code and intent to its parent as the answer to the
            // parent's original request.
            shadowOf((Activity) link[0]).receiveResult(((org.robolectric.shadows.ShadowActivity.IntentForResult) link[1]).intent,
                    shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
            // Idling the main looper lets the parent process the result before it in turn becomes
            // the child for the next link.
            shadowOf(Looper.getMainLooper()).idle();
            child = (Activity) link[0];
        }
    }

    /**
     * Adds a shipping address by picking the first region on each of the five picker levels, then
     * checks the saved address.
     */
    @Test
    public void addAShippingAddressThroughTheFiveLevelRegionPicker() {
        Store.User user = member("13900000005");
        logIn(user);
        ReceivingAddressActivity addresses = fromSettings(R.id.fragment_main_member_address_mgr, ReceivingAddressActivity.class);
        AppFixture.click(addresses, R.id.usermanager_reciever_address_add);
        ReceivingAddressAddActivity add = AppFixture.follow(addresses, ReceivingAddressAddActivity.class);
        AppFixture.click(add, R.id.usermanager_reciever_address_select);
        pickTheFirstRegions(add);
        // The chosen regions are joined in the display with a separator; the trim ignores
        // whitespace at the ends.
        assertEquals("广东省》 深圳市》 南山区》 粤海街道》 科技园社区", text(add, R.id.usermanager_reciever_address_select_contexts).trim());
        type(add, R.id.usermanager_reciever_address_add_name, "张三");
        type(add, R.id.usermanager_reciever_address_add_phone, "13900000005");
        type(add, R.id.usermanager_reciever_address_add_address, "科技园一路1号");
        AppFixture.click(add, R.id.usermanager_reciever_address_add_add);
        AppFixture.waitUntil("the saving", add::isFinishing);
        // A member with no addresses ends with one, and it is marked default with "1".
        assertEquals(1, user.addresses.size());
        // address_str is the five region names followed by the typed street line, with no
        // separators.
        assertEquals("广东省深圳市南山区粤海街道科技园社区科技园一路1号", user.addresses.get(0).get("address_str"));
        assertEquals("1", user.addresses.get(0).get("is_default"));
    }

    /**
     * Seeds an address for the member straight into the store and returns the same map, so the
     * tests can watch the fields the app changes.
     */
    private Map<String, String> address(Store.User user, String name) {
        Map<String, String> address = new java.util.concurrent.ConcurrentHashMap<>();
        // Every seeded address starts with is_default "2"; the tests read "1" as the default and
        // "2" as not the default.
        String[][] fields = {{"id", String.valueOf(store.nextId())}, {"name", name}, {"phone", user.phone}, {"address", "一路1号"},
                {"address_str", "广东省深圳市南山区粤海街道科技园社区一路1号"}, {"province", "44"}, {"province_str", "广东省"},
                {"city", "4403"}, {"city_str", "深圳市"}, {"country", "440305"}, {"country_str", "南山区"}, {"town", "440305001"},
                {"town_str", "粤海街道"}, {"village", "440305001001"}, {"village_str", "科技园社区"}, {"is_default", "2"}};
        for (String[] field : fields) {
            address.put(field[0], field[1]);
        }
        user.addresses.add(address);
        return address;
    }

    /**
     * With two seeded addresses, makes the second the default, edits the first and deletes the
     * second.
     */
    @Test
    public void editDeleteAndChooseTheDefaultShippingAddress() {
        Store.User user = member("13900000006");
        Map<String, String> home = address(user, "张三");
        Map<String, String> office = address(user, "李四");
        logIn(user);
        ReceivingAddressActivity addresses = fromSettings(R.id.fragment_main_member_address_mgr, ReceivingAddressActivity.class);
        android.widget.ListView list = addresses.findViewById(R.id.user_receiver_ListView);
        // The list is expected to show the two seeded addresses as rows 0 and 1 in the order they
        // were added.
        AppFixture.waitUntil("the addresses", () -> list.getChildCount() == 2);
        // The current adapter is kept so the later wait can tell when the list has been rebuilt
        // after the default changes.
        android.widget.ListAdapter before = list.getAdapter();
        AppFixture.tap(list.getChildAt(1).findViewById(R.id.usermanager_receiver_listadapter_check));
        // Ticking the second row's check box makes that address the default in the store, and the
        // first stays at "2".
        AppFixture.waitUntil("the default", () -> "1".equals(office.get("is_default")));
        assertEquals("2", home.get("is_default"));
        // The test waits for a new adapter with both rows and the first row unticked before
        // tapping the first row's edit button.
        AppFixture.waitUntil("the list's new default", () -> list.getAdapter() != before && list.getChildCount() == 2
                && !((android.widget.CheckBox) list.getChildAt(0).findViewById(R.id.usermanager_receiver_listadapter_check)).isChecked());
        AppFixture.tap(list.getChildAt(0).findViewById(R.id.usermanager_receiver_listadapter_edit));
        ReceivingAddressAddActivity edit = AppFixture.follow(addresses, ReceivingAddressAddActivity.class);
        type(edit, R.id.usermanager_reciever_address_add_address, "二路2号");
        AppFixture.click(edit, R.id.usermanager_reciever_address_update_bottom_button);
        AppFixture.waitUntil("the change", edit::isFinishing);
        // The edit keeps the region part and replaces only the street line in address_str.
        assertEquals("广东省深圳市南山区粤海街道科技园社区二路2号", home.get("address_str"));
        // The second row is deleted, and the confirmation dialog must be accepted before the store
        // drops it.
        AppFixture.tap(list.getChildAt(1).findViewById(R.id.usermanager_receiver_listadapter_delete));
        AppFixture.tapDialogAction("确定");
        AppFixture.waitUntil("the deletion", () -> user.addresses.size() == 1);
        assertEquals("张三", user.addresses.get(0).get("name"));
    }

    /**
     * Sets the exchange contact phone with an SMS code, first showing that a wrong code is
     * refused.
     */
    @Test
    public void setTheExchangeContactPhoneWithAnSmsCode() {
        Store.User user = member("13900000007");
        logIn(user);
        UserIsBindMobileActivity contact = fromTheMemberTab(R.id.fragment_main_member_user_c2c_phone, UserIsBindMobileActivity.class);
        // A member with no contact phone sees the placeholder text before any binding.
        assertEquals("还未添加联系方式", text(contact, R.id.phone));
        AppFixture.click(contact, R.id.op_btn);
        UserBindMobileActivity bind = AppFixture.follow(contact, UserBindMobileActivity.class);
        // the area codes load first (the first one shows); until then a tap on the chooser does nothing
        AppFixture.waitUntil("the area codes", () -> text(bind, R.id.phone_type_txt).length() > 0);
        AppFixture.choose(bind, R.id.phone_type);
        type(bind, R.id.phone, "13700000007");
        AppFixture.click(bind, R.id.send_sms);
        // The store records the code it would send, keyed by phone number and purpose, and the
        // test waits until it exists.
        AppFixture.waitUntil("the SMS code", () -> store.smsCode("13700000007", "C2C_ADD_TEL") != null);
        // 000000 is typed first to see the wrong-code refusal, and then the code the store
        // recorded is typed.
        type(bind, R.id.code, "000000");
        AppFixture.click(bind, R.id.sure_btn);
        AppFixture.waitUntil("the refusal", () -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.code, store.smsCode("13700000007", "C2C_ADD_TEL"));
        AppFixture.click(bind, R.id.sure_btn);
        AppFixture.waitUntil("the binding", bind::isFinishing);
        // The bound number ends up in the member's c2c_telphone field.
        assertEquals("13700000007", user.material.get("c2c_telphone"));
    }

    /**
     * Sets the WeChat contact through the dialog, which takes the value and the pay password.
     */
    @Test
    public void setAnotherContactWithThePayPassword() {
        Store.User user = member("13900000008");
        logIn(user);
        UserIsBindMobileActivity contact = fromTheMemberTab(R.id.fragment_main_member_user_c2c_phone, UserIsBindMobileActivity.class);
        AppFixture.click(contact, R.id.other_info_btn);
        OtherChatActivity others = AppFixture.follow(contact, OtherChatActivity.class);
        // The contacts load asynchronously; "暂无" is what an unset contact shows, and the test
        // waits until the WeChat row shows it.
        AppFixture.waitUntil("the contacts", () -> text(others, R.id.txt_weixin).equals("暂无"));
        AppFixture.click(others, R.id.txt_weixin_set);
        // The dialog is found by its fragment tag and its fields are filled in directly before its
        // confirm button is tapped.
        android.app.DialogFragment dialog = (android.app.DialogFragment) others.getFragmentManager().findFragmentByTag("OtherChatDialog");
        ((android.widget.EditText) dialog.getView().findViewById(R.id.edit_values)).setText("wx_zhang");
        ((android.widget.EditText) dialog.getView().findViewById(R.id.edit_pay_password)).setText("123456");
        AppFixture.tap(dialog.getView().findViewById(R.id.sure_btn));
        AppFixture.waitUntil("the new contact", () -> text(others, R.id.txt_weixin).equals("wx_zhang"));
        assertEquals("wx_zhang", user.material.get("wechat_num"));
        // The QQ row staying at "暂无" shows that the update touched only the WeChat contact.
        assertEquals("暂无", text(others, R.id.txt_qq));
    }

    /**
     * Binds a wallet address from the member tab, then opens the tab again and unbinds it.
     */
    @Test
    public void bindThenUnbindTheWalletAddress() {
        Store.User user = member("13900000009");
        logIn(user);
        MainActivity main = AppFixture.startApp();
        AppFixture.click(main, R.id.activity_main_menu5);
        // The wallet row's text tells which screen its click opens, bind or unbind, so the test
        // waits for the unbound wording first.
        AppFixture.waitUntil("the wallet row", () -> text(main, R.id.fragment_main_member_text).equals("绑定奥淘神的钱包地址"));
        AppFixture.click(main, R.id.fragment_main_member_my_user_info_band_ao_tao);
        AoTaoBandActivity bind = AppFixture.follow(main, AoTaoBandActivity.class);
        type(bind, R.id.activity_ao_tao_band_phone, "13600000009");
        type(bind, R.id.activity_ao_tao_band_address, "0xA1B2C3");
        type(bind, R.id.activity_ao_tao_band_user_id, "8009");
        type(bind, R.id.activity_ao_tao_pay_password, "123456");
        AppFixture.click(bind, R.id.activity_ao_tao_band_band);
        AppFixture.waitUntil("the binding", bind::isFinishing);
        assertEquals("0xA1B2C3", user.wallet.get("address"));
        // A fresh app start reloads the member tab so the row reflects the new binding.
        MainActivity again = AppFixture.startApp();
        AppFixture.click(again, R.id.activity_main_menu5);
        AppFixture.waitUntil("the wallet row", () -> text(again, R.id.fragment_main_member_text).equals("解绑奥淘神的钱包地址"));
        AppFixture.click(again, R.id.fragment_main_member_my_user_info_band_ao_tao);
        AoTaoUnBandActivity unbind = AppFixture.follow(again, AoTaoUnBandActivity.class);
        // The unbind screen shows the bound address before asking for the pay password.
        assertEquals("0xA1B2C3", text(unbind, R.id.activity_ao_tao_band_address));
        type(unbind, R.id.activity_ao_tao_pay_password, "123456");
        AppFixture.click(unbind, R.id.activity_ao_tao_un_band_btn);
        AppFixture.waitUntil("the unbinding", unbind::isFinishing);
        // Unbinding leaves the member's wallet map empty.
        assertTrue(user.wallet.isEmpty());
    }

    /**
     * Pays for the next release speed level with exactly the balance it costs.
     */
    @Test
    public void activateTheNextReleaseSpeedLevelAtTheFullPrice() {
        Store.User user = member("13900000010");
        store.credit(user, "ATT", "vc", new BigDecimal("300"));
        logIn(user);
        LevelActivity levels = fromTheMemberTab(R.id.fragment_main_member_levels, LevelActivity.class);
        // The current level reads 1 once the level data has loaded.
        AppFixture.waitUntil("the levels", () -> text(levels, R.id.activity_level_currect_lv).equals("1"));
        assertEquals("普通升级还需推荐2商家", text(levels, R.id.activity_level_need_recommended));
        AppFixture.click(levels, R.id.activity_level_no_can_up_lv);
        LevelOperationActivity pay = AppFixture.follow(levels, LevelOperationActivity.class);
        // The price shown is 300, the same amount credited, so paying it should leave the ATT vc
        // balance at zero.
        assertEquals("300", text(pay, R.id.activity_level_operation_score));
        type(pay, R.id.activity_level_operation_pay_password, "123456");
        AppFixture.click(pay, R.id.activity_level_operation_pay);
        AppFixture.waitUntil("the activation", pay::isFinishing);
        // The member's freeLevel moves from 1 to 2, and signum 0 below confirms nothing is left
        // over.
        assertEquals(2, user.freeLevel);
        assertEquals(0, store.balance(user, "ATT", "vc").signum());
    }

    /**
     * Claims the day's free release once and checks that a second claim changes nothing.
     */
    @Test
    public void claimTheDaysFreeReleaseOnce() {
        Store.User user = member("13900000011");
        // Only a frozen ATT amount of 1000 is seeded; the member has no ATT vc balance.
        user.frozen.put("ATT", new BigDecimal("1000"));
        logIn(user);
        MainActivity main = AppFixture.startApp();
        AppFixture.click(main, R.id.activity_main_menu5);
        AppFixture.click(main, R.id.fragment_main_member_to_free);
        // The release result screen is started only once the claim comes back, so the test waits
        // for a started activity before following it.
        AppFixture.waitUntil("the release", () -> shadowOf(main).peekNextStartedActivity() != null);
        UserToFreeActivity result = AppFixture.follow(main, UserToFreeActivity.class);
        assertEquals("0元", text(result, R.id.txt_before_price));
        assertEquals("5元", text(result, R.id.txt_get_price));
        // The claim moves 10 out of the frozen 1000, leaving 10 in the vc balance and 990 frozen;
        // compareTo is used so the scale of the BigDecimal does not matter.
        assertEquals(0, new BigDecimal("10").compareTo(store.balance(user, "ATT", "vc")));
        assertEquals(0, new BigDecimal("990").compareTo(user.frozen.get("ATT")));
        // A second claim on the same day brings up the hint dialog instead of a result screen.
        AppFixture.click(main, R.id.fragment_main_member_to_free);
        AppFixture.waitUntil("the hint", () -> main.getFragmentManager().findFragmentByTag("HintDialog") != null);
        // The balance still reads 10, so the second claim paid nothing.
        assertEquals(0, new BigDecimal("10").compareTo(store.balance(user, "ATT", "vc")));
    }

    /**
     * Opens the first engine by paying 100 and then cancels it, expecting the 100 back.
     */
    @Test
    public void openThenCancelAMultiLevelEngine() {
        Store.User user = member("13900000012");
        store.credit(user, "ATT", "vc", new BigDecimal("100"));
        logIn(user);
        UserMoneySettingActivity_new2 engines = fromTheMemberTab(R.id.fragment_main_member_ying_qing, UserMoneySettingActivity_new2.class);
        android.widget.ListView unopened = engines.findViewById(R.id.activity_user_money_setting_new2_list_unopen);
        // Two engines are listed as unopened before anything is paid.
        AppFixture.waitUntil("the engines", () -> unopened.getChildCount() == 2);
        AppFixture.tap(unopened.getChildAt(0));
        UserMoneySettingOpenActivity_new open = AppFixture.follow(engines, UserMoneySettingOpenActivity_new.class);
        // The confirmation text states the cost, which equals the 100 credited.
        assertEquals("开启一级引擎需支付100 ATT自昌币", text(open, R.id.activity_user_money_setting_open_new_text));
        type(open, R.id.activity_user_money_setting_open_new_pay_password, "123456");
        AppFixture.click(open, R.id.activity_user_money_setting_open_new_btn);
        AppFixture.waitUntil("the opening", open::isFinishing);
        // The engine with key "1" is recorded and the balance drops to zero.
        assertTrue(user.engines.contains("1"));
        assertEquals(0, store.balance(user, "ATT", "vc").signum());
        // The engines screen is opened again so the opened list is loaded afresh with the new
        // engine.
        UserMoneySettingActivity_new2 again = fromTheMemberTab(R.id.fragment_main_member_ying_qing, UserMoneySettingActivity_new2.class);
        android.widget.ListView opened = again.findViewById(R.id.activity_user_money_setting_new2_list_open);
        AppFixture.waitUntil("the opened engine", () -> opened.getChildCount() == 1);
        // The cancel button of the single opened row leads to the same confirmation screen, used
        // here for cancelling.
        AppFixture.tap(opened.getChildAt(0).findViewById(R.id.activity_user_money_setting_new2_item_btn_canle));
        UserMoneySettingOpenActivity_new cancel = AppFixture.follow(again, UserMoneySettingOpenActivity_new.class);
        type(cancel, R.id.activity_user_money_setting_open_new_pay_password, "123456");
        AppFixture.click(cancel, R.id.activity_user_money_setting_open_new_btn);
        AppFixture.waitUntil("the cancelling", cancel::isFinishing);
        assertTrue(user.engines.isEmpty());
        // After cancelling, the balance is back at the full 100 that was paid.
        assertEquals(0, new BigDecimal("100").compareTo(store.balance(user, "ATT", "vc")));
    }

    /**
     * Clears the cache and checks for an update from the settings screen.
     */
    @Test
    public void settingsClearTheCacheAndCheckForAnUpdate() {
        logIn(member("13900000013"));
        SettingActivity settings = settings();
        AppFixture.click(settings, R.id.fragment_main_member_clear);
        // The cache toast is checked without waiting, so clearing is expected to show its toast
        // before the click returns.
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        AppFixture.click(settings, R.id.fragment_main_member_check);
        // The update answer comes back asynchronously, so its toast is waited on.
        AppFixture.waitUntil("the answer", () -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Checks refusals: a short balance on the level and engine screens, a short password caught
     * locally, and a wrong password on the engine screen.
     */
    @Test
    public void refusalsOfAShortBalanceAndAShortOrWrongPayPassword() {
        Store.User user = member("13900000014");
        logIn(user);
        LevelActivity levels = fromTheMemberTab(R.id.fragment_main_member_levels, LevelActivity.class);
        AppFixture.waitUntil("the levels", () -> text(levels, R.id.activity_level_currect_lv).equals("1"));
        AppFixture.click(levels, R.id.activity_level_no_can_up_lv);
        LevelOperationActivity pay = AppFixture.follow(levels, LevelOperationActivity.class);
        type(pay, R.id.activity_level_operation_pay_password, "123456");
        AppFixture.click(pay, R.id.activity_level_operation_pay);
        // The member has no credit, so paying for the level is refused for a short balance and the
        // level stays at 1.
        AppFixture.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("余额不足"));
        assertEquals(1, user.freeLevel);
        type(pay, R.id.activity_level_operation_pay_password, "12345");
        AppFixture.click(pay, R.id.activity_level_operation_pay);
        // A five-digit password is refused at once by the screen itself, without waiting for any
        // reply.
        assertEquals("请输入6位数字密码", ShadowToast.getTextOfLatestToast());
        UserMoneySettingActivity_new2 engines = fromTheMemberTab(R.id.fragment_main_member_ying_qing, UserMoneySettingActivity_new2.class);
        android.widget.ListView unopened = engines.findViewById(R.id.activity_user_money_setting_new2_list_unopen);
        AppFixture.waitUntil("the engines", () -> unopened.getChildCount() == 2);
        // The second unopened engine is the one tried here, again with a zero balance.
        AppFixture.tap(unopened.getChildAt(1));
        UserMoneySettingOpenActivity_new open = AppFixture.follow(engines, UserMoneySettingOpenActivity_new.class);
        type(open, R.id.activity_user_money_setting_open_new_pay_password, "123456");
        AppFixture.click(open, R.id.activity_user_money_setting_open_new_btn);
        AppFixture.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("余额不足"));
        assertTrue(user.engines.isEmpty());
        // With the balance still short, a wrong password is expected to give the password refusal
        // rather than the balance one.
        type(open, R.id.activity_user_money_setting_open_new_pay_password, "000000");
        AppFixture.click(open, R.id.activity_user_money_setting_open_new_btn);
        AppFixture.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付密码错误"));
    }
}

/*
 * Drives the app's asset and payment screens under Robolectric against an in-process store, then
 * checks balances and records in that store. Each test seeds members and balances through the
 * store, logs one member in, and walks the screens as a user would: account rows, exchange,
 * merchant and personal payments, third-party deposits, guaranteed trades, frozen rebates, order
 * redemption and refusals. The private helpers chain in a fixed order: merchant creates the payee,
 * payByNumber or scanFromGallery reaches a pay screen, and payTheMerchant completes it. The
 * lastScreen field passes the scanner screen from scanFromGallery to the test that follows it.
 */
package att.accdab.com;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import att.accdab.com.user.CurrencyAccountInfoActivity;
import att.accdab.com.user.ExchangeTransformActivity;
import att.accdab.com.user.OperationRecodeCommonActivity;
import att.accdab.server.Store;

import static att.accdab.com.AppFixture.account;
import static att.accdab.com.AppFixture.action;
import static att.accdab.com.AppFixture.logIn;
import static att.accdab.com.AppFixture.operationGroup;
import static att.accdab.com.AppFixture.picture;
import static att.accdab.com.AppFixture.rowText;
import static att.accdab.com.AppFixture.member;
import static att.accdab.com.AppFixture.text;
import static att.accdab.com.AppFixture.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The assets and payment jobs (C1-C12), from the operation centre and the member tab, between members of the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AssetTest extends JobTest {

    /**
     * Builds amounts from strings so they stay exact. The assertions compare with compareTo() == 0
     * rather than equals(), because BigDecimal.equals also compares scale, so a stored 899.0000
     * would not equal "899".
     */
    private static BigDecimal decimal(String amount) {
        return new BigDecimal(amount);
    }

    /**
     * Checks the first account's name, holdings and total price as shown, then opens the third
     * item of the second operation group. That item must show the NoteDialog first, and only
     * tapping its confirm button starts a browser intent for the fixed mall address.
     */
    @Test
    public void theOperationCentreOpensAnAccountAndAsksBeforeALink() {
        Store.User user = member("13700000001");
        store.credit(user, "ATT", "vc", decimal("1000"));
        logIn(user);
        CurrencyAccountInfoActivity account = account(0);
        assertEquals("ATT", text(account, R.id.activity_currency_account_info_name));
        assertEquals("1000", text(account, R.id.activity_user_info_show_mode2_item_zi_chang_score));
        assertEquals("500", text(account, R.id.activity_user_info_show_mode2_item_zi_chang_currency_total_price));
        MainActivity main = AppFixture.startApp();
        AppFixture.click(main, R.id.activity_main_menu2);
        AppFixture.tap(operationGroup(main, 1).getChildAt(2));
        // The dialog is found by its fragment tag, so renaming the tag in the app makes this
        // lookup return null and the next line throw.
        android.app.DialogFragment ask = (android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("NoteDialog");
        AppFixture.tap(ask.getView().findViewById(R.id.note_sure));
        assertEquals("https://mall.guide.example/", shadowOf(main).getNextStartedActivity().getData().toString());
    }

    /**
     * Exchanges 100 ATT at the column's 1:2 rate. The screen shows 200.0000, and afterwards the
     * store holds 200 PN and 899 ATT: 1000 minus the 100 exchanged minus 1 more, which is the fee.
     */
    @Test
    public void exchangeAnAssetAtTheColumnsRateAndFee() {
        Store.User user = member("13700000008");
        store.credit(user, "ATT", "vc", decimal("1000"));
        logIn(user);
        CurrencyAccountInfoActivity account = account(0);
        action(account, "兑换PN");
        ExchangeTransformActivity exchange = AppFixture.follow(account, ExchangeTransformActivity.class);
        // The rate loads asynchronously, so typing before "1:2" shows could compute the received
        // amount against an empty rate.
        AppFixture.waitUntil("the terms", () -> text(exchange, R.id.activity_exchange_transform_dui_huang_bi_li).equals("1:2"));
        type(exchange, R.id.activity_exchange_transform_edit_target_type, "100");
        assertEquals("200.0000", text(exchange, R.id.activity_exchange_transform_get_target_name));
        type(exchange, R.id.activity_exchange_transform_pay_password, "123456");
        AppFixture.click(exchange, R.id.activity_exchange_transform_btn);
        AppFixture.tapDialogAction("确定");
        AppFixture.waitUntil("the exchange", exchange::isFinishing);
        // Traced: 1000 - 100 - 1 = 899 ATT left after the exchange.
        assertEquals(0, decimal("899").compareTo(store.balance(user, "ATT", "vc")));
        assertEquals(0, decimal("200").compareTo(store.balance(user, "PN", "pn")));
    }

    /**
     * Seeds one ATT record and one PN record. The ATT account's record list must show exactly one
     * row, the ATT one, so the list is filtered by the account's currency.
     */
    @Test
    public void anAccountsRecordsShowItsChanges() {
        Store.User user = member("13700000003");
        store.credit(user, "ATT", "vc", decimal("1000"));
        store.record(user, "ATT", "付款 100 ATT");
        store.record(user, "PN", "收款 5 PN");
        logIn(user);
        CurrencyAccountInfoActivity account = account(0);
        action(account, "账户记录");
        OperationRecodeCommonActivity records = AppFixture.follow(account, OperationRecodeCommonActivity.class);
        ListView list = records.findViewById(R.id.fragment_login_record_list);
        AppFixture.waitUntil("the records", () -> list.getChildCount() > 0);
        // A count of 2 here would mean the PN record leaked into the ATT account's list.
        assertEquals(1, list.getChildCount());
        assertEquals("付款 100 ATT", rowText(list.getChildAt(0), R.id.fragment_login_record_left_list_item_context));
    }

    /** A merchant member with a shop name; its profit share is the seed's default (10%). */
    private Store.User merchant(String phone) {
        Store.User shop = member(phone);
        // Marking the member as a store is what lets payments by member number or by receiving
        // code treat it as a merchant.
        shop.isStore = true;
        // payTheMerchant waits for exactly this nickname, so changing it here breaks that wait.
        shop.storeInfo.put("nickname", "张三小店");
        return shop;
    }

    /** The scanner, from the member tab's scan mark, with a picture of a code picked from the gallery. */
    private void scanFromGallery(android.graphics.Bitmap code) throws Exception {
        // Starts a fresh main screen, opens the member tab (menu5) and its scan mark, then picks
        // the given bitmap from the gallery. Picking it is how the scanner decodes the code.
        MainActivity main = AppFixture.startApp();
        AppFixture.click(main, R.id.activity_main_menu5);
        AppFixture.click(main, R.id.fragment_main_member_sao_ma);
        att.accdab.com.service.ScanCodeActivity scan = AppFixture.follow(main, att.accdab.com.service.ScanCodeActivity.class);
        AppFixture.click(scan, R.id.btn_rigth_group_text);
        AppFixture.pickFromGallery(scan, "RegisteredBusinessesActivity", code);
        // Kept so the caller can follow whichever pay screen the decoded code starts; a caller
        // must call this helper before reading lastScreen.
        lastScreen = scan;
    }

    /**
     * Written only by scanFromGallery and read right after it; it is null until the first scan in
     * a test.
     */
    private Activity lastScreen;

    /** Pays on the merchant-pay screen once the merchant is shown: amount, pay password, confirmation. */
    private static void payTheMerchant(att.accdab.com.user.AssetsTransferActivity pay, String amount, String password) {
        // The amount is typed before waiting on the nickname, so the merchant lookup and the
        // amount entry can both settle before the pay button is pressed.
        type(pay, R.id.activity_assets_transfer_money, amount);
        AppFixture.waitUntil("the merchant", () -> text(pay, R.id.activity_assets_transfer_dec_nick).equals("张三小店"));
        type(pay, R.id.activity_assets_transfer_pay_password, password);
        AppFixture.click(pay, R.id.activity_assets_transfer_btn);
        // Pressing pay only raises the QrPayHintDialog; nothing is paid until its sure button is
        // tapped.
        android.app.DialogFragment confirm = (android.app.DialogFragment) pay.getFragmentManager().findFragmentByTag("QrPayHintDialog");
        AppFixture.tap(confirm.getView().findViewById(R.id.qr_pay_hint_sure));
    }

    /** From the ATT account's 转账给商家 row to paying the merchant typed by its member number. */
    private att.accdab.com.user.AssetsTransferActivity payByNumber(Store.User shop) {
        // Uses the first account, the ATT one in these tests, so payments made this way are in
        // ATT.
        CurrencyAccountInfoActivity account = account(0);
        action(account, "转账给商家");
        att.accdab.com.user.AssetsTransferActivity pay = AppFixture.follow(account, att.accdab.com.user.AssetsTransferActivity.class);
        // Only the member number is typed; the merchant's name is then looked up from it, which
        // payTheMerchant waits for.
        type(pay, R.id.activity_assets_transfer_number, shop.registerNumber);
        return pay;
    }

    /**
     * Pays 100 ATT: the member drops from 1000 to 900, the merchant gets 90 after its 10% share,
     * and 20 (20% of 100) is recorded as frozen for the member under ATT.
     */
    @Test
    public void payAMerchantByMemberNumber() {
        Store.User shop = merchant("13700000041");
        Store.User user = member("13700000004");
        store.credit(user, "ATT", "vc", decimal("1000"));
        logIn(user);
        att.accdab.com.user.AssetsTransferActivity pay = payByNumber(shop);
        payTheMerchant(pay, "100", "123456");
        AppFixture.waitUntil("the payment", pay::isFinishing);
        assertEquals(0, decimal("900").compareTo(store.balance(user, "ATT", "vc")));
        assertEquals(0, decimal("90").compareTo(store.balance(shop, "ATT", "vc")));
        assertEquals(0, decimal("20").compareTo(user.frozen.get("ATT")));
    }

    /**
     * The shop logs in first and opens the fifth tool of its first operation grid, which starts
     * its receiving-code screen. The code bitmap is read there, then the paying member logs in and
     * scans it from the gallery.
     */
    @Test
    public void payAMerchantByAPictureOfItsReceivingCode() throws Exception {
        Store.User shop = merchant("13700000051");
        Store.User user = member("13700000005");
        store.credit(user, "ATT", "vc", decimal("1000"));
        logIn(shop);
        MainActivity home = AppFixture.startApp();
        android.widget.LinearLayout tools = home.findViewById(R.id.fragment_operation_viewGroup);
        // Waits for more than 4 grid children, because getChildAt(4) needs at least five tiles
        // laid out.
        AppFixture.waitUntil("the tools", () -> tools.getChildCount() > 0
                && ((GridView) tools.getChildAt(0).findViewById(R.id.fragment_operation_girdview)).getChildCount() > 4);
        AppFixture.tap(((GridView) tools.getChildAt(0).findViewById(R.id.fragment_operation_girdview)).getChildAt(4));
        AppFixture.waitUntil("the receiving code", () -> shadowOf(home).peekNextStartedActivity() != null);
        Activity receiving = AppFixture.follow(home, att.accdab.com.user.MyGetMoneyQrActivity.class);
        android.graphics.Bitmap code = picture(receiving, R.id.activity_my_get_money_qr_img);
        logIn(user);
        scanFromGallery(code);
        // A merchant's code leads to AssetsTransferActivity, while a personal code leads to
        // MyselfQrPayActivity in the next test.
        att.accdab.com.user.AssetsTransferActivity pay = AppFixture.follow(lastScreen, att.accdab.com.user.AssetsTransferActivity.class);
        payTheMerchant(pay, "50", "123456");
        AppFixture.waitUntil("the payment", pay::isFinishing);
        // Traced: 50 paid, minus the 10% share of 5, leaves 45 for the shop.
        assertEquals(0, decimal("45").compareTo(store.balance(shop, "ATT", "vc")));
    }

    /** My receiving code's picture, from the member tab. */
    private android.graphics.Bitmap myReceivingCode() {
        Activity mine = AppFixture.fromTheMemberTab(R.id.fragment_main_member_myself_qr, att.accdab.com.user.MyselfQrActivity.class);
        return picture(mine, R.id.activity_my_qr_img);
    }

    /**
     * A personal payee's code lets the payer choose the currency from a list of four and pay 120
     * of 300. The payer keeps 180 and the payee gets the full 120, with no share taken. The payee
     * then filters the receipt ledger to the third currency and finds the one receipt.
     */
    @Test
    public void payAPersonThroughTheirReceivingCodeAndTheySeeTheReceipt() throws Exception {
        Store.User payee = member("13700000061");
        Store.User user = member("13700000006");
        store.credit(user, "ATT", "vc", decimal("300"));
        logIn(payee);
        android.graphics.Bitmap code = myReceivingCode();
        logIn(user);
        scanFromGallery(code);
        att.accdab.com.user.MyselfQrPayActivity pay = AppFixture.follow(lastScreen, att.accdab.com.user.MyselfQrPayActivity.class);
        ListView currencies = pay.findViewById(R.id.activity_assets_transfer_list);
        AppFixture.waitUntil("the currencies", () -> currencies.getChildCount() == 4);
        // Picks the third listed currency; the balance assertions below show it is ATT.
        AppFixture.tap(currencies.getChildAt(2).findViewById(R.id.activity_assets_transfer_mode1_item_check));
        // an amount begun with its point counts as nothing yet
        type(pay, R.id.activity_myself_qr_pay_pay_number, ".");
        // The typed "." stays in the field before "120", so this checks that the field still
        // yields an amount of 120 afterwards.
        type(pay, R.id.activity_myself_qr_pay_pay_number, "120");
        type(pay, R.id.activity_myself_qr_pay_password, "123456");
        AppFixture.click(pay, R.id.activity_myself_qr_pay_btn);
        android.app.DialogFragment confirm = (android.app.DialogFragment) pay.getFragmentManager().findFragmentByTag("QrPayHintDialog");
        AppFixture.tap(confirm.getView().findViewById(R.id.qr_pay_hint_sure));
        AppFixture.waitUntil("the payment", pay::isFinishing);
        assertEquals(0, decimal("180").compareTo(store.balance(user, "ATT", "vc")));
        assertEquals(0, decimal("120").compareTo(store.balance(payee, "ATT", "vc")));
        logIn(payee);
        Activity mine = AppFixture.fromTheMemberTab(R.id.fragment_main_member_myself_qr, att.accdab.com.user.MyselfQrActivity.class);
        AppFixture.click(mine, R.id.activity_myself_qr_list);
        Activity receipts = AppFixture.follow(mine, att.accdab.com.user.MyGetMoneyQrRecodeActivity.class);
        AppFixture.click(receipts, R.id.activity_my_get_money_qr_recode_select);
        // The currency filter opens as a popup window rather than an activity or dialog fragment,
        // so it is reached through the application shadow's latest popup.
        android.view.View filter = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        GridView ledgerCurrencies = filter.findViewById(R.id.activity_my_get_money_qr_recode_dialog_list);
        AppFixture.waitUntil("the ledger's currencies", () -> ledgerCurrencies.getChildCount() == 4);
        // Uses the same third slot as the payment, so the filter matches the ATT receipt.
        AppFixture.tap(ledgerCurrencies.getChildAt(2));
        AppFixture.tap(filter.findViewById(R.id.activity_my_get_money_qr_recode_dialog_sure));
        ListView list = receipts.findViewById(R.id.activity_my_get_money_qr_recode_list);
        AppFixture.waitUntil("the receipt", () -> list.getChildCount() == 1);
        assertTrue(rowText(list.getChildAt(0), R.id.activity_my_get_money_qr_recode_money).contains("120"));
    }

    /**
     * Pays 100 into the third-party account from the second account, the PN one here. The screen
     * shows 500.0000, the PN balance falls from 1000 to 500, and the store's newest third-party
     * deposit carries the member's phone at index 1 and 500 at index 2.
     */
    @Test
    public void payIntoTheThirdPartyAccount() {
        Store.User user = member("13700000007");
        store.credit(user, "PN", "vc", decimal("1000"));
        logIn(user);
        CurrencyAccountInfoActivity account = account(1);
        action(account, "转入水联账户");
        Activity third = AppFixture.follow(account, att.accdab.com.user.ThirdAccountPayActivity.class);
        AppFixture.waitUntil("the terms", () -> text(third, R.id.get_amount_name).equals("得到水联"));
        type(third, R.id.amount, "100");
        assertEquals("500.0000", text(third, R.id.assets_amount));
        type(third, R.id.pay_password, "123456");
        AppFixture.click(third, R.id.sure);
        AppFixture.waitUntil("the payment", third::isFinishing);
        assertEquals(0, decimal("500").compareTo(store.balance(user, "PN", "vc")));
        // Reads the last deposit because earlier tests or steps may have appended others to the
        // same list.
        String[] deposit = store.thirdDeposits.get(store.thirdDeposits.size() - 1);
        assertEquals(user.phone, deposit[1]);
        assertEquals("500", deposit[2]);
    }

    /** From an account's 担保交易 row to its VC menu. */
    private att.accdab.com.user.SecuredTransactionsActivity tradeMenu() {
        // The 担保交易 row starts the trade menu asynchronously, so the helper waits until an activity
        // has been started before following it.
        CurrencyAccountInfoActivity account = account(0);
        action(account, "担保交易");
        AppFixture.waitUntil("the trade menu", () -> shadowOf(account).peekNextStartedActivity() != null);
        return AppFixture.follow(account, att.accdab.com.user.SecuredTransactionsActivity.class);
    }

    /**
     * Starts a guaranteed trade with the other member from the trade menu's third entry and waits
     * until the start screen finishes. The pay amount must be the amount plus 1%, e.g. "100" gives
     * 101.00 and "50" gives 50.50.
     */
    private void startATrade(Store.User other, String amount) {
        att.accdab.com.user.SecuredTransactionsActivity menu = tradeMenu();
        AppFixture.waitUntil("the trade's notice", () -> text(menu, R.id.activity_secured_transactions_note).startsWith("担保交易"));
        AppFixture.click(menu, R.id.activity_secured_transactions_menu3);
        Activity start = AppFixture.follow(menu, att.accdab.com.user.SecuredTransactionsOperationActivity.class);
        type(start, R.id.activity_secured_transactions_operation_number, other.registerNumber);
        type(start, R.id.activity_secured_transactions_operation_phone, other.phone);
        type(start, R.id.activity_secured_transactions_operation_money, amount);
        // The pay type and total are filled in only after the terms load; checking the total
        // earlier would compare against an empty field.
        AppFixture.waitUntil("the terms", () -> text(start, R.id.activity_secured_transactions_operation_pay_type).length() > 0);
        // the amount and its 1% fee, within what the balance can pay
        assertEquals(decimal(amount).multiply(decimal("1.01")).setScale(2).toPlainString(),
                text(start, R.id.activity_secured_transactions_operation_pay_money));
        // Note and pay password are typed last, after the total is checked.
        type(start, R.id.activity_secured_transactions_operation_note, "货款");
        type(start, R.id.activity_secured_transactions_operation_passsword, "123456");
        AppFixture.click(start, R.id.activity_secured_transactions_operation_btn);
        AppFixture.waitUntil("the trade", start::isFinishing);
    }

    /**
     * The first trade of 100 holds 101 and leaves 899 with status 待确认. Confirming it from the
     * log's first row pays the seller 100. A second trade of 50 is then revoked, and the balance
     * returns to 899, so the 50.50 held is refunded in full.
     */
    @Test
    public void aGuaranteedTradeWaitsThenIsConfirmedOrRevoked() {
        Store.User seller = member("13700000091");
        Store.User user = member("13700000009");
        store.credit(user, "ATT", "vc", decimal("1000"));
        logIn(user);
        startATrade(seller, "100");
        assertEquals(0, decimal("899").compareTo(store.balance(user, "ATT", "vc")));
        assertEquals("待确认", store.trades.get(store.trades.size() - 1).get("status_str"));
        att.accdab.com.user.SecuredTransactionsActivity menu = tradeMenu();
        AppFixture.click(menu, R.id.activity_secured_transactions_menu4);
        Activity trades = AppFixture.follow(menu, att.accdab.com.user.SecuredTransactionsLogActivity.class);
        ListView list = trades.findViewById(R.id.fragment_secured_transactions_log_list);
        AppFixture.waitUntil("the trade", () -> list.getChildCount() > 0);
        // Tapping the row's sure button opens the trade's detail screen, where the pay password
        // confirms it.
        AppFixture.tap(list.getChildAt(0).findViewById(R.id.fragment_secured_transactions_log_adapter_sure_btn));
        Activity detail = AppFixture.follow(trades, att.accdab.com.user.SecuredTransactionsLogInfoActivity.class);
        AppFixture.waitUntil("the detail", () -> text(detail, R.id.activity_secured_transactions_log_info_status).equals("待确认"));
        type(detail, R.id.activity_secured_transactions_log_info_pay_password, "123456");
        AppFixture.click(detail, R.id.activity_secured_transactions_log_info_sure_btn);
        // Confirmation leaves the detail open and signals only by toast, so the test waits on the
        // toast text instead of isFinishing.
        AppFixture.waitUntil("the confirmation", () -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, decimal("100").compareTo(store.balance(seller, "ATT", "vc")));
        startATrade(seller, "50");
        att.accdab.com.user.SecuredTransactionsActivity again = tradeMenu();
        AppFixture.click(again, R.id.activity_secured_transactions_menu4);
        Activity more = AppFixture.follow(again, att.accdab.com.user.SecuredTransactionsLogActivity.class);
        ListView waiting = more.findViewById(R.id.fragment_secured_transactions_log_list);
        AppFixture.waitUntil("the waiting trade", () -> waiting.getChildCount() > 0);
        // The newest trade is at the top, so row 0 is now the 50 trade still waiting, not the
        // confirmed one.
        AppFixture.tap(waiting.getChildAt(0).findViewById(R.id.fragment_secured_transactions_log_adapter_canel_btn));
        Activity revoke = AppFixture.follow(more, att.accdab.com.user.SecuredTransactionsCanelOrderActivity.class);
        type(revoke, R.id.activity_secured_transactions_canel_order_pay_password, "123456");
        AppFixture.click(revoke, R.id.activity_secured_transactions_canel_order_sure_btn);
        AppFixture.waitUntil("the revoking", revoke::isFinishing);
        // Checks the last trade in the store, which is the 50 trade just revoked.
        assertEquals("已撤销", store.trades.get(store.trades.size() - 1).get("status_str"));
        assertEquals(0, decimal("899").compareTo(store.balance(user, "ATT", "vc")));
    }

    /**
     * Pays a merchant from the member's phone through the store-pay request with a 0.2 user profit
     * rate, which freezes 20 of the 100. The second account's frozen detail then lists that order,
     * and its frozen summary sums to 20.
     */
    @Test
    public void frozenRebatesListAndSumUp() throws Exception {
        Store.User user = member("13700000011");
        store.credit(user, "ATT", "vc", decimal("100"));
        // paying a store from the member's own phone freezes the chosen 20% of the amount for the member
        com.google.gson.JsonObject paid = AppFixture.fromTheirPhone(user, "store-pay/payment.json", "pay_pwd",
                att.accdab.com.attexlogic.moudel.util.Md5Tool.md5("123456"), "store_no", merchant("13700000111").registerNumber,
                "type", "ATT", "amount", "100", "pay_mutil", "1", "user_profit_rate", "0.2");
        // The whole reply is the assertion message, so a refusal shows the server's own code and
        // text.
        assertEquals(paid.toString(), "01", paid.get("code").getAsString());
        // The order number is taken from the store so the list row can be matched to this exact
        // payment.
        String orderNo = user.frozenOrders.get(0).get("order_no");
        logIn(user);
        CurrencyAccountInfoActivity account = account(1);
        action(account, "冻结明细");
        Activity orders = AppFixture.follow(account, att.accdab.com.user.UserFlistListActivity.class);
        ListView list = orders.findViewById(R.id.activity_user_flist_list);
        AppFixture.waitUntil("the frozen order", () -> list.getChildCount() == 1);
        assertTrue(rowText(list.getChildAt(0), R.id.activity_user_flist_list_adapter_order_no).contains(orderNo));
        action(account, "冻结汇总");
        Activity summary = AppFixture.follow(account, att.accdab.com.legalcurrency.FrozenSummaryActivity.class);
        ListView sums = summary.findViewById(R.id.list);
        AppFixture.waitUntil("the sums", () -> sums.getChildCount() == 1);
        assertEquals("20", rowText(sums.getChildAt(0), R.id.value));
    }

    /**
     * Redeems one order for 200 PN, then submits the same order, member number and phone again.
     * The second attempt is refused by toast, and the balance stays at 200.
     */
    @Test
    public void redeemAYjsOrderOnce() {
        Store.User user = member("13700000012");
        logIn(user);
        CurrencyAccountInfoActivity account = account(1);
        action(account, "匀加速订单兑换消费券");
        Activity redeem = AppFixture.follow(account, att.accdab.com.money.RechargeGoldCertificatesActivity.class);
        type(redeem, R.id.activity_recharge_gold_certificates_orderid, "YJS20261101001");
        type(redeem, R.id.activity_recharge_gold_certificates_user_number, "YJ8001");
        type(redeem, R.id.activity_recharge_gold_certificates_phone, "13800008001");
        AppFixture.click(redeem, R.id.activity_recharge_gold_certificates_btn);
        AppFixture.waitUntil("the redemption", redeem::isFinishing);
        // The member starts with no PN, so 200 is exactly what the single redemption credited.
        assertEquals(0, decimal("200").compareTo(store.balance(user, "PN", "pn")));
        action(account, "匀加速订单兑换消费券");
        Activity again = AppFixture.follow(account, att.accdab.com.money.RechargeGoldCertificatesActivity.class);
        type(again, R.id.activity_recharge_gold_certificates_orderid, "YJS20261101001");
        type(again, R.id.activity_recharge_gold_certificates_user_number, "YJ8001");
        type(again, R.id.activity_recharge_gold_certificates_phone, "13800008001");
        AppFixture.click(again, R.id.activity_recharge_gold_certificates_btn);
        // String.valueOf guards against a null toast before any has been shown, turning it into
        // "null" rather than throwing.
        AppFixture.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("该订单已兑换"));
        assertEquals(0, decimal("200").compareTo(store.balance(user, "PN", "pn")));
    }

    @Test
    public void anAccountsRowsReachEveryTemplateTheCodeHandles() {
        Store.User user = member("13700000013");
        logIn(user);
        CurrencyAccountInfoActivity att = account(0);
        AppFixture.waitUntil("the note", () -> text(att, R.id.activity_currency_account_info_note).contains("ATT账户"));
        action(att, "ATT官网");
        AppFixture.waitUntil("the browser", () -> shadowOf(att).peekNextStartedActivity() != null);
        String page = shadowOf(att).getNextStartedActivity().getData().toString();
        // The token is everything after the first '='; the store must map it back to this member's
        // id, so the page is opened as the logged-in member.
        assertTrue(page.startsWith("https://www.intro.example/?token="));
        assertEquals(user.id, store.tokenFlags.get(page.substring(page.indexOf('=') + 1)));
        action(att, "暂未开放");
        // A row marked 暂未开放 must start nothing; peekNextStartedActivity returns null when no
        // intent is queued.
        assertEquals(null, shadowOf(att).peekNextStartedActivity());
        CurrencyAccountInfoActivity pn = account(1);
        action(pn, "PN链接");
        // The PN link opens a dialog fragment found by tag instead of starting a browser directly.
        assertTrue(pn.getFragmentManager().findFragmentByTag("URLOPDialog") != null);
        action(pn, "开通合格商家");
        AppFixture.follow(pn, att.accdab.com.user.MoneyBuyBusinessesActivity.class);
        action(pn, "成为渠道商");
        AppFixture.follow(pn, att.accdab.com.user.MerchantBecomeActivity.class);
    }

    /**
     * A wrong pay password, then an amount of 150 over the balance of 100, are each refused by
     * toast, and neither moves any money. A guaranteed trade whose phone does not match the member
     * number is refused with error 3035, and no trade from this member is stored.
     */
    @Test
    public void paymentsAreRefusedWithAWrongPayPasswordOrPastTheBalance() {
        Store.User shop = merchant("13700000141");
        Store.User user = member("13700000014");
        store.credit(user, "ATT", "vc", decimal("100"));
        logIn(user);
        att.accdab.com.user.AssetsTransferActivity pay = payByNumber(shop);
        payTheMerchant(pay, "10", "000000");
        AppFixture.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付密码错误"));
        // Reuses the same pay screen after the first refusal, so the screen must stay open on a
        // refused payment.
        payTheMerchant(pay, "150", "123456");
        AppFixture.waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("余额不足"));
        assertEquals(0, decimal("100").compareTo(store.balance(user, "ATT", "vc")));
        // signum() == 0 checks the shop still holds zero whatever the stored scale.
        assertEquals(0, store.balance(shop, "ATT", "vc").signum());
        att.accdab.com.user.SecuredTransactionsActivity menu = tradeMenu();
        AppFixture.click(menu, R.id.activity_secured_transactions_menu3);
        Activity start = AppFixture.follow(menu, att.accdab.com.user.SecuredTransactionsOperationActivity.class);
        type(start, R.id.activity_secured_transactions_operation_number, shop.registerNumber);
        type(start, R.id.activity_secured_transactions_operation_phone, "13700000000");
        type(start, R.id.activity_secured_transactions_operation_money, "10");
        // The refusal comes while typing the amount, before any note, password or button press, so
        // the number and phone check happens on entry.
        AppFixture.waitUntil("the refusal", () -> ShadowToast.showedToast("会员编号与手机号不符,错误码:3035"));
        assertTrue(store.trades.stream().noneMatch(trade -> trade.get("from_user").equals(user.id)));
    }
}

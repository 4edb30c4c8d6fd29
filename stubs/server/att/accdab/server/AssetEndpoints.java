// Part of the API server stand-in (see ApiServer): the members' currency accounts and the payments between them
// (to a merchant, to a person, into a third-party account), exchanges, guaranteed trades, frozen rebates and the
// redemption of YJS orders. Every amount moves between balances of the Store.
package att.accdab.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import att.accdab.server.ApiServer.ApiError;
import att.accdab.server.Store.User;

class AssetEndpoints {

    static void register(final ApiServer server) {
        final Store store = server.store;
        final JsonObject seed = store.seed;

        // One currency account: its parts with the member's balances, and its action rows (seed account_columns).
        server.on("user/currency-account-info.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            String type = call.required("currency_type", "币种");
            JsonObject currency = currency(store, type);
            JsonObject data = currency.deepCopy();
            for (String part : new String[]{"vc", "pn"}) {
                BigDecimal amount = store.balance(user, type, part);
                data.addProperty(part, plain(amount));
                data.addProperty(part + "_total", plain(amount.multiply(new BigDecimal(currency.get(part + "_price").getAsString()))));
            }
            JsonObject account = seed.getAsJsonObject("account_columns").getAsJsonObject(type);
            data.addProperty("is_base", account == null ? "0" : account.get("is_base").getAsString());
            data.add("column_control", account == null ? new JsonArray() : account.get("rows"));
            return data;
        });

        server.on("params/get-all-support-currency.json", call -> {
            JsonArray currencies = new JsonArray();
            for (JsonObject currency : accounts(seed)) {
                JsonObject item = new JsonObject();
                item.add("name", currency.get("name"));
                item.add("value", currency.get("type"));
                item.add("icon_img", currency.get("icon_img"));
                currencies.add(item);
            }
            return currencies;
        });

        // A merchant, looked up by its store number (a member number, typed or scanned from its receiving code).
        server.on("store-pay/num-store-info.json", call -> {
            AccountEndpoints.signedIn(store, call);
            User shop = merchant(store, call.required("no", "会员编号"));
            JsonObject data = seed.getAsJsonObject("merchant_pay_info").deepCopy();
            data.addProperty("user_id", shop.id);
            data.addProperty("register_number", shop.registerNumber);
            data.addProperty("telphone", AccountEndpoints.mask(shop.phone));
            data.addProperty("nickname", shop.storeInfo.getOrDefault("nickname", shop.phone));
            data.addProperty("store_no", shop.registerNumber);
            data.addProperty("profit_rate", profitRate(seed, shop).toPlainString());
            JsonArray content = new JsonArray();
            content.add("商家：" + shop.storeInfo.getOrDefault("nickname", shop.phone));
            content.add("让利比例：" + profitRate(seed, shop).movePointRight(2).stripTrailingZeros().toPlainString() + "%");
            data.add("content", content);
            return data;
        });

        // What a member can pay with (to a store, or into a red packet), and the multiples and give-first-get-later
        // rates to choose from (seed).
        ApiServer.Endpoint payCurrencies = call -> {
            AccountEndpoints.signedIn(store, call);
            JsonObject data = seed.getAsJsonObject("merchant_pay_currency").deepCopy();
            data.add("currency", payGroups(seed));
            data.add("config", seed.get("pay_config"));
            return data;
        };
        server.on("store-pay/payment-currency.json", payCurrencies);
        server.on("hb/payment-currency.json", payCurrencies);

        server.on("user/address-get-default.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            for (Map<String, String> address : user.addresses) {
                if ("1".equals(address.get("is_default"))) {
                    return address;
                }
            }
            throw new ApiError("3033", "没有默认地址");
        });

        // Paying a merchant: the amount leaves the payer's VC part; the merchant keeps it less its profit share, and
        // the payer's chosen give-first-get-later rate of the amount is frozen for the payer, to be released later.
        server.on("store-pay/payment.json", call -> {
            User payer = ProfileEndpoints.payer(store, call);
            User shop = merchant(store, call.required("store_no", "商家编号"));
            if (shop == payer) {
                throw new ApiError("3034", "不能向自己付款");
            }
            String type = call.required("type", "币种");
            BigDecimal amount = amount(call, "amount");
            JsonObject config = payConfig(seed, call.param("pay_mutil"));
            BigDecimal rate = profitChoice(config, call.param("user_profit_rate"));
            Map<String, String> address = null;
            if ("1".equals(call.param("is_delivery"))) {
                address = ProfileEndpoints.address(payer, call.param("address_id"));
            }
            pay(store, payer, type, amount);
            BigDecimal kept = amount.subtract(amount.multiply(profitRate(seed, shop))).setScale(4, RoundingMode.DOWN);
            store.credit(shop, type, "vc", kept);
            store.record(shop, type, "收款 " + plain(kept) + " " + type + "，来自" + payer.registerNumber);
            BigDecimal frozen = amount.multiply(rate).setScale(4, RoundingMode.DOWN);
            Map<String, String> order = order(store, payer, shop, type, amount, "1", call.param("note"));
            order.put("store_get_currency_amount", plain(kept));
            order.put("store_profit_rate", profitRate(seed, shop).toPlainString());
            order.put("pay_mutil", config.get("pay_mutil").getAsString());
            order.put("user_profit_rate", rate.toPlainString());
            if (address != null) {
                order.put("is_delivery", "1");
                order.put("address", address.get("name") + " " + address.get("phone") + " " + address.get("address_str"));
                order.put("waybill_person", address.get("name"));
                order.put("waybill_phone", address.get("phone"));
                order.put("waybill_address", address.get("address_str"));
                order.put("status", "1");
                order.put("status_str", "待发货");
            }
            freeze(store, payer, type, amount, frozen, order.get("order_no"), config);
            return null;
        });

        // The person behind a receiving code, and what the payer may pay them with.
        server.on("person-pay/person-pay-type.json", call -> {
            AccountEndpoints.signedIn(store, call);
            User payee = byNumber(store, call.required("num", "会员编号"));
            JsonObject data = seed.getAsJsonObject("person_pay_info").deepCopy();
            JsonArray types = new JsonArray();
            for (JsonElement group : payGroups(seed)) {
                for (JsonElement currency : group.getAsJsonObject().getAsJsonArray("currency")) {
                    JsonObject item = new JsonObject();
                    item.add("type", currency.getAsJsonObject().get("value"));
                    item.add("name", currency.getAsJsonObject().get("name"));
                    item.add("price", currency.getAsJsonObject().get("price"));
                    item.add("is_base", currency.getAsJsonObject().get("is_base"));
                    item.add("pay_mutil", currency.getAsJsonObject().get("pay_mutil"));
                    types.add(item);
                }
            }
            data.add("types", types);
            data.add("config", seed.get("pay_config"));
            JsonArray content = new JsonArray();
            content.add("收款人：" + payee.material.getOrDefault("nick_name", AccountEndpoints.mask(payee.phone)));
            content.add("会员编号：" + payee.registerNumber);
            data.add("content", content);
            return data;
        });

        // Paying a person (their member number), or, with an account tag, from the typed value in yuan into the
        // member's own account at a third party: the pay currency goes at its price with the multiples, the
        // third party's unit arrives at its own price.
        server.on("person-pay/ppay.json", call -> {
            User payer = ProfileEndpoints.payer(store, call);
            BigDecimal amount = amount(call, "amount");
            if (!call.param("account_tag").isEmpty()) {
                JsonObject third = thirdAccount(seed, call.param("account_tag"));
                BigDecimal multiple = new BigDecimal(third.get("pay_mutil").getAsString()).add(new BigDecimal(third.get("user_profit_rate")
                        .getAsString()).multiply(new BigDecimal(third.get("engine_pay_mutil").getAsString())));
                BigDecimal paid = amount.multiply(multiple).divide(new BigDecimal(third.get("pay_type_price").getAsString()), 4, RoundingMode.UP);
                BigDecimal got = amount.divide(new BigDecimal(third.get("get_type_price").getAsString()), 4, RoundingMode.DOWN);
                pay(store, payer, third.get("pay_type").getAsString(), paid);
                store.thirdDeposits.add(new String[]{call.param("account_tag"), payer.phone, plain(got), payer.registerNumber});
                return null;
            }
            String type = call.required("type", "币种");
            User payee = byNumber(store, call.required("register_number", "会员编号"));
            if (payee == payer) {
                throw new ApiError("3034", "不能向自己付款");
            }
            payConfig(seed, call.param("pay_mutil"));
            pay(store, payer, type, amount);
            store.credit(payee, type, "vc", amount);
            store.record(payee, type, "收款 " + plain(amount) + " " + type + "，来自" + payer.registerNumber);
            order(store, payer, payee, type, amount, "0", "");
            return null;
        });

        // My receiving code: a link to my person-pay page with my member number and my phone in hexadecimal.
        server.on("person-pay/person-pay-url.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("person_pay_url", call.origin + "/att/per_pay.html?id=" + user.registerNumber + "&p=" + hex(user.phone));
            return data;
        });

        // A merchant's receiving code: its store number and phone on the merchant-pay page.
        server.on("store-pay/store-pay-url.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            merchant(store, user.registerNumber);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("store_pay_url", call.origin + "/att/attPay.html?id=" + user.registerNumber + "&p=" + hex(user.phone));
            return data;
        });

        // Receipts: the payments that reached my store, and those that reached me as a person.
        server.on("store-pay/pay-order-list.json", call -> receipts(store, call, "1"));
        server.on("person-pay/ppay-order-list.json", call -> receipts(store, call, "0"));

        server.on("person-pay/third-account-params.json", call -> {
            AccountEndpoints.signedIn(store, call);
            return thirdAccount(seed, call.required("account_tag", "账户"));
        });

        // An account column's exchange or trade terms (seed columns), with the member's balance to pay from; for a
        // trade, the other party must be a member with that phone.
        server.on("params/get-column-params.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonObject column = column(seed, call.required("column_id", "栏目"));
            if (!call.param("to_num").isEmpty()) {
                User other = byNumber(store, call.param("to_num"));
                if (!other.phone.equals(call.param("to_phone"))) {
                    throw new ApiError("3035", "会员编号与手机号不符");
                }
                if (other == user) {
                    throw new ApiError("3034", "不能与自己交易");
                }
                column.addProperty("pay_type", call.param("currency_type"));
                column.addProperty("pay_sub_type", call.param("currency_sub_type").toLowerCase());
            }
            String payType = column.get("pay_type").getAsString();
            BigDecimal balance = store.balance(user, payType, column.get("pay_sub_type").getAsString());
            column.addProperty("pay_balance", plain(balance));
            if ("0".equals(column.get("has_free_amount").getAsString())) {
                // without a fee-free allowance, free_amount is what the balance can pay with its fee
                column.addProperty("free_amount", plain(balance.divide(BigDecimal.ONE.add(column.get("fee_rate").getAsBigDecimal()), 4, RoundingMode.DOWN)));
            }
            column.addProperty("pay_name", currency(store, payType).get(column.get("pay_sub_type").getAsString() + "_name").getAsString());
            return column;
        });

        // An exchange at the column's rate: the amount plus its fee leaves the pay part, amount x rate / multiple
        // arrives in the target part.
        server.on("exchange/transform.json", call -> {
            User user = ProfileEndpoints.payer(store, call);
            JsonObject column = column(seed, call.required("column_id", "栏目"));
            BigDecimal amount = amount(call, "pay_amount");
            BigDecimal fee = amount.multiply(new BigDecimal(column.get("fee_rate").getAsString()));
            BigDecimal total = amount.multiply(new BigDecimal(column.get("attach_pay_rate").getAsString())).add(fee);
            BigDecimal got = amount.multiply(new BigDecimal(column.get("exchange_rate").getAsString()))
                    .divide(new BigDecimal(column.get("pay_multiple").getAsString()), 4, RoundingMode.DOWN);
            String payType = column.get("pay_type").getAsString();
            if (!store.debit(user, payType, column.get("pay_sub_type").getAsString(), total)) {
                throw new ApiError("3025", "余额不足");
            }
            store.credit(user, column.get("target_type").getAsString(), column.get("target_sub_type").getAsString(), got);
            store.record(user, payType, column.get("service_name").getAsString() + "：支付 " + plain(total) + " " + payType);
            store.record(user, column.get("target_type").getAsString(),
                    column.get("service_name").getAsString() + "：获得 " + plain(got) + " " + column.get("target_type").getAsString());
            return null;
        });

        // A one-time flag standing for the member's login, appended to a web page's address.
        server.on("app/get-token-flag.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            String flag = store.randomHex(8);
            store.tokenFlags.put(flag, user.id);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token_flag", flag);
            return data;
        });

        // Whether a currency trades its PN and VC parts apart (seed account_columns).
        server.on("trade/currency-trade-num.json", call -> {
            AccountEndpoints.signedIn(store, call);
            JsonObject account = seed.getAsJsonObject("account_columns").getAsJsonObject(call.required("type", "币种"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("no_pn_vc", account == null ? "0" : account.get("no_pn_vc").getAsString());
            return data;
        });

        // A guaranteed trade: the amount and its fee leave the payer at once and wait; the payer confirms it (the
        // amount reaches the other party) or revokes it (all of it comes back).
        server.on("trade/commit.json", call -> {
            User payer = ProfileEndpoints.payer(store, call);
            User other = byNumber(store, call.required("to_user_num", "会员编号"));
            if (!other.phone.equals(call.param("to_user_phone"))) {
                throw new ApiError("3035", "会员编号与手机号不符");
            }
            if (other == payer) {
                throw new ApiError("3034", "不能与自己交易");
            }
            String type = call.required("type", "币种");
            String part = call.param("type_sub").isEmpty() ? "vc" : call.param("type_sub").toLowerCase();
            BigDecimal amount = amount(call, "amount");
            BigDecimal fee = amount.multiply(new BigDecimal(seed.get("trade_fee_rate").getAsString())).setScale(4, RoundingMode.UP);
            if (!store.debit(payer, type, part, amount.add(fee))) {
                throw new ApiError("3025", "余额不足");
            }
            Map<String, String> trade = new java.util.concurrent.ConcurrentHashMap<>();
            trade.put("trade_no", "T" + store.nextId());
            trade.put("from_user", payer.id);
            trade.put("to_user", other.id);
            trade.put("type", type);
            trade.put("sub_type", part);
            trade.put("amount", plain(amount));
            trade.put("fee", plain(fee));
            trade.put("note", call.param("note"));
            trade.put("status_str", "待确认");
            trade.put("create_time", now());
            store.trades.add(trade);
            store.record(payer, type, "担保交易 " + trade.get("trade_no") + "：支付 " + plain(amount.add(fee)) + " " + type);
            return null;
        });

        server.on("trade/list.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            List<Map<String, String>> mine = new ArrayList<>();
            for (int i = store.trades.size() - 1; i >= 0; i--) {
                Map<String, String> trade = store.trades.get(i);
                if ((trade.get("from_user").equals(user.id) || trade.get("to_user").equals(user.id))
                        && (call.param("type").isEmpty() || trade.get("type").equals(call.param("type")))
                        && (call.param("sub_type").isEmpty() || trade.get("sub_type").equalsIgnoreCase(call.param("sub_type")))) {
                    mine.add(tradeView(store, trade, user));
                }
            }
            return StartEndpoints.page(call, mine);
        });

        server.on("trade/detail.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            return tradeView(store, trade(store, user, call.required("trade_no", "交易号")), user);
        });

        server.on("trade/confirm.json", call -> {
            User payer = ProfileEndpoints.payer(store, call);
            Map<String, String> trade = pendingOf(store, payer, call.required("trade_no", "交易号"));
            User other = store.userById(trade.get("to_user"));
            BigDecimal amount = new BigDecimal(trade.get("amount"));
            store.credit(other, trade.get("type"), trade.get("sub_type"), amount);
            store.record(other, trade.get("type"), "担保交易 " + trade.get("trade_no") + "：收到 " + plain(amount) + " " + trade.get("type"));
            trade.put("status_str", "已确认");
            trade.put("confirm_time", now());
            return null;
        });

        server.on("trade/revoke.json", call -> {
            User payer = ProfileEndpoints.payer(store, call);
            Map<String, String> trade = pendingOf(store, payer, call.required("trade_no", "交易号"));
            BigDecimal back = new BigDecimal(trade.get("amount")).add(new BigDecimal(trade.get("fee")));
            store.credit(payer, trade.get("type"), trade.get("sub_type"), back);
            store.record(payer, trade.get("type"), "担保交易 " + trade.get("trade_no") + "：撤销，退回 " + plain(back) + " " + trade.get("type"));
            trade.put("status_str", "已撤销");
            trade.put("revoke_time", now());
            return null;
        });

        // The member's frozen rebates, newest first, and their sums by currency.
        server.on("user/flist.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            List<Map<String, String>> list = new ArrayList<>(user.frozenOrders);
            java.util.Collections.reverse(list);
            return StartEndpoints.page(call, list);
        });

        server.on("user/frozen-summary.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonArray summary = new JsonArray();
            for (Map.Entry<String, BigDecimal> frozen : user.frozen.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("user_id", user.id);
                item.addProperty("type", frozen.getKey());
                item.addProperty("sub_type", "vc");
                item.addProperty("type_name", currency(store, frozen.getKey()).get("vc_name").getAsString());
                item.addProperty("c_amount", plain(frozen.getValue()));
                summary.add(item);
            }
            return summary;
        });

        // A YJS ("匀加速") order of the partner platform (seed yjs_orders), redeemed once for consumption coupons.
        server.on("third/yjs-gold-coupon.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            String id = call.required("yjs_order_id", "订单号");
            for (JsonElement element : seed.getAsJsonArray("yjs_orders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("order_id").getAsString().equals(id)
                        && order.get("register_number").getAsString().equals(call.param("yjs_register_number"))
                        && order.get("telphone").getAsString().equals(call.param("yjs_telphone"))) {
                    if (!store.redeemedYjsOrders.add(id)) {
                        throw new ApiError("3036", "该订单已兑换");
                    }
                    String type = call.param("type").isEmpty() ? order.get("type").getAsString() : call.param("type");
                    BigDecimal amount = new BigDecimal(order.get("amount").getAsString());
                    store.credit(user, type, "pn", amount);
                    store.record(user, type, "匀加速订单" + id + "兑换消费券 " + plain(amount));
                    return null;
                }
            }
            throw new ApiError("3037", "订单信息不符");
        });
    }

    private static void pay(Store store, User payer, String type, BigDecimal amount) throws ApiError {
        if (!store.debit(payer, type, "vc", amount)) {
            throw new ApiError("3025", "余额不足");
        }
        store.record(payer, type, "付款 " + plain(amount) + " " + type);
    }

    private static BigDecimal amount(ApiServer.Call call, String field) throws ApiError {
        try {
            BigDecimal amount = new BigDecimal(call.required(field, "金额"));
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiError("3038", "金额错误");
    }

    private static User byNumber(Store store, String number) throws ApiError {
        User user = store.userByNumber(number);
        if (user == null) {
            throw new ApiError("3015", "会员编号错误");
        }
        return user;
    }

    private static User merchant(Store store, String number) throws ApiError {
        User shop = byNumber(store, number);
        if (!shop.isStore) {
            throw new ApiError("3024", "该会员不是商家");
        }
        return shop;
    }

    private static BigDecimal profitRate(JsonObject seed, User shop) {
        return new BigDecimal(shop.storeInfo.getOrDefault("profit_rate",
                seed.getAsJsonObject("store_defaults").get("profit_rate").getAsString()));
    }

    /** The op centre's currencies that are accounts (not links), each with its "type". */
    private static List<JsonObject> accounts(JsonObject seed) {
        List<JsonObject> accounts = new ArrayList<>();
        for (JsonElement group : seed.getAsJsonArray("op_center")) {
            for (JsonElement currency : group.getAsJsonObject().getAsJsonArray("currency")) {
                if (!"1".equals(currency.getAsJsonObject().get("is_link").getAsString())) {
                    accounts.add(currency.getAsJsonObject());
                }
            }
        }
        return accounts;
    }

    private static JsonObject currency(Store store, String type) throws ApiError {
        JsonObject currency = store.currency(type);
        if (currency == null) {
            throw new ApiError("3039", "没有该币种");
        }
        return currency;
    }

    /** The groups of currencies one may pay with: the op centre's accounts with the seed's multiples. */
    private static JsonArray payGroups(JsonObject seed) {
        JsonArray groups = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("op_center")) {
            JsonObject group = new JsonObject();
            group.add("group_id", element.getAsJsonObject().get("group_id"));
            group.add("group_name", element.getAsJsonObject().get("group_name"));
            group.addProperty("my_account_show_type", "2");
            JsonArray currencies = new JsonArray();
            for (JsonElement entry : element.getAsJsonObject().getAsJsonArray("currency")) {
                JsonObject currency = entry.getAsJsonObject();
                if ("1".equals(currency.get("is_link").getAsString())) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("value", currency.get("type"));
                item.add("name", currency.get("name"));
                item.add("price", currency.get("vc_price"));
                item.add("icon_img", currency.get("icon_img"));
                item.addProperty("is_base", "1");
                item.addProperty("pr_give_type_str", "");
                JsonArray multiples = new JsonArray();
                for (JsonElement config : seed.getAsJsonArray("pay_config")) {
                    JsonObject multiple = new JsonObject();
                    multiple.add("pay_mutil", config.getAsJsonObject().get("pay_mutil"));
                    multiple.addProperty("pr_pf", "0");
                    multiple.addProperty("odv_pf", "0");
                    multiple.addProperty("bb_pf", "0");
                    multiples.add(multiple);
                }
                item.add("pay_mutil", multiples);
                currencies.add(item);
            }
            group.add("currency", currencies);
            groups.add(group);
        }
        return groups;
    }

    private static JsonObject payConfig(JsonObject seed, String multiple) throws ApiError {
        return Store.item(seed.getAsJsonArray("pay_config"), "pay_mutil", multiple, "3040", "请先选择倍数");
    }

    private static BigDecimal profitChoice(JsonObject config, String rate) throws ApiError {
        for (JsonElement choice : config.getAsJsonArray("user_profit_rate")) {
            if (new BigDecimal(choice.getAsString()).compareTo(new BigDecimal(rate.isEmpty() ? "-1" : rate)) == 0) {
                return new BigDecimal(rate);
            }
        }
        throw new ApiError("3041", "请先选择先舍后得");
    }

    private static JsonObject thirdAccount(JsonObject seed, String tag) throws ApiError {
        JsonElement third = seed.getAsJsonObject("third_accounts").get(tag);
        if (third == null) {
            throw new ApiError("3042", "没有该账户");
        }
        return third.getAsJsonObject().deepCopy();
    }

    private static JsonObject column(JsonObject seed, String id) throws ApiError {
        JsonElement column = seed.getAsJsonObject("columns").get(id);
        if (column == null) {
            throw new ApiError("3043", "没有该栏目");
        }
        return column.getAsJsonObject().deepCopy();
    }

    /** The payments of a kind (1 to a store, 0 to a person) that reached the member, newest first, in the currency
     *  and between the days asked for (Unix seconds of their 00:00; the end day counts whole). */
    private static Map<String, Object> receipts(Store store, ApiServer.Call call, String kind) throws ApiError {
        User user = AccountEndpoints.signedIn(store, call);
        // a store order seen by its buyer (is_store 0), or by the payee; status 0 or none is every status
        boolean bought = "1".equals(kind) && "0".equals(call.param("is_store"));
        List<Map<String, String>> mine = new ArrayList<>();
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            Map<String, String> order = store.orders.get(i);
            long time = Long.parseLong(order.get("create_ts"));
            if (order.get(bought ? "user_id" : "to_user_id").equals(user.id) && order.get("is_store").equals(kind)
                    && (call.param("currency_type").isEmpty() || order.get("type").equals(call.param("currency_type")))
                    && (call.param("status").isEmpty() || "0".equals(call.param("status")) || order.get("status").equals(call.param("status")))
                    && time >= number(call.param("start_time"), 0) && time - 86400 < number(call.param("end_time"), Long.MAX_VALUE)) {
                mine.add(StoreEndpoints.orderView(order, !bought));
            }
        }
        return StartEndpoints.page(call, mine);
    }

    /** A payment's record: a receipt for the payee, kept for the receipts ledgers. */
    private static Map<String, String> order(Store store, User payer, User payee, String type, BigDecimal amount,
                                             String isStore, String note) {
        Map<String, String> order = new java.util.concurrent.ConcurrentHashMap<>();
        order.put("order_no", "P" + store.nextId());
        order.put("user_id", payer.id);
        order.put("username", AccountEndpoints.mask(payer.phone));
        order.put("register_number", payer.registerNumber);
        order.put("to_user_id", payee.id);
        order.put("store_name", payee.storeInfo.getOrDefault("nickname", payee.phone));
        order.put("type", type);
        order.put("sub_type", "vc");
        order.put("amount", plain(amount));
        order.put("c_amount", plain(amount));
        order.put("note", note);
        order.put("is_store", isStore);
        order.put("is_delivery", "0");
        order.put("status", "100");
        order.put("status_str", "已完成");
        order.put("create_time", now());
        order.put("create_ts", String.valueOf(System.currentTimeMillis() / 1000));
        order.put("pay_time", order.get("create_time"));
        order.put("pay_type", store.currency(type).get("vc_name").getAsString());
        order.put("currency_price", store.currency(type).get("vc_price").getAsString());
        store.orders.add(order);
        return order;
    }

    /** Freezes a payment's rebate for the payer, to come free day by day (the free release). */
    private static void freeze(Store store, User payer, String type, BigDecimal amount, BigDecimal frozen, String orderNo,
                               JsonObject config) {
        if (frozen.signum() <= 0) {
            return;
        }
        payer.frozen.merge(type, frozen, BigDecimal::add);
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("order_no", orderNo);
        entry.put("btype", type);
        entry.put("user_id", payer.id);
        entry.put("camount", plain(frozen));
        entry.put("c_price", store.currency(type).get("vc_price").getAsString());
        entry.put("give_rate", config.get("give_frozen_rate").getAsString());
        entry.put("real_pay", plain(amount));
        entry.put("pay_params", config.get("pay_mutil").getAsString());
        entry.put("get_type", type);
        entry.put("add_time", now());
        entry.put("return_flag", "0");
        entry.put("return_flag_str", "冻结中");
        entry.put("return_time", "");
        payer.frozenOrders.add(entry);
    }

    /** Takes back the rebate a payment froze for its payer (its order refunded): its amount comes off the currency's frozen
     *  total (not below zero) and its entry goes. */
    static void unfreeze(User payer, String type, String orderNo) {
        for (Map<String, String> entry : payer.frozenOrders) {
            if (entry.get("order_no").equals(orderNo)) {
                payer.frozen.computeIfPresent(type, (currency, left) -> left.subtract(new BigDecimal(entry.get("camount"))).max(BigDecimal.ZERO));
                payer.frozenOrders.remove(entry);
            }
        }
    }

    private static Map<String, String> trade(Store store, User user, String tradeNo) throws ApiError {
        for (Map<String, String> trade : store.trades) {
            if (trade.get("trade_no").equals(tradeNo)
                    && (trade.get("from_user").equals(user.id) || trade.get("to_user").equals(user.id))) {
                return trade;
            }
        }
        throw new ApiError("3044", "交易不存在");
    }

    private static Map<String, String> pendingOf(Store store, User payer, String tradeNo) throws ApiError {
        Map<String, String> trade = trade(store, payer, tradeNo);
        if (!trade.get("from_user").equals(payer.id)) {
            throw new ApiError("3045", "只有付款方可以操作");
        }
        if (!"待确认".equals(trade.get("status_str"))) {
            throw new ApiError("3046", "该交易已" + trade.get("status_str").substring(1));
        }
        return trade;
    }

    private static Map<String, String> tradeView(Store store, Map<String, String> trade, User viewer) {
        Map<String, String> view = new LinkedHashMap<>(trade);
        for (String side : new String[]{"from_user", "to_user"}) {
            User user = store.userById(trade.get(side));
            view.put(side + "_name", user.material.getOrDefault("real_name", ""));
            view.put(side + "_phone", AccountEndpoints.mask(user.phone));
            view.put(side + "_register_number", user.registerNumber);
        }
        view.put("type_str", store.currency(trade.get("type")).get(trade.get("sub_type") + "_name").getAsString());
        view.put("fee_rate_str", "手续费");
        view.put("revoke_btn", trade.get("from_user").equals(viewer.id) && "待确认".equals(trade.get("status_str")) ? "1" : "0");
        view.putIfAbsent("confirm_time", "");
        view.putIfAbsent("revoke_time", "");
        return view;
    }

    /** A phone as one hexadecimal number, as the app's codes carry it. */
    static String hex(String phone) {
        return new BigInteger(phone).toString(16);
    }

    static String plain(BigDecimal amount) {
        return amount.stripTrailingZeros().toPlainString();
    }

    /** Now, as the app shows times. */
    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static long number(String text, long fallback) {
        try {
            return text.isEmpty() ? fallback : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

// Part of the API server stand-in (see ApiServer): legal-currency (OTC) trading between members. Traders publish
// ads to buy or sell an asset for money; another member takes an ad into an order. The seller's coin (and the fee)
// is held from the order's start; the buyer marks it paid, the seller releases it to the buyer, and a cancelled
// order gives it back. Either party may appeal a paid order, which the other party settles by agreeing.
package att.accdab.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import att.accdab.server.ApiServer.ApiError;
import att.accdab.server.ApiServer.Call;
import att.accdab.server.Store.User;

class OtcEndpoints {

    private static final Map<String, String> STATUS_NAMES = new LinkedHashMap<>();

    static {
        STATUS_NAMES.put("create", "未付款");
        STATUS_NAMES.put("paid", "待放币");
        STATUS_NAMES.put("pending", "申诉中");
        STATUS_NAMES.put("success", "已完成");
        STATUS_NAMES.put("cancel", "已取消");
    }

    static void register(final ApiServer server) {
        final Store store = server.store;
        final JsonObject otc = store.seed.getAsJsonObject("otc");

        server.on("message/user-level.json", call -> otc.get("user_levels"));
        server.on("message/payment-type.json", call -> otc.get("payment_types"));
        server.on("trade/appeal-reason.json", call -> otc.get("appeal_reasons"));

        // the agreement's text itself: the app shows the answer as the page's HTML
        server.on("news/agreement.json", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("agreement", otc.get("agreement").getAsString());
            return data;
        });

        server.on("trade/be-trader.json", call -> {
            User user = ProfileEndpoints.payer(store, call);
            user.trader = true;
            return null;
        });

        // The limits, prices and amounts an ad of the asset may have (seed), as the ad forms and the filters use them.
        server.on("trade/adv-basic-config.json", call -> {
            JsonObject config = otc.getAsJsonObject("basic_config").deepCopy();
            config.getAsJsonObject("amount").addProperty("asset", call.param("asset"));
            return config;
        });

        server.on("trade/adv-rate-config.json", call -> {
            BigDecimal fee = fee(otc, decimal(call.param("num")));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fee_rate", otc.get("fee_rate").getAsString());
            data.put("fee_total", AssetEndpoints.plain(fee));
            data.put("fee_type", call.param("asset"));
            data.put("fee_display", AssetEndpoints.plain(fee) + " " + call.param("asset"));
            return data;
        });

        // How many ads of that side and asset are on the shelf, ahead of a new one.
        server.on("trade/adv-record-num.json", call -> {
            int count = 0;
            for (JsonObject ad : store.otcAds) {
                count += onSale(ad) && is(ad, "sell_or_buy", call.param("type")) && is(ad, "asset", call.param("asset")) ? 1 : 0;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("record_num_all", String.valueOf(count));
            return data;
        });

        // Other members' ads on the shelf: a buyer sees the ads that sell, the cheapest first, and the reverse.
        server.on("trade/glist.json", call -> {
            boolean buying = "buy".equals(call.param("sell_or_buy"));
            BigDecimal wanted = call.param("adv_amount").isEmpty() ? null : decimal(call.param("adv_amount"));
            List<JsonObject> ads = new ArrayList<>();
            for (JsonObject ad : store.otcAds) {
                if (onSale(ad) && is(ad, "sell_or_buy", buying ? "sell" : "buy") && is(ad, "asset", call.param("asset"))
                        && (call.param("user_id").isEmpty() || is(ad, "user_id", call.param("user_id")))
                        && (wanted == null || (decimal(text(ad, "limit_min")).compareTo(wanted) <= 0
                        && decimal(text(ad, "limit_max")).compareTo(wanted) >= 0
                        && decimal(text(ad, "left_amount")).compareTo(wanted) >= 0))) {
                    ads.add(listed(store, ad));
                }
            }
            Comparator<JsonObject> byPrice = Comparator.comparing(ad -> decimal(text(ad, "price")));
            ads.sort(buying ? byPrice : byPrice.reversed());
            Map<String, Object> data = StartEndpoints.page(call, ads);
            data.put("count", String.valueOf(ads.size()));
            return data;
        });

        // Whether the ad can still be taken as the member saw it.
        server.on("trade/ajax-check-adv.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonObject ad = ad(store, call.required("adv_id", "广告"));
            if (is(ad, "user_id", user.id)) {
                throw new ApiError("4002", "不能与自己的广告交易");
            }
            if (!onSale(ad) || !is(ad, "left_amount", call.param("left_amount")) || !is(ad, "price", call.param("price"))
                    || !is(ad, "limit_min", call.param("limit_min")) || !is(ad, "limit_max", call.param("limit_max"))) {
                throw new ApiError("4003", "广告已变更，请刷新后再试");
            }
            return null;
        });

        // The member's own ads, on ("on") or off ("off") the shelf, of one side.
        server.on("trade/user-adv-list.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            List<JsonObject> ads = new ArrayList<>();
            for (JsonObject ad : store.otcAds) {
                if (is(ad, "user_id", user.id) && is(ad, "state", call.param("state"))
                        && (call.param("sell_or_buy").isEmpty() || is(ad, "sell_or_buy", call.param("sell_or_buy")))) {
                    JsonObject item = described(store, ad);
                    item.add("pay_type", payModesOf(user, ad));
                    ads.add(0, item);
                }
            }
            return StartEndpoints.page(call, ads);
        });

        // Takes an own ad off the shelf or back on ("is_online"), or stops or resumes its orders ("is_receive").
        server.on("trade/change-status.json", call -> {
            JsonObject ad = ownAd(store, call);
            String field = "is_receive".equals(call.param("type")) ? "is_stop" : "state";
            ad.addProperty(field, is(ad, field, "on") ? "off" : "on");
            return null;
        });

        server.on("trade/adv-detail-edit.json", call -> {
            JsonObject ad = described(store, ownAd(store, call));
            ad.add("adv_paytype", ad.remove("pay_type"));
            return ad;
        });

        // Publishes an ad (no id) or changes an own one, which is then back on the shelf with the amount given.
        server.on("trade/padv.json", call -> {
            User user = ProfileEndpoints.payer(store, call);
            if (!user.trader) {
                throw new ApiError("4001", "请先申请成为广告商");
            }
            JsonObject ad = call.param("id").isEmpty() ? new JsonObject() : ownAd(store, call);
            String asset = call.required("asset", "资产类型");
            BigDecimal amount = positive(call.required("amount", "数量"), "数量");
            BigDecimal price = positive(call.required("price", "单价"), "单价");
            JsonObject config = otc.getAsJsonObject("basic_config");
            if (price.compareTo(decimal(config.get("price_min").getAsString())) < 0
                    || price.compareTo(decimal(config.get("price_max").getAsString())) > 0) {
                throw new ApiError("4004", "单价需在" + config.get("price_min").getAsString() + "~" + config.get("price_max").getAsString() + "之间");
            }
            if (positive(call.required("limit_min", "单笔最低数量"), "单笔最低数量").compareTo(positive(call.required("limit_max", "单笔最高数量"), "单笔最高数量")) > 0) {
                throw new ApiError("4005", "单笔最低数量不能大于最高数量");
            }
            String side = call.required("sell_or_buy", "买卖方向");
            if ("sell".equals(side) && store.balance(user, asset, "vc").compareTo(amount) < 0) {
                throw new ApiError("3025", "余额不足");
            }
            JsonArray payTypes = new JsonArray();
            // the pay modes offered, as a JSON array of their ids
            for (JsonElement id : JsonParser.parseString(call.required("pay_type", "支付方式")).getAsJsonArray()) {
                payMode(user, id.getAsString());
                payTypes.add(id.getAsString());
            }
            for (String key : new String[]{"asset", "fb", "limit_min", "limit_max", "region", "sell_or_buy", "max_pay_time", "kyc_level_need", "remark"}) {
                ad.addProperty(key, call.param(key));
            }
            ad.addProperty("price", AssetEndpoints.plain(price));
            ad.addProperty("amount", AssetEndpoints.plain(amount));
            ad.addProperty("left_amount", AssetEndpoints.plain(amount));
            ad.add("pay_type", payTypes);
            ad.addProperty("state", "on");
            ad.addProperty("last_update_time", AssetEndpoints.now());
            if (!ad.has("id")) {
                ad.addProperty("id", String.valueOf(store.nextId()));
                ad.addProperty("user_id", user.id);
                ad.addProperty("is_stop", "on");
                ad.addProperty("create_time", AssetEndpoints.now());
                store.otcAds.add(ad);
            }
            return null;
        });

        // The best ad of the other side for each pay mode, for an amount of money ("money") or of the asset.
        server.on("trade/fast-info.json", call -> {
            boolean buying = "buy".equals(call.param("sell_or_buy"));
            BigDecimal input = positive(call.required("input_number", "数量"), "数量");
            Map<String, JsonObject> best = new LinkedHashMap<>();
            for (JsonObject ad : store.otcAds) {
                BigDecimal quantity = "money".equals(call.param("input_type")) ? input.divide(decimal(text(ad, "price")), 4, RoundingMode.DOWN) : input;
                if (!onSale(ad) || !is(ad, "sell_or_buy", buying ? "sell" : "buy") || !is(ad, "asset", call.param("asset"))
                        || quantity.compareTo(decimal(text(ad, "limit_min"))) < 0 || quantity.compareTo(decimal(text(ad, "limit_max"))) > 0
                        || quantity.compareTo(decimal(text(ad, "left_amount"))) > 0) {
                    continue;
                }
                for (JsonElement id : ad.getAsJsonArray("pay_type")) {
                    JsonObject mode = payMode(store.userById(text(ad, "user_id")), id.getAsString());
                    JsonObject before = best.get(text(mode, "type"));
                    int order = before == null ? -1 : decimal(text(ad, "price")).compareTo(decimal(text(before, "price")));
                    if (before == null || (buying ? order < 0 : order > 0)) {
                        JsonObject offer = ad.deepCopy();
                        offer.addProperty("pay_type", text(mode, "type"));
                        offer.addProperty("pay_type_name", text(mode, "name"));
                        offer.addProperty("is_best_price", "0");
                        offer.addProperty("status", text(ad, "state"));
                        best.put(text(mode, "type"), offer);
                    }
                }
            }
            List<JsonObject> offers = new ArrayList<>(best.values());
            Comparator<JsonObject> byPrice = Comparator.comparing(ad -> decimal(text(ad, "price")));
            offers.sort(buying ? byPrice : byPrice.reversed());
            if (!offers.isEmpty()) {
                offers.get(0).addProperty("is_best_price", "1");
            }
            return offers;
        });

        // Takes an ad: "rmb" amounts are money, others the asset. The seller's coin and the fee are held at once.
        server.on("trade/order.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonObject ad = ad(store, call.required("adv_id", "广告"));
            User maker = store.userById(text(ad, "user_id"));
            boolean takerSells = "sell".equals(call.param("sell_or_buy"));
            if (user == maker) {
                throw new ApiError("4002", "不能与自己的广告交易");
            }
            if (!onSale(ad) || is(ad, "sell_or_buy", takerSells ? "sell" : "buy")) {
                throw new ApiError("4003", "广告已变更，请刷新后再试");
            }
            // a buyer's screen may hide the password, which then arrives as the digest of nothing
            boolean typed = !call.param("pay_pwd").isEmpty() && !call.param("pay_pwd").equals(Store.md5(""));
            if ((takerSells || typed) && !user.payPasswordIs(call.param("pay_pwd"))) {
                throw new ApiError("3009", "支付密码错误");
            }
            if ("1".equals(text(ad, "kyc_level_need")) && !"success".equals(user.kycStatus)) {
                throw new ApiError("4006", "该广告只与实名认证的用户交易");
            }
            BigDecimal price = decimal(text(ad, "price"));
            BigDecimal input = positive(call.required("amount", "数量"), "数量");
            BigDecimal quantity = "rmb".equals(call.param("way")) ? input.divide(price, 4, RoundingMode.DOWN) : input;
            if (quantity.compareTo(decimal(text(ad, "limit_min"))) < 0 || quantity.compareTo(decimal(text(ad, "limit_max"))) > 0) {
                throw new ApiError("4007", "单次数量需在" + text(ad, "limit_min") + "~" + text(ad, "limit_max") + "之间");
            }
            if (quantity.compareTo(decimal(text(ad, "left_amount"))) > 0) {
                throw new ApiError("4008", "广告剩余数量不足");
            }
            BigDecimal value = quantity.multiply(price).setScale(2, RoundingMode.HALF_UP);
            if (value.compareTo(leftLimit(store, otc, user)) > 0) {
                throw new ApiError("4009", "超出本月可用交易额度");
            }
            User seller = takerSells ? user : maker;
            BigDecimal fee = fee(otc, quantity);
            String asset = text(ad, "asset");
            if (!store.debit(seller, asset, "vc", quantity.add(fee))) {
                throw new ApiError("3025", seller == user ? "余额不足" : "卖家余额不足");
            }
            ad.addProperty("left_amount", AssetEndpoints.plain(decimal(text(ad, "left_amount")).subtract(quantity)));
            JsonObject order = new JsonObject();
            order.addProperty("id", String.valueOf(store.nextId()));
            order.addProperty("adv_id", text(ad, "id"));
            for (String key : new String[]{"asset", "fb", "price", "max_pay_time"}) {
                order.add(key, ad.get(key));
            }
            order.addProperty("amount", AssetEndpoints.plain(quantity));
            order.addProperty("fee", AssetEndpoints.plain(fee));
            order.addProperty("total_value", value.toPlainString());
            order.addProperty("buy_user_id", takerSells ? maker.id : user.id);
            order.addProperty("sell_user_id", seller.id);
            order.addProperty("remark", call.param("order_remark"));
            order.addProperty("adv_remark", text(ad, "remark"));
            JsonArray receiving = new JsonArray();
            if (takerSells && !call.param("paytype_id").isEmpty()) {
                receiving.add(payMode(user, call.param("paytype_id")).get("id"));
            } else if (!takerSells) {
                receiving = ad.getAsJsonArray("pay_type").deepCopy();
            } else {
                for (JsonObject mode : user.payModes) {
                    receiving.add(mode.get("id"));
                }
            }
            order.add("receiving", receiving);
            order.addProperty("status", "create");
            order.addProperty("create_time", AssetEndpoints.now());
            order.addProperty("create_ts", System.currentTimeMillis() / 1000);
            order.addProperty("update_time", AssetEndpoints.now());
            store.otcOrders.add(order);
            for (User party : new User[]{user, maker}) {
                limitRecord(store, otc, party, value.negate(), order);
            }
            store.record(seller, asset, "法币交易冻结 " + AssetEndpoints.plain(quantity.add(fee)) + " " + asset);
            return null;
        });

        // The member's orders: "doing" (unpaid or paid), "success", "cancel" or "pending" (appealed), newest first.
        server.on("trade/order-list.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject order : store.otcOrders) {
                String status = text(order, "status");
                boolean wanted = call.param("status").isEmpty() || status.equals(call.param("status"))
                        || ("doing".equals(call.param("status")) && (status.equals("create") || status.equals("paid")));
                String other = is(order, "buy_user_id", user.id) ? text(order, "sell_user_id") : text(order, "buy_user_id");
                if (party(order, user) && wanted && (call.param("order_id").isEmpty() || is(order, "id", call.param("order_id")))
                        && (call.param("search_user_id").isEmpty() || other.equals(call.param("search_user_id")))) {
                    orders.add(0, view(store, order, user));
                }
            }
            return StartEndpoints.page(call, orders);
        });

        server.on("trade/order-detail.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            return view(store, order(store, call, user), user);
        });

        // The buyer has paid, with one of the buyer's pay modes and optional proof pictures.
        server.on("trade/pay.json", call -> {
            User user = ProfileEndpoints.payer(store, call);
            JsonObject order = order(store, call, user);
            expect(order, "buy_user_id", user.id, "create");
            JsonObject mode = payMode(user, call.required("pay_type_id", "支付方式"));
            JsonObject info = new JsonObject();
            info.add("name", mode.get("name"));
            info.add("type", mode.get("type"));
            info.addProperty("value", account(mode));
            order.add("payment_type_info", info);
            JsonArray pictures = pictures(call.param("pic"));
            for (int i = 0; i < 2; i++) {
                order.addProperty("pay_pic" + (i + 1), i < pictures.size() ? call.origin + "/files/" + pictures.get(i).getAsString() : "");
            }
            order.addProperty("pay_time", AssetEndpoints.now());
            order.addProperty("pay_ts", System.currentTimeMillis() / 1000);
            settle(order, "paid");
            return null;
        });

        server.on("trade/release.json", call -> {
            User user = ProfileEndpoints.payer(store, call);
            JsonObject order = order(store, call, user);
            if (!is(order, "sell_user_id", user.id) || !(is(order, "status", "paid") || is(order, "status", "pending"))) {
                throw new ApiError("4010", "订单当前不能进行此操作");
            }
            release(store, order);
            return null;
        });

        server.on("trade/cancel-order.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonObject order = order(store, call, user);
            expect(order, "buy_user_id", user.id, "create");
            cancel(store, otc, order);
            return null;
        });

        server.on("trade/appeal.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonObject order = order(store, call, user);
            expect(order, is(order, "buy_user_id", user.id) ? "buy_user_id" : "sell_user_id", user.id, "paid");
            String reason = call.required("appeal_reason", "申诉原因");
            String reasonName = name(otc.getAsJsonArray("appeal_reasons"), "value", reason, "name");
            if (reasonName.isEmpty()) {
                throw new ApiError("4011", "申诉原因不存在");
            }
            JsonObject appeal = new JsonObject();
            appeal.addProperty("id", String.valueOf(store.nextId()));
            appeal.addProperty("user_id", user.id);
            appeal.addProperty("order_id", text(order, "id"));
            appeal.addProperty("status", "pending");
            appeal.addProperty("status_name", "处理中");
            appeal.addProperty("result", "");
            appeal.addProperty("appeal_reason_name", reasonName);
            appeal.addProperty("detail", call.param("detail"));
            JsonArray pictures = pictures(call.param("pic"));
            for (int i = 0; i < 2; i++) {
                appeal.addProperty("pic" + (i + 1), i < pictures.size() ? call.origin + "/files/" + pictures.get(i).getAsString() : "");
            }
            appeal.addProperty("create_time", AssetEndpoints.now());
            order.add("appeal_info", appeal);
            settle(order, "pending");
            return null;
        });

        server.on("trade/cancel-appeal.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonObject order = order(store, call, user);
            if (!is(order, "status", "pending") || !is(order.getAsJsonObject("appeal_info"), "user_id", user.id)) {
                throw new ApiError("4010", "订单当前不能进行此操作");
            }
            appealClosed(order, "已取消");
            settle(order, "paid");
            return null;
        });

        // The party that did not appeal agrees: the order ends as the appeal asked (released to a buyer who
        // appealed, cancelled for a seller who did).
        server.on("trade/agree-system-release.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonObject order = order(store, call, user);
            if (!is(order, "status", "pending") || is(order.getAsJsonObject("appeal_info"), "user_id", user.id)) {
                throw new ApiError("4010", "订单当前不能进行此操作");
            }
            appealClosed(order, "已解决");
            if (is(order, "buy_user_id", text(order.getAsJsonObject("appeal_info"), "user_id"))) {
                release(store, order);
            } else {
                cancel(store, otc, order);
            }
            return null;
        });

        server.on("trade/user-trade-limit.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            BigDecimal basic = decimal(otc.get("basic_limit").getAsString());
            BigDecimal left = leftLimit(store, otc, user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("basic_ed", AssetEndpoints.plain(basic));
            data.put("extra_ed", "0");
            data.put("has_used_ed", AssetEndpoints.plain(basic.subtract(left)));
            data.put("left_ed", AssetEndpoints.plain(left));
            data.put("total_trade_limit_extra", "0");
            data.put("business_type", otc.get("limit_types"));
            return data;
        });

        // The limit's changes of one type (or all), up to the end of a day (yyyy-MM-dd) if one is given, newest first.
        server.on("trade/ed-limit-list.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            long until = Long.MAX_VALUE;
            try {
                until = call.param("end_time").isEmpty() ? until
                        : new java.text.SimpleDateFormat("yyyy-MM-dd").parse(call.param("end_time")).getTime() / 1000 + 86400;
            } catch (java.text.ParseException e) {
                throw new ApiError("02", "日期格式错误");
            }
            List<Map<String, String>> records = new ArrayList<>();
            for (Map<String, String> record : user.limitRecords) {
                if ((call.param("type").isEmpty() || record.get("type").equals(call.param("type")))
                        && Long.parseLong(record.get("create_time")) < until) {
                    records.add(0, record);
                }
            }
            return StartEndpoints.page(call, records);
        });

        // The member's receiving pay modes: as a choice, as a list, one in full; adding, deleting, the default.
        server.on("user/get-payment.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonArray modes = new JsonArray();
            for (JsonObject mode : user.payModes) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "name", "type"}) {
                    item.add(key, mode.get(key));
                }
                item.addProperty("value", account(mode));
                modes.add(item);
            }
            return modes;
        });

        server.on("user/payment-list.json", call -> AccountEndpoints.signedIn(store, call).payModes);

        server.on("user/payment-detail.json", call ->
                payMode(AccountEndpoints.signedIn(store, call), call.required("payment_id", "支付方式")));

        server.on("user/default-payment.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonObject chosen = payMode(user, call.required("payment_id", "支付方式"));
            for (JsonObject mode : user.payModes) {
                mode.addProperty("is_open", mode == chosen ? "1" : "0");
            }
            return null;
        });

        server.on("user/payment-delete.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            user.payModes.remove(payMode(user, call.required("payment_id", "支付方式")));
            return null;
        });

        // A new pay mode of a type (seed payment_types), its form's values as a JSON object by field name.
        server.on("user/add-payment.json", call -> {
            User user = ProfileEndpoints.payer(store, call);
            JsonObject type = Store.item(otc.getAsJsonArray("payment_types"), "key", call.param("payment_type"));
            if (type == null) {
                throw new ApiError("4012", "收款方式不存在");
            }
            JsonObject values = JsonParser.parseString(call.required("option_param", "收款信息")).getAsJsonObject();
            JsonArray params = new JsonArray();
            for (JsonElement option : type.getAsJsonArray("option")) {
                JsonObject field = option.getAsJsonObject();
                String value = values.has(text(field, "name")) ? values.get(text(field, "name")).getAsString() : "";
                if (value.isEmpty()) {
                    throw new ApiError("02", text(field, "desc") + "不能为空");
                }
                JsonObject param = new JsonObject();
                param.add("name", field.get("name"));
                param.addProperty("value", value);
                param.add("label", field.get("label"));
                param.add("desc", field.get("desc"));
                param.addProperty("value_url", "img".equals(text(field, "label")) ? call.origin + "/files/" + value : "");
                params.add(param);
            }
            JsonObject mode = new JsonObject();
            mode.addProperty("id", String.valueOf(store.nextId()));
            mode.add("name", type.get("name"));
            mode.addProperty("is_open", user.payModes.isEmpty() ? "1" : "0");
            mode.add("type", type.get("key"));
            mode.add("param", params);
            user.payModes.add(mode);
            return null;
        });
    }

    private static boolean onSale(JsonObject ad) {
        return is(ad, "state", "on") && is(ad, "is_stop", "on") && decimal(text(ad, "left_amount")).signum() > 0;
    }

    private static boolean party(JsonObject order, User user) {
        return is(order, "buy_user_id", user.id) || is(order, "sell_user_id", user.id);
    }

    private static JsonObject ad(Store store, String id) throws ApiError {
        for (JsonObject ad : store.otcAds) {
            if (is(ad, "id", id)) {
                return ad;
            }
        }
        throw new ApiError("4013", "广告不存在");
    }

    private static JsonObject ownAd(Store store, Call call) throws ApiError {
        JsonObject ad = ad(store, call.required("id", "广告"));
        if (!is(ad, "user_id", AccountEndpoints.signedIn(store, call).id)) {
            throw new ApiError("4013", "广告不存在");
        }
        return ad;
    }

    /** An ad as glist shows it: its maker's nickname, the types of its pay modes, offline payment. */
    private static JsonObject listed(Store store, JsonObject ad) {
        JsonObject item = ad.deepCopy();
        User maker = store.userById(text(ad, "user_id"));
        JsonArray types = new JsonArray();
        for (JsonElement id : payModesOf(maker, ad)) {
            types.add(id.getAsJsonObject().get("type"));
        }
        item.add("pay_type", types);
        item.addProperty("nick_name", nickname(maker));
        item.addProperty("pay_way", "offline");
        item.addProperty("fee_asset", text(ad, "asset"));
        return item;
    }

    /** An ad with the names of its region and required verification, for its maker. */
    private static JsonObject described(Store store, JsonObject ad) {
        JsonObject item = ad.deepCopy();
        item.addProperty("nick_name", nickname(store.userById(text(ad, "user_id"))));
        item.addProperty("region_name", name(store.seed.getAsJsonArray("phone_regions"), "region", text(ad, "region"), "show_name"));
        item.addProperty("kyc_level_need_name", name(store.seed.getAsJsonObject("otc").getAsJsonArray("user_levels"),
                "key", text(ad, "kyc_level_need"), "name"));
        return item;
    }

    /** The named field of the list's item whose key has the value, or "" where there is none. */
    private static String name(JsonArray items, String key, String value, String name) {
        JsonObject item = Store.item(items, key, value);
        return item == null ? "" : text(item, name);
    }

    /** The pay modes an ad names that its maker still has, each as {id, type, name, value}. */
    private static JsonArray payModesOf(User maker, JsonObject ad) {
        JsonArray modes = new JsonArray();
        for (JsonElement id : ad.getAsJsonArray("pay_type")) {
            for (JsonObject mode : maker.payModes) {
                if (is(mode, "id", id.getAsString())) {
                    JsonObject item = new JsonObject();
                    item.add("id", mode.get("id"));
                    item.add("type", mode.get("type"));
                    item.add("name", mode.get("name"));
                    item.addProperty("value", account(mode));
                    modes.add(item);
                }
            }
        }
        return modes;
    }

    private static JsonObject payMode(User user, String id) throws ApiError {
        for (JsonObject mode : user.payModes) {
            if (is(mode, "id", id)) {
                return mode;
            }
        }
        throw new ApiError("4014", "支付方式不存在");
    }

    /** A pay mode's account: its first filled text field other than the name. */
    private static String account(JsonObject mode) {
        for (JsonElement param : mode.getAsJsonArray("param")) {
            if ("input".equals(text(param.getAsJsonObject(), "label")) && !"real_name".equals(text(param.getAsJsonObject(), "name"))) {
                return text(param.getAsJsonObject(), "value");
            }
        }
        return "";
    }

    private static String nickname(User user) {
        String nickname = user.material.getOrDefault("nick_name", "");
        return nickname.isEmpty() ? AccountEndpoints.mask(user.phone) : nickname;
    }

    private static JsonObject order(Store store, Call call, User user) throws ApiError {
        String id = call.required("oid", "订单");
        for (JsonObject order : store.otcOrders) {
            if (is(order, "id", id) && party(order, user)) {
                return order;
            }
        }
        throw new ApiError("4015", "订单不存在");
    }

    private static void expect(JsonObject order, String role, String userId, String status) throws ApiError {
        if (!is(order, role, userId) || !is(order, "status", status)) {
            throw new ApiError("4010", "订单当前不能进行此操作");
        }
    }

    private static void settle(JsonObject order, String status) {
        order.addProperty("status", status);
        order.addProperty("update_time", AssetEndpoints.now());
    }

    private static void appealClosed(JsonObject order, String statusName) {
        order.getAsJsonObject("appeal_info").addProperty("status", "closed");
        order.getAsJsonObject("appeal_info").addProperty("status_name", statusName);
        order.getAsJsonObject("appeal_info").addProperty("result", statusName);
    }

    /** The buyer gets the coin; the fee stays with the platform. */
    private static void release(Store store, JsonObject order) {
        User buyer = store.userById(text(order, "buy_user_id"));
        store.credit(buyer, text(order, "asset"), "vc", decimal(text(order, "amount")));
        store.record(buyer, text(order, "asset"), "法币交易买入 " + text(order, "amount") + " " + text(order, "asset"));
        order.addProperty("release_time", AssetEndpoints.now());
        settle(order, "success");
    }

    /** The seller gets the coin and the fee back, the ad its amount, both parties their limit. */
    private static void cancel(Store store, JsonObject otc, JsonObject order) {
        User seller = store.userById(text(order, "sell_user_id"));
        BigDecimal amount = decimal(text(order, "amount"));
        store.credit(seller, text(order, "asset"), "vc", amount.add(decimal(text(order, "fee"))));
        store.record(seller, text(order, "asset"), "法币交易取消，退回 " + AssetEndpoints.plain(amount.add(decimal(text(order, "fee")))) + " " + text(order, "asset"));
        for (JsonObject ad : store.otcAds) {
            if (is(ad, "id", text(order, "adv_id"))) {
                ad.addProperty("left_amount", AssetEndpoints.plain(decimal(text(ad, "left_amount")).add(amount)));
            }
        }
        for (String role : new String[]{"buy_user_id", "sell_user_id"}) {
            limitRecord(store, otc, store.userById(text(order, role)), decimal(text(order, "total_value")), order);
        }
        settle(order, "cancel");
    }

    /** This month's trade limit left: the basic limit less the value of the orders taken, plus the cancelled ones'. */
    private static BigDecimal leftLimit(Store store, JsonObject otc, User user) {
        BigDecimal left = decimal(otc.get("basic_limit").getAsString());
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        for (Map<String, String> record : user.limitRecords) {
            if (month.equals(new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(Long.parseLong(record.get("create_time")) * 1000)))) {
                left = left.add(decimal(record.get("amount")));
            }
        }
        return left;
    }

    private static void limitRecord(Store store, JsonObject otc, User user, BigDecimal change, JsonObject order) {
        BigDecimal before = leftLimit(store, otc, user);
        String type = change.signum() < 0 ? "order" : "cancel";
        Map<String, String> record = new LinkedHashMap<>();
        record.put("id", String.valueOf(store.nextId()));
        record.put("user_id", user.id);
        record.put("pcb_register_number", user.registerNumber);
        record.put("type", type);
        record.put("type_name", name(otc.getAsJsonArray("limit_types"), "key", type, "name"));
        record.put("ref_id", text(order, "id"));
        record.put("before_amount", AssetEndpoints.plain(before));
        record.put("amount", change.toPlainString());
        record.put("amount_display", (change.signum() < 0 ? "" : "+") + change.toPlainString());
        record.put("after_amount", AssetEndpoints.plain(before.add(change)));
        record.put("after_amount_display", AssetEndpoints.plain(before.add(change)));
        record.put("status", "1");
        record.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        user.limitRecords.add(record);
    }

    /** An order as one party sees it: its side, the buttons it may use, the other party's contacts. */
    private static JsonObject view(Store store, JsonObject order, User user) {
        JsonObject view = order.deepCopy();
        String status = text(order, "status");
        boolean buyer = is(order, "buy_user_id", user.id);
        boolean appellant = order.has("appeal_info") && is(order.getAsJsonObject("appeal_info"), "user_id", user.id);
        view.addProperty("sell_or_buy", buyer ? "buy" : "sell");
        view.addProperty("sell_or_buy_name", buyer ? "买入" : "卖出");
        view.addProperty("status_name", STATUS_NAMES.get(status));
        view.addProperty("btn_to_pay", flag(buyer && status.equals("create")));
        view.addProperty("btn_cancel", flag(buyer && status.equals("create")));
        view.addProperty("btn_release", flag(!buyer && (status.equals("paid") || status.equals("pending"))));
        view.addProperty("btn_appeal", flag(status.equals("paid")));
        view.addProperty("btn_cancel_appeal", flag(status.equals("pending") && appellant));
        view.addProperty("btn_appeal_agree", flag(status.equals("pending") && !appellant));
        view.addProperty("btn_appeal_detail", flag(order.has("appeal_info")));
        view.addProperty("btn_pay_type", "");
        view.addProperty("appeal_status", order.has("appeal_info") ? text(order.getAsJsonObject("appeal_info"), "status") : "");
        long elapsed = System.currentTimeMillis() / 1000 - order.get("create_ts").getAsLong();
        view.addProperty("pay_remain_time", String.valueOf(Math.max(0, number(text(order, "max_pay_time")) * 60 - elapsed)));
        String releaseMinutes = store.seed.getAsJsonObject("otc").get("max_release_time").getAsString();
        if (order.has("pay_ts")) {
            // the seller's time left to release since the buyer paid
            long paidAgo = System.currentTimeMillis() / 1000 - order.get("pay_ts").getAsLong();
            view.addProperty("release_remain_time", String.valueOf(Math.max(0, number(releaseMinutes) * 60 - paidAgo)));
        }
        view.addProperty("max_release_time", releaseMinutes);
        view.addProperty("total_value_china", text(order, "total_value"));
        view.addProperty("pay_way", "offline");
        view.addProperty("pay_way_name", "线下交易");
        view.addProperty("payment_type", order.has("payment_type_info") ? text(order.getAsJsonObject("payment_type_info"), "type") : "");
        if (!order.has("payment_type_info")) {
            view.add("payment_type_info", new JsonObject());
        }
        if (!order.has("appeal_info")) {
            view.add("appeal_info", new JsonObject());
        }
        User seller = store.userById(text(order, "sell_user_id"));
        JsonArray types = new JsonArray();
        JsonArray receiving = new JsonArray();
        for (JsonElement id : order.getAsJsonArray("receiving")) {
            for (JsonObject mode : seller.payModes) {
                if (is(mode, "id", id.getAsString())) {
                    types.add(mode.get("type"));
                    JsonObject item = new JsonObject();
                    item.add("payment_type", mode.get("type"));
                    // a picture (the QR to pay to) is shown from its address
                    JsonArray shown = new JsonArray();
                    for (JsonElement param : mode.getAsJsonArray("param")) {
                        JsonObject field = param.getAsJsonObject().deepCopy();
                        if ("img".equals(text(field, "label"))) {
                            field.add("value", field.get("value_url"));
                        }
                        shown.add(field);
                    }
                    item.add("option_param", shown);
                    receiving.add(item);
                }
            }
        }
        view.remove("receiving");
        view.add("pay_type", types);
        view.add("adv_paytype", receiving);
        for (String role : new String[]{"buy", "sell"}) {
            User party = store.userById(text(order, role + "_user_id"));
            view.addProperty(role + "_user_nick_name", nickname(party));
            view.addProperty(role + "_user_name", party.application.getOrDefault("name", nickname(party)));
            view.addProperty(role + "_user_wechat_num", party.material.getOrDefault("wechat_num", ""));
            view.addProperty(role + "_user_qq_num", party.material.getOrDefault("qq_num", ""));
            view.addProperty(role + "_user_other_way", party.material.getOrDefault("other_way", ""));
            view.addProperty(role + "_phone", party.material.getOrDefault("c2c_telphone", party.phone));
        }
        view.addProperty("nick_name", buyer ? text(view, "sell_user_nick_name") : text(view, "buy_user_nick_name"));
        return view;
    }

    private static String flag(boolean on) {
        return on ? "1" : "0";
    }

    private static JsonArray pictures(String json) {
        return json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    private static BigDecimal fee(JsonObject otc, BigDecimal quantity) {
        return quantity.multiply(decimal(otc.get("fee_rate").getAsString())).setScale(4, RoundingMode.UP);
    }

    private static BigDecimal positive(String text, String what) throws ApiError {
        BigDecimal value = decimal(text);
        if (value.signum() <= 0) {
            throw new ApiError("02", what + "必须大于0");
        }
        return value;
    }

    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean is(JsonObject item, String key, String value) {
        return text(item, key).equals(value);
    }

    private static String text(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}

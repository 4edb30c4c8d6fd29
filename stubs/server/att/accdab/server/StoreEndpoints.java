// Part of the API server stand-in (see ApiServer): members' stores ("商家"). A member registers a store in a class and
// a village of the five-level area, with its map point; pays (or sends a transfer voucher) to make it qualified; edits
// its info, address, profit share and scan-payment gift; invites the members it recommended as partners within its
// bought places; and lends its shop-push places ("店推店") to the stores it recommended, once they apply. A store
// order to be delivered goes from 待发货 (paid) to 待收货 (shipped) to 已完成 (the buyer confirms); the buyer may ask to
// cancel it before it is confirmed, and the store then refunds it or refuses.
package att.accdab.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import att.accdab.server.ApiServer.ApiError;
import att.accdab.server.ApiServer.Call;
import att.accdab.server.Store.User;

class StoreEndpoints {

    static void register(final ApiServer server) {
        final Store store = server.store;
        final JsonObject seed = store.seed;

        server.on("store/class.json", call -> seed.get("store_classes"));
        server.on("params/params.json", call -> seed.get("store_params"));

        server.on("store/apply.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            if (user.isStore) {
                throw new ApiError("3040", "您已是商家");
            }
            Map<String, String> shop = new LinkedHashMap<>();
            shop.put("nickname", call.required("nickname", "商家名称"));
            shop.putAll(storeClass(seed, call.required("major", "商家类目")));
            shop.putAll(area(seed, call, call.required("village", "商家位置")));
            shop.put("profit_rate", profitRate(seed, call.required("profit_rate", "让利比例")));
            shop.put("business_license_no", call.param("business_license_no"));
            shop.put("business_license_pic", AccountEndpoints.unbase64(call.param("business_license_pic")));
            shop.put("description", call.param("description"));
            User recommender = call.param("recommend_num").isEmpty() ? null : store.userByNumber(call.param("recommend_num"));
            if (!call.param("recommend_num").isEmpty() && (recommender == null || !recommender.phone.equals(call.param("recommend_phone")))) {
                throw new ApiError("3041", "推荐人编号与手机号不符");
            }
            shop.put("recommend_id", recommender == null ? "" : recommender.id);
            shop.put("store_no", user.registerNumber);
            shop.put("create_time", AssetEndpoints.now());
            user.storeInfo.putAll(shop);
            user.isStore = true;
            store.log(user, "2", "注册商家");
            return null;
        });

        // The qualification's price: the ways to pay for it (all_pay_type) and the ways to pay with an asset (pay_way).
        server.on("store/get-buy-qua-price.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonObject data = seed.getAsJsonObject("store_qualification").deepCopy();
            data.addProperty("is_qua_store", user.storeInfo.getOrDefault("is_qualified", "0"));
            return data;
        });

        // Pays for the qualification from the chosen asset ("1", with the pay password) or sends a transfer voucher
        // ("2"), which waits for the staff's review.
        server.on("store/buy-qua-store.json", call -> {
            User user = unqualifiedStore(store, call);
            JsonObject way = way(seed, "all_pay_type", call.param("pay_tag"));
            if ("2".equals(call.param("type"))) {
                user.storeInfo.put("cash_pic", call.required("cash_pic", "转账凭证"));
                user.storeInfo.put("is_qualified", "2");
                user.storeInfo.put("is_qualified_str", "合格商家审核中");
                return null;
            }
            payForQualification(store, ProfileEndpoints.payer(store, call), way);
            return null;
        });

        server.on("store/pr-buy-qua-store.json", call -> {
            unqualifiedStore(store, call);
            payForQualification(store, ProfileEndpoints.payer(store, call), way(seed, "pay_way", call.param("pay_tag")));
            return null;
        });

        server.on("store/info.json", call -> {
            User user = shop(store, call);
            JsonObject data = seed.getAsJsonObject("store_info_defaults").deepCopy();
            user.storeInfo.forEach(data::addProperty);
            String picture = data.get("business_license_pic").getAsString();
            data.addProperty("business_license_pic_url", picture.isEmpty() ? "" : call.origin + "/files/" + picture);
            data.addProperty("profit_rate", percent(user.storeInfo.get("profit_rate")));
            return data;
        });

        server.on("store/edit-info.json", call -> {
            User user = shop(store, call);
            Map<String, String> shop = storeClass(seed, call.required("category", "商家类目"));
            shop.put("nickname", call.required("name", "商家名称"));
            shop.put("description", call.param("desc"));
            shop.put("business_license_no", call.param("license_no"));
            shop.put("business_license_pic", AccountEndpoints.unbase64(call.param("license_pic")));
            user.storeInfo.putAll(shop);
            return null;
        });

        server.on("store/edit-area.json", call -> {
            User user = shop(store, call);
            user.storeInfo.putAll(area(seed, call, call.required("village", "商家位置")));
            return null;
        });

        server.on("store/profit-rate.json", call -> {
            User user = shop(store, call);
            user.storeInfo.put("profit_rate", profitRate(seed, call.required("profit_rate", "让利比例")));
            return null;
        });

        // The share of a scan payment the store gives to the payer and takes, each one of the seed's choices.
        server.on("store/pr-give-config.json", call -> {
            User user = shop(store, call);
            JsonObject defaults = seed.getAsJsonObject("store_defaults");
            user.storeInfo.put("pr_give_rate", choice(defaults.getAsJsonArray("pr_give_rate_config"), call.param("give_rate")));
            user.storeInfo.put("pr_get_rate", choice(defaults.getAsJsonArray("pr_get_rate_config"), call.param("get_rate")));
            return null;
        });

        // Who recommended me as a member, and who was named as my store's recommender.
        server.on("store/get-recommend-info.json", call -> {
            User user = shop(store, call);
            User recommender = user.recommender.isEmpty() ? null : store.user(user.recommender);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("register_number", recommender == null ? "" : recommender.registerNumber);
            data.put("secret_telphone", recommender == null ? "" : AccountEndpoints.mask(recommender.phone));
            data.put("real_name", recommender == null ? "" : recommender.material.getOrDefault("real_name", ""));
            User named = store.userById(user.storeInfo.getOrDefault("recommend_id", ""));
            Map<String, String> recommend = new LinkedHashMap<>();
            recommend.put("register_number", named == null ? "" : named.registerNumber);
            recommend.put("telphone", named == null ? "" : AccountEndpoints.mask(named.phone));
            recommend.put("name", named == null ? "" : named.material.getOrDefault("real_name", ""));
            data.put("recommend", recommend);
            return data;
        });

        // The stores of the members I recommended; only the qualified ones with is_qua=1, and with recent_cycle=1
        // only those qualified this month.
        server.on("store/get-recommend-store.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
            List<Map<String, String>> stores = new ArrayList<>();
            for (User other : store.users()) {
                String qualified = other.storeInfo.getOrDefault("is_qualified", "0");
                long since = Long.parseLong(other.storeInfo.getOrDefault("qualified_time", "0")) * 1000;
                if (!other.isStore || !user.phone.equals(other.recommender)
                        || "1".equals(call.param("is_qua")) && !"1".equals(qualified)
                        || "1".equals(call.param("recent_cycle")) && !month.equals(new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(since)))) {
                    continue;
                }
                Map<String, String> item = new LinkedHashMap<>();
                item.put("register_number", other.registerNumber);
                item.put("telphone", AccountEndpoints.mask(other.phone));
                item.put("real_name", other.storeInfo.getOrDefault("nickname", ""));
                item.put("address", other.storeInfo.getOrDefault("address", ""));
                item.put("is_qualified", qualified);
                stores.add(item);
            }
            return StartEndpoints.page(call, stores);
        });

        // The members I recommended, each a partner of my store once invited, within the places I bought.
        server.on("store/get-store-partner.json", call -> {
            User user = shop(store, call);
            List<Map<String, String>> friends = new ArrayList<>();
            for (User friend : FriendEndpoints.friendsOf(store, user)) {
                boolean partner = friend.storeInfo.containsKey("partner_of");
                Map<String, String> item = new LinkedHashMap<>();
                item.put("user_id", friend.id);
                item.put("store_no", user.registerNumber);
                item.put("username", friend.material.getOrDefault("real_name", AccountEndpoints.mask(friend.phone)));
                item.put("telphone", AccountEndpoints.mask(friend.phone));
                item.put("register_number", friend.registerNumber);
                item.put("is_store", friend.isStore ? "1" : "0");
                item.put("is_partner", user.id.equals(friend.storeInfo.get("partner_of")) ? "1" : "0");
                item.put("invite_btn", partner ? "0" : "1");
                friends.add(item);
            }
            int places = Integer.parseInt(user.storeInfo.getOrDefault("partner_num", "0"));
            int partners = partners(store, user);
            Map<String, Object> data = StartEndpoints.page(call, friends);
            data.put("oneFriendTotal", String.valueOf(friends.size()));
            data.put("partnerNum", String.valueOf(places));
            data.put("partnerTotal", String.valueOf(partners));
            data.put("partnerSurplusNum", String.valueOf(places - partners));
            return data;
        });

        server.on("store/store-invite-partner.json", call -> {
            User user = shop(store, call);
            User friend = store.userById(call.param("user_id"));
            if (friend == null || !user.phone.equals(friend.recommender)) {
                throw new ApiError("3042", "只能邀请您推荐的会员");
            }
            if (friend.storeInfo.containsKey("partner_of")) {
                throw new ApiError("3043", "该会员已是合伙人");
            }
            if (partners(store, user) >= Integer.parseInt(user.storeInfo.getOrDefault("partner_num", "0"))) {
                throw new ApiError("3044", "合伙人名额不足");
            }
            friend.storeInfo.put("partner_of", user.id);
            return null;
        });

        server.on("store/buy-partner-num.json", call -> {
            shop(store, call);
            int places = count(call.param("amount"));
            User user = ProfileEndpoints.payer(store, call);
            JsonObject price = seed.getAsJsonObject("partner_price");
            charge(store, user, price.get("currency").getAsString(), new BigDecimal(price.get("price").getAsString()).multiply(BigDecimal.valueOf(places)), "增购合伙人名额");
            user.storeInfo.put("partner_num", String.valueOf(Integer.parseInt(user.storeInfo.getOrDefault("partner_num", "0")) + places));
            return null;
        });

        // My shop-push places: what I may do (front_type 0 not a qualified store, 1 may apply, 2 applied, 3 the
        // list of the applications made to me), and the places I have and have lent.
        server.on("store/hilltop-quota.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonObject notices = seed.getAsJsonObject("hilltop_notices");
            List<Map<String, String>> toMe = new ArrayList<>();
            for (Map<String, String> application : store.quotaApplications) {
                if (user.id.equals(application.get("rec_user_id"))) {
                    toMe.add(application);
                }
            }
            Map<String, String> mine = application(store, user);
            String front = !"1".equals(user.storeInfo.get("is_qualified")) ? "0"
                    : quota(user, "hilltop_quota") > 0 || !toMe.isEmpty() || mine != null && "1".equals(mine.get("status")) ? "3"
                    : mine != null ? "2" : "1";
            Map<String, Object> data = StartEndpoints.page(call, toMe);
            data.put("front_type", front);
            data.put("is_qua_store", user.storeInfo.getOrDefault("is_qualified", "0"));
            data.put("hilltop_quota", String.valueOf(quota(user, "hilltop_quota")));
            data.put("hilltop_quota_used", String.valueOf(quota(user, "hilltop_quota_used")));
            for (Map.Entry<String, JsonElement> notice : notices.entrySet()) {
                data.put(notice.getKey(), notice.getValue().getAsString());
            }
            return data;
        });

        // Asks the qualified store that recommended me for one of its places.
        server.on("store/hilltop-quota-apply.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            if (!"1".equals(user.storeInfo.get("is_qualified"))) {
                throw new ApiError("3045", "成为合格商家后才能申请");
            }
            if (application(store, user) != null) {
                throw new ApiError("3046", "您已申请过");
            }
            User recommender = user.recommender.isEmpty() ? null : store.user(user.recommender);
            if (recommender == null || !recommender.isStore) {
                throw new ApiError("3047", "您的推荐人不是商家");
            }
            Map<String, String> application = new java.util.concurrent.ConcurrentHashMap<>();
            application.put("id", String.valueOf(store.nextId()));
            application.put("user_id", user.id);
            application.put("rec_user_id", recommender.id);
            application.put("username", user.storeInfo.getOrDefault("nickname", ""));
            application.put("telphone", AccountEndpoints.mask(user.phone));
            application.put("register_number", user.registerNumber);
            application.put("status", "0");
            application.put("status_str", "待审核");
            application.put("check_btn", "1");
            application.put("add_time", AssetEndpoints.now());
            application.put("check_time", "");
            store.quotaApplications.add(application);
            return null;
        });

        // Lends one of my free places to an application made to me.
        server.on("store/hilltop-quota-apply-check.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            Map<String, String> application = null;
            for (Map<String, String> candidate : store.quotaApplications) {
                if (candidate.get("id").equals(call.param("id")) && user.id.equals(candidate.get("rec_user_id")) && "0".equals(candidate.get("status"))) {
                    application = candidate;
                }
            }
            if (application == null) {
                throw new ApiError("3048", "没有该申请");
            }
            if (quota(user, "hilltop_quota_used") >= quota(user, "hilltop_quota")) {
                throw new ApiError("3049", "店推店名额不足");
            }
            user.storeInfo.put("hilltop_quota_used", String.valueOf(quota(user, "hilltop_quota_used") + 1));
            application.put("status", "1");
            application.put("status_str", "已通过");
            application.put("check_btn", "0");
            application.put("check_time", AssetEndpoints.now());
            return null;
        });

        server.on("store/hilltop-quota-ways.json", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("notice", seed.getAsJsonObject("hilltop_notices").get("ways_notice").getAsString());
            data.put("ways", seed.get("hilltop_ways"));
            return data;
        });

        // A way to buy places: what it costs, and how many of its places I bought and may still buy.
        server.on("store/hilltop-quota-ways-detail.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonObject way = hilltopWay(seed, call.param("id"));
            JsonObject data = way.deepCopy();
            int bought = quota(user, "hilltop_bought_" + way.get("id").getAsString());
            data.addProperty("had_quota", String.valueOf(quota(user, "hilltop_quota")));
            data.addProperty("left_quota", String.valueOf(way.get("max_limit").getAsInt() - bought));
            return data;
        });

        server.on("store/hilltop-quota-buy.json", call -> {
            JsonObject way = hilltopWay(seed, call.param("id"));
            int places = count(call.param("amount"));
            User user = ProfileEndpoints.payer(store, call);
            String bought = "hilltop_bought_" + way.get("id").getAsString();
            if (quota(user, bought) + places > way.get("max_limit").getAsInt()) {
                throw new ApiError("3050", "超过该方式的购买上限");
            }
            charge(store, user, way.get("pay_type").getAsString(), way.get("each_amount").getAsBigDecimal().multiply(BigDecimal.valueOf(places)), "购买店推店名额");
            user.storeInfo.put(bought, String.valueOf(quota(user, bought) + places));
            user.storeInfo.put("hilltop_quota", String.valueOf(quota(user, "hilltop_quota") + places * way.get("each_num").getAsInt()));
            return null;
        });

        // The map of stores of a class near a point (the nearest first, with the distance in km).
        server.on("store-pay/pay-map.json", call -> {
            double latitude = Double.parseDouble(call.required("latitude", "位置"));
            double longitude = Double.parseDouble(call.required("longitude", "位置"));
            List<Map<String, String>> near = new ArrayList<>();
            for (User shop : store.users()) {
                if (!shop.isStore || !call.param("category").equals(shop.storeInfo.get("major")) || !shop.storeInfo.containsKey("latitude")) {
                    continue;
                }
                Map<String, String> item = new LinkedHashMap<>();
                for (String key : new String[]{"nickname", "address", "description", "major", "longitude", "latitude", "tel", "profit_rate"}) {
                    item.put(key, shop.storeInfo.getOrDefault(key, ""));
                }
                item.put("id", shop.id);
                item.put("user_id", shop.id);
                item.put("store_no", shop.registerNumber);
                String picture = shop.storeInfo.getOrDefault("business_license_pic", "");
                item.put("business_license_pic", picture.isEmpty() ? "" : call.origin + "/files/" + picture);
                double km = distance(latitude, longitude, Double.parseDouble(item.get("latitude")), Double.parseDouble(item.get("longitude")));
                item.put("distance", String.format(java.util.Locale.ROOT, "%.2f", km));
                near.add(item);
            }
            near.sort(java.util.Comparator.comparingDouble(item -> Double.parseDouble(item.get("distance"))));
            for (int i = 0; i < near.size(); i++) {
                near.get(i).put("index", String.valueOf(i + 1));
            }
            return StartEndpoints.page(call, near);
        });

        server.on("params/express-map.json", call -> seed.get("express_companies"));

        server.on("store-pay/pay-order-detail.json", call -> {
            boolean asStore = !"0".equals(call.param("is_store"));
            Map<String, String> order = order(store, call, asStore, "1", "2", "3", "4", "100");
            Map<String, String> view = orderView(order, asStore);
            User shop = store.userById(order.get("to_user_id"));
            BigDecimal kept = new BigDecimal(order.getOrDefault("store_get_currency_amount", order.get("amount")));
            view.put("store_phone", AccountEndpoints.mask(shop.phone));
            view.put("store_get_amount", AssetEndpoints.plain(kept));
            view.put("store_concession", AssetEndpoints.plain(new BigDecimal(order.get("amount")).subtract(kept)));
            return view;
        });

        // The store ships the order with a courier of the list and the waybill number.
        server.on("store-pay/pay-order-delivery.json", call -> {
            Map<String, String> order = order(store, call, true, "1");
            JsonObject courier = Store.item(seed.getAsJsonArray("express_companies"), "flag", call.param("waybill_flag"), "3060", "请选择快递公司");
            order.put("waybill_id", call.required("waybill_id", "快递单号"));
            order.put("waybill_company", courier.get("name").getAsString());
            order.put("waybill_query_url", courier.get("query_url").getAsString() + order.get("waybill_id"));
            order.put("waybill_note", call.param("waybill_note"));
            order.put("waybill_time", AssetEndpoints.now());
            move(order, "2", "待收货");
            return null;
        });

        server.on("store-pay/pay-order-confirm.json", call -> {
            move(order(store, call, false, "2"), "100", "已完成");
            return null;
        });

        server.on("store-pay/pay-order-cancel-apply.json", call -> {
            Map<String, String> order = order(store, call, false, "1", "2");
            order.put("cancel_note", call.required("note", "取消原因"));
            order.put("before_cancel", order.get("status"));
            move(order, "3", "待退款");
            return null;
        });

        // The store refunds a cancelled order: what it kept goes back, the platform gives back its share, and the
        // rebate the payment froze for the buyer is taken back.
        server.on("store-pay/pay-order-cancel.json", call -> {
            Map<String, String> order = order(store, call, true, "3");
            User shop = store.userById(order.get("to_user_id"));
            String type = order.get("type");
            BigDecimal kept = new BigDecimal(order.getOrDefault("store_get_currency_amount", order.get("amount")));
            if (!store.debit(shop, type, "vc", kept)) {
                throw new ApiError("3025", "余额不足");
            }
            store.record(shop, type, "退款 " + AssetEndpoints.plain(kept) + " " + type + "，订单" + order.get("order_no"));
            User buyer = store.userById(order.get("user_id"));
            store.credit(buyer, type, "vc", new BigDecimal(order.get("amount")));
            store.record(buyer, type, "退款 " + order.get("amount") + " " + type + "，订单" + order.get("order_no"));
            AssetEndpoints.unfreeze(buyer, type, order.get("order_no"));
            move(order, "4", "已退款");
            return null;
        });

        server.on("store-pay/pay-order-refuse-cancel.json", call -> {
            Map<String, String> order = order(store, call, true, "3");
            order.put("cancel_check_note", call.param("note"));
            String before = order.get("before_cancel");
            move(order, before, "1".equals(before) ? "待发货" : "待收货");
            return null;
        });

        // The store's receipts per day (in yuan at each currency's price) between two times, the newest day first.
        server.on("store-pay/day-receipt.json", call -> {
            User user = shop(store, call);
            long from = call.param("start_time").isEmpty() ? 0 : Long.parseLong(call.param("start_time"));
            long to = call.param("end_time").isEmpty() ? Long.MAX_VALUE : Long.parseLong(call.param("end_time"));
            Map<String, BigDecimal> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, String> order : store.orders) {
                long time = Long.parseLong(order.get("create_ts"));
                if (user.id.equals(order.get("to_user_id")) && "1".equals(order.get("is_store")) && time >= from && time <= to) {
                    BigDecimal yuan = new BigDecimal(order.get("amount")).multiply(store.currency(order.get("type")).get("vc_price").getAsBigDecimal());
                    days.merge(order.get("create_time").substring(0, 10), yuan, BigDecimal::add);
                    total = total.add(yuan);
                }
            }
            List<Map<String, String>> items = new ArrayList<>();
            days.forEach((day, yuan) -> {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("name", day);
                item.put("amount", AssetEndpoints.plain(yuan));
                items.add(item);
            });
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("store_name", user.storeInfo.getOrDefault("nickname", ""));
            data.put("store_user_number", user.registerNumber);
            data.put("rmb_total", AssetEndpoints.plain(total));
            // the range asked for; a bound not asked for is the first or last day with receipts
            java.text.SimpleDateFormat minute = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            String first = from > 0 ? minute.format(new java.util.Date(from * 1000)) : items.isEmpty() ? "" : items.get(items.size() - 1).get("name");
            String last = to < Long.MAX_VALUE ? minute.format(new java.util.Date(to * 1000)) : items.isEmpty() ? "" : items.get(0).get("name");
            data.put("date", first.isEmpty() && last.isEmpty() ? "" : first + " 至 " + last);
            data.put("items", items);
            return data;
        });
    }

    /** A store order as its store (asStore) or its buyer sees it, with the actions open to them. */
    static Map<String, String> orderView(Map<String, String> order, boolean asStore) {
        Map<String, String> view = new LinkedHashMap<>(order);
        String status = order.get("status");
        view.put("mstatus_str", order.get("status_str"));
        view.put("send_btn", asStore && "1".equals(status) ? "1" : "0");
        view.put("store_cancel_btn", asStore && "3".equals(status) ? "1" : "0");
        view.put("confirm_btn", !asStore && "2".equals(status) ? "1" : "0");
        view.put("cancel_btn", !asStore && ("1".equals(status) || "2".equals(status)) ? "1" : "0");
        view.put("show_waybill_btn", order.containsKey("waybill_id") ? "1" : "0");
        return view;
    }

    /** A store order of the signed-in member, as its store or as its buyer, in one of the given states. */
    private static Map<String, String> order(Store store, Call call, boolean asStore, String... states) throws ApiError {
        User user = AccountEndpoints.signedIn(store, call);
        for (Map<String, String> order : store.orders) {
            if (order.get("order_no").equals(call.param("order_id")) && "1".equals(order.get("is_store"))
                    && user.id.equals(order.get(asStore ? "to_user_id" : "user_id"))) {
                if (!java.util.Arrays.asList(states).contains(order.get("status"))) {
                    throw new ApiError("3058", "订单状态已变化");
                }
                return order;
            }
        }
        throw new ApiError("3059", "没有该订单");
    }

    private static void move(Map<String, String> order, String status, String name) {
        order.put("status", status);
        order.put("status_str", name);
    }

    /** The signed-in member, who must have a store. */
    private static User shop(Store store, Call call) throws ApiError {
        User user = AccountEndpoints.signedIn(store, call);
        if (!user.isStore) {
            throw new ApiError("3024", "您还不是商家");
        }
        return user;
    }

    private static User unqualifiedStore(Store store, Call call) throws ApiError {
        User user = shop(store, call);
        if (!"0".equals(user.storeInfo.getOrDefault("is_qualified", "0"))) {
            throw new ApiError("3051", "您已是合格商家或正在审核");
        }
        return user;
    }

    private static JsonObject way(JsonObject seed, String list, String tag) throws ApiError {
        return Store.item(seed.getAsJsonObject("store_qualification").getAsJsonArray(list), "tag", tag, "3052", "请选择支付方式");
    }

    private static void payForQualification(Store store, User user, JsonObject way) throws ApiError {
        charge(store, user, way.get("pay_type").getAsString(), way.get("amount").getAsBigDecimal(), "购买合格商家");
        user.storeInfo.put("is_qualified", "1");
        user.storeInfo.put("is_qualified_str", "合格商家");
        user.storeInfo.put("qualified_time", String.valueOf(System.currentTimeMillis() / 1000));
    }

    private static void charge(Store store, User user, String currency, BigDecimal amount, String what) throws ApiError {
        if (!store.debit(user, currency, "vc", amount)) {
            throw new ApiError("3025", "余额不足");
        }
        store.record(user, currency, what + " " + AssetEndpoints.plain(amount) + " " + currency);
    }

    private static Map<String, String> storeClass(JsonObject seed, String sno) throws ApiError {
        JsonObject item = Store.item(seed.getAsJsonArray("store_classes"), "sno", sno, "3053", "商家类目不存在");
        Map<String, String> shop = new LinkedHashMap<>();
        shop.put("major", sno);
        shop.put("major_str", item.get("name").getAsString());
        return shop;
    }

    /** The five region codes down to the village, the street address and the map point. */
    private static Map<String, String> area(JsonObject seed, Call call, String village) throws ApiError {
        List<JsonObject> path = new ArrayList<>();
        if (!Store.path(seed.getAsJsonArray("regions"), village, path) || path.size() != Store.AREA_LEVELS.length) {
            throw new ApiError("3007", "地址不完整");
        }
        Map<String, String> shop = new LinkedHashMap<>();
        for (int i = 0; i < Store.AREA_LEVELS.length; i++) {
            shop.put(Store.AREA_LEVELS[i], path.get(i).get("scode").getAsString());
        }
        for (String coordinate : new String[]{"longitude", "latitude"}) {
            try {
                shop.put(coordinate, new BigDecimal(call.required(coordinate, "商家坐标")).toPlainString());
            } catch (NumberFormatException e) {
                throw new ApiError("3054", "商家坐标错误");
            }
        }
        shop.put("address", call.param("address"));
        return shop;
    }

    /** A profit share typed as a percentage, within the platform's range, kept as a fraction. */
    private static String profitRate(JsonObject seed, String percent) throws ApiError {
        JsonObject range = seed.getAsJsonObject("store_params").getAsJsonObject("store_profit_rate");
        try {
            BigDecimal rate = new BigDecimal(percent);
            if (rate.compareTo(range.get("min").getAsBigDecimal()) >= 0 && rate.compareTo(range.get("max").getAsBigDecimal()) <= 0) {
                return rate.movePointLeft(2).stripTrailingZeros().toPlainString();
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiError("3055", "让利比例须在" + range.get("min").getAsString() + "%-" + range.get("max").getAsString() + "%之间");
    }

    private static String percent(String fraction) {
        return fraction == null ? "" : new BigDecimal(fraction).movePointRight(2).stripTrailingZeros().toPlainString();
    }

    /** One of the offered rates (fractions), kept as the percentage the management data shows. */
    private static String choice(JsonArray offered, String rate) throws ApiError {
        try {
            for (JsonElement option : offered) {
                if (option.getAsBigDecimal().compareTo(new BigDecimal(rate)) == 0) {
                    return percent(option.getAsString()) + "%";
                }
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiError("3056", "请选择比例");
    }

    private static int partners(Store store, User user) {
        int partners = 0;
        for (User other : store.users()) {
            partners += user.id.equals(other.storeInfo.get("partner_of")) ? 1 : 0;
        }
        return partners;
    }

    private static int quota(User user, String key) {
        return Integer.parseInt(user.storeInfo.getOrDefault(key, "0"));
    }

    private static int count(String text) throws ApiError {
        try {
            int count = Integer.parseInt(text);
            if (count > 0) {
                return count;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiError("3038", "数量错误");
    }

    /** The application I made for a shop-push place, if any. */
    private static Map<String, String> application(Store store, User user) {
        for (Map<String, String> application : store.quotaApplications) {
            if (user.id.equals(application.get("user_id"))) {
                return application;
            }
        }
        return null;
    }

    private static JsonObject hilltopWay(JsonObject seed, String id) throws ApiError {
        return Store.item(seed.getAsJsonArray("hilltop_ways"), "id", id, "3057", "没有该购买方式");
    }

    /** The great-circle distance in km between two points. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}

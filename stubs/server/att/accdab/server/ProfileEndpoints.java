// Part of the API server stand-in (see ApiServer): the member's profile and settings (nickname, contacts,
// shipping addresses, the ATT-god wallet), the release-speed level, the free release and the multi-level engines.
package att.accdab.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

import att.accdab.server.ApiServer.ApiError;
import att.accdab.server.Store.User;

class ProfileEndpoints {

    static void register(final ApiServer server) {
        final Store store = server.store;
        final JsonObject seed = store.seed;

        server.on("user/edit-nickname.json", call -> {
            User user = payer(store, call);
            user.material.put("nick_name", call.required("new_nickname", "昵称"));
            return null;
        });

        // The contact phone of the coupon exchange (C2C), added or changed with the SMS code sent to it.
        server.on("user/bind-mobile.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            String mobile = call.required("mobile", "手机号");
            if (!store.useSms(mobile, "add".equals(call.param("type")) ? "C2C_ADD_TEL" : "C2C_EDIT_TEL", call.param("validate_code"))) {
                throw new ApiError("3004", "短信验证码错误");
            }
            user.material.put("c2c_telphone", mobile);
            user.material.put("c2c_country_code", call.param("country_code"));
            return null;
        });

        // Other contacts: the app sends the one being set and the others empty, which leaves them as they are.
        server.on("user/other-contact.json", call -> {
            User user = payer(store, call);
            for (String key : new String[]{"wechat_num", "qq_num", "other_way"}) {
                if (!call.param(key).isEmpty()) {
                    user.material.put(key, call.param(key));
                }
            }
            return null;
        });

        // The linked ATT-god wallet; "00" answers that none is linked.
        server.on("user/is-bind-attgod.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            if (user.wallet.isEmpty()) {
                throw new ApiError("00", "未绑定奥淘神钱包地址");
            }
            Map<String, Object> data = new LinkedHashMap<>(user.wallet);
            data.put("user_id", user.id);
            data.put("is_bind", "1");
            return data;
        });

        server.on("user/attgod-address-bind.json", call -> {
            User user = payer(store, call);
            if (!user.wallet.isEmpty()) {
                throw new ApiError("3030", "已绑定奥淘神钱包地址");
            }
            String telphone = call.required("telphone", "手机号");
            String address = call.required("address", "钱包地址");
            String number = call.required("attgod_num", "奥淘神编号");
            user.wallet.put("telphone", telphone);
            user.wallet.put("address", address);
            user.wallet.put("attgod_num", number);
            user.wallet.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            store.log(user, "2", "绑定奥淘神钱包地址");
            return null;
        });

        server.on("user/attgod-address-unbind.json", call -> {
            User user = payer(store, call);
            if (user.wallet.isEmpty()) {
                throw new ApiError("00", "未绑定奥淘神钱包地址");
            }
            user.wallet.clear();
            store.log(user, "2", "解绑奥淘神钱包地址");
            return null;
        });

        // The release-speed levels (seed), the member's own and what the next one takes: recommended stores
        // bring its price down to the fulfilled one.
        server.on("user/user-free-level.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            int recommended = recommendedStores(store, user);
            JsonArray levels = new JsonArray();
            JsonObject next = new JsonObject();
            next.addProperty("has_next", "0");
            next.addProperty("next_level_need_num", "0");
            for (JsonElement element : seed.getAsJsonArray("free_levels")) {
                JsonObject level = element.getAsJsonObject().deepCopy();
                int number = level.get("level").getAsInt();
                level.addProperty("is_open", number <= user.freeLevel ? "1" : "0");
                level.addProperty("pay_amount", nextPrice(level, recommended).toPlainString());
                levels.add(level);
                if (number == user.freeLevel + 1) {
                    int need = Math.max(0, level.get("recommend_store_num").getAsInt() - recommended);
                    next.addProperty("has_next", "1");
                    next.addProperty("level", level.get("level").getAsString());
                    next.addProperty("next_level_need_num", String.valueOf(need));
                    next.addProperty("pay_amount", nextPrice(level, recommended).toPlainString());
                    next.addProperty("pay_type_str", level.get("pay_type_str").getAsString());
                    next.addProperty("had_recommend_store_num", String.valueOf(recommended));
                }
            }
            JsonObject current = new JsonObject();
            current.addProperty("level", String.valueOf(user.freeLevel));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("levels", levels);
            data.put("current", current);
            data.put("next", next);
            data.put("notice", seed.get("free_level_notice"));
            return data;
        });

        // Activating the next level: paid from the level's currency, at the fulfilled or the full price.
        server.on("user/open-high-free-level.json", call -> {
            User user = payer(store, call);
            JsonObject level = freeLevel(seed, call.required("level", "级别"));
            if (level == null || level.get("level").getAsInt() != user.freeLevel + 1) {
                throw new ApiError("3026", "只能激活下一级");
            }
            BigDecimal price = nextPrice(level, recommendedStores(store, user));
            if (!store.debit(user, level.get("pay_type").getAsString(), level.get("pay_sub_type").getAsString(), price)) {
                throw new ApiError("3025", "余额不足");
            }
            user.freeLevel = level.get("level").getAsInt();
            store.log(user, "2", "激活增量释放速度" + user.freeLevel + "级");
            return null;
        });

        // The day's free release: the level's rate of each frozen amount moves into the currency's VC part.
        server.on("user/to-free.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            Map<String, Object> data = new LinkedHashMap<>();
            BigDecimal rate = new BigDecimal(freeLevel(seed, String.valueOf(user.freeLevel)).get("free_rate").getAsString());
            BigDecimal before = store.totalAssets(user);
            JsonArray items = new JsonArray();
            if (!today.equals(user.lastFreeDay)) {
                for (Map.Entry<String, BigDecimal> frozen : user.frozen.entrySet()) {
                    BigDecimal amount = frozen.getValue().multiply(rate).setScale(4, RoundingMode.DOWN);
                    JsonObject currency = store.currency(frozen.getKey());
                    if (amount.signum() <= 0 || currency == null) {
                        continue;
                    }
                    frozen.setValue(frozen.getValue().subtract(amount));
                    store.credit(user, frozen.getKey(), "vc", amount);
                    JsonObject item = new JsonObject();
                    item.addProperty("icon", currency.get("icon_img").getAsString());
                    item.addProperty("name", currency.get("vc_name").getAsString());
                    item.addProperty("type", frozen.getKey());
                    item.addProperty("amount", amount.stripTrailingZeros().toPlainString());
                    item.addProperty("rmb_amount", amount.multiply(new BigDecimal(currency.get("vc_price").getAsString()))
                            .stripTrailingZeros().toPlainString());
                    items.add(item);
                }
            }
            if (items.size() == 0) {
                data.put("has_free", "0");
                data.put("msg", today.equals(user.lastFreeDay) ? "今日已释放，请明天再来" : "暂无可释放的资产");
                return data;
            }
            user.lastFreeDay = today;
            BigDecimal after = store.totalAssets(user);
            store.log(user, "2", "释放冻结资产");
            data.put("has_free", "1");
            data.put("msg", "释放成功");
            data.put("before_total", before.stripTrailingZeros().toPlainString());
            data.put("total_diff", after.subtract(before).stripTrailingZeros().toPlainString());
            data.put("after_total", after.stripTrailingZeros().toPlainString());
            data.put("process_time", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("item", items);
            return data;
        });

        // The multi-level engines (seed), split into those the member has opened and the others.
        server.on("engine/ep3n.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonArray opened = new JsonArray();
            JsonArray unopened = new JsonArray();
            for (JsonElement element : seed.getAsJsonArray("engines")) {
                JsonObject engine = element.getAsJsonObject().deepCopy();
                boolean open = user.engines.contains(engine.get("engine_type").getAsString());
                engine.addProperty("is_open", "1");
                engine.addProperty("user_is_open", open ? "1" : "0");
                engine.addProperty("show_open_btn", open ? "0" : "1");
                engine.addProperty("show_cancel_btn", open ? "1" : "0");
                (open ? opened : unopened).add(engine);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("notice", seed.get("engine_notice"));
            data.put("opened", opened);
            data.put("unopen", unopened);
            return data;
        });

        // Opening an engine pays its cost from its currency; cancelling it gives the cost back.
        server.on("engine/ep3n-open.json", call -> {
            User user = payer(store, call);
            JsonObject engine = engine(seed, call.param("engine_type"));
            if (user.engines.contains(engine.get("engine_type").getAsString())) {
                throw new ApiError("3027", "该引擎已开启");
            }
            if (!store.debit(user, engine.get("currency_type").getAsString(), engine.get("currency_sub_type").getAsString(),
                    new BigDecimal(engine.get("cost").getAsString()))) {
                throw new ApiError("3025", "余额不足");
            }
            user.engines.add(engine.get("engine_type").getAsString());
            store.log(user, "2", "开启" + engine.get("engine_name").getAsString());
            return null;
        });

        server.on("engine/ep3n-cancel.json", call -> {
            User user = payer(store, call);
            JsonObject engine = engine(seed, call.param("engine_type"));
            if (!user.engines.remove(engine.get("engine_type").getAsString())) {
                throw new ApiError("3028", "该引擎未开启");
            }
            store.credit(user, engine.get("currency_type").getAsString(), engine.get("currency_sub_type").getAsString(),
                    new BigDecimal(engine.get("cost").getAsString()));
            store.log(user, "2", "撤销" + engine.get("engine_name").getAsString());
            return null;
        });

        server.on("user/address-list.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            Map<String, Object> data = StartEndpoints.page(call, user.addresses);
            data.put("page", data.get("currentPage"));
            data.put("limit", call.param("limit"));
            return data;
        });

        // A new address (no id) or a changed one; its regions are five codes from the seed, one inside the other.
        server.on("user/address-save.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            Map<String, String> address = call.param("id").isEmpty() ? new java.util.concurrent.ConcurrentHashMap<>()
                    : address(user, call.param("id"));
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("name", call.required("name", "收货人"));
            fields.put("phone", call.required("phone", "手机号"));
            fields.put("address", call.required("address", "详细地址"));
            StringBuilder names = new StringBuilder();
            String[] codes = new String[Store.AREA_LEVELS.length];
            for (int i = 0; i < codes.length; i++) {
                codes[i] = call.param(Store.AREA_LEVELS[i]);
            }
            java.util.List<JsonObject> area = Store.area(seed.getAsJsonArray("regions"), codes);
            if (area == null) {
                throw new ApiError("3007", "地址不完整");
            }
            for (int i = 0; i < codes.length; i++) {
                fields.put(Store.AREA_LEVELS[i], codes[i]);
                fields.put(Store.AREA_LEVELS[i] + "_str", area.get(i).get("sname").getAsString());
                names.append(area.get(i).get("sname").getAsString());
            }
            fields.put("address_str", names + fields.get("address"));
            address.putAll(fields);
            if (call.param("id").isEmpty()) {
                address.put("id", String.valueOf(store.nextId()));
                address.put("is_default", "2");
                user.addresses.add(address);
            }
            if ("1".equals(call.param("is_default")) || user.addresses.size() == 1) {
                makeDefault(user, address);
            }
            return address;
        });

        server.on("user/address-del.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            user.addresses.remove(address(user, call.param("id")));
            return null;
        });

        server.on("user/address-set-default.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            makeDefault(user, address(user, call.param("id")));
            return null;
        });
    }

    /** The signed-in member, once the pay password sent (pay_pwd) is theirs. */
    static User payer(Store store, ApiServer.Call call) throws ApiError {
        User user = AccountEndpoints.signedIn(store, call);
        if (!user.payPasswordIs(call.param("pay_pwd"))) {
            throw new ApiError("3009", "支付密码错误");
        }
        return user;
    }

    /** How many of the members the member recommended have a store. */
    static int recommendedStores(Store store, User user) {
        int stores = 0;
        for (User other : store.users()) {
            stores += user.phone.equals(other.recommender) && other.isStore ? 1 : 0;
        }
        return stores;
    }

    private static BigDecimal nextPrice(JsonObject level, int recommended) {
        boolean fulfilled = recommended >= level.get("recommend_store_num").getAsInt();
        return new BigDecimal(level.get(fulfilled ? "fulfill_pay_num" : "not_fulfill_pay_num").getAsString());
    }

    private static JsonObject freeLevel(JsonObject seed, String number) {
        return Store.item(seed.getAsJsonArray("free_levels"), "level", number);
    }

    private static JsonObject engine(JsonObject seed, String type) throws ApiError {
        return Store.item(seed.getAsJsonArray("engines"), "engine_type", type, "3031", "没有该引擎");
    }

    static Map<String, String> address(User user, String id) throws ApiError {
        for (Map<String, String> address : user.addresses) {
            if (address.get("id").equals(id)) {
                return address;
            }
        }
        throw new ApiError("3032", "地址不存在");
    }

    private static void makeDefault(User user, Map<String, String> chosen) {
        for (Map<String, String> address : user.addresses) {
            address.put("is_default", address == chosen ? "1" : "2");
        }
    }
}

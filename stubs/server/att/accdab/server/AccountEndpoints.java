// Part of the API server stand-in (see ApiServer): accounts, logins, SMS codes and passwords.
package att.accdab.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import att.accdab.server.ApiServer.ApiError;
import att.accdab.server.ApiServer.Call;
import att.accdab.server.Store.User;

class AccountEndpoints {

    /** Wrong passwords in a row before the slider check is asked for, and before the account is locked. */
    static final int CHECK_AFTER = 3;
    static final int LOCK_AFTER = 5;

    static void register(final ApiServer server) {
        final Store store = server.store;
        final JsonObject seed = store.seed;

        server.on("params/get-sms-icode.json", call -> seed.get("icodes"));

        // Signed with md5(timestamp + key + phone). A code to register goes to a new number only; codes to
        // recover a password or unbind a device go to a registered number only.
        server.on("index/get-sms.json", call -> {
            String phone = call.required("phone", "手机号");
            String type = call.required("sms_type", "短信类型");
            String sign = Store.md5(call.param("timestamp") + seed.get("sms_sign_key").getAsString() + phone);
            if (!sign.equals(call.param("sign"))) {
                throw new ApiError("02", "签名错误");
            }
            boolean registered = store.user(phone) != null;
            if ("REGISTER".equals(type) && registered) {
                throw new ApiError("3001", "该手机号已注册");
            }
            if (("FIND_LOG_PWD".equals(type) || "BIND_PHONE".equals(type)) && !registered) {
                throw new ApiError("3002", "该手机号未注册");
            }
            store.sendSms(phone, type);
            return null;
        });

        server.on("user/register.json", call -> {
            String phone = call.required("telphone", "手机号");
            String password = call.required("password", "登录密码");
            String payPassword = call.required("pay_pwd", "支付密码");
            String recommender = call.param("recommend_user_phone");
            if (store.user(phone) != null) {
                throw new ApiError("3001", "该手机号已注册");
            }
            if (!recommender.isEmpty() && store.user(recommender) == null) {
                throw new ApiError("3003", "推荐人不存在");
            }
            if (!store.useSms(phone, "REGISTER", call.param("code"))) {
                throw new ApiError("3004", "短信验证码错误");
            }
            User user = store.register(phone, call.param("icode"), password, payPassword);
            user.recommender = recommender;
            store.login(user);
            return loginAnswer(store, user);
        });

        // The check before a login: after CHECK_AFTER wrong passwords the slider check is asked for, after
        // LOCK_AFTER the account is locked until its password is reset by SMS.
        // Asked before a login with the account and password, or by a logged-in member with the token alone.
        server.on("app/is-bind.json", call -> {
            User user = call.param("login_name").isEmpty() ? signedIn(store, call) : checkPassword(store, call);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_open_mutil_bind", "0");
            data.put("alert_login_check", user.failedLogins >= CHECK_AFTER ? "1" : "0");
            JsonArray devices = new JsonArray();
            for (Map.Entry<String, String[]> device : user.devices.entrySet()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", device.getValue()[2]);
                entry.addProperty("user_id", user.id);
                entry.addProperty("unique_code", device.getKey());
                entry.addProperty("phone_type", device.getValue()[0]);
                entry.addProperty("create_time", device.getValue()[1]);
                devices.add(entry);
            }
            data.put("list", devices);
            return data;
        });

        server.on("user/login.json", call -> {
            User user = checkPassword(store, call);
            store.login(user);
            return loginAnswer(store, user);
        });

        server.on("user/material.json", call -> {
            User user = signedIn(store, call);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("register_number", user.registerNumber);
            data.put("username", user.phone);
            data.put("telphone", user.phone);
            data.put("secret_telphone", mask(user.phone));
            for (String key : new String[]{"real_name", "id_card", "country", "province", "city", "town", "village",
                    "country_str", "province_str", "city_str", "town_str", "village_str"}) {
                data.put(key, user.material.containsKey(key) ? user.material.get(key) : "");
            }
            data.put("secret_id_card", mask(user.material.containsKey("id_card") ? user.material.get("id_card") : ""));
            return data;
        });

        server.on("user/info.json", call -> userInfo(store, signedIn(store, call)));

        // A password change needs the old password, the new one twice, the account's phone and the SMS code sent to it.
        server.on("user/edit-login-pwd.json", call -> {
            User user = signedIn(store, call);
            String password = changedPassword(store, call, user, "login_pwd", "EDIT_LOG_PWD", user.passwordIs(call.param("old_login_pwd")));
            user.setPassword(password);
            store.log(user, "2", "修改登录密码");
            return null;
        });

        server.on("user/edit-pay-pwd.json", call -> {
            User user = signedIn(store, call);
            String password = changedPassword(store, call, user, "pay_pwd", "EDIT_PAY_PWD", user.payPasswordIs(call.param("old_pay_pwd")));
            user.setPayPassword(password);
            store.log(user, "2", "修改支付密码");
            return null;
        });

        // Binds the calling device (its dev_id) to the account, confirmed by the pay password.
        server.on("app/bind.json", call -> {
            User user = signedIn(store, call);
            String device = call.required("dev_id", "设备号");
            if (!user.payPasswordIs(call.param("pay_pwd"))) {
                throw new ApiError("3009", "支付密码错误");
            }
            if (user.devices.containsKey(device)) {
                throw new ApiError("3010", "该设备已绑定");
            }
            // the app is the Android client, so the phones it binds are listed as Android ones
            user.devices.put(device, new String[]{"安卓", String.valueOf(System.currentTimeMillis() / 1000),
                    String.valueOf(user.devices.size() + 1)});
            store.log(user, "2", "绑定设备");
            return null;
        });

        // Unbinds the calling device, with the account's phone, an SMS code and both passwords; no login needed.
        server.on("app/un-bind.json", call -> {
            User user = store.user(call.required("phone", "手机号"));
            if (user == null) {
                throw new ApiError("3002", "该手机号未注册");
            }
            if (!user.passwordIs(call.param("login_pwd")) || !user.payPasswordIs(call.param("pay_pwd"))) {
                throw new ApiError("3008", "密码错误");
            }
            if (!user.devices.containsKey(call.param("dev_id"))) {
                throw new ApiError("3011", "该设备未绑定");
            }
            if (!store.useSms(user.phone, "BIND_PHONE", call.param("sms_code"))) {
                throw new ApiError("3004", "短信验证码错误");
            }
            user.devices.remove(call.param("dev_id"));
            store.log(user, "2", "解绑设备");
            return null;
        });

        // One-tap login: the app sends the one-tap SDK's token in Base64; the SDK stand-in's token is the
        // Base64 of "onetap:" and the SIM's number.
        server.on("user/local-login.json", call -> {
            String decoded = unbase64(unbase64(call.required("login_token", "认证令牌")));
            if (!decoded.startsWith("onetap:")) {
                throw new ApiError("3012", "认证失败");
            }
            User user = store.user(decoded.substring("onetap:".length()));
            if (user == null) {
                throw new ApiError("3002", "该手机号未注册");
            }
            store.login(user);
            return loginAnswer(store, user);
        });

        // Log in with a ShuiLian account: its number and password on that platform. The first such login makes
        // an account here for the number, with no passwords of its own until they are set.
        server.on("user/sl-login.json", call -> {
            String tel = call.required("login_tel", "水联账号");
            if (!store.shuiLianPasswordIs(tel, call.param("login_psw"))) {
                throw new ApiError("3013", "水联账号或密码错误");
            }
            User user = store.user(tel);
            if (user == null) {
                user = store.register(tel, "86", store.randomHex(16), store.randomHex(16));
            }
            store.login(user);
            return loginAnswer(store, user);
        });

        // The account's log of one target, newest first, within the days from start_time to end_time
        // ("2026-1-5"; either may be left out), a page at a time. The history holds entries older than 90 days.
        server.on("user/log.json", call -> logPage(store, call, false));
        server.on("user/log-history.json", call -> logPage(store, call, true));

        // Fingerprint login: a device's fingerprint is bound to one account at a time, confirmed by the pay
        // password; "00" answers that this device's fingerprint logs in to no account.
        server.on("app/is-bind-fingerprint.json", call -> {
            User user = signedIn(store, call);
            if (call.param("dev_id").isEmpty() || !call.param("dev_id").equals(user.fingerprintDevice)) {
                throw new ApiError("00", "未绑定指纹");
            }
            return null;
        });

        server.on("app/bind-fingerprint.json", call -> {
            User user = signedIn(store, call);
            String device = call.required("dev_id", "设备号");
            if (!user.payPasswordIs(call.param("pay_pwd"))) {
                throw new ApiError("3009", "支付密码错误");
            }
            store.bindFingerprint(user, device);
            store.log(user, "2", "绑定指纹登录");
            return null;
        });

        server.on("app/un-bind-fingerprint.json", call -> {
            User user = signedIn(store, call);
            if (!user.passwordIs(call.param("login_pwd")) || !user.payPasswordIs(call.param("pay_pwd"))) {
                throw new ApiError("3008", "密码错误");
            }
            if (!store.useSms(user.phone, "BIND_FINGERPRINT", call.param("sms_code"))) {
                throw new ApiError("3004", "短信验证码错误");
            }
            user.fingerprintDevice = "";
            store.log(user, "2", "解绑指纹登录");
            return null;
        });

        // Signed with md5(is_allow + md5(dev_id) + md5(dev_mac) + req_time + key).
        server.on("user/finger-login.json", call -> {
            String device = call.required("dev_id", "设备号");
            String sign = Store.md5(call.param("is_allow") + Store.md5(device) + Store.md5(call.param("dev_mac"))
                    + call.param("req_time") + seed.get("finger_sign_key").getAsString());
            if (!sign.equals(call.param("sign"))) {
                throw new ApiError("02", "签名错误");
            }
            User user = store.userByFingerprint(device);
            if (user == null) {
                throw new ApiError("3014", "该设备未绑定指纹登录");
            }
            store.login(user);
            return loginAnswer(store, user);
        });

        // The member's registration QR: a registration page with the member's number in hexadecimal.
        server.on("user/market-qrcode.json", call -> {
            User user = signedIn(store, call);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("qrcodeUrl", call.origin + "/site/register?mobile=" + AssetEndpoints.hex(user.phone)
                    + "&icode=" + user.icode);
            return data;
        });

        // Borrows the real name of a verified "master" account, confirmed by the master's member number and both
        // of its passwords.
        server.on("user/borrow-master-realname.json", call -> {
            User user = signedIn(store, call);
            User master = store.userByNumber(call.required("master_uid", "会员编号"));
            if (master == null || master == user) {
                throw new ApiError("3015", "会员编号错误");
            }
            if (!master.passwordIs(call.param("master_login_pwd")) || !master.payPasswordIs(call.param("master_pay_pwd"))) {
                throw new ApiError("3008", "密码错误");
            }
            if (!"success".equals(master.kycStatus)) {
                throw new ApiError("3018", "该账号尚未实名认证");
            }
            user.kycStatus = "success";
            user.kycResult = "";
            // the name that the master's approved application holds (a master that borrowed its own has it as real_name)
            String name = master.application.get("name");
            user.material.put("real_name", name != null ? name : master.material.getOrDefault("real_name", ""));
            store.log(user, "2", "借用实名认证");
            return null;
        });

        // The cut-off ("断绝隔离"), confirmed by the pay password; it cannot be undone or repeated.
        server.on("user/cutoff.json", call -> {
            User user = signedIn(store, call);
            if (!user.payPasswordIs(call.param("pay_pwd"))) {
                throw new ApiError("3009", "支付密码错误");
            }
            if (user.cutOff) {
                throw new ApiError("3022", "已断绝隔离");
            }
            user.cutOff = true;
            store.log(user, "2", "断绝隔离");
            return null;
        });

        // The regions below a parent code (the first level when none is given).
        server.on("index/area.json", call -> {
            JsonArray level = call.param("scode").isEmpty() ? seed.getAsJsonArray("regions")
                    : children(seed.getAsJsonArray("regions"), call.param("scode"));
            JsonArray answer = new JsonArray();
            if (level != null) {
                for (com.google.gson.JsonElement region : level) {
                    JsonObject entry = new JsonObject();
                    entry.add("scode", region.getAsJsonObject().get("scode"));
                    entry.add("sname", region.getAsJsonObject().get("sname"));
                    answer.add(entry);
                }
            }
            return answer;
        });

        // The member's real name, ID number and address: five region codes, each one inside the one before.
        server.on("user/edit-material.json", call -> {
            User user = signedIn(store, call);
            String name = call.required("real_name", "真实姓名");
            String idCard = call.required("id_card", "身份证号");
            if (!idCard.matches("\\d{17}[\\dXx]")) {
                throw new ApiError("3006", "身份证号格式错误");
            }
            String[] codes = call.required("area", "地址").split(",");
            java.util.List<JsonObject> area = Store.area(seed.getAsJsonArray("regions"), codes);
            if (codes.length != Store.AREA_LEVELS.length || area == null) {
                throw new ApiError("3007", "地址不完整");
            }
            Map<String, String> address = new LinkedHashMap<>();
            for (int i = 0; i < codes.length; i++) {
                address.put(Store.AREA_LEVELS[i], codes[i]);
                address.put(Store.AREA_LEVELS[i] + "_str", area.get(i).get("sname").getAsString());
            }
            user.material.putAll(address);
            user.material.put("real_name", name);
            user.material.put("id_card", idCard.toUpperCase());
            store.log(user, "2", "完善会员资料");
            return null;
        });

        server.on("user/find-login-pwd.json", call -> {
            String phone = call.required("phone", "手机号");
            String password = call.required("login_pwd", "新密码");
            User user = store.user(phone);
            if (user == null) {
                throw new ApiError("3002", "该手机号未注册");
            }
            if (!password.equals(call.param("confirm_login_pwd"))) {
                throw new ApiError("3005", "两次密码输入不一致");
            }
            if (!store.useSms(phone, "FIND_LOG_PWD", call.param("code"))) {
                throw new ApiError("3004", "短信验证码错误");
            }
            user.setPassword(password);
            store.log(user, "2", "找回登录密码");
            user.failedLogins = 0;
            store.logout(user);
            return null;
        });
    }

    /** The signed-in user of the request's token; an unknown token is a lost login ("07"). */
    static User signedIn(Store store, Call call) throws ApiError {
        User user = store.userByToken(call.param("token"));
        if (user == null) {
            throw new ApiError("07", "登录失效");
        }
        return user;
    }

    private static String changedPassword(Store store, Call call, User user, String field, String smsType,
                                          boolean oldIsRight) throws ApiError {
        String password = call.required(field, "新密码");
        if (!oldIsRight) {
            throw new ApiError("3008", "原密码错误");
        }
        if (!password.equals(call.param(field + "_confirm"))) {
            throw new ApiError("3005", "两次密码输入不一致");
        }
        if (!user.phone.equals(call.param("phone")) || !store.useSms(user.phone, smsType, call.param("code"))) {
            throw new ApiError("3004", "短信验证码错误");
        }
        return password;
    }

    private static User checkPassword(Store store, Call call) throws ApiError {
        User user = store.user(call.required("login_name", "账号"));
        if (user == null) {
            throw new ApiError("3002", "该手机号未注册");
        }
        if (user.failedLogins >= LOCK_AFTER) {
            throw new ApiError("3017", "密码错误次数过多，账号已锁定");
        }
        if (!user.passwordIs(call.param("login_pwd"))) {
            user.failedLogins++;
            throw new ApiError("3016", "密码错误");
        }
        return user;
    }

    private static Map<String, Object> loginAnswer(Store store, User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", user.token);
        data.put("user_id", user.id);
        data.put("info", userInfo(store, user));
        return data;
    }

    /** The profile: the seed's defaults for a new member with this account's own details. */
    static JsonObject userInfo(Store store, User user) {
        JsonObject info = store.seed.getAsJsonObject("new_user_info").deepCopy();
        info.addProperty("id", user.id);
        info.addProperty("username", user.phone);
        info.addProperty("telphone", user.phone);
        info.addProperty("telphone_str", mask(user.phone));
        info.addProperty("register_number", user.registerNumber);
        info.addProperty("register_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Long.parseLong(user.createTime) * 1000)));
        info.addProperty("international_code", user.icode);
        info.addProperty("kyc1_status", user.kycStatus);
        info.addProperty("kyc1_status_name", "success".equals(user.kycStatus) ? "已认证" : "pending".equals(user.kycStatus)
                ? "等待审核" : "fail".equals(user.kycStatus) ? "认证失败" : "未认证");
        // what the account holds: its settings and contacts, its level, its balances and its standing as a merchant
        for (String key : new String[]{"nick_name", "c2c_telphone", "wechat_num", "qq_num", "other_way"}) {
            info.addProperty(key, user.material.getOrDefault(key, ""));
        }
        info.addProperty("free_level", String.valueOf(user.freeLevel));
        info.addProperty("total_assets", store.totalAssets(user).toPlainString());
        info.addProperty("is_store", user.isStore ? "1" : "0");
        JsonObject shop = new JsonObject();
        if (user.isStore) {
            user.storeInfo.forEach(shop::addProperty);
        }
        info.add("store_info", shop);
        info.addProperty("is_trader", user.trader ? "1" : "0");
        info.add("assets", assets(store, user));
        // the stores this member recommended that are qualified, in all and in this month's cycle
        int qualified = 0;
        int recent = 0;
        int partners = 0;
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        for (User other : store.users()) {
            if (user.phone.equals(other.recommender) && "1".equals(other.storeInfo.get("is_qualified"))) {
                qualified++;
                long since = Long.parseLong(other.storeInfo.getOrDefault("qualified_time", "0")) * 1000;
                recent += month.equals(new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(since))) ? 1 : 0;
            }
            partners += user.id.equals(other.storeInfo.get("partner_of")) ? 1 : 0;
        }
        JsonObject spread = new JsonObject();
        spread.addProperty("partner_num", user.storeInfo.getOrDefault("partner_num", "0"));
        spread.addProperty("had_partner_num", String.valueOf(partners));
        spread.addProperty("qua_store_num", String.valueOf(qualified));
        spread.addProperty("recent_cycle_qua_store_num", String.valueOf(recent));
        info.add("spread", spread);
        JsonObject extend = new JsonObject();
        extend.addProperty("real_name", user.material.containsKey("real_name") ? user.material.get("real_name") : "");
        extend.addProperty("hilltop_quota", user.storeInfo.getOrDefault("hilltop_quota", "0"));
        extend.addProperty("hilltop_quota_used", user.storeInfo.getOrDefault("hilltop_quota_used", "0"));
        info.add("extend", extend);
        JsonObject recommend = new JsonObject();
        User recommender = user.recommender.isEmpty() ? null : store.user(user.recommender);
        recommend.addProperty("has", recommender == null ? "0" : "1");
        recommend.addProperty("telphone", recommender == null ? "" : recommender.phone);
        recommend.addProperty("register_number", recommender == null ? "" : recommender.registerNumber);
        info.add("recommend", recommend);
        return info;
    }

    /** The member's account cards: the op centre's groups, each currency with the member's VC and PN parts. */
    private static JsonObject assets(Store store, User user) {
        JsonArray groups = new JsonArray();
        for (com.google.gson.JsonElement element : store.seed.getAsJsonArray("op_center")) {
            JsonObject group = element.getAsJsonObject().deepCopy();
            JsonArray currencies = new JsonArray();
            for (com.google.gson.JsonElement entry : group.getAsJsonArray("currency")) {
                JsonObject currency = entry.getAsJsonObject();
                String name = currency.get("type").getAsString();
                if ("1".equals(currency.get("is_link").getAsString())) {
                    continue;
                }
                for (String part : new String[]{"vc", "pn"}) {
                    java.math.BigDecimal amount = store.balance(user, name, part);
                    currency.addProperty(part, amount.toPlainString());
                    currency.addProperty(part + "_total", amount.multiply(new java.math.BigDecimal(
                            currency.get(part + "_price").getAsString())).toPlainString());
                }
                currency.addProperty("group_id", group.get("group_id").getAsString());
                currencies.add(currency);
            }
            group.add("currency", currencies);
            groups.add(group);
        }
        JsonObject assets = new JsonObject();
        assets.add("xqq", new JsonArray());
        assets.add("currency", groups);
        return assets;
    }

    /** The name of the region with the code, searched through the whole tree; "" when there is none. */
    static String regionName(JsonArray regions, String code) {
        java.util.List<JsonObject> path = new java.util.ArrayList<>();
        return Store.path(regions, code, path) ? path.get(path.size() - 1).get("sname").getAsString() : "";
    }

    /** The children of the region with the code, searched through the whole tree; null when there is none. */
    private static JsonArray children(JsonArray regions, String code) {
        java.util.List<JsonObject> path = new java.util.ArrayList<>();
        if (!Store.path(regions, code, path)) {
            return null;
        }
        JsonObject region = path.get(path.size() - 1);
        return region.has("children") ? region.getAsJsonArray("children") : new JsonArray();
    }

    private static Map<String, Object> logPage(Store store, Call call, boolean history) throws ApiError {
        User user = signedIn(store, call);
        long now = System.currentTimeMillis() / 1000;
        long from = day(call.param("start_time"), 0);
        long to = day(call.param("end_time"), Long.MAX_VALUE / 2) + 86400;
        java.util.List<Map<String, Object>> matching = new java.util.ArrayList<>();
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int i = user.logs.size() - 1; i >= 0; i--) {
            String[] entry = user.logs.get(i);
            long time = Long.parseLong(entry[1]);
            boolean old = now - time > 90L * 86400;
            boolean otherCurrency = !call.param("currency_type").isEmpty() && (entry.length < 4 || !entry[3].equals(call.param("currency_type")));
            if (old != history || time < from || time >= to || otherCurrency || (!history && !entry[0].equals(call.param("target")))) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(i + 1));
            item.put("operator_id", user.id);
            item.put("operator_name", user.phone);
            item.put("op_ip", call.caller);
            item.put("op_time", format.format(new java.util.Date(time * 1000)));
            item.put("target", entry[0]);
            item.put("message", entry[2]);
            matching.add(item);
        }
        return StartEndpoints.page(call, matching);
    }

    /** The start of a day written "2026-1-5", in Unix seconds; the fallback when there is none. */
    private static long day(String text, long fallback) throws ApiError {
        if (text.isEmpty()) {
            return fallback;
        }
        try {
            return new java.text.SimpleDateFormat("yyyy-M-d").parse(text).getTime() / 1000;
        } catch (java.text.ParseException e) {
            throw new ApiError("02", "日期格式错误");
        }
    }

    static String unbase64(String text) {
        try {
            return new String(java.util.Base64.getMimeDecoder().decode(text), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    static String mask(String text) {
        return text.length() <= 7 ? text : text.substring(0, 3) + "****" + text.substring(text.length() - 4);
    }
}

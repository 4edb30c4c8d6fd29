// Part of the API server stand-in (see ApiServer): channel dealers ("渠道商"). A member signs up for a county (type 3),
// town (4) or village (5) that no dealer holds, paying the qualification fee in an asset (not given back); the
// application then waits for the dealer price, paid in PN with the pay password (qualified at once) or by a transfer
// voucher (for the staff's review). A qualified dealer posts reward notices to the stores of its area, and may move
// the qualification to another area and member, or revoke it (pay password, ID card number, SMS code).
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

class ChannelEndpoints {

    static void register(final ApiServer server) {
        final Store store = server.store;
        final JsonObject channel = store.seed.getAsJsonObject("channel");

        // The areas below a parent (scode 0 for the provinces), each with the dealer price of its level and whether a
        // dealer holds it; levels without dealers have no price.
        server.on("merchant/merchant-price.json", call -> {
            JsonArray regions = store.seed.getAsJsonArray("regions");
            String parent = call.param("scode");
            List<JsonObject> path = new ArrayList<>();
            JsonArray level = "0".equals(parent) || parent.isEmpty() ? regions
                    : Store.path(regions, parent, path) && path.get(path.size() - 1).has("children") ? path.get(path.size() - 1).getAsJsonArray("children") : new JsonArray();
            int depth = "0".equals(parent) || parent.isEmpty() ? 1 : path.size() + 1;
            JsonObject price = channel.getAsJsonObject("levels").getAsJsonObject(String.valueOf(depth));
            List<Map<String, String>> areas = new ArrayList<>();
            for (JsonElement element : level) {
                JsonObject region = element.getAsJsonObject();
                Map<String, String> item = new LinkedHashMap<>();
                item.put("sname", region.get("sname").getAsString());
                item.put("scode", region.get("scode").getAsString());
                item.put("ilevel", String.valueOf(depth));
                item.put("price", price == null ? "" : price.get("price").getAsString());
                item.put("sflaghot", "");
                item.put("is_support", price == null ? "0" : "1");
                item.put("is_sold", holder(store, region.get("scode").getAsString()) != null ? "1" : "0");
                areas.add(item);
            }
            return areas;
        });

        // The price of an area's dealership and the ways to pay its qualification fee; an area a dealer holds is refused.
        server.on("merchant/is-area-has-merchant.json", call -> {
            AccountEndpoints.signedIn(store, call);
            String type = call.param("type");
            JsonObject level = level(channel, type);
            area(store, call.param("area"), type);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("has", "0");
            data.put("price", level.get("price").getAsString());
            data.put("merchant_type", type);
            data.put("is_open", "1");
            data.put("qua_amount", channel.get("qua_amount"));
            data.put("amount", new JsonArray());
            return data;
        });

        // Signs up for an area: the chosen qualification fee is paid, the application waits for the dealer price.
        server.on("merchant/buy-qua-merchant.json", call -> {
            User user = ProfileEndpoints.payer(store, call);
            String type = call.param("type");
            JsonObject level = level(channel, type);
            List<JsonObject> area = area(store, call.param("area"), type);
            JsonObject fee = Store.item(channel.getAsJsonArray("qua_amount"), "flag", call.param("pay_type"), "3052", "请选择支付方式");
            String currency = fee.get("type").getAsString();
            BigDecimal amount = fee.get("amount").getAsBigDecimal();
            if (!store.debit(user, currency, "vc", amount)) {
                throw new ApiError("3025", "余额不足");
            }
            store.record(user, currency, "渠道商兑换资格 " + AssetEndpoints.plain(amount) + " " + currency);
            Map<String, String> dealer = new java.util.concurrent.ConcurrentHashMap<>();
            int id = store.nextId();
            dealer.put("id", String.valueOf(id));
            dealer.put("merchant_no", "M" + id);
            dealer.put("user_id", user.id);
            dealer.put("type", type);
            dealer.put("type_str", level.get("type_str").getAsString());
            dealer.put("amount", AssetEndpoints.plain(amount));
            dealer.put("amount_unit", fee.get("name").getAsString());
            dealer.put("price", level.get("price").getAsString());
            dealer.put("price_unit", "万元");
            dealer.put("pr_amount", new BigDecimal(level.get("price").getAsString()).multiply(channel.get("pn_per_wan").getAsBigDecimal()).toPlainString());
            dealer.put("pr_unit", "PN");
            dealer.put("is_pr_qua_open", "1");
            dealer.put("create_time", AssetEndpoints.now());
            dealer.put("check_log", "");
            dealer.put("award_notice", "");
            placeIn(dealer, area);
            state(dealer, "30", "待支付");
            user.channels.add(dealer);
            return null;
        });

        server.on("merchant/apply-list.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            List<Map<String, String>> mine = new ArrayList<>(user.channels);
            java.util.Collections.reverse(mine);
            boolean needPay = false;
            for (Map<String, String> dealer : mine) {
                needPay |= "30".equals(dealer.get("status"));
            }
            Map<String, Object> data = StartEndpoints.page(call, mine);
            data.put("hasNeedPay", needPay ? "1" : "0");
            return data;
        });

        server.on("merchant/cancel-apply.json", call -> {
            Map<String, String> dealer = mine(store, call, call.param("id"), "30", "40");
            state(dealer, "-1", "已撤销");
            return null;
        });

        server.on("params/get-bussiness-params.json", call -> {
            Map<String, String> data = new LinkedHashMap<>();
            JsonElement value = channel.getAsJsonObject("params").get(call.param("key"));
            data.put("value", value == null ? "" : value.getAsString());
            return data;
        });

        server.on("merchant/get-merchant-pr-price.json", call -> {
            Map<String, String> dealer = mine(store, call, call.param("id"), "30");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("notice", "支付 " + dealer.get("pr_amount") + " PN 即成为合格渠道商");
            data.put("amount", dealer.get("pr_amount"));
            data.put("pay_type_str", "PN");
            data.put("pay_way", new JsonArray());
            return data;
        });

        // Pays the dealer price: in PN with the pay password (ptype 1), or by a transfer voucher for review (2).
        server.on("merchant/apply-pay.json", call -> {
            Map<String, String> dealer = mine(store, call, call.param("id"), "30");
            if ("2".equals(call.param("ptype"))) {
                dealer.put("voucher", call.required("voucher", "转账凭证"));
                dealer.put("note", call.param("note"));
                state(dealer, "40", "凭证审核中");
                return null;
            }
            User user = ProfileEndpoints.payer(store, call);
            BigDecimal price = new BigDecimal(dealer.get("pr_amount"));
            if (!store.debit(user, "PN", "vc", price)) {
                throw new ApiError("3025", "余额不足");
            }
            store.record(user, "PN", "渠道商合格 " + AssetEndpoints.plain(price) + " PN");
            state(dealer, "60", "合格渠道商");
            return null;
        });

        // The dealers whose areas hold my store, and my own dealerships, to post reward notices for.
        server.on("store/get-store-belong.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            List<Map<String, String>> above = new ArrayList<>();
            for (String key : new String[]{"country", "town", "village"}) {
                Map<String, String> dealer = holder(store, user.storeInfo.getOrDefault(key, "-"));
                if (dealer != null && "60".equals(dealer.get("status"))) {
                    above.add(relation(store, dealer));
                }
            }
            List<Map<String, String>> mine = new ArrayList<>();
            for (Map<String, String> dealer : user.channels) {
                if ("60".equals(dealer.get("status"))) {
                    mine.add(relation(store, dealer));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("merchant", above);
            data.put("user_merchant", mine);
            data.put("add_merchant_award_notice_text", channel.get("award_notice_text").getAsString());
            return data;
        });

        server.on("store/set-merchant-award-notice.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            for (Map<String, String> dealer : user.channels) {
                if (dealer.get("merchant_no").equals(call.param("merchant_no")) && "60".equals(dealer.get("status"))) {
                    dealer.put("award_notice", call.required("notice", "奖励内容"));
                    return null;
                }
            }
            throw new ApiError("3061", "只能为自己的渠道发布奖励");
        });

        server.on("user/transfer-cancel-merchant.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            List<Map<String, String>> mine = new ArrayList<>();
            for (Map<String, String> dealer : user.channels) {
                if ("60".equals(dealer.get("status"))) {
                    Map<String, String> item = new LinkedHashMap<>();
                    for (String key : new String[]{"id", "type", "merchant_no"}) {
                        item.put(key, dealer.get(key));
                    }
                    item.put("type_str", dealer.get("type_str") + " " + dealer.get("area"));
                    mine.add(item);
                }
            }
            return mine;
        });

        // Moves a dealership (op_type 1) to another area of its level and to the member named, or revokes it (2).
        server.on("merchant/cancel-or-transfer-merchant.json", call -> {
            User user = ProfileEndpoints.payer(store, call);
            Map<String, String> dealer = null;
            for (Map<String, String> candidate : user.channels) {
                dealer = candidate.get("merchant_no").equals(call.param("merchant_no")) && "60".equals(candidate.get("status")) ? candidate : dealer;
            }
            if (dealer == null) {
                throw new ApiError("3062", "请选择渠道商");
            }
            if (!call.param("identity_card_num").equalsIgnoreCase(user.material.getOrDefault("id_card", "-"))) {
                throw new ApiError("3063", "身份证号错误");
            }
            boolean transfer = "1".equals(call.param("op_type"));
            // the recipient and the area are checked before the SMS code is used up
            User to = null;
            List<JsonObject> area = null;
            if (transfer) {
                to = store.userByNumber(call.required("to_num", "接收人编号"));
                if (to == null || !to.phone.equals(call.param("to_phone")) || !to.material.getOrDefault("real_name", "").equals(call.param("to_real_name"))) {
                    throw new ApiError("3064", "接收人信息不符");
                }
                String[] codes = {call.param("province"), call.param("city"), call.param("country"), call.param("town"), call.param("village")};
                area = area(store, String.join(",", java.util.Arrays.copyOf(codes, Integer.parseInt(dealer.get("type")))), dealer.get("type"));
            }
            if (!store.useSms(user.phone, transfer ? "MERCHANT_TRANSTER" : "MERCHANT_CANCEL", call.param("code"))) {
                throw new ApiError("3004", "短信验证码错误");
            }
            if (!transfer) {
                state(dealer, "-2", "已撤销资格");
                return null;
            }
            placeIn(dealer, area);
            dealer.put("user_id", to.id);
            dealer.put("award_notice", "");
            user.channels.remove(dealer);
            to.channels.add(dealer);
            return null;
        });
    }

    private static JsonObject level(JsonObject channel, String type) throws ApiError {
        JsonObject level = channel.getAsJsonObject("levels").getAsJsonObject(type);
        if (level == null) {
            throw new ApiError("3065", "渠道类型错误");
        }
        return level;
    }

    /** The regions of an area given as codes ("44,4403,440305"), as deep as its (known) type, that no dealer holds. */
    private static List<JsonObject> area(Store store, String codes, String type) throws ApiError {
        String[] parts = codes.split(",");
        List<JsonObject> path = Store.area(store.seed.getAsJsonArray("regions"), parts);
        if (parts.length != Integer.parseInt(type) || path == null) {
            throw new ApiError("3007", "地址不完整");
        }
        if (holder(store, parts[parts.length - 1]) != null) {
            throw new ApiError("3066", "该区域已有渠道商");
        }
        return path;
    }

    private static void placeIn(Map<String, String> dealer, List<JsonObject> area) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < Store.AREA_LEVELS.length; i++) {
            dealer.put(Store.AREA_LEVELS[i], i < area.size() ? area.get(i).get("scode").getAsString() : "");
            names.append(i < area.size() ? area.get(i).get("sname").getAsString() : "");
        }
        dealer.put("area", names.toString());
        dealer.put("merchant_address", names.toString());
        dealer.put("code", area.get(area.size() - 1).get("scode").getAsString());
    }

    /** The dealership that holds an area (signed up, under review or qualified), if any. */
    private static Map<String, String> holder(Store store, String code) {
        for (User user : store.users()) {
            for (Map<String, String> dealer : user.channels) {
                if (code.equals(dealer.get("code")) && java.util.Arrays.asList("30", "40", "60").contains(dealer.get("status"))) {
                    return dealer;
                }
            }
        }
        return null;
    }

    private static Map<String, String> mine(Store store, Call call, String id, String... states) throws ApiError {
        User user = AccountEndpoints.signedIn(store, call);
        for (Map<String, String> dealer : user.channels) {
            if (dealer.get("id").equals(id) && java.util.Arrays.asList(states).contains(dealer.get("status"))) {
                return dealer;
            }
        }
        throw new ApiError("3067", "没有该申请");
    }

    /** Sets a dealership's state and the actions it offers (pay and cancel while waiting to pay). */
    private static void state(Map<String, String> dealer, String status, String name) {
        dealer.put("status", status);
        dealer.put("status_str", name);
        dealer.put("pay_btn", "30".equals(status) ? "1" : "0");
        dealer.put("cancel_btn", "30".equals(status) ? "1" : "0");
        dealer.put("again_btn", "0");
        dealer.put("is_qualified", "60".equals(status) ? "1" : "0");
        dealer.put("is_qualified_str", name);
    }

    private static Map<String, String> relation(Store store, Map<String, String> dealer) {
        User owner = store.userById(dealer.get("user_id"));
        Map<String, String> item = new LinkedHashMap<>();
        item.put("name", owner.material.getOrDefault("real_name", ""));
        item.put("register_number", owner.registerNumber);
        item.put("telphone", AccountEndpoints.mask(owner.phone));
        item.put("area", dealer.get("area"));
        item.put("merchant_type", dealer.get("type_str"));
        item.put("merchant_no", dealer.get("merchant_no"));
        item.put("award_notice", dealer.get("award_notice"));
        return item;
    }
}

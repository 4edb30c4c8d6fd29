// Part of the API server stand-in (see ApiServer): what the splash, the main screen and its tabs call on opening.
package att.accdab.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import att.accdab.server.ApiServer.ApiError;

import java.util.LinkedHashMap;
import java.util.Map;

class StartEndpoints {

    static void register(final ApiServer server) {
        final JsonObject seed = server.store.seed;

        server.on("app/version.json", call -> seed.get("version"));

        // The carousel of one position of the app (position=1 is the home screen).
        server.on("params/get-ad.json", call -> {
            JsonElement ads = seed.getAsJsonObject("ads").get(call.required("position", "position"));
            return ads == null ? new JsonArray() : ads;
        });

        // Notices of one type (all types when none is given), newest first, a page at a time; alert_data names
        // the notices marked for the pop-up.
        server.on("news/news.json", call -> {
            java.util.List<JsonElement> matching = new java.util.ArrayList<>();
            JsonArray alerts = new JsonArray();
            for (JsonElement element : seed.getAsJsonArray("news")) {
                JsonObject news = element.getAsJsonObject();
                if (call.param("type").isEmpty() || call.param("type").equals(news.get("type").getAsString())) {
                    matching.add(news);
                }
                if (news.has("alert") && news.get("alert").getAsBoolean()) {
                    alerts.add(news.get("id").getAsString());
                }
            }
            Map<String, Object> alertData = new LinkedHashMap<>();
            alertData.put("total", String.valueOf(alerts.size()));
            alertData.put("is_alert", alerts.size() > 0 ? "1" : "0");
            alertData.put("detail", alerts);
            Map<String, Object> data = page(call, matching);
            data.put("alert_data", alertData);
            return data;
        });

        server.on("params/store-op-center.json", call -> seed.get("store_op_center"));

        // The operation centre's groups of currencies and assets.
        server.on("params/op-center.json", call -> seed.get("op_center"));

        // The assets traded over the counter (the trading tab's pages).
        server.on("trade/get-market-assets.json", call -> seed.get("market_assets"));

        // A text the platform shows, by its type (CUTOFF, say).
        server.on("params/text.json", call -> {
            JsonElement text = seed.getAsJsonObject("texts").get(call.required("type", "type"));
            if (text == null) {
                throw new ApiError("3023", "没有该文本");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("text", text.getAsString());
            return data;
        });

        // A merchant's management figures: its rates, from the seed's defaults until the merchant sets them.
        server.on("store/get-manage-data.json", call -> {
            Store.User user = AccountEndpoints.signedIn(server.store, call);
            if (!user.isStore) {
                throw new ApiError("3024", "您还不是商家");
            }
            JsonObject data = seed.getAsJsonObject("store_defaults").deepCopy();
            for (Map.Entry<String, String> entry : user.storeInfo.entrySet()) {
                if (data.has(entry.getKey())) {
                    data.addProperty(entry.getKey(), entry.getValue());
                }
            }
            return data;
        });

        // The member's standing as a store and as a channel dealer, the store's sales, and whether the member may
        // register a store or make it qualified (the refusals' words are the seed's).
        server.on("user/store-info.json", call -> {
            Store.User user = AccountEndpoints.signedIn(server.store, call);
            JsonObject data = seed.getAsJsonObject("store_registration").deepCopy();
            String qualified = user.storeInfo.getOrDefault("is_qualified", "0");
            data.addProperty("user_id", user.id);
            data.addProperty("is_store", user.isStore ? "1" : "0");
            data.addProperty("register_store_btn", user.isStore ? "0" : "1");
            data.addProperty("register_qua_store_btn", user.isStore && "0".equals(qualified) ? "1" : "0");
            data.add("register_qua_store_btn_msg", data.get(!user.isStore || "0".equals(qualified) ? "register_qua_store_btn_msg" : "qualified_msg"));
            boolean merchant = false;
            for (Map<String, String> channel : user.channels) {
                merchant |= "1".equals(channel.get("is_qualified"));
            }
            data.addProperty("is_merchant", merchant ? "1" : "0");
            data.add("merchant_info", new com.google.gson.Gson().toJsonTree(user.channels));
            JsonObject shop = new JsonObject();
            if (user.isStore) {
                shop = seed.getAsJsonObject("store_info_defaults").deepCopy();
                for (Map.Entry<String, String> entry : user.storeInfo.entrySet()) {
                    shop.addProperty(entry.getKey(), entry.getValue());
                }
            }
            data.add("store_info", shop);
            // Sales are the payments the store received; those in CNY are its cash sales.
            java.math.BigDecimal sales = java.math.BigDecimal.ZERO;
            java.math.BigDecimal cash = java.math.BigDecimal.ZERO;
            for (Map<String, String> order : server.store.orders) {
                if (user.id.equals(order.get("to_user_id")) && "1".equals(order.get("is_store"))) {
                    sales = sales.add(new java.math.BigDecimal(order.get("amount")));
                    cash = "CNY".equals(order.get("type")) ? cash.add(new java.math.BigDecimal(order.get("amount"))) : cash;
                }
            }
            JsonObject attr = new JsonObject();
            attr.addProperty("sale_amount", AssetEndpoints.plain(sales));
            attr.addProperty("csale_amount", AssetEndpoints.plain(cash));
            data.add("attr", attr);
            return data;
        });

        // The hint under a trading tab, by its type.
        server.on("message/get-tips-message.json", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            JsonElement tip = seed.getAsJsonObject("tips").get(call.param("type"));
            data.put("name", tip == null ? "" : tip.getAsString());
            return data;
        });
    }

    /** One page of a list, by the request's page (from 1) and limit (default 20): currentPage, totalPage, list. */
    static Map<String, Object> page(ApiServer.Call call, java.util.List<?> all) {
        int limit = number(call.param("limit"), 20);
        int page = number(call.param("page"), 1);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentPage", String.valueOf(page));
        data.put("totalPage", String.valueOf(Math.max(1, (all.size() + limit - 1) / limit)));
        data.put("list", all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)));
        return data;
    }

    private static int number(String text, int fallback) {
        try {
            return text.isEmpty() ? fallback : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

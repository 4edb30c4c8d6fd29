// Part of the API server stand-in (see ApiServer): friends and rankings. A member's friends are the members they
// recommended; the recommender may be changed a number of times the seed allows. The talent ranking orders members
// by the stores they recommended; the merchant ranking orders the areas below one by their qualified stores (all
// time, in a month or on a day), each with the channel dealer who holds it.
package att.accdab.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import att.accdab.server.ApiServer.ApiError;
import att.accdab.server.Store.User;

class FriendEndpoints {

    static void register(final ApiServer server) {
        final Store store = server.store;
        final JsonObject seed = store.seed;

        // The friends of a member (me when none is named), my recommender, and my links to partner platforms.
        server.on("user/my-friend.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            User whose = call.param("user_id").isEmpty() ? user : store.userById(call.param("user_id"));
            if (whose == null) {
                throw new ApiError("3090", "会员不存在");
            }
            List<Map<String, String>> friends = new ArrayList<>();
            for (User friend : friendsOf(store, whose)) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("user_id", friend.id);
                item.put("username", friend.material.getOrDefault("real_name", AccountEndpoints.mask(friend.phone)));
                item.put("telphone", AccountEndpoints.mask(friend.phone));
                item.put("register_number", friend.registerNumber);
                item.put("friend_num", String.valueOf(friendsOf(store, friend).size()));
                item.put("is_store_qualified", "1".equals(friend.storeInfo.get("is_qualified")) ? "1" : "0");
                item.put("recommend_time", friend.material.getOrDefault("recommend_time", ""));
                friends.add(item);
            }
            Map<String, Object> data = StartEndpoints.page(call, friends);
            data.put("data", data.remove("list"));
            data.put("oneFriendTotal", String.valueOf(friends.size()));
            User recommender = user.recommender.isEmpty() ? null : store.user(user.recommender);
            Map<String, String> recommend = new LinkedHashMap<>();
            recommend.put("has", recommender == null ? "0" : "1");
            recommend.put("user_id", recommender == null ? "" : recommender.id);
            recommend.put("register_number", recommender == null ? "" : recommender.registerNumber);
            recommend.put("telphone", recommender == null ? "" : AccountEndpoints.mask(recommender.phone));
            recommend.put("nickname", recommender == null ? "" : recommender.material.getOrDefault("real_name", ""));
            data.put("recommend", recommend);
            data.put("edit_rec_btn", changes(user) < seed.get("recommender_changes").getAsInt() ? "1" : "0");
            Map<String, Object> bind = new LinkedHashMap<>();
            bind.put("attex", link(user.wallet.get("attgod_num"), user.wallet.get("telphone")));
            bind.put("wnw", link(null, null));
            data.put("bind", bind);
            return data;
        });

        // A new recommender: an existing member (number and phone) who is neither me nor one of my own recommended.
        server.on("user/edit-register-rec.json", call -> {
            User user = ProfileEndpoints.payer(store, call);
            if (changes(user) >= seed.get("recommender_changes").getAsInt()) {
                throw new ApiError("3091", "推荐人已不能修改");
            }
            User recommender = store.userByNumber(call.required("register_number", "推荐人编号"));
            if (recommender == null || !recommender.phone.equals(call.param("telphone"))) {
                throw new ApiError("3041", "推荐人编号与手机号不符");
            }
            for (User above = recommender; above != null; above = above.recommender.isEmpty() ? null : store.user(above.recommender)) {
                if (above == user) {
                    throw new ApiError("3092", "不能选择自己或自己推荐的会员");
                }
            }
            user.recommender = recommender.phone;
            user.material.put("recommender_changes", String.valueOf(changes(user) + 1));
            user.material.put("recommend_time", AssetEndpoints.now());
            store.log(user, "2", "修改推荐人");
            return null;
        });

        // The members who recommended stores, the most first (the seed's number of places).
        server.on("app/man.json", call -> {
            List<User> talents = new ArrayList<>();
            Map<User, Integer> stores = new LinkedHashMap<>();
            for (User user : store.users()) {
                int count = ProfileEndpoints.recommendedStores(store, user);
                if (count > 0) {
                    talents.add(user);
                    stores.put(user, count);
                }
            }
            talents.sort((a, b) -> stores.get(b) - stores.get(a));
            List<Map<String, String>> ranking = new ArrayList<>();
            for (int i = 0; i < Math.min(talents.size(), seed.get("ranking_places").getAsInt()); i++) {
                User talent = talents.get(i);
                Map<String, String> item = new LinkedHashMap<>();
                item.put("sort", String.valueOf(i + 1));
                item.put("total", String.valueOf(stores.get(talent)));
                item.put("real_name", talent.material.getOrDefault("real_name", AccountEndpoints.mask(talent.phone)));
                item.put("register_number", talent.registerNumber);
                item.put("user_id", talent.id);
                item.put("store_no", talent.isStore ? talent.registerNumber : "");
                item.put("recommend_id", talent.recommender.isEmpty() || store.user(talent.recommender) == null ? "" : store.user(talent.recommender).id);
                ranking.add(item);
            }
            return ranking;
        });

        // The areas below one (the provinces when none is given) by their qualified stores, all time (date_type 0),
        // in the month (1, date yyyy-MM) or on the day (2, yyyy-MM-dd) they qualified; with a login, my own area too.
        server.on("app/ranking.json", call -> {
            JsonArray regions = seed.getAsJsonArray("regions");
            List<JsonObject> path = new ArrayList<>();
            String code = call.param("area_code");
            JsonArray level = code.isEmpty() ? regions
                    : Store.path(regions, code, path) && path.get(path.size() - 1).has("children") ? path.get(path.size() - 1).getAsJsonArray("children") : new JsonArray();
            String pattern = "1".equals(call.param("date_type")) ? "yyyy-MM" : "2".equals(call.param("date_type")) ? "yyyy-MM-dd" : null;
            List<Map<String, String>> areas = new ArrayList<>();
            for (JsonElement element : level) {
                JsonObject region = element.getAsJsonObject();
                String key = Store.AREA_LEVELS[path.size()];
                int total = 0;
                for (User shop : store.users()) {
                    long since = Long.parseLong(shop.storeInfo.getOrDefault("qualified_time", "0")) * 1000;
                    if ("1".equals(shop.storeInfo.get("is_qualified")) && region.get("scode").getAsString().equals(shop.storeInfo.get(key))
                            && (pattern == null || call.param("date").equals(new java.text.SimpleDateFormat(pattern).format(new java.util.Date(since))))) {
                        total++;
                    }
                }
                Map<String, String> item = new LinkedHashMap<>();
                item.put("area", region.get("scode").getAsString());
                item.put("area_name", region.get("sname").getAsString());
                item.put("total", String.valueOf(total));
                item.put("merchant", dealer(store, region.get("scode").getAsString()));
                areas.add(item);
            }
            areas.sort((a, b) -> Integer.parseInt(b.get("total")) - Integer.parseInt(a.get("total")));
            int limit = call.param("limit").isEmpty() ? areas.size() : Integer.parseInt(call.param("limit"));
            areas = new ArrayList<>(areas.subList(0, Math.min(limit, areas.size())));
            for (int i = 0; i < areas.size(); i++) {
                areas.get(i).put("idx", String.valueOf(i + 1));
                areas.get(i).put("index", String.valueOf(i + 1));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", areas);
            User user = call.param("token").isEmpty() ? null : store.userByToken(call.param("token"));
            if (user != null && code.isEmpty() && user.material.containsKey("town")) {
                StringBuilder address = new StringBuilder();
                for (String key : new String[]{"province", "city", "country", "town"}) {
                    String name = AccountEndpoints.regionName(regions, user.material.get(key));
                    data.put(key, user.material.get(key));
                    data.put(key + "_str", name);
                    address.append(name);
                }
                data.put("address", address.toString());
            }
            return data;
        });
    }

    /** The name of the qualified channel dealer that holds the area, or a dash. */
    private static String dealer(Store store, String code) {
        for (User user : store.users()) {
            for (Map<String, String> channel : user.channels) {
                if (code.equals(channel.get("code")) && "60".equals(channel.get("status"))) {
                    return user.material.getOrDefault("real_name", AccountEndpoints.mask(user.phone));
                }
            }
        }
        return "—";
    }

    /** The members the member recommended. */
    static List<User> friendsOf(Store store, User user) {
        List<User> friends = new ArrayList<>();
        for (User other : store.users()) {
            if (user.phone.equals(other.recommender)) {
                friends.add(other);
            }
        }
        return friends;
    }

    private static int changes(User user) {
        return Integer.parseInt(user.material.getOrDefault("recommender_changes", "0"));
    }

    /** A link to a partner platform: code 01 with its member number and phone, or 00 when there is none. */
    private static Map<String, String> link(String number, String phone) {
        Map<String, String> link = new LinkedHashMap<>();
        link.put("code", number == null ? "00" : "01");
        link.put("number", number == null ? "" : number);
        link.put("telphone", phone == null ? "" : phone);
        link.put("msg", number == null ? "未绑定" : "");
        return link;
    }
}

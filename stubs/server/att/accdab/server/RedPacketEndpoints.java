// Part of the API server stand-in (see ApiServer): red packets ("红包"). The sender pays the amount from the chosen
// currency's VC part; the packet is split among the members who grab it, evenly (hb_type 1 and 3) or by chance (2),
// the last grab taking what is left; a packet for new members only goes to members who registered after it was sent.
// Its QR is a link to /package/package.html carrying the packet's number (the scanpp parameter, as the app reads it).
// The radar finds open packets near a point; ending a packet gives what is left back to the sender.
package att.accdab.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import att.accdab.server.ApiServer.ApiError;
import att.accdab.server.Store.User;

class RedPacketEndpoints {

    private static final java.util.Random RANDOM = new java.util.Random();

    static void register(final ApiServer server) {
        final Store store = server.store;
        final JsonObject seed = store.seed;

        server.on("hb/send-hb.json", call -> {
            User sender = ProfileEndpoints.payer(store, call);
            String type = call.required("pay_type", "币种");
            BigDecimal amount = positive(call.param("amount"), "红包金额");
            int count = positive(call.param("hb_num"), "红包个数").intValue();
            if (amount.compareTo(new BigDecimal("0.01").multiply(BigDecimal.valueOf(count))) < 0) {
                throw new ApiError("3070", "每个红包至少0.01");
            }
            double latitude;
            double longitude;
            try {
                latitude = Double.parseDouble(call.param("latitude"));
                longitude = Double.parseDouble(call.param("longitude"));
            } catch (NumberFormatException e) {
                throw new ApiError("3071", "定位失败");
            }
            if (!store.debit(sender, type, "vc", amount)) {
                throw new ApiError("3025", "余额不足");
            }
            store.record(sender, type, "发红包 " + AssetEndpoints.plain(amount) + " " + type);
            Map<String, Object> packet = new java.util.concurrent.ConcurrentHashMap<>();
            String number = "HB" + store.nextId();
            packet.put("hb_no", number);
            packet.put("user_id", sender.id);
            packet.put("title", sender.registerNumber);
            packet.put("name", call.param("name").isEmpty() ? "恭喜发财" : call.param("name"));
            packet.put("type", type);
            packet.put("hb_type", call.param("hb_type"));
            packet.put("is_newby", "1".equals(call.param("is_newby")) ? "1" : "0");
            packet.put("amount", amount);
            packet.put("left", amount);
            packet.put("hb_num", count);
            packet.put("latitude", latitude);
            packet.put("longitude", longitude);
            packet.put("create_ts", System.currentTimeMillis() / 1000);
            packet.put("create_time", AssetEndpoints.now());
            packet.put("open", true);
            packet.put("picks", new java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>());
            JsonObject qr = new JsonObject();
            qr.addProperty("no", number);
            qr.addProperty("name", (String) packet.get("name"));
            qr.addProperty("tel", Long.toHexString(Long.parseLong(sender.phone)));
            qr.addProperty("num", count);
            String scanpp = java.util.Base64.getEncoder().encodeToString(
                    java.net.URLEncoder.encode(qr.toString(), java.nio.charset.StandardCharsets.UTF_8).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            packet.put("hb_url", call.origin + "/package/package.html?scanpp=" + scanpp);
            store.redPackets.add(packet);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("hb_no", number);
            data.put("register_number", sender.registerNumber);
            data.put("title", packet.get("title"));
            data.put("name", packet.get("name"));
            data.put("hb_url", packet.get("hb_url"));
            return data;
        });

        // A packet as the one asking sees it: what they got (the sender: the whole amount), its grabs and actions.
        server.on("hb/hb-detail.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            Map<String, Object> packet = packet(store, call.param("hb_no"));
            User sender = store.userById((String) packet.get("user_id"));
            boolean mine = sender == user;
            Map<String, String> got = pickOf(packet, user);
            BigDecimal amount = mine ? (BigDecimal) packet.get("amount") : got == null ? BigDecimal.ZERO : new BigDecimal(got.get("c_amount"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("hb_no", packet.get("hb_no"));
            data.put("title", packet.get("title"));
            data.put("name", packet.get("name"));
            data.put("hb_num", String.valueOf(packet.get("hb_num")));
            data.put("hb_pick_num", String.valueOf(picks(packet).size()));
            data.put("send_hb_user_tel", AccountEndpoints.mask(sender.phone));
            data.put("send_hb_user_num", sender.registerNumber);
            data.put("is_get", got != null ? "1" : "0");
            data.put("c_amount", AssetEndpoints.plain(amount));
            data.put("c_type", packet.get("type"));
            data.put("rmb_amount", yuan(store, packet, amount));
            data.put("get_user_telphone", AccountEndpoints.mask(user.phone));
            boolean open = (Boolean) packet.get("open") && picks(packet).size() < (Integer) packet.get("hb_num");
            data.put("end_btn", mine && open ? "1" : "0");
            data.put("share_btn", mine && open ? "1" : "0");
            data.put("hb_url", packet.get("hb_url"));
            data.put("items", picks(packet));
            return data;
        });

        server.on("hb/pick-hb.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            Map<String, Object> packet = packet(store, call.param("hb_no"));
            synchronized (packet) {
                ApiError refused = refusal(packet, user);
                if (refused != null) {
                    throw refused;
                }
                int left = (Integer) packet.get("hb_num") - picks(packet).size();
                BigDecimal rest = (BigDecimal) packet.get("left");
                BigDecimal share = share(rest, left, "2".equals(packet.get("hb_type")));
                packet.put("left", rest.subtract(share));
                String type = (String) packet.get("type");
                store.credit(user, type, "vc", share);
                store.record(user, type, "抢红包 " + AssetEndpoints.plain(share) + " " + type);
                Map<String, String> pick = new LinkedHashMap<>();
                pick.put("user_id", user.id);
                pick.put("username", AccountEndpoints.mask(user.phone));
                pick.put("pick_time", AssetEndpoints.now());
                pick.put("c_amount", AssetEndpoints.plain(share));
                pick.put("c_type", type);
                pick.put("rmb_amount", yuan(store, packet, share));
                picks(packet).add(pick);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("hb_no", packet.get("hb_no"));
                data.put("c_amount", pick.get("c_amount"));
                data.put("c_type", type);
                data.put("rmb_amount", pick.get("rmb_amount"));
                data.put("hb_num", String.valueOf(packet.get("hb_num")));
                data.put("hb_pick_num", String.valueOf(picks(packet).size()));
                data.put("is_over", left == 1 ? "1" : "0");
                return data;
            }
        });

        // The packets the caller can grab within the seed's radius of the point, the nearest first.
        server.on("hb/ld-hb.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            double latitude = Double.parseDouble(call.required("latitude", "位置"));
            double longitude = Double.parseDouble(call.required("longitude", "位置"));
            double radius = seed.get("red_packet_radar_km").getAsDouble();
            List<Map<String, String>> near = new ArrayList<>();
            for (Map<String, Object> packet : store.redPackets) {
                double km = StoreEndpoints.distance(latitude, longitude, (Double) packet.get("latitude"), (Double) packet.get("longitude"));
                if (km > radius || refusal(packet, user) != null) {
                    continue;
                }
                User sender = store.userById((String) packet.get("user_id"));
                Map<String, String> item = new LinkedHashMap<>();
                item.put("hb_no", (String) packet.get("hb_no"));
                item.put("name", (String) packet.get("name"));
                item.put("hb_num", String.valueOf(packet.get("hb_num")));
                item.put("c_amount", AssetEndpoints.plain((BigDecimal) packet.get("amount")));
                item.put("rmb_amount", yuan(store, packet, (BigDecimal) packet.get("amount")));
                item.put("type", (String) packet.get("type"));
                item.put("sub_type", "vc");
                item.put("is_newby", (String) packet.get("is_newby"));
                item.put("latitude", String.valueOf(packet.get("latitude")));
                item.put("longitude", String.valueOf(packet.get("longitude")));
                item.put("store_nickname", sender.storeInfo.getOrDefault("nickname", AccountEndpoints.mask(sender.phone)));
                item.put("store_telphone", AccountEndpoints.mask(sender.phone));
                item.put("store_register_number", sender.registerNumber);
                item.put("store_description", sender.storeInfo.getOrDefault("description", ""));
                item.put("address", sender.storeInfo.getOrDefault("address", ""));
                item.put("store_latitude", sender.storeInfo.getOrDefault("latitude", ""));
                item.put("store_longitude", sender.storeInfo.getOrDefault("longitude", ""));
                item.put("distance", String.valueOf(km));
                near.add(item);
            }
            near.sort(java.util.Comparator.comparingDouble(item -> Double.parseDouble(item.get("distance"))));
            return StartEndpoints.page(call, near);
        });

        // My records: the packets I grabbed (type 1) or sent (2), the newest first.
        server.on("hb/hb-list.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            boolean sent = "2".equals(call.param("type"));
            List<Map<String, String>> records = new ArrayList<>();
            for (int i = store.redPackets.size() - 1; i >= 0; i--) {
                Map<String, Object> packet = store.redPackets.get(i);
                Map<String, String> got = pickOf(packet, user);
                if (sent ? !user.id.equals(packet.get("user_id")) : got == null) {
                    continue;
                }
                BigDecimal amount = sent ? (BigDecimal) packet.get("amount") : new BigDecimal(got.get("c_amount"));
                Map<String, String> item = new LinkedHashMap<>();
                item.put("hb_no", (String) packet.get("hb_no"));
                item.put("title", (String) packet.get("name"));
                item.put("create_time", sent ? (String) packet.get("create_time") : got.get("pick_time"));
                item.put("c_amount", AssetEndpoints.plain(amount));
                item.put("c_type", (String) packet.get("type"));
                item.put("rmb_amount", yuan(store, packet, amount));
                records.add(item);
            }
            return StartEndpoints.page(call, records);
        });

        server.on("hb/end-hb.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            Map<String, Object> packet = packet(store, call.param("hb_no"));
            synchronized (packet) {
                if (!user.id.equals(packet.get("user_id")) || !(Boolean) packet.get("open")) {
                    throw new ApiError("3076", "不能结束该红包");
                }
                packet.put("open", false);
                BigDecimal left = (BigDecimal) packet.get("left");
                packet.put("left", BigDecimal.ZERO);
                String type = (String) packet.get("type");
                store.credit(user, type, "vc", left);
                store.record(user, type, "红包结束退回 " + AssetEndpoints.plain(left) + " " + type);
            }
            return null;
        });
    }

    private static Map<String, Object> packet(Store store, String number) throws ApiError {
        for (Map<String, Object> packet : store.redPackets) {
            if (packet.get("hb_no").equals(number)) {
                return packet;
            }
        }
        throw new ApiError("3077", "红包不存在");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> picks(Map<String, Object> packet) {
        return (List<Map<String, String>>) packet.get("picks");
    }

    /** Why the user can't grab the packet, or null when they can. */
    private static ApiError refusal(Map<String, Object> packet, User user) {
        if (user.id.equals(packet.get("user_id"))) {
            return new ApiError("3072", "不能抢自己的红包");
        }
        if (pickOf(packet, user) != null) {
            return new ApiError("3073", "您已抢过该红包");
        }
        if (!(Boolean) packet.get("open") || picks(packet).size() >= (Integer) packet.get("hb_num")) {
            return new ApiError("3074", "红包已抢完");
        }
        if ("1".equals(packet.get("is_newby")) && Long.parseLong(user.createTime) <= (Long) packet.get("create_ts")) {
            return new ApiError("3075", "该红包仅限新用户领取");
        }
        return null;
    }

    private static Map<String, String> pickOf(Map<String, Object> packet, User user) {
        for (Map<String, String> pick : picks(packet)) {
            if (pick.get("user_id").equals(user.id)) {
                return pick;
            }
        }
        return null;
    }

    /** One grab of what is left among the packets left: the last takes the rest; by chance, 0.01 up to twice the mean. */
    private static BigDecimal share(BigDecimal rest, int left, boolean byChance) {
        if (left == 1) {
            return rest;
        }
        BigDecimal mean = rest.divide(BigDecimal.valueOf(left), 2, RoundingMode.DOWN);
        if (!byChance) {
            return mean;
        }
        BigDecimal most = rest.subtract(new BigDecimal("0.01").multiply(BigDecimal.valueOf(left - 1))).min(mean.multiply(BigDecimal.valueOf(2)));
        BigDecimal cents = most.movePointRight(2).subtract(BigDecimal.ONE).max(BigDecimal.ZERO);
        return new BigDecimal(1 + (long) (RANDOM.nextDouble() * (cents.longValue() + 1))).movePointLeft(2);
    }

    private static String yuan(Store store, Map<String, Object> packet, BigDecimal amount) {
        return AssetEndpoints.plain(amount.multiply(store.currency((String) packet.get("type")).get("vc_price").getAsBigDecimal()).setScale(2, RoundingMode.DOWN));
    }

    private static BigDecimal positive(String text, String what) throws ApiError {
        try {
            BigDecimal value = new BigDecimal(text);
            if (value.signum() > 0) {
                return value;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new ApiError("3078", "请填写" + what);
    }
}

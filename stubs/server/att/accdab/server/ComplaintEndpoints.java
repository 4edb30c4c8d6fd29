// Part of the API server stand-in (see ApiServer): complaints between members and problem feedback. A member files a
// complaint about another member (named by number and phone) with pictures; it waits (待处理) for the platform, the
// named member may answer it once with pictures (已申述), and its author may revoke it with the pay password (已撤销).
// Every complaint not revoked counts in the violation warnings. Feedback on a store problem waits for the staff.
package att.accdab.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import att.accdab.server.ApiServer.ApiError;
import att.accdab.server.ApiServer.Call;
import att.accdab.server.Store.User;

class ComplaintEndpoints {

    static void register(final ApiServer server) {
        final Store store = server.store;
        final JsonObject complaint = store.seed.getAsJsonObject("complaint");

        // Who a complaint may be about, the reasons of a member complaint, the notices, and my recommender.
        server.on("complaint/get-complaint-who-type.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            JsonObject data = complaint.getAsJsonObject("params").deepCopy();
            User recommender = user.recommender.isEmpty() ? null : store.user(user.recommender);
            JsonObject rec = new JsonObject();
            rec.addProperty("num", recommender == null ? "" : recommender.registerNumber);
            rec.addProperty("phone", recommender == null ? "" : recommender.phone);
            data.add("storeRecUser", rec);
            data.add("quaStoreComplaintUser", new com.google.gson.JsonArray());
            return data;
        });

        // A complaint (type 1 about a user, 4 a member complaint with its reason; 4 asks for the pay password). A reason
        // of the seed's id_card_reasons needs the ID card number and picture, one of order_reasons the order number.
        server.on("complaint/complaint.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            String type = call.param("complaint_type");
            if ("4".equals(type) && !user.payPasswordIs(call.param("pay_pwd"))) {
                throw new ApiError("3009", "支付密码错误");
            }
            User target = store.userByNumber(call.required("num", "被投诉人会员号"));
            if (target == null || !target.phone.equals(call.param("phone"))) {
                throw new ApiError("3080", "被投诉人会员号与手机号不符");
            }
            if (target == user) {
                throw new ApiError("3081", "不能投诉自己");
            }
            Map<String, Object> filed = new java.util.concurrent.ConcurrentHashMap<>();
            String reason = call.param("btype");
            if ("4".equals(type)) {
                filed.put("reason", name(complaint.getAsJsonObject("params").getAsJsonArray("btype"), reason));
                if (has(complaint, "id_card_reasons", reason)) {
                    filed.put("idcard_no", call.required("idcard_no", "身份证号"));
                    filed.put("idcard_pic", pictures(call, "idcard_pic", "身份证照片"));
                }
                if (has(complaint, "order_reasons", reason)) {
                    filed.put("order_no", call.required("order_no", "订单号"));
                }
            } else {
                filed.put("reason", name(complaint.getAsJsonObject("params").getAsJsonArray("who_type"), call.param("wtype")));
            }
            filed.put("id", String.valueOf(store.nextId()));
            filed.put("user_id", user.id);
            filed.put("be_user_id", target.id);
            filed.put("be_store", target.isStore);
            filed.put("complaint_type", type);
            filed.put("btype", reason);
            filed.put("content", call.required("content", "投诉内容"));
            filed.put("voucher", pictures(call, "voucher", null));
            filed.put("create_time", AssetEndpoints.now());
            filed.put("deal_log", "");
            filed.put("status", "1");
            filed.put("status_str", "待处理");
            store.complaints.add(filed);
            return null;
        });

        // The complaints I filed of a type (1 when none is given).
        server.on("complaint/complaint-list.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            String type = call.param("type").isEmpty() ? "1" : call.param("type");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (int i = store.complaints.size() - 1; i >= 0; i--) {
                Map<String, Object> filed = store.complaints.get(i);
                if (user.id.equals(filed.get("user_id")) && type.equals(filed.get("complaint_type"))) {
                    mine.add(view(store, filed, user));
                }
            }
            return StartEndpoints.page(call, mine);
        });

        // The complaints about me: of type 1 or 4, those about my store (3), or those I answered (2).
        server.on("complaint/be-complaint-list.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            String type = call.param("type");
            List<Map<String, Object>> aboutMe = new ArrayList<>();
            for (int i = store.complaints.size() - 1; i >= 0; i--) {
                Map<String, Object> filed = store.complaints.get(i);
                boolean kind = "3".equals(type) ? Boolean.TRUE.equals(filed.get("be_store"))
                        : "2".equals(type) ? filed.containsKey("explain") : type.equals(filed.get("complaint_type"));
                if (user.id.equals(filed.get("be_user_id")) && kind) {
                    aboutMe.add(view(store, filed, user));
                }
            }
            return StartEndpoints.page(call, aboutMe);
        });

        server.on("complaint/complaint-detail.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            Map<String, Object> filed = complaint(store, call.param("id"));
            if (!user.id.equals(filed.get("user_id")) && !user.id.equals(filed.get("be_user_id"))) {
                throw new ApiError("3082", "没有该投诉");
            }
            return view(store, filed, user);
        });

        server.on("complaint/revoke-complaint.json", call -> {
            User user = ProfileEndpoints.payer(store, call);
            Map<String, Object> filed = complaint(store, call.param("id"));
            if (!user.id.equals(filed.get("user_id")) || !open(filed)) {
                throw new ApiError("3083", "该投诉不能撤销");
            }
            filed.put("status", "3");
            filed.put("status_str", "已撤销");
            return null;
        });

        // The member named answers a complaint about them once, while it waits.
        server.on("complaint/explain.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            Map<String, Object> filed = complaint(store, call.param("cid"));
            if (!user.id.equals(filed.get("be_user_id")) || !open(filed) || filed.containsKey("explain")) {
                throw new ApiError("3084", "该投诉不能申述");
            }
            filed.put("explain", call.required("content", "申述内容"));
            filed.put("explain_voucher", pictures(call, "voucher", null));
            filed.put("status_str", "已申述");
            return null;
        });

        // The members complained about (complaints not revoked), the most complained about first, with the reasons.
        server.on("complaint/notice.json", call -> {
            AccountEndpoints.signedIn(store, call);
            Map<String, Map<String, Integer>> reasons = new LinkedHashMap<>();
            for (Map<String, Object> filed : store.complaints) {
                if (!"3".equals(filed.get("status"))) {
                    reasons.computeIfAbsent((String) filed.get("be_user_id"), k -> new LinkedHashMap<>())
                            .merge((String) filed.get("reason"), 1, Integer::sum);
                }
            }
            List<Map<String, Object>> warned = new ArrayList<>();
            reasons.forEach((id, counts) -> {
                User member = store.userById(id);
                List<Map<String, String>> byReason = new ArrayList<>();
                int total = 0;
                for (Map.Entry<String, Integer> count : counts.entrySet()) {
                    Map<String, String> item = new LinkedHashMap<>();
                    item.put("name", count.getKey() + count.getValue() + "次");
                    item.put("total", String.valueOf(count.getValue()));
                    byReason.add(item);
                    total += count.getValue();
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", member.material.getOrDefault("real_name", AccountEndpoints.mask(member.phone)));
                item.put("be_num", member.registerNumber);
                item.put("attex_number", member.registerNumber);
                item.put("total", String.valueOf(total));
                item.put("status", total >= complaint.get("warning_level").getAsInt() ? "严重警告" : "警告");
                item.put("complaint_count", byReason);
                warned.add(item);
            });
            warned.sort((a, b) -> Integer.parseInt((String) b.get("total")) - Integer.parseInt((String) a.get("total")));
            return StartEndpoints.page(call, warned);
        });

        server.on("user/feedback-type.json", call -> complaint.get("feedback_types"));

        server.on("user/feedback.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            name(complaint.getAsJsonArray("feedback_types"), call.param("type"));
            Map<String, Object> feedback = new LinkedHashMap<>();
            for (String key : new String[]{"type", "out_num", "out_order_id", "out_phone", "amount", "kf_contact", "recharge_way"}) {
                feedback.put(key, call.param(key));
            }
            feedback.put("note", call.required("note", "反馈内容"));
            feedback.put("voucher", pictures(call, "voucher", null));
            feedback.put("user_id", user.id);
            feedback.put("create_time", AssetEndpoints.now());
            feedback.put("status", "0");
            feedback.put("status_str", "待处理");
            feedback.put("log", "");
            store.feedback.add(feedback);
            return null;
        });

        server.on("user/feedback-list.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (int i = store.feedback.size() - 1; i >= 0; i--) {
                if (user.id.equals(store.feedback.get(i).get("user_id"))) {
                    mine.add(store.feedback.get(i));
                }
            }
            return StartEndpoints.page(call, mine);
        });
    }

    private static Map<String, Object> complaint(Store store, String id) throws ApiError {
        for (Map<String, Object> filed : store.complaints) {
            if (filed.get("id").equals(id)) {
                return filed;
            }
        }
        throw new ApiError("3082", "没有该投诉");
    }

    private static boolean open(Map<String, Object> filed) {
        return "1".equals(filed.get("status"));
    }

    /** A complaint as its author or the member it names sees it, with the actions open to them. */
    private static Map<String, Object> view(Store store, Map<String, Object> filed, User viewer) {
        User author = store.userById((String) filed.get("user_id"));
        User target = store.userById((String) filed.get("be_user_id"));
        Map<String, Object> view = new LinkedHashMap<>();
        for (String key : new String[]{"id", "content", "create_time", "status", "status_str", "deal_log", "reason"}) {
            view.put(key, filed.get(key));
        }
        view.put("num", author.registerNumber);
        view.put("phone", AccountEndpoints.mask(author.phone));
        view.put("be_num", target.registerNumber);
        view.put("be_phone", AccountEndpoints.mask(target.phone));
        view.put("who_deal", "平台客服");
        view.put("voucher", filed.get("voucher"));
        view.put("revoke_btn", viewer == author && open(filed) ? "1" : "0");
        view.put("explain_btn", viewer == target && open(filed) && !filed.containsKey("explain") ? "1" : "0");
        return view;
    }

    /** The pictures sent (the app's Base64 of their addresses, joined by commas). */
    private static List<String> pictures(Call call, String field, String what) throws ApiError {
        String joined = AccountEndpoints.unbase64(call.param(field)).trim();
        if (joined.isEmpty() && what != null) {
            throw new ApiError("3085", "请上传" + what);
        }
        return joined.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(joined.split(",")));
    }

    private static boolean has(JsonObject complaint, String list, String value) {
        for (JsonElement item : complaint.getAsJsonArray(list)) {
            if (item.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String name(com.google.gson.JsonArray options, String value) throws ApiError {
        return Store.item(options, "value", value, "3086", "请选择类型").get("name").getAsString();
    }
}

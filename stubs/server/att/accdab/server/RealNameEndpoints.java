// Part of the API server stand-in (see ApiServer): uploads and real-name verification.
package att.accdab.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import att.accdab.server.ApiServer.ApiError;
import att.accdab.server.Store.User;

class RealNameEndpoints {

    private static final String[] FIELDS = {"nick_name", "name", "sex", "nation", "province", "city", "country", "town",
            "detail", "identify_type", "identify_num", "birthday", "identify_start_time", "identify_end_time",
            "professional", "country_code", "telphone", "card_front", "card_back", "hold_card_front"};

    static void register(final ApiServer server) {
        final Store store = server.store;
        final JsonObject seed = store.seed;

        server.on("message/sex.json", call -> seed.get("sexes"));
        server.on("message/identify-type.json", call -> seed.get("identify_types"));
        server.on("message/professional.json", call -> seed.get("professionals"));
        server.on("message/region.json", call -> seed.get("phone_regions"));

        // The birthday an 18-digit ID number carries in its 7th to 14th digits.
        server.on("user/birthday-by-card.json", call -> {
            String id = call.required("identify_num", "证件号码");
            if (!id.matches("\\d{17}[\\dXx]")) {
                throw new ApiError("3006", "身份证号格式错误");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("birthday", id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
            return data;
        });

        // An uploaded picture (the multipart part "pcb-up"): imgUrl shows it, url names it in later requests.
        server.on("index/picture.json", call -> {
            byte[] picture = call.files.get("pcb-up");
            if (picture == null || picture.length == 0) {
                throw new ApiError("3019", "没有上传文件");
            }
            String name = store.saveFile(picture, ".jpg");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("imgUrl", call.origin + "/files/" + name);
            data.put("url", name);
            return data;
        });

        // An application for real-name verification: the details, the SMS code sent to its contact number and
        // three uploaded pictures. It waits for the staff's review ("pending").
        server.on("user/auth-realname.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            if ("success".equals(user.kycStatus) || "pending".equals(user.kycStatus)) {
                throw new ApiError("3020", "实名认证已提交");
            }
            for (String field : new String[]{"name", "identify_num", "telphone"}) {
                call.required(field, field);
            }
            for (String picture : new String[]{"card_front", "card_back", "hold_card_front"}) {
                if (store.file(call.param(picture)) == null) {
                    throw new ApiError("3021", "请先上传证件");
                }
            }
            if (!store.useSms(call.param("telphone"), "AUTH_REALNAME", call.param("validate_code"))) {
                throw new ApiError("3004", "短信验证码错误");
            }
            for (String field : FIELDS) {
                user.application.put(field, call.param(field));
            }
            user.kycStatus = "pending";
            user.kycResult = "";
            store.log(user, "2", "提交实名认证");
            return null;
        });

        server.on("user/realname-detail.json", call -> {
            User user = AccountEndpoints.signedIn(store, call);
            Map<String, Object> data = new LinkedHashMap<>(user.application);
            String id = user.application.containsKey("identify_num") ? user.application.get("identify_num") : "";
            data.put("identify_num_hidden", AccountEndpoints.mask(id));
            data.put("sex_name", named(seed, "sexes", user.application.get("sex")));
            data.put("identify_type_name", named(seed, "identify_types", user.application.get("identify_type")));
            data.put("professional_name", named(seed, "professionals", user.application.get("professional")));
            StringBuilder address = new StringBuilder();
            for (String level : new String[]{"province", "city", "country", "town"}) {
                address.append(AccountEndpoints.regionName(seed.getAsJsonArray("regions"), user.application.getOrDefault(level, "")));
            }
            data.put("address", address + user.application.getOrDefault("detail", ""));
            data.put("telphone_hidden", AccountEndpoints.mask(user.application.getOrDefault("telphone", "")));
            data.put("card_front_url", call.origin + "/files/" + data.get("card_front"));
            data.put("card_back_url", call.origin + "/files/" + data.get("card_back"));
            data.put("status", user.kycStatus);
            data.put("check_result", user.kycResult);
            return data;
        });
    }

    /** The name that a seed list ("sexes", "identify_types", ...) gives the key; "" for none. */
    private static String named(JsonObject seed, String list, String key) {
        JsonObject entry = Store.item(seed.getAsJsonArray(list), "key", key);
        return entry == null ? "" : entry.get("name").getAsString();
    }
}

// Part of the API server stand-in (see ApiServer): its state, kept in memory, and the seed configuration.
package att.accdab.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {

    /** What the real server keeps as configuration: menus, texts, version, ads. */
    public final JsonObject seed;
    private final Map<String, byte[]> mFiles = new ConcurrentHashMap<>();
    private final Map<String, User> mUsersByPhone = new ConcurrentHashMap<>();
    private final Map<String, User> mUsersByToken = new ConcurrentHashMap<>();
    private final Map<String, String> mSmsCodes = new ConcurrentHashMap<>();
    /** Accounts of the partner platform ShuiLian (hashed passwords), which the app can log in with. */
    private final Map<String, String> mShuiLian = new ConcurrentHashMap<>();
    private final AtomicInteger mNextNumber = new AtomicInteger(100001);
    private final AtomicInteger mNextId = new AtomicInteger(1);
    private final SecureRandom mRandom = new SecureRandom();

    /** An account. Passwords arrive as the app's MD5 and are kept salted and hashed again. */
    public static class User {
        public final String id;
        public final String registerNumber;
        public final String phone;
        public final String icode;
        public final String createTime;
        public String recommender = "";
        public String token = "";
        public int failedLogins;
        public final Map<String, String> material = new ConcurrentHashMap<>();
        /** The account's log, oldest first: each entry is its target ("1" a login, "2" an operation), time, text and,
         *  for an operation that moved a balance, the currency. */
        public final java.util.List<String[]> logs = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Real-name verification: "0" none, "pending" under review, "success" or "fail" (with the reason). */
        public String kycStatus = "0";
        public String kycResult = "";
        /** The last real-name application's fields, as sent. */
        public final Map<String, String> application = new ConcurrentHashMap<>();
        /** A merchant ("store"), with its shop's details (nickname, position, region codes). */
        public boolean isStore;
        public final Map<String, String> storeInfo = new ConcurrentHashMap<>();
        /** Channel-dealer ("渠道") qualifications, each with its area and whether it is qualified. */
        public final java.util.List<Map<String, String>> channels = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Set for good by the cut-off ("断绝隔离") action. */
        public boolean cutOff;
        /** The device whose fingerprint logs in to this account, or "" for none. */
        public String fingerprintDevice = "";
        /** Bound devices by their id, each with its type (安卓), the time it was bound and its number. */
        public final Map<String, String[]> devices = new ConcurrentHashMap<>();
        /** Balances by currency and part ("ATT:vc", "ATT:pn"), and frozen amounts by currency, waiting for release. */
        public final Map<String, BigDecimal> balances = new ConcurrentHashMap<>();
        public final Map<String, BigDecimal> frozen = new ConcurrentHashMap<>();
        /** The release-speed level, and the day (yyyy-MM-dd) of the last free release. */
        public int freeLevel = 1;
        public String lastFreeDay = "";
        /** The linked ATT-god wallet (telphone, address, attgod_num, add_time); empty while none is linked. */
        public final Map<String, String> wallet = new ConcurrentHashMap<>();
        /** The multi-level engines this member has opened, by engine_type. */
        public final java.util.Set<String> engines = ConcurrentHashMap.newKeySet();
        /** The rebates frozen by the member's payments, oldest first, as user/flist.json lists them. */
        public final java.util.List<Map<String, String>> frozenOrders = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Shipping addresses in the order they were added, each with its fields as the app sends them. */
        public final java.util.List<Map<String, String>> addresses = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** May publish OTC ads, once granted by trade/be-trader.json. */
        public boolean trader;
        /** Receiving pay modes (id, type, name, is_open for the default, the form's values under param). */
        public final java.util.List<com.google.gson.JsonObject> payModes = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Changes of the OTC trade limit, oldest first: an order takes its value, a cancelled one gives it back. */
        public final java.util.List<Map<String, String>> limitRecords = new java.util.concurrent.CopyOnWriteArrayList<>();
        private final String mSalt;
        private String mPasswordHash;
        private String mPayPasswordHash;

        User(String id, String registerNumber, String phone, String icode, String salt) {
            this.id = id;
            this.registerNumber = registerNumber;
            this.phone = phone;
            this.icode = icode;
            this.createTime = String.valueOf(System.currentTimeMillis() / 1000);
            mSalt = salt;
        }

        public boolean passwordIs(String md5) {
            return sha256(mSalt + md5).equals(mPasswordHash);
        }

        public boolean payPasswordIs(String md5) {
            return sha256(mSalt + md5).equals(mPayPasswordHash);
        }

        void setPassword(String md5) {
            mPasswordHash = sha256(mSalt + md5);
        }

        void setPayPassword(String md5) {
            mPayPasswordHash = sha256(mSalt + md5);
        }
    }

    /** Payments to merchants and to people, oldest first: the receipts of the payees. */
    public final java.util.List<Map<String, String>> orders = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Guaranteed trades, oldest first. */
    public final java.util.List<Map<String, String>> trades = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** What arrived in members' accounts at third parties: account tag, the member's phone there, amount, member number. */
    public final java.util.List<String[]> thirdDeposits = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** One-time flags handed to web pages, each standing for a member's login (by the member's id). */
    public final Map<String, String> tokenFlags = new ConcurrentHashMap<>();
    /** The YJS orders already redeemed, by order id. */
    public final java.util.Set<String> redeemedYjsOrders = ConcurrentHashMap.newKeySet();
    /** OTC ads and the orders taken from them, oldest first. */
    public final java.util.List<JsonObject> otcAds = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final java.util.List<JsonObject> otcOrders = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Complaints between members and problem feedback, oldest first. */
    public final java.util.List<Map<String, Object>> complaints = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final java.util.List<Map<String, Object>> feedback = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Red packets, oldest first: their fields, what is left and the grabs ("picks"). */
    public final java.util.List<Map<String, Object>> redPackets = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Stores' applications for a shop-push place of the store that recommended them, oldest first. */
    public final java.util.List<Map<String, String>> quotaApplications = new java.util.concurrent.CopyOnWriteArrayList<>();

    Store() {
        seed = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (com.google.gson.JsonElement account : seed.getAsJsonArray("shuilian_accounts")) {
            addShuiLian(account.getAsJsonObject().get("tel").getAsString(), account.getAsJsonObject().get("password").getAsString());
        }
    }

    public void addShuiLian(String tel, String password) {
        mShuiLian.put(tel, sha256("shuilian" + password));
    }

    public boolean shuiLianPasswordIs(String tel, String password) {
        return sha256("shuilian" + password).equals(mShuiLian.get(tel));
    }

    byte[] file(String name) {
        return mFiles.get(name);
    }

    /** Keeps an uploaded file and gives the name it is served under (/files/NAME). */
    String saveFile(byte[] bytes, String extension) {
        String name = randomHex(8) + extension;
        mFiles.put(name, bytes);
        return name;
    }

    public User user(String phone) {
        return mUsersByPhone.get(phone);
    }

    /** The item of a seed list whose field has the value (a missing field reads ""), or null when there is none. */
    static JsonObject item(com.google.gson.JsonArray items, String key, String value) {
        for (com.google.gson.JsonElement element : items) {
            com.google.gson.JsonElement field = element.getAsJsonObject().get(key);
            if ((field == null || field.isJsonNull() ? "" : field.getAsString()).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The item of a seed list whose field has the value, refused with the code and message when there is none. */
    static JsonObject item(com.google.gson.JsonArray items, String key, String value, String code, String message) throws ApiServer.ApiError {
        JsonObject item = item(items, key, value);
        if (item == null) {
            throw new ApiServer.ApiError(code, message);
        }
        return item;
    }

    /** The five levels of an area, from the province down, as the app names them. */
    static final String[] AREA_LEVELS = {"province", "city", "country", "town", "village"};

    /** Fills the path of the seed's regions from the top down to the one with the code; false when there is none. */
    static boolean path(com.google.gson.JsonArray level, String code, java.util.List<JsonObject> path) {
        for (com.google.gson.JsonElement element : level) {
            JsonObject region = element.getAsJsonObject();
            path.add(region);
            if (region.get("scode").getAsString().equals(code)
                    || region.has("children") && path(region.getAsJsonArray("children"), code, path)) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    /** The regions the codes name, one inside the other from the top; null when they do not. */
    static java.util.List<JsonObject> area(com.google.gson.JsonArray regions, String... codes) {
        java.util.List<JsonObject> path = new java.util.ArrayList<>();
        if (codes.length == 0 || !path(regions, codes[codes.length - 1], path) || path.size() != codes.length) {
            return null;
        }
        for (int i = 0; i < codes.length; i++) {
            if (!path.get(i).get("scode").getAsString().equals(codes[i])) {
                return null;
            }
        }
        return path;
    }

    /** A new id for a record the members make (an address, say). */
    public int nextId() {
        return mNextId.getAndIncrement();
    }

    public java.util.Collection<User> users() {
        return mUsersByPhone.values();
    }

    /** The account that the device's fingerprint logs in to, or null. */
    public User userByFingerprint(String device) {
        for (User user : mUsersByPhone.values()) {
            if (!device.isEmpty() && device.equals(user.fingerprintDevice)) {
                return user;
            }
        }
        return null;
    }

    public User userById(String id) {
        for (User user : mUsersByPhone.values()) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    public User userByNumber(String registerNumber) {
        for (User user : mUsersByPhone.values()) {
            if (user.registerNumber.equals(registerNumber)) {
                return user;
            }
        }
        return null;
    }

    /** The review of a real-name application, as the platform's staff decide it. */
    public void review(User user, boolean approved, String reason) {
        user.kycStatus = approved ? "success" : "fail";
        user.kycResult = approved ? "" : reason;
    }

    /** The device's fingerprint now logs in to this account, and to no other. */
    public void bindFingerprint(User user, String device) {
        User before = userByFingerprint(device);
        if (before != null) {
            before.fingerprintDevice = "";
        }
        user.fingerprintDevice = device;
    }

    public User userByToken(String token) {
        return token == null || token.isEmpty() ? null : mUsersByToken.get(token);
    }

    /** A balance: of a currency's part ("vc" or "pn"). */
    public BigDecimal balance(User user, String currency, String part) {
        return user.balances.getOrDefault(currency + ":" + part, BigDecimal.ZERO);
    }

    public synchronized void credit(User user, String currency, String part, BigDecimal amount) {
        user.balances.put(currency + ":" + part, balance(user, currency, part).add(amount));
    }

    /** Takes the amount from the balance; false, and nothing taken, when the balance is short. */
    public synchronized boolean debit(User user, String currency, String part, BigDecimal amount) {
        if (balance(user, currency, part).compareTo(amount) < 0) {
            return false;
        }
        credit(user, currency, part, amount.negate());
        return true;
    }

    /** The op centre's entry for a currency account by its type (its parts' names and prices), or null. */
    public JsonObject currency(String type) {
        for (com.google.gson.JsonElement group : seed.getAsJsonArray("op_center")) {
            for (com.google.gson.JsonElement currency : group.getAsJsonObject().getAsJsonArray("currency")) {
                if (currency.getAsJsonObject().get("type").getAsString().equals(type)
                        && !"1".equals(currency.getAsJsonObject().get("is_link").getAsString())) {
                    return currency.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Total assets in yuan: each balance at its part's price. */
    public BigDecimal totalAssets(User user) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> entry : user.balances.entrySet()) {
            String[] key = entry.getKey().split(":");
            JsonObject currency = currency(key[0]);
            if (currency != null) {
                total = total.add(entry.getValue().multiply(new BigDecimal(currency.get(key[1] + "_price").getAsString())));
            }
        }
        return total;
    }

    /** A new account; the passwords are the app's MD5 of what the user typed. */
    public synchronized User register(String phone, String icode, String passwordMd5, String payPasswordMd5) {
        int number = mNextNumber.getAndIncrement();
        User user = new User(String.valueOf(number - 100000), String.valueOf(number), phone, icode, randomHex(8));
        user.setPassword(passwordMd5);
        user.setPayPassword(payPasswordMd5);
        mUsersByPhone.put(phone, user);
        return user;
    }

    /** A fresh token for the user; the one before stops working. */
    public String login(User user) {
        mUsersByToken.remove(user.token);
        user.token = randomHex(16);
        user.failedLogins = 0;
        mUsersByToken.put(user.token, user);
        log(user, "1", "登录成功");
        return user.token;
    }

    /** Adds an entry to the account's log, dated now. */
    public void log(User user, String target, String message) {
        user.logs.add(new String[]{target, String.valueOf(System.currentTimeMillis() / 1000), message});
    }

    /** An operation entry that moved a currency's balance, shown among that account's records. */
    public void record(User user, String currency, String message) {
        user.logs.add(new String[]{"2", String.valueOf(System.currentTimeMillis() / 1000), message, currency});
    }

    public void logout(User user) {
        mUsersByToken.remove(user.token);
        user.token = "";
    }

    /** The SMS gateway stand-in: makes a six-digit code for the phone and purpose and prints it. */
    public String sendSms(String phone, String type) {
        String code = String.format("%06d", mRandom.nextInt(1000000));
        mSmsCodes.put(type + ":" + phone, code);
        System.out.println("[SMS] " + phone + " (" + type + "): 您的验证码是 " + code);
        return code;
    }

    /** The last code sent for the phone and purpose, as the phone's owner reads it. */
    public String smsCode(String phone, String type) {
        return mSmsCodes.get(type + ":" + phone);
    }

    /** True once for the right code: a code is used up when it is checked correctly. */
    public boolean useSms(String phone, String type, String code) {
        return code != null && !code.isEmpty() && mSmsCodes.remove(type + ":" + phone, code);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        mRandom.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    static String md5(String text) {
        return digest("MD5", text);
    }

    static String sha256(String text) {
        return digest("SHA-256", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

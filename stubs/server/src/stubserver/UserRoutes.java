package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;

/** api.example/user/*: accounts (UserApi), feedback, share, activation codes, friend circle. */
final class UserRoutes {

    static final String HOST = "api.example";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int ERROR_TOKEN = 7;
    private static final List<String> MOD_TYPES = Arrays.asList("nickname", "wechat", "email", "sex", "birthday", "address");

    static void register() {
        user("sendSms", UserRoutes::sendSms);
        user("loginBySms", UserRoutes::loginBySms);
        user("loginByPhonePass", UserRoutes::loginByPhonePass);
        user("registerV4NoSmsCode", UserRoutes::register);
        user("registerV4NoSmsCodeV2", UserRoutes::register);
        user("resetPasswordCheckPhone", r -> byPhone(r) == null ? fail(1, "该手机号未注册") : ok(null));
        user("resetPasswordCheckBirthday", UserRoutes::checkBirthday);
        user("resetPassword", UserRoutes::resetPassword);
        user("fetchUserInfo", UserRoutes::fetchUserInfo);
        user("modUserInfo", UserRoutes::modUserInfo);
        user("modUserInfoOfPass", UserRoutes::modPassword);
        user("modUserInfoOfPhone", UserRoutes::modPhone);
        user("delAccount", UserRoutes::delAccount);
        user("uploadHeadimg", UserRoutes::uploadHeadimg);
        user("uploadImageOfFriend", r -> {
            String url = saveUpload(r);
            return url == null ? fail(1, "没有收到图片") : ok(url);
        });
        user("addUserTrack", UserRoutes::addUserTrack);
        user("feedback", UserRoutes::feedback);
        user("getReply", r -> ok(Store.filter(store.list("feedbacks"), "user_id", r.p("user_id"))));
        user("readReply", UserRoutes::readReply);
        user("getUnReadReplyNum", UserRoutes::unreadReplies);
        user("fetchUserShare", UserRoutes::fetchUserShare);
        user("cashRequest", UserRoutes::cashRequest);
        user("fetchVipCode", r -> fail(1, "激活码不存在"));
        user("useVipCode", r -> fail(1, "激活码无效"));
        user("fetchVipCodeList", r -> ok(new ArrayList<>()));
        user("fetchTuokeSupportServices", r -> ok(Data.list("tuoke_banners.json")));
        FriendRoutes.register();
        CashRoutes.register();
        StubServer.prefix(HOST, "user/files/", r -> {
            byte[] bytes = store.getFile(r.path.substring("user/files/".length()));
            return bytes == null ? null : new StubServer.Raw(r.path.endsWith(".png") ? "image/png"
                    : r.path.endsWith(".csv") ? "text/csv;charset=utf-8" : "image/jpeg", bytes);
        });
    }

    static void user(String name, StubServer.Handler h) {
        route(HOST, "user/" + name, h);
    }

    // ---------------- accounts ----------------

    static Map<String, Object> byPhone(Req r) {
        String phone = r.p("phone");
        return phone.isEmpty() ? null : Store.find(store.list("users"), "phone", phone);
    }

    static Map<String, Object> byId(Req r) {
        String id = r.p("user_id");
        return id.isEmpty() ? null : Store.find(store.list("users"), "id", id);
    }

    /** The user as the app sees it (UserDO): everything but the password hash. */
    static Map<String, Object> view(Map<String, Object> u) {
        Map<String, Object> v = new LinkedHashMap<>(u);
        v.remove("password_hash");
        v.remove("salt");
        return v;
    }

    private static String hash(String salt, String password) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static void setPassword(Map<String, Object> u, String password) throws Exception {
        String salt = randomHex(8);
        u.put("salt", salt);
        u.put("password_hash", hash(salt, password));
    }

    private static boolean passwordMatches(Map<String, Object> u, String password) throws Exception {
        Object h = u.get("password_hash");
        return h != null && h.equals(hash(String.valueOf(u.get("salt")), password));
    }

    private static Map<String, Object> createUser(Req r, String phone) {
        long id = store.nextId("users");
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", id);
        u.put("phone", phone);
        u.put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.put("headimg", "");
        u.put("sex", 0);
        u.put("birthday", r.p("birthday"));
        u.put("address", "");
        u.put("wechat", "");
        u.put("email", "");
        u.put("channel", r.p("app_package"));
        u.put("token", randomHex(16));
        u.put("vip", 0);
        u.put("invite_code", String.valueOf(100000 + id));
        u.put("invite_award", 0.0);
        u.put("gold", 0);
        u.put("gold_rate", Data.map("cash_config.json").get("rate"));
        u.put("login_type", "phone");
        u.put("app_package", r.p("app_package"));
        u.put("create_time", Store.now());
        store.list("users").add(u);
        return u;
    }

    private static Object register(Req r) throws Exception {
        String phone = r.p("phone");
        String password = r.params.get("password");
        if (phone.isEmpty() || password == null || password.isEmpty()) return fail(1, "手机号和密码不得为空");
        if (byPhone(r) != null) return fail(1, "该手机号已注册，请直接登录");
        Map<String, Object> u = createUser(r, phone);
        setPassword(u, password);
        return ok(view(u));
    }

    private static Object loginByPhonePass(Req r) throws Exception {
        Map<String, Object> u = byPhone(r);
        if (u == null) return fail(1, "该手机号未注册");
        if (!passwordMatches(u, r.params.get("password") == null ? "" : r.params.get("password"))) return fail(1, "密码错误");
        return ok(view(u));
    }

    /** No SMS gateway here: the code is printed on the server console. */
    private static Object sendSms(Req r) {
        String phone = r.p("phone");
        if (phone.isEmpty()) return fail(1, "手机号不得为空");
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        store.map("sms_codes").put(phone, code);
        System.out.println("[stubserver] sms code for " + phone + ": " + code);
        return ok(null);
    }

    private static boolean smsMatches(Req r) {
        Object code = store.map("sms_codes").get(r.p("phone"));
        if (code == null || !code.equals(r.p("sms_code"))) return false;
        store.map("sms_codes").remove(r.p("phone"));
        return true;
    }

    private static Object loginBySms(Req r) {
        if (!smsMatches(r)) return fail(1, "验证码错误");
        Map<String, Object> u = byPhone(r);
        if (u == null) u = createUser(r, r.p("phone"));
        return ok(view(u));
    }

    private static Object checkBirthday(Req r) {
        Map<String, Object> u = byPhone(r);
        if (u == null) return fail(1, "该手机号未注册");
        if (!r.p("birthday").equals(String.valueOf(u.get("birthday")))) return fail(1, "生日与注册时填写的不一致");
        return ok(null);
    }

    private static Object resetPassword(Req r) throws Exception {
        Object check = checkBirthday(r);
        if (!ok(null).equals(check)) return check;
        String password = r.params.get("password");
        if (password == null || password.length() < 6) return fail(1, "密码长度不得小于6位");
        Map<String, Object> u = byPhone(r);
        setPassword(u, password);
        u.put("token", randomHex(16));
        return ok(null);
    }

    private static Object fetchUserInfo(Req r) {
        Map<String, Object> u = byId(r);
        if (u == null || !Store.same(u.get("token"), r.p("token"))) return fail(ERROR_TOKEN, "登录已失效，请重新登录");
        return ok(view(u));
    }

    private static Object modUserInfo(Req r) {
        Map<String, Object> u = byId(r);
        if (u == null) return fail(1, "用户不存在");
        String type = r.p("mod_type");
        if (!MOD_TYPES.contains(type)) return fail(1, "不支持修改该信息");
        if ("sex".equals(type)) {
            u.put("sex", r.num("mod_value", 0));
        } else {
            u.put(type, r.p("mod_value"));
        }
        return ok(view(u));
    }

    private static Object modPassword(Req r) throws Exception {
        Map<String, Object> u = byId(r);
        if (u == null) return fail(1, "用户不存在");
        if (!Store.same(u.get("phone"), r.p("phone"))) return fail(1, "手机号与当前账号不一致");
        String password = r.params.get("password");
        if (password == null || password.isEmpty()) return fail(1, "密码不得为空");
        setPassword(u, password);
        return ok(view(u));
    }

    private static Object modPhone(Req r) {
        Map<String, Object> u = byId(r);
        if (u == null) return fail(1, "用户不存在");
        if (byPhone(r) != null) return fail(1, "该手机号已被使用");
        if (!smsMatches(r)) return fail(1, "验证码错误");
        u.put("phone", r.p("phone"));
        return ok(view(u));
    }

    private static Object delAccount(Req r) {
        Map<String, Object> u = byId(r);
        if (u == null) return fail(1, "用户不存在");
        if (!Store.same(u.get("phone"), r.p("phone"))) return fail(1, "账号信息不一致");
        store.list("users").remove(u);
        return ok(null);
    }

    /** Keeps an uploaded file and returns the url it is served from. */
    static String saveUpload(Req r) throws Exception {
        Req.Upload up = r.files.get("file");
        if (up == null || up.bytes.length == 0) return null;
        String ext = up.fileName != null && up.fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
        String name = r.p("user_id") + "_" + store.nextId("files") + ext;
        store.putFile(name, up.bytes);
        return "http://" + HOST + "/user/files/" + name;
    }

    private static Object uploadHeadimg(Req r) throws Exception {
        Map<String, Object> u = byId(r);
        if (u == null) return fail(1, "用户不存在");
        String url = saveUpload(r);
        if (url == null) return fail(1, "没有收到图片");
        u.put("headimg", url);
        return ok(view(u));
    }

    private static Object addUserTrack(Req r) {
        List<Map<String, Object>> tracks = store.list("user_tracks");
        tracks.add(Json.obj("user_id", r.p("user_id"), "user_phone", r.p("user_phone"), "track_type", r.p("track_type"),
                "app_package", r.p("app_package"), "create_time", Store.now()));
        while (tracks.size() > 1000) tracks.remove(0);
        return ok(null);
    }

    // ---------------- feedback ----------------

    /** No support desk here: every feedback is answered at once with the desk's acknowledgement. */
    private static Object feedback(Req r) {
        if (r.p("feedback").isEmpty()) return fail(1, "反馈内容不得为空");
        store.list("feedbacks").add(0, Json.obj("id", store.nextId("feedbacks"), "user_id", r.p("user_id"),
                "nickname", r.p("nickname"), "feedback", r.p("feedback"), "create_time", Store.now(),
                "reply_status", 1, "reply", "您好，您的反馈已收到，客服会在1个工作日内联系您处理。",
                "reply_time", Store.now(), "reply_read", 0));
        return ok(null);
    }

    private static Object readReply(Req r) {
        for (Map<String, Object> f : Store.filter(store.list("feedbacks"), "user_id", r.p("user_id"))) {
            if (!Store.same(f.get("reply_status"), 0)) f.put("reply_read", 1);
        }
        return ok(null);
    }

    private static Object unreadReplies(Req r) {
        int n = 0;
        for (Map<String, Object> f : Store.filter(store.list("feedbacks"), "user_id", r.p("user_id"))) {
            if (!Store.same(f.get("reply_status"), 0) && Store.same(f.get("reply_read"), 0)) n++;
        }
        return ok(n);
    }

    // ---------------- share ----------------

    private static Map<String, Object> share(Req r) {
        Map<String, Object> s = Store.find(store.list("user_shares"), "user_id", r.p("user_id"));
        if (s == null) {
            s = Json.obj("id", store.nextId("user_shares"), "user_id", r.p("user_id"), "user_phone", r.p("user_phone"),
                    "app_package", r.p("app_package"), "share_code", String.valueOf(800000 + r.num("user_id", 0)),
                    "share_code_money", 0.0, "share_code_percent", 0.0, "money", 0.0, "money_cashed", 0.0,
                    "cash_alipay_account", "", "cash_alipay_name", "", "cash_request", 0, "create_time", Store.now(),
                    "shareList", new ArrayList<>());
            store.list("user_shares").add(s);
        }
        return s;
    }

    private static Object fetchUserShare(Req r) {
        if (byId(r) == null) return fail(1, "用户不存在");
        return ok(share(r));
    }

    private static Object cashRequest(Req r) {
        if (byId(r) == null) return fail(1, "用户不存在");
        Map<String, Object> s = share(r);
        double money = ((Number) s.get("money")).doubleValue() - ((Number) s.get("money_cashed")).doubleValue();
        if (money <= 0) return fail(1, "暂无可提现金额");
        s.put("cash_alipay_name", r.p("cash_alipay_name"));
        s.put("cash_alipay_account", r.p("cash_alipay_account"));
        s.put("cash_request", 1);
        return ok(null);
    }
}

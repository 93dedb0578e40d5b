/* Stand-in for the app's own backend: its accounts part (/egg/userInfo/..., /egg/user/sendMessageCode,
 * /egg/sms/tencent_valid_sms, /egg/report/report, /egg/appConfig/getBaiduToken), in memory. */
package standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static standin.BackendServer.map;
import static standin.BackendServer.str;

/**
 * Users, login tokens, verification codes, WeChat bindings and reports. Every user stays unpaid:
 * LoginRes.type 0, endDate 0, isPay 1 (paid mode on); nothing here makes anyone VIP.
 */
class Accounts {
    static final long TOKEN_LIFETIME = TimeUnit.DAYS.toMillis(30);
    static final long CODE_LIFETIME = TimeUnit.MINUTES.toMillis(5);
    static final long BAIDU_TOKEN_LIFETIME = TimeUnit.DAYS.toMillis(30);
    /** The code wxLogin answers for a WeChat account that still needs a phone bound. */
    static final int NEED_BIND = 19999;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    /** Phones whose code tencent_valid_sms accepted, each good for one password reset. */
    private final Set<String> verified = new HashSet<>();
    /** WeChat code -> phone of the bound account. */
    private final Map<String, String> wxBindings = new HashMap<>();
    /** uuid handed out by wxLogin -> the WeChat code waiting for a phone. */
    private final Map<String, String> wxPending = new HashMap<>();
    private final Map<String, Long> baiduTokens = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private int nextId = 1;
    private BackendServer backend;

    static class Account {
        final int id;
        final String phone;
        String password;
        String nickname;
        String headUrl;

        Account(int id, String phone, String password) {
            this.id = id;
            this.phone = phone;
            this.password = password;
            this.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    private static class Session {
        final String token;
        final int id;
        final String phone;
        final long expiresAt;

        Session(String token, int id, String phone, long expiresAt) {
            this.token = token;
            this.id = id;
            this.phone = phone;
            this.expiresAt = expiresAt;
        }
    }

    private static class Code {
        final String code;
        final long expiresAt;

        Code(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    void register(BackendServer backend) {
        this.backend = backend;
        backend.post("/egg/user/sendMessageCode", c -> sendCode(c, c.json()));
        backend.post("/egg/userInfo/register", c -> register(c, c.aes()));
        backend.post("/egg/userInfo/login", c -> login(c, c.aes()));
        backend.post("/egg/userInfo/autoLogin", this::autoLogin);
        backend.post("/egg/sms/tencent_valid_sms", c -> validSms(c, c.aes()));
        backend.post("/egg/userInfo/forget", c -> forget(c, c.aes()));
        backend.post("/egg/userInfo/wxLogin", c -> wxLogin(c, c.aes()));
        backend.post("/egg/userInfo/wxRegisterBind", c -> wxRegisterBind(c, c.aes()));
        backend.user("/egg/userInfo/cancel", this::cancel);
        backend.user("/egg/report/report", (c, user) -> report(c, user, c.aes()));
        backend.user("/egg/appConfig/getBaiduToken", (c, user) -> c.okEncrypted(map("contentToken", newBaiduToken())));
    }

    /** The account of a live token, or null for an unknown or expired one. */
    synchronized Account userOf(String token) {
        Session session = sessions.get(token);
        if (session == null) {
            return null;
        }
        if (session.expiresAt <= System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return accounts.get(session.phone);
    }

    /** The reports received so far, oldest first, each with the reporter's phone. */
    synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** Whether a token came from getBaiduToken and has not expired (checked by the censor stand-in). */
    synchronized boolean isBaiduToken(String token) {
        Long expiresAt = baiduTokens.get(token);
        return expiresAt != null && expiresAt > System.currentTimeMillis();
    }

    private synchronized String newBaiduToken() {
        long expiresAt = System.currentTimeMillis() + BAIDU_TOKEN_LIFETIME;
        String token = "24." + BackendServer.randomHex(32) + "." + TimeUnit.MILLISECONDS.toSeconds(BAIDU_TOKEN_LIFETIME)
                + "." + (expiresAt / 1000);
        baiduTokens.put(token, expiresAt);
        return token;
    }

    private void sendCode(BackendServer.Call c, JsonObject req) throws IOException {
        String phone = str(req, "phone");
        if (!validPhone(phone)) {
            c.fail(1, "手机号格式不正确");
            return;
        }
        String code;
        synchronized (this) {
            code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, new Code(code, System.currentTimeMillis() + CODE_LIFETIME));
        }
        // No SMS can be sent from here, so the code travels back in the reply itself.
        c.sendJson(200, map("success", true, "code", 0, "message", "验证码已生成（未发短信）：" + code,
                "result", map("phone", phone, "code", code)));
    }

    private void register(BackendServer.Call c, JsonObject req) throws IOException {
        String phone = str(req, "phone");
        String password = str(req, "password");
        Session session;
        Account account;
        synchronized (this) {
            String error = checkNew(phone, password);
            if (error != null) {
                c.fail(1, error);
                return;
            }
            account = create(phone, password, str(req, "headUrl"));
            session = newSession(phone);
        }
        c.okEncrypted(loginRes(account, session, c.clientIp()));
    }

    private void login(BackendServer.Call c, JsonObject req) throws IOException {
        String phone = str(req, "phone");
        Account account;
        Session session;
        synchronized (this) {
            account = accounts.get(phone);
            if (account == null) {
                c.fail(1, "账号不存在");
                return;
            }
            if (!account.password.equals(str(req, "password"))) {
                c.fail(1, "账号或密码错误");
                return;
            }
            session = newSession(phone);
        }
        c.okEncrypted(loginRes(account, session, c.clientIp()));
    }

    private void autoLogin(BackendServer.Call c) throws IOException {
        c.aes();
        String token = c.header("token");
        Account account;
        Session session;
        synchronized (this) {
            account = userOf(token);
            session = sessions.get(token);
        }
        if (account == null) {
            c.fail(401, BackendServer.BAD_TOKEN);
            return;
        }
        c.okEncrypted(loginRes(account, session, c.clientIp()));
    }

    /** ValidSmsReq {phone, code}: the code sendMessageCode issued for that phone. */
    private void validSms(BackendServer.Call c, JsonObject req) throws IOException {
        String phone = str(req, "phone");
        String error;
        synchronized (this) {
            error = takeCode(phone, str(req, "code"));
            if (error == null) {
                verified.add(phone);
            }
        }
        if (error != null) {
            c.fail(1, error);
            return;
        }
        c.okEncrypted(map("phone", phone, "currentTime", BackendServer.now()));
    }

    private void forget(BackendServer.Call c, JsonObject req) throws IOException {
        String phone = str(req, "phone");
        String first = str(req, "firstPassword");
        synchronized (this) {
            Account account = accounts.get(phone);
            String error = account == null ? "账号不存在"
                    : first.isEmpty() ? "密码不能为空"
                    : !first.equals(str(req, "secondPassword")) ? "两次输入的密码不一致"
                    : null;
            if (error == null && !verified.remove(phone)) {
                // The reset needs a code tencent_valid_sms accepted for this phone (the request carries none).
                error = "请先验证验证码";
            }
            if (error != null) {
                c.fail(1, error);
                return;
            }
            account.password = first;
        }
        c.okEncrypted(map("phone", phone, "currentTime", BackendServer.now()));
    }

    private void wxLogin(BackendServer.Call c, JsonObject req) throws IOException {
        String wxCode = str(req, "code");
        if (wxCode.isEmpty()) {
            c.fail(1, "缺少微信授权 code");
            return;
        }
        Account account;
        Session session = null;
        String uuid = null;
        synchronized (this) {
            String phone = wxBindings.get(wxCode);
            account = phone == null ? null : accounts.get(phone);
            if (account != null) {
                session = newSession(phone);
            } else {
                uuid = java.util.UUID.randomUUID().toString();
                wxPending.put(uuid, wxCode);
            }
        }
        if (account != null) {
            c.okEncrypted(loginRes(account, session, c.clientIp()));
        } else {
            c.replyEncrypted(NEED_BIND, "请绑定手机号", map("uuid", uuid));
        }
    }

    private void wxRegisterBind(BackendServer.Call c, JsonObject req) throws IOException {
        String phone = str(req, "phone");
        String password = str(req, "password");
        Account account;
        Session session;
        synchronized (this) {
            String wxCode = wxPending.get(str(req, "uuid"));
            if (wxCode == null) {
                c.fail(1, "绑定已失效，请重新微信登录");
                return;
            }
            account = accounts.get(phone);
            if (account != null && !account.password.equals(password)) {
                c.fail(1, "该手机号已注册，密码错误");
                return;
            }
            if (account == null) {
                String error = checkNew(phone, password);
                if (error != null) {
                    c.fail(1, error);
                    return;
                }
                account = create(phone, password, "");
            }
            wxPending.remove(str(req, "uuid"));
            wxBindings.put(wxCode, phone);
            session = newSession(phone);
        }
        c.okEncrypted(loginRes(account, session, c.clientIp()));
    }

    private void cancel(BackendServer.Call c, Account user) throws IOException {
        synchronized (this) {
            accounts.remove(user.phone);
            sessions.values().removeIf(s -> s.phone.equals(user.phone));
            wxBindings.values().removeIf(p -> p.equals(user.phone));
            codes.remove(user.phone);
        }
        c.okEncrypted(map("phone", user.phone, "currentTime", BackendServer.now()));
    }

    private void report(BackendServer.Call c, Account user, JsonObject req) throws IOException {
        if (str(req, "content").trim().isEmpty()) {
            c.fail(1, "举报内容不能为空");
            return;
        }
        int id;
        synchronized (this) {
            req.addProperty("phone", user.phone);
            reports.add(req);
            id = reports.size();
        }
        c.okEncrypted(map("id", id, "currentTime", BackendServer.now()));
    }

    private String checkNew(String phone, String password) {
        if (!validPhone(phone)) {
            return "手机号格式不正确";
        }
        if (accounts.containsKey(phone)) {
            return "该手机号已注册";
        }
        return password.isEmpty() ? "密码不能为空" : null;
    }

    /** Checks and uses up the issued code; null when it matches. */
    private String takeCode(String phone, String given) {
        Code code = codes.get(phone);
        if (code == null) {
            return "请先获取验证码";
        }
        if (code.expiresAt <= System.currentTimeMillis()) {
            codes.remove(phone);
            return "验证码已过期，请重新获取";
        }
        if (!code.code.equals(given)) {
            return "验证码错误";
        }
        codes.remove(phone);
        return null;
    }

    private static boolean validPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    private Account create(String phone, String password, String headUrl) {
        Account account = new Account(nextId++, phone, password);
        account.headUrl = headUrl;
        accounts.put(phone, account);
        return account;
    }

    private Session newSession(String phone) {
        long now = System.currentTimeMillis();
        sessions.values().removeIf(s -> s.expiresAt <= now);
        String token = BackendServer.randomHex(40);
        Session session = new Session(token, nextId++, phone, System.currentTimeMillis() + TOKEN_LIFETIME);
        sessions.put(token, session);
        return session;
    }

    /** LoginRes as the app reads it: an unpaid user in paid mode, the token in accessTokenVO. */
    private Map<String, Object> loginRes(Account account, Session session, String ip) {
        Map<String, Object> config = backend.config();
        String expiredAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(session.expiresAt));
        return map("alipayOpen", 1, "appid", backend.wxAppId, "chatType", config.get("chatType"),
                "currentTime", BackendServer.now(), "examineStatus", config.get("examineStatus"),
                "headUrl", account.headUrl, "isBrandFree", 0, "isCityFree", 0, "isOpenXf", 0,
                "isPay", 1, "nickname", account.nickname, "phone", account.phone, "type", 0, "wxOpen", 1,
                "password", account.password, "buyer", 0, "endDate", 0L, "ipAddress", ip,
                "accessTokenVO", map("expiredAt", expiredAt, "id", session.id, "token", session.token));
    }
}

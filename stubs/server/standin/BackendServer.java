/* Stand-in for the app's own backend (https://backend.example):
 * a small JDK HTTP server on this machine, not the real service. It also hosts the stand-ins for the
 * Baidu text censor, ByteDance file transcription and the Tencent COS file store the app's SDK
 * replacements use. */
package standin;

import com.dratavex.doudou.utils.Des3Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in: starts the server, routes every path the app calls and holds the shared
 * state (accounts, orders, stored files). Requests and replies follow the app's protocol:
 * DataResponse JSON {success, code, message, result}, encrypted bodies as {encryptStr} made with
 * Des3Util on both sides. Start it with {@code java standin.BackendServer [port]} or
 * {@link #start(int)}; point the app at it with the system property {@code doudou.server}.
 */
public class BackendServer {
    /** The message net/HttpInterceptor looks for to log the user out. */
    static final String BAD_TOKEN = "token失效或过期";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Paths of the plain pages JumpUtils.goWeb(0|1|2) shows. */
    static final String[] PAGES = {"/pages/user-agreement.html", "/pages/privacy-policy.html",
            "/pages/membership-agreement.html"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final String url;
    final Accounts accounts = new Accounts();
    final Billing billing;
    final Models models;
    final OutsideServices outside;
    /** Files stored under /cos/&lt;key&gt; by the COS client replacement. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Keys handed out in thirdSdk/sdk; the outside-service stand-ins check them. */
    final String wxAppId = "wx" + randomHex(16);
    final String volcanoToken = randomHex(24);
    private volatile int gptMode = 3;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        billing = new Billing(this);
        models = new Models(this);
        outside = new OutsideServices(this);
        accounts.register(this);
        billing.register();
        models.register();
        outside.register();
        registerOwn();
        SdkHandlers.register(server, this);
    }

    /**
     * Starts a server on 127.0.0.1; port 0 picks any free port.
     */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        BackendServer backend = start(port);
        System.out.println("Backend stand-in on " + backend.getUrl()
                + " (run the app with -Ddoudou.server=" + backend.getUrl() + ")");
    }

    /** Base address, e.g. http://127.0.0.1:8765, the value for -Ddoudou.server. */
    public String getUrl() {
        return url;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The model mode the "gpt" item of thirdSdk/sdk reports for chat and text (GptSdkBean: 3
     * OpenAI 3.5, 4 GPT-4, 5 Claude, 6 Grok, -1 iFlytek). Default 3.
     */
    public void setGptMode(int mode) {
        gptMode = mode;
    }

    /** The content reports /egg/report/report received, oldest first, each with the reporter's phone. */
    public List<JsonObject> reports() {
        return accounts.reports();
    }

    int gptMode() {
        return gptMode;
    }

    // ---- endpoints owned here: config, SDK keys, pages, COS file store ----

    private void registerOwn() {
        post("/egg/appConfig/config", c -> c.okEncrypted(config()));
        user("/egg/thirdSdk/sdk", (c, a) -> c.okEncrypted(thirdSdk()));
        for (int i = 0; i < PAGES.length; i++) {
            final int type = i;
            route("GET", PAGES[i], c -> c.send(200, "text/html; charset=utf-8",
                    page(type).getBytes(StandardCharsets.UTF_8)));
        }
        server.createContext("/cos/", ex -> handle(ex, this::cos));
    }

    private void cos(Call c) throws IOException {
        String key = c.path().substring("/cos/".length());
        if (key.isEmpty()) {
            c.send(400, "text/plain; charset=utf-8", "missing object key".getBytes(StandardCharsets.UTF_8));
        } else if ("PUT".equals(c.method())) {
            files.put(key, c.body());
            c.sendJson(200, map("key", key, "url", fileUrl(key), "size", c.body().length));
        } else if ("GET".equals(c.method())) {
            byte[] data = files.get(key);
            if (data == null) {
                c.send(404, "text/plain; charset=utf-8", ("no such object: " + key).getBytes(StandardCharsets.UTF_8));
            } else {
                c.send(200, "application/octet-stream", data);
            }
        } else {
            c.send(405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The stored file, or null. */
    byte[] file(String key) {
        return files.get(key);
    }

    /** Public address of a stored file. */
    String fileUrl(String key) {
        return url + "/cos/" + key;
    }

    /** The stored file a URL of this server's /cos/ store names, or null. */
    byte[] fileByUrl(String fileUrl) {
        String prefix = url + "/cos/";
        if (fileUrl == null || !fileUrl.startsWith(prefix)) {
            return null;
        }
        String key = fileUrl.substring(prefix.length());
        int q = key.indexOf('?');
        return files.get(q >= 0 ? key.substring(0, q) : key);
    }

    Map<String, Object> config() {
        return map("alipayOpen", 1, "appid", wxAppId, "chatType", 1, "currentTime", now(),
                "examineStatus", 0, "isBrandFree", 0, "isCityFree", 0, "isOpenXf", 0, "isPay", 1, "wxOpen", 1);
    }

    private Map<String, Object> thirdSdk() {
        Map<String, Object> gpt = map("aiImgUnderstand", 4, "aiImg", 1, "aiShenHeImg", 1,
                "aiShenHeaiImgUnderstand", 4, "chatMode", gptMode, "chatShenheMode", gptMode,
                "textMode", gptMode, "textShenHeMode", gptMode, "imgChatQuestion", 0,
                "imgShenChatQuestion", 0, "imgZipSizeKb", 200, "imgDetail", "low");
        Map<String, Object> xf = xfOther();
        Map<String, Object> oss = map("secretId", "standin-cos-id", "secretKey", "standin-cos-key",
                "region", url, "bucket", "doudou-standin");
        Map<String, Object> volcano = map("appid", "standin-volcano", "token", volcanoToken,
                "cluster", "volc_auc_common");
        Map<String, Object> huoshan = map("asr_address", url, "asr_uri", "/api/v2/asr",
                "asr_cluster", "volcengine_streaming_common", "appid", "standin-huoshan", "token", volcanoToken);
        return map("currentTime", now(), "items", new Object[]{
                item("gpt", "standin-gpt", "", "", gpt),
                item("xf", "standin-xf", "standin-xf-key", "standin-xf-secret", xf),
                item("oss", "standin-oss", "", "", oss),
                item("volcano", "standin-volcano", volcanoToken, "", volcano),
                item("huoshan", "standin-huoshan", volcanoToken, "", huoshan)});
    }

    private Map<String, Object> xfOther() {
        return map("domain", "generalv3.5", "maxToken", 2048, "url", url, "imgSize", 512);
    }

    /** A ThirdSdkRes item; "other" carries its own JSON as a string, as the app parses it. */
    private static Map<String, Object> item(String name, String appid, String token, String secret,
                                            Map<String, Object> other) {
        return map("name", name, "appid", appid, "token", token, "secret", secret, "other", GSON.toJson(other));
    }

    private static String page(int type) {
        String[] titles = {"用户协议", "隐私政策", "会员服务协议"};
        String[] bodies = {
                "欢迎使用本应用。使用本应用的写作、对话、语音与图片功能即表示你同意本协议。请勿利用本应用生成违法或侵权内容；"
                        + "账号仅限本人使用，注销后账号数据将被删除。",
                "我们仅收集提供服务所必需的信息：手机号（登录）、设备型号与品牌（适配）、你提交的文字、图片与音频（生成结果）。"
                        + "这些信息只用于完成你发起的请求，不会出售给第三方。你可以随时在“我的”中注销账号。",
                "会员权益以购买页面所示为准，购买后在有效期内可不限次数使用各项功能。会员为虚拟商品，开通后不支持退款；"
                        + "到期后不会自动续费。"};
        return "<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + titles[type]
                + "</title></head><body><h1>" + titles[type] + "</h1><p>" + bodies[type] + "</p></body></html>";
    }

    // ---- routing and the request/reply helpers the handler classes share ----

    interface Handler {
        void handle(Call c) throws IOException;
    }

    interface UserHandler {
        void handle(Call c, Accounts.Account user) throws IOException;
    }

    void post(String path, Handler handler) {
        route("POST", path, handler);
    }

    /** A POST endpoint that needs the user of a valid "token" header. */
    void user(String path, UserHandler handler) {
        route("POST", path, c -> {
            Accounts.Account user = accounts.userOf(c.header("token"));
            if (user == null) {
                c.fail(401, BAD_TOKEN);
            } else {
                handler.handle(c, user);
            }
        });
    }

    /** Registers an exact path for one method (the JDK server itself matches by prefix). */
    void route(String method, String path, Handler handler) {
        server.createContext(path, ex -> handle(ex, c -> {
            if (!c.path().equals(path)) {
                c.sendJson(404, map("success", false, "code", 404, "message", "no such path: " + c.path()));
            } else if (!c.method().equals(method)) {
                c.sendJson(405, map("success", false, "code", 405, "message", "use " + method));
            } else {
                handler.handle(c);
            }
        }));
    }

    static void handle(HttpExchange ex, Handler handler) throws IOException {
        Call c = new Call(ex);
        try {
            handler.handle(c);
        } catch (BadRequest e) {
            c.fail(400, e.getMessage());
        } catch (RuntimeException e) {
            c.sendJson(500, map("success", false, "code", 500, "message", e.toString()));
        } finally {
            ex.close();
        }
    }

    /** Thrown by handlers on an unreadable request; answered as code 400. */
    static class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    /** One exchange: the request as read and the reply helpers. */
    static class Call {
        final HttpExchange ex;
        private byte[] body;

        Call(HttpExchange ex) {
            this.ex = ex;
        }

        String method() {
            return ex.getRequestMethod();
        }

        String path() {
            return ex.getRequestURI().getPath();
        }

        String header(String name) {
            String value = ex.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        /** A query parameter, URL-decoded, or null. */
        String query(String name) {
            String raw = ex.getRequestURI().getRawQuery();
            if (raw == null) {
                return null;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                if (key.equals(name)) {
                    try {
                        return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    } catch (IOException e) {
                        throw new BadRequest("bad query parameter " + name);
                    }
                }
            }
            return null;
        }

        String clientIp() {
            return ex.getRemoteAddress().getAddress().getHostAddress();
        }

        byte[] body() throws IOException {
            if (body == null) {
                body = readAll(ex.getRequestBody());
            }
            return body;
        }

        String text() throws IOException {
            return new String(body(), StandardCharsets.UTF_8);
        }

        /** The body as a JSON object (plain requests). */
        JsonObject json() throws IOException {
            try {
                JsonElement element = JsonParser.parseString(text());
                if (element.isJsonObject()) {
                    return element.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw new BadRequest("请求体不是 JSON 对象");
        }

        /** The decrypted JSON object inside an AesReq body {encryptStr}. */
        JsonObject aes() throws IOException {
            String plain = Des3Util.decode(str(json(), "encryptStr"));
            try {
                JsonElement element = JsonParser.parseString(plain);
                if (element.isJsonObject()) {
                    return element.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw new BadRequest("encryptStr 无法解密");
        }

        /** DataResponse success whose result is an AesRes carrying the encrypted JSON. */
        void okEncrypted(Object result) throws IOException {
            sendJson(200, map("success", true, "code", 0, "message", "success", "result", aesRes(result)));
        }

        /** DataResponse with another code whose result is still an encrypted AesRes. */
        void replyEncrypted(int code, String message, Object result) throws IOException {
            sendJson(200, map("success", code == 0, "code", code, "message", message, "result", aesRes(result)));
        }

        void fail(int code, String message) throws IOException {
            sendJson(200, map("success", false, "code", code, "message", message));
        }

        void sendJson(int status, Object value) throws IOException {
            send(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        void send(int status, String contentType, byte[] data) throws IOException {
            ex.getResponseHeaders().set("Content-Type", contentType);
            ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            if (data.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(data);
                }
            }
        }
    }

    static Map<String, Object> aesRes(Object result) {
        return map("encryptStr", Des3Util.encode(GSON.toJson(result)));
    }

    /** An ordered map from alternating keys and values (nulls are left out of the JSON by Gson). */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** A string member, "" when absent or null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int integer(JsonObject o, String name, int fallback) {
        try {
            String s = str(o, name);
            return s.isEmpty() ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Seconds since the epoch, as the Integer currentTime fields hold it. */
    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    static String randomHex(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append(UUID.randomUUID().toString().replace("-", ""));
        }
        return sb.substring(0, length);
    }
}

/* Stand-in for the app's own backend: its billing part (products, WeChat / Alipay orders, order
 * status, voice-time account). Orders are kept but never become paid: no payment provider exists
 * here, so no user ever turns VIP or gets quota through this server. */
package standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static standin.BackendServer.map;

/**
 * Product lists and orders. An order stays "unpaid" (status 1) and is reported closed (status 4)
 * once it is older than {@link #ORDER_TIMEOUT}; status 2 (paid) is never reached.
 */
class Billing {
    static final long ORDER_TIMEOUT = TimeUnit.MINUTES.toMillis(30);
    static final int UNPAID = 1;
    static final int CLOSED = 4;

    private final BackendServer backend;
    private final String merchantKey = BackendServer.randomHex(32);
    private final AtomicLong nextOrderId = new AtomicLong(System.currentTimeMillis());
    private final Map<Long, Order> orders = new HashMap<>();

    /** The membership products, then the special offer, then the voice-time products. */
    private static final Object[][] PRODUCTS = {
            {1, "月度会员", 25.0, 38.0, "30天内不限次数使用全部功能"},
            {2, "季度会员", 68.0, 98.0, "90天内不限次数使用全部功能"},
            {3, "年度会员", 168.0, 298.0, "365天内不限次数使用全部功能"},
            {4, "永久会员", 298.0, 598.0, "长期不限次数使用全部功能"}};
    private static final Object[] SPECIAL = {101, "限时特惠年卡", 98.0, 298.0, "365天会员，仅限首次购买"};
    private static final Object[][] VOICE = {
            {201, "60分钟", 9.9, 0.165},
            {202, "300分钟", 39.9, 0.133},
            {203, "1200分钟", 128.0, 0.107}};

    private static class Order {
        final long id;
        final String phone;
        final int productId;
        final int productType;
        final String name;
        final double amount;
        final int payType;
        final long createdAt = System.currentTimeMillis();

        Order(long id, String phone, int productId, int productType, String name, double amount, int payType) {
            this.id = id;
            this.phone = phone;
            this.productId = productId;
            this.productType = productType;
            this.name = name;
            this.amount = amount;
            this.payType = payType;
        }

        int status() {
            return System.currentTimeMillis() - createdAt > ORDER_TIMEOUT ? CLOSED : UNPAID;
        }
    }

    Billing(BackendServer backend) {
        this.backend = backend;
    }

    void register() {
        backend.post("/egg/productInfo/products", c -> c.okEncrypted(productRes(PRODUCTS)));
        backend.post("/egg/productInfo/special_products", c -> c.okEncrypted(productRes(new Object[][]{SPECIAL})));
        backend.post("/egg/accountProductInfo/products", c -> c.okEncrypted(voiceProducts()));
        backend.user("/egg/orderInfo/payOrder", (c, user) -> {
            Order order = newOrder(c, user, c.aes(), 1);
            if (order != null) {
                c.okEncrypted(wxOrder(order));
            }
        });
        backend.user("/egg/orderInfo/aliPayOrder", (c, user) -> {
            Order order = newOrder(c, user, c.aes(), 2);
            if (order != null) {
                c.okEncrypted(map("currentTime", BackendServer.now(), "orderStr", aliOrder(order)));
            }
        });
        backend.route("GET", "/egg/order/orderStatus", this::orderStatus);
        backend.user("/egg/userAccount/account", (c, user) ->
                c.okEncrypted(map("phone", user.phone, "balance", 0, "currentTime", BackendServer.now())));
        backend.user("/egg/userAccountLog/use", (c, user) -> {
            int useTime = BackendServer.integer(c.aes(), "useTime", 0);
            c.fail(1, useTime <= 0 ? "useTime 无效" : "语音时长余额不足（剩余 0，需要 " + useTime + "）");
        });
    }

    private static Map<String, Object> productRes(Object[][] rows) {
        Object[] list = new Object[rows.length];
        for (int i = 0; i < rows.length; i++) {
            list[i] = map("id", rows[i][0], "name", rows[i][1], "price", rows[i][2], "oldPrice", rows[i][3],
                    "productDesc", rows[i][4]);
        }
        return map("currentTime", BackendServer.now(), "list", list);
    }

    private static Map<String, Object> voiceProducts() {
        Object[] list = new Object[VOICE.length];
        for (int i = 0; i < VOICE.length; i++) {
            list[i] = map("id", VOICE[i][0], "name", VOICE[i][1], "price", VOICE[i][2], "priceRate", VOICE[i][3]);
        }
        return map("currentTime", BackendServer.now(), "list", list);
    }

    /** Looks the product up (productType 1 = voice time, else membership) and keeps an unpaid order. */
    private Order newOrder(BackendServer.Call c, Accounts.Account user, JsonObject req, int payType) throws IOException {
        int productId = BackendServer.integer(req, "productId", -1);
        int productType = BackendServer.integer(req, "productType", 0);
        Object[] product = null;
        for (Object[] row : productType == 1 ? VOICE : PRODUCTS) {
            if (row[0].equals(productId)) {
                product = row;
            }
        }
        if (productType != 1 && SPECIAL[0].equals(productId)) {
            product = SPECIAL;
        }
        if (product == null) {
            c.fail(1, "商品不存在：" + productId);
            return null;
        }
        Order order = new Order(nextOrderId.incrementAndGet(), user.phone, productId, productType,
                (String) product[1], (Double) product[2], payType);
        synchronized (orders) {
            orders.put(order.id, order);
        }
        return order;
    }

    /** CreateOrderRes for a WeChat PayReq; prepayId is the order id orderStatus takes. */
    private Map<String, Object> wxOrder(Order order) {
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", backend.wxAppId);
        fields.put("noncestr", BackendServer.randomHex(32));
        fields.put("package", "Sign=WXPay");
        fields.put("partnerid", "standin-mch");
        fields.put("prepayid", String.valueOf(order.id));
        fields.put("timestamp", String.valueOf(order.createdAt / 1000));
        return map("appId", fields.get("appid"), "partnerId", fields.get("partnerid"),
                "prepayId", fields.get("prepayid"), "packageValue", fields.get("package"),
                "nonceStr", fields.get("noncestr"), "timestamp", order.createdAt / 1000, "sign", sign(fields));
    }

    /** The order string an Alipay PayTask takes: URL-encoded sorted parameters plus their signature. */
    private String aliOrder(Order order) {
        Map<String, String> fields = new TreeMap<>();
        fields.put("app_id", "standin-alipay");
        fields.put("biz_content", BackendServer.GSON.toJson(map("out_trade_no", String.valueOf(order.id),
                "total_amount", String.format("%.2f", order.amount), "subject", order.name,
                "product_code", "QUICK_MSECURITY_PAY")));
        fields.put("charset", "utf-8");
        fields.put("method", "alipay.trade.app.pay");
        fields.put("sign_type", "HMAC-SHA256");
        fields.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(order.createdAt)));
        fields.put("version", "1.0");
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : fields.entrySet()) {
                sb.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            }
            return sb.append("sign=").append(URLEncoder.encode(sign(fields), "UTF-8")).toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** HMAC-SHA256 over "k=v&..." in key order, upper-case hex. */
    private String sign(Map<String, String> sortedFields) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sortedFields.entrySet()) {
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(merchantKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET ?orderId=: OrderStatus, not encrypted; only the owner's token sees an order. */
    private void orderStatus(BackendServer.Call c) throws IOException {
        Accounts.Account user = backend.accounts.userOf(c.header("token"));
        if (user == null) {
            c.fail(401, BackendServer.BAD_TOKEN);
            return;
        }
        Order order;
        try {
            synchronized (orders) {
                order = orders.get(Long.parseLong(String.valueOf(c.query("orderId"))));
            }
        } catch (NumberFormatException e) {
            order = null;
        }
        if (order == null || !order.phone.equals(user.phone)) {
            c.fail(1, "订单不存在");
            return;
        }
        c.ok(map("order", map("orderId", order.id, "productId", order.productId, "productType", order.productType,
                "name", order.name, "amount", order.amount, "payType", order.payType, "status", order.status())));
    }
}

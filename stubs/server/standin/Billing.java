/* Stand-in for the app's own backend: its billing part (products, WeChat / Alipay orders). Orders
 * never become paid: no payment provider exists here, so no user ever turns VIP or gets quota
 * through this server. */
package standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import static standin.BackendServer.map;

/**
 * Product lists and orders.
 */
class Billing {
    private final BackendServer backend;
    private final AtomicLong nextOrderId = new AtomicLong(System.currentTimeMillis());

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
        final String name;
        final double amount;
        final long createdAt = System.currentTimeMillis();

        Order(long id, String name, double amount) {
            this.id = id;
            this.name = name;
            this.amount = amount;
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
            Order order = newOrder(c, c.aes());
            if (order != null) {
                c.okEncrypted(wxOrder(order));
            }
        });
        backend.user("/egg/orderInfo/aliPayOrder", (c, user) -> {
            Order order = newOrder(c, c.aes());
            if (order != null) {
                c.okEncrypted(map("currentTime", BackendServer.now(), "orderStr", aliOrder(order)));
            }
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

    /** Looks the product up (productType 1 = voice time, else membership) and makes an order for it. */
    private Order newOrder(BackendServer.Call c, JsonObject req) throws IOException {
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
        // The new order is returned to the caller only and kept nowhere on this server, so no
        // later request can look it up or mark it paid.
        return new Order(nextOrderId.incrementAndGet(), (String) product[1], (Double) product[2]);
    }

    /** CreateOrderRes for a WeChat PayReq; prepayId is the order id. */
    private Map<String, Object> wxOrder(Order order) {
        return map("appId", backend.wxAppId, "partnerId", "standin-mch", "prepayId", String.valueOf(order.id),
                "packageValue", "Sign=WXPay", "nonceStr", BackendServer.randomHex(32),
                "timestamp", order.createdAt / 1000);
    }

    /** The order string an Alipay PayTask takes: URL-encoded sorted parameters. */
    private String aliOrder(Order order) {
        Map<String, String> fields = new TreeMap<>();
        fields.put("app_id", "standin-alipay");
        fields.put("biz_content", BackendServer.GSON.toJson(map("out_trade_no", String.valueOf(order.id),
                "total_amount", String.format("%.2f", order.amount), "subject", order.name,
                "product_code", "QUICK_MSECURITY_PAY")));
        fields.put("charset", "utf-8");
        fields.put("method", "alipay.trade.app.pay");
        fields.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(order.createdAt)));
        fields.put("version", "1.0");
        // The joined string has no sign or sign_type field, unlike the order string a real Alipay
        // merchant server hands to the app; app_id is also a fixed value here.
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : fields.entrySet()) {
                sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            return sb.toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

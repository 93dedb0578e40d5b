/* Stand-in for the servers behind the app's unserved SDKs: the Tencent COS image moderation (CI) and the
 * iFlytek SparkChain models (chat, image understanding, image generation), answering the SDK replacements
 * in stubs/libs. Not the real services: every answer is worked out from the request. (The ByteDance
 * SpeechEngine replacement recognises on the device and needs no server.) */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import static standin.BackendServer.map;
import static standin.BackendServer.str;

/**
 * Adds the SDK replacements' endpoints to the backend stand-in's server; BackendServer calls
 * {@link #register} once at start, before the server accepts requests.
 * <ul>
 * <li>POST /cos-ci/recognize, form {bucket, key}: the verdict on the image stored at
 * /cos/&lt;bucket&gt;/&lt;key&gt;, JSON {result, label}: 0 "Normal" for a readable image, 1 "Empty" for an
 * empty file, 1 "Unreadable" for bytes that are no image; 404 when nothing is stored there;</li>
 * <li>POST /spark/chat, JSON {question, domain, maxToken, history}: JSON {content}, an answer that
 * quotes the last user message and refers to the turn before it;</li>
 * <li>POST /spark/image-understanding, JSON {question, image (Base64), maxToken, history}: JSON
 * {content} naming the picture's size in bytes (and pixels and average colour when it decodes)
 * and the question;</li>
 * <li>POST /spark/image-generation, JSON {prompt, width, height}: a PNG of that size whose colour
 * comes from the prompt.</li>
 * </ul>
 * An unusable request is answered with status 400 and JSON {code, message}. history is the list of
 * earlier turns {role, content}, oldest first.
 */
class SdkHandlers {
    private static final int MAX_SIDE = 2048;
    private static final int QUOTE_LENGTH = 40;
    /** Colour words a prompt may name, each followed by its colour; the first one in the prompt wins. */
    private static final Object[] COLOURS = {
            "红", new Color(0xD8, 0x2C, 0x2C), "red", new Color(0xD8, 0x2C, 0x2C),
            "橙", new Color(0xF0, 0x8A, 0x24), "orange", new Color(0xF0, 0x8A, 0x24),
            "黄", new Color(0xF2, 0xD0, 0x2E), "yellow", new Color(0xF2, 0xD0, 0x2E),
            "绿", new Color(0x3C, 0xA5, 0x4A), "green", new Color(0x3C, 0xA5, 0x4A),
            "青", new Color(0x2A, 0xB3, 0xB3), "cyan", new Color(0x2A, 0xB3, 0xB3),
            "蓝", new Color(0x2F, 0x5F, 0xD0), "blue", new Color(0x2F, 0x5F, 0xD0),
            "紫", new Color(0x8A, 0x3F, 0xC0), "purple", new Color(0x8A, 0x3F, 0xC0),
            "粉", new Color(0xF2, 0x9C, 0xC0), "pink", new Color(0xF2, 0x9C, 0xC0),
            "棕", new Color(0x8B, 0x5A, 0x2B), "brown", new Color(0x8B, 0x5A, 0x2B),
            "灰", new Color(0x80, 0x80, 0x80), "gray", new Color(0x80, 0x80, 0x80),
            "黑", new Color(0x10, 0x10, 0x10), "black", new Color(0x10, 0x10, 0x10),
            "白", new Color(0xF8, 0xF8, 0xF8), "white", new Color(0xF8, 0xF8, 0xF8)};

    private SdkHandlers() {
    }

    static void register(HttpServer server, BackendServer backend) {
        backend.post("/cos-ci/recognize", c -> recognize(c, backend));
        backend.post("/spark/chat", SdkHandlers::chat);
        backend.post("/spark/image-understanding", SdkHandlers::imageUnderstanding);
        backend.post("/spark/image-generation", SdkHandlers::imageGeneration);
    }

    // ---- COS image moderation ----

    private static void recognize(BackendServer.Call c, BackendServer backend) throws IOException {
        String bucket = "";
        String key = "";
        for (String pair : c.text().split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (pair.startsWith("bucket=")) {
                bucket = value;
            } else if (pair.startsWith("key=")) {
                key = value;
            }
        }
        if (bucket.isEmpty() || key.isEmpty()) {
            c.sendJson(400, map("code", "InvalidArgument", "message", "bucket and key are required"));
            return;
        }
        String objectKey = bucket + "/" + (key.startsWith("/") ? key.substring(1) : key);
        byte[] data = backend.file(objectKey);
        if (data == null) {
            c.sendJson(404, map("code", "NoSuchKey", "message", "no such object: " + objectKey));
        } else if (data.length == 0) {
            c.sendJson(200, map("result", 1, "label", "Empty"));
        } else if (decode(data) == null) {
            c.sendJson(200, map("result", 1, "label", "Unreadable"));
        } else {
            c.sendJson(200, map("result", 0, "label", "Normal"));
        }
    }

    // ---- SparkChain models ----

    private static void chat(BackendServer.Call c) throws IOException {
        JsonObject req = c.json();
        String question = str(req, "question").trim();
        if (question.isEmpty()) {
            c.sendJson(400, map("code", 400, "message", "问题为空"));
            return;
        }
        List<String[]> turns = history(req);
        List<String[]> asked = turnsOf(question);
        String last = asked.get(asked.size() - 1)[1];
        turns.addAll(asked.subList(0, asked.size() - 1));
        StringBuilder answer = new StringBuilder();
        answer.append("你说：“").append(last).append("”（").append(last.codePointCount(0, last.length()))
                .append(" 个字）。");
        if (!turns.isEmpty()) {
            answer.append(previousTurn(turns.get(turns.size() - 1)));
        } else {
            answer.append("这是我们对话的第一轮。");
        }
        answer.append("这是星火模型").append(str(req, "domain").isEmpty() ? "" : " " + str(req, "domain"))
                .append(" 的替身根据你的话写出的回答。");
        c.sendJson(200, map("content", limit(answer.toString(), BackendServer.integer(req, "maxToken", 0))));
    }

    private static void imageUnderstanding(BackendServer.Call c) throws IOException {
        JsonObject req = c.json();
        String question = str(req, "question").trim();
        byte[] image;
        try {
            image = Base64.getDecoder().decode(str(req, "image"));
        } catch (IllegalArgumentException e) {
            c.sendJson(400, map("code", 400, "message", "图片不是 Base64"));
            return;
        }
        if (image.length == 0) {
            c.sendJson(400, map("code", 400, "message", "没有图片"));
            return;
        }
        StringBuilder answer = new StringBuilder("这张图片有 ").append(image.length).append(" 字节");
        BufferedImage picture = decode(image);
        if (picture != null) {
            answer.append("，宽 ").append(picture.getWidth()).append("、高 ").append(picture.getHeight())
                    .append(" 像素，平均颜色 ").append(averageColour(picture));
        } else {
            answer.append("，无法解码成图像");
        }
        answer.append("。");
        if (question.isEmpty()) {
            answer.append("你没有提问。");
        } else {
            answer.append("你的问题是：“").append(question).append("”。");
        }
        List<String[]> turns = history(req);
        if (!turns.isEmpty()) {
            answer.append(previousTurn(turns.get(turns.size() - 1)));
        }
        c.sendJson(200, map("content", limit(answer.toString(), BackendServer.integer(req, "maxToken", 0))));
    }

    private static void imageGeneration(BackendServer.Call c) throws IOException {
        JsonObject req = c.json();
        String prompt = str(req, "prompt").trim();
        int width = BackendServer.integer(req, "width", 512);
        int height = BackendServer.integer(req, "height", 512);
        if (prompt.isEmpty() || width < 1 || height < 1 || width > MAX_SIDE || height > MAX_SIDE) {
            c.sendJson(400, map("code", 400, "message", "需要描述和 1 到 " + MAX_SIDE + " 的宽高"));
            return;
        }
        Color colour = colourOf(prompt);
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        // the prompt's colour, shading to a darker tone towards the bottom
        for (int y = 0; y < height; y++) {
            float shade = 1f - 0.4f * y / height;
            g.setColor(new Color(Math.round(colour.getRed() * shade), Math.round(colour.getGreen() * shade),
                    Math.round(colour.getBlue() * shade)));
            g.drawLine(0, y, width - 1, y);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        c.send(200, "image/png", png.toByteArray());
    }

    // ---- helpers ----

    /** The request's history as {role, content} pairs, oldest first. */
    private static List<String[]> history(JsonObject req) {
        List<String[]> turns = new ArrayList<>();
        JsonElement history = req.get("history");
        if (history != null && history.isJsonArray()) {
            JsonArray array = history.getAsJsonArray();
            for (JsonElement turn : array) {
                if (turn.isJsonObject()) {
                    turns.add(new String[]{str(turn.getAsJsonObject(), "role"), str(turn.getAsJsonObject(), "content")});
                }
            }
        }
        return turns;
    }

    /**
     * The turns of a question, up to its last user turn. The app sends several turns as one text,
     * "[user: a, assistant: b, user: c]"; anything else is a single user turn.
     */
    private static List<String[]> turnsOf(String question) {
        List<String[]> turns = new ArrayList<>();
        if (question.startsWith("[") && question.endsWith("]")) {
            String inner = question.substring(1, question.length() - 1);
            if (inner.matches("(?s)(user|assistant|system): .*")) {
                for (String part : inner.split(", (?=(user|assistant|system): )")) {
                    int colon = part.indexOf(": ");
                    turns.add(new String[]{part.substring(0, colon), part.substring(colon + 2)});
                }
                int lastUser = turns.size() - 1;
                while (lastUser > 0 && !"user".equals(turns.get(lastUser)[0])) {
                    lastUser--;
                }
                return new ArrayList<>(turns.subList(0, lastUser + 1));
            }
        }
        turns.add(new String[]{"user", question});
        return turns;
    }

    private static String previousTurn(String[] turn) {
        String who = "assistant".equals(turn[0]) ? "我" : "user".equals(turn[0]) ? "你" : "系统";
        return "上一轮" + who + "说的是“" + limit(turn[1], QUOTE_LENGTH) + "”。";
    }

    /** The text cut to at most max characters (code points), with "…" when cut; max 0 keeps it. */
    private static String limit(String text, int max) {
        if (max <= 0 || text.codePointCount(0, text.length()) <= max) {
            return text;
        }
        return text.substring(0, text.offsetByCodePoints(0, max - 1)) + "…";
    }

    private static BufferedImage decode(byte[] data) {
        try {
            return ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static String averageColour(BufferedImage picture) {
        long r = 0;
        long g = 0;
        long b = 0;
        long count = 0;
        int stepX = Math.max(1, picture.getWidth() / 64);
        int stepY = Math.max(1, picture.getHeight() / 64);
        for (int y = 0; y < picture.getHeight(); y += stepY) {
            for (int x = 0; x < picture.getWidth(); x += stepX) {
                int rgb = picture.getRGB(x, y);
                r += (rgb >> 16) & 0xFF;
                g += (rgb >> 8) & 0xFF;
                b += rgb & 0xFF;
                count++;
            }
        }
        return String.format(Locale.ROOT, "#%02X%02X%02X", r / count, g / count, b / count);
    }

    /** The colour the prompt names first, else one worked out from the prompt's text. */
    private static Color colourOf(String prompt) {
        String lower = prompt.toLowerCase(Locale.ROOT);
        Color named = null;
        int first = Integer.MAX_VALUE;
        for (int i = 0; i < COLOURS.length; i += 2) {
            int at = lower.indexOf((String) COLOURS[i]);
            if (at >= 0 && at < first) {
                first = at;
                named = (Color) COLOURS[i + 1];
            }
        }
        if (named != null) {
            return named;
        }
        float hue = (prompt.hashCode() & 0xFFFF) / 65536f;
        return Color.getHSBColor(hue, 0.55f, 0.85f);
    }
}

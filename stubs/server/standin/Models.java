/* Stand-in for the app's own backend: its model endpoints (chat completions for the OpenAI, Claude
 * and Grok proxies, Stability images and OpenAI speech). No language, image or
 * speech model can run here, so every answer is computed from the request itself. */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static standin.BackendServer.integer;
import static standin.BackendServer.map;
import static standin.BackendServer.str;

/**
 * The model endpoints. A chat answer names how many messages it got, quotes the last user message
 * and the user message before it, and lists attached pictures by file name; it is cut to
 * max_tokens characters (finish reason "length"). Images are gradients whose colours come from the
 * prompt; speech is a WAV of tones, one per character, pitched by the voice and the character.
 */
class Models {
    static final int SAMPLE_RATE = 16000;
    static final int MAX_SPEECH_CHARS = 4096;
    /** Base pitch (Hz) of each voice the app offers (TextToAudioActivity). */
    static final Map<String, Double> VOICES = new HashMap<>();

    static {
        VOICES.put("alloy", 220.0);
        VOICES.put("echo", 196.0);
        VOICES.put("fable", 247.0);
        VOICES.put("onyx", 147.0);
        VOICES.put("nova", 262.0);
        VOICES.put("shimmer", 294.0);
    }

    private final BackendServer backend;

    Models(BackendServer backend) {
        this.backend = backend;
    }

    void register() {
        backend.user("/egg/chatGpt/getOpenAI", (c, u) -> c.okEncrypted(openAi(c.aes(), "prompt", "standin-chat")));
        backend.user("/egg/chatGpt/getOpenAI4", (c, u) -> c.okEncrypted(openAi(c.aes(), "prompt", "standin-chat-4")));
        backend.user("/egg/mskGpt/msk", (c, u) -> c.okEncrypted(openAi(c.aes(), "messages", null)));
        backend.user("/egg/chatGpt/anthGpt", (c, u) -> c.okEncrypted(anthropic(c.aes())));
        backend.user("/egg/chatGpt/stability", (c, u) -> c.okEncrypted(stability(c.aes())));
        backend.user("/egg/chatGpt/getOpenAISpeech", (c, u) -> speech(c, c.aes()));
    }

    // ---- chat ----

    /** One message of a request: role, its text parts joined, and image URLs. */
    static class Turn {
        final String role;
        final String text;
        final List<String> images;

        Turn(String role, String text, List<String> images) {
            this.role = role;
            this.text = text;
            this.images = images;
        }
    }

    /** Reads [{role, content}] where content is a string or [{type:text|image_url, ...}]. */
    static List<Turn> turns(JsonObject req, String key) {
        JsonElement array = req.get(key);
        if (array == null || !array.isJsonArray() || array.getAsJsonArray().size() == 0) {
            throw new BackendServer.BadRequest(key + " 为空");
        }
        List<Turn> turns = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) {
            JsonObject message = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            JsonElement content = message.get("content");
            StringBuilder text = new StringBuilder();
            List<String> images = new ArrayList<>();
            if (content != null && content.isJsonArray()) {
                for (JsonElement part : content.getAsJsonArray()) {
                    JsonObject p = part.isJsonObject() ? part.getAsJsonObject() : new JsonObject();
                    if ("image_url".equals(str(p, "type")) && p.get("image_url") != null
                            && p.get("image_url").isJsonObject()) {
                        images.add(str(p.getAsJsonObject("image_url"), "url"));
                    } else if (!str(p, "text").isEmpty()) {
                        text.append(text.length() == 0 ? "" : "\n").append(str(p, "text"));
                    }
                }
            } else {
                text.append(str(message, "content"));
            }
            turns.add(new Turn(str(message, "role"), text.toString(), images));
        }
        return turns;
    }

    /** The stand-in answer, computed from the messages. */
    static String answer(List<Turn> turns) {
        Turn last = null;
        Turn previous = null;
        Turn system = null;
        int users = 0;
        int assistants = 0;
        List<String> images = new ArrayList<>();
        for (Turn t : turns) {
            if ("user".equals(t.role)) {
                users++;
                previous = last;
                last = t;
                images.clear();
                images.addAll(t.images);
            } else if ("assistant".equals(t.role)) {
                assistants++;
            } else if ("system".equals(t.role)) {
                system = t;
            }
        }
        StringBuilder sb = new StringBuilder("【本机替身回答，未运行语言模型】本次收到 ").append(turns.size())
                .append(" 条消息（用户 ").append(users).append(" 条");
        if (assistants > 0) {
            sb.append("，回答 ").append(assistants).append(" 条");
        }
        sb.append("）。");
        if (system != null) {
            sb.append("设定：「").append(clip(system.text)).append("」。");
        }
        if (last != null) {
            sb.append("你这次说的是：「").append(last.text).append("」，共 ")
                    .append(last.text.codePointCount(0, last.text.length())).append(" 个字。");
        }
        if (previous != null) {
            sb.append("上一轮你说的是：「").append(clip(previous.text)).append("」。");
        }
        if (!images.isEmpty()) {
            List<String> names = new ArrayList<>();
            for (String url : images) {
                names.add(fileName(url));
            }
            sb.append("你附上了 ").append(images.size()).append(" 张图片：").append(String.join("、", names)).append("。");
        }
        return sb.toString();
    }

    private static String clip(String text) {
        int max = 200;
        return text.codePointCount(0, text.length()) <= max ? text
                : text.substring(0, text.offsetByCodePoints(0, max)) + "…";
    }

    static String fileName(String url) {
        if (url.startsWith("data:")) {
            return "内嵌图片";
        }
        String path = url.replaceAll("[?#].*$", "");
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? url : name;
    }

    /** The answer cut to maxTokens characters (one character per token here); [text, finish reason]. */
    private static String[] limited(String answer, int maxTokens) {
        if (maxTokens > 0 && answer.codePointCount(0, answer.length()) > maxTokens) {
            return new String[]{answer.substring(0, answer.offsetByCodePoints(0, maxTokens)), "length"};
        }
        return new String[]{answer, "stop"};
    }

    private static int promptChars(List<Turn> turns) {
        int n = 0;
        for (Turn t : turns) {
            n += t.text.codePointCount(0, t.text.length());
        }
        return n;
    }

    /** Chat-completion reply (OpenAI3_5Bean, MskAiBean): choices[0].message.content. */
    private static Map<String, Object> openAi(JsonObject req, String key, String model) {
        List<Turn> turns = turns(req, key);
        String[] reply = limited(answer(turns), integer(req, "max_tokens", 0));
        // prompt_tokens and completion_tokens count Unicode code points of the message texts and
        // the reply, where OpenAI counts tokenizer tokens; for example, a 10-character prompt
        // reports 10 here.
        int in = promptChars(turns);
        int out = reply[0].codePointCount(0, reply[0].length());
        return map("id", "chatcmpl-" + BackendServer.randomHex(24), "object", "chat.completion",
                "created", BackendServer.now(), "model", model != null ? model : str(req, "model"),
                "choices", new Object[]{map("index", 0, "message", map("role", "assistant", "content", reply[0]),
                        "finish_reason", reply[1])},
                "usage", map("prompt_tokens", in, "completion_tokens", out, "total_tokens", in + out));
    }

    /** Messages reply in the Anthropic shape (AnthAIBean): content[{type:text, text}]. */
    private static Map<String, Object> anthropic(JsonObject req) {
        List<Turn> turns = turns(req, "prompt");
        String[] reply = limited(answer(turns), integer(req, "max_tokens", 0));
        return map("id", "msg_" + BackendServer.randomHex(24), "type", "message", "role", "assistant",
                "model", str(req, "model"), "content", new Object[]{map("type", "text", "text", reply[0])},
                "stop_reason", "stop".equals(reply[1]) ? "end_turn" : "max_tokens",
                "usage", map("input_tokens", promptChars(turns), "output_tokens", reply[0].codePointCount(0, reply[0].length())));
    }

    // ---- images ----

    /** StabilityReq {req: {text_prompts, width, height, samples, speed, style_preset, ...}} -> StabilityRes. */
    private static Map<String, Object> stability(JsonObject body) throws IOException {
        JsonObject req = body.get("req") != null && body.get("req").isJsonObject() ? body.getAsJsonObject("req") : null;
        if (req == null) {
            throw new BackendServer.BadRequest("缺少 req");
        }
        StringBuilder prompt = new StringBuilder();
        JsonElement prompts = req.get("text_prompts");
        if (prompts != null && prompts.isJsonArray()) {
            for (JsonElement p : prompts.getAsJsonArray()) {
                prompt.append(p.isJsonObject() ? str(p.getAsJsonObject(), "text") : "");
            }
        }
        if (prompt.toString().trim().isEmpty()) {
            throw new BackendServer.BadRequest("text_prompts 为空");
        }
        int width = integer(req, "width", 512);
        int height = integer(req, "height", 512);
        int samples = Math.max(1, Math.min(4, integer(req, "samples", 1)));
        long speed = req.has("speed") ? req.get("speed").getAsLong() : 0;
        boolean filtered = OutsideServices.blockedWord(prompt.toString()) != null;
        List<Object> artifacts = new ArrayList<>();
        for (int i = 0; i < samples; i++) {
            // With no speed value, the seed comes from the prompt's hash plus the sample index, so
            // the same prompt always yields the same images, whereas Stability draws a random seed
            // when none is given.
            long seed = speed != 0 ? speed + i : (prompt.toString().hashCode() & 0xffffffffL) + i;
            String key = filtered ? "" : prompt + "|" + str(req, "style_preset") + "|" + seed;
            artifacts.add(map("base64", Base64.getEncoder().encodeToString(png(key, width, height)),
                    "finishReason", filtered ? "CONTENT_FILTERED" : "SUCCESS", "seed", seed));
        }
        return map("res", map("artifacts", artifacts));
    }

    /**
     * A PNG of the given size (each side kept within 16..2048): a vertical gradient between two
     * colours taken from the key's hash; an empty key gives plain grey.
     */
    static byte[] png(String key, int width, int height) throws IOException {
        width = Math.max(16, Math.min(2048, width));
        height = Math.max(16, Math.min(2048, height));
        int hash = key.hashCode();
        Color top = key.isEmpty() ? Color.GRAY : Color.getHSBColor((hash & 0xffff) / 65536f, 0.6f, 0.95f);
        Color bottom = key.isEmpty() ? Color.GRAY : Color.getHSBColor(((hash >>> 16) & 0xffff) / 65536f, 0.8f, 0.55f);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            float f = height == 1 ? 0 : y / (float) (height - 1);
            int rgb = new Color(mix(top.getRed(), bottom.getRed(), f), mix(top.getGreen(), bottom.getGreen(), f),
                    mix(top.getBlue(), bottom.getBlue(), f)).getRGB();
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static int mix(int a, int b, float f) {
        return Math.round(a + (b - a) * f);
    }

    // ---- speech ----

    /** OpenAiSpeechReq {input, voice} -> the raw bytes of a WAV file. */
    private static void speech(BackendServer.Call c, JsonObject req) throws IOException {
        String input = str(req, "input");
        Double pitch = VOICES.get(str(req, "voice"));
        String error = input.trim().isEmpty() ? "input 为空"
                : input.codePointCount(0, input.length()) > MAX_SPEECH_CHARS ? "input 超过 " + MAX_SPEECH_CHARS + " 字"
                : pitch == null ? "未知的 voice：" + str(req, "voice") + "，可选 " + VOICES.keySet()
                : null;
        if (error != null) {
            c.sendJson(400, map("success", false, "code", 400, "message", error));
            return;
        }
        c.ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"speech.wav\"");
        c.send(200, "application/octet-stream", wav(input, pitch));
    }

    /**
     * 16 kHz mono 16-bit PCM: per character 90 ms of a tone at the voice's pitch raised by
     * (character code mod 12) semitones, then 30 ms of silence; whitespace and punctuation are pauses.
     */
    static byte[] wav(String text, double basePitch) {
        int tone = SAMPLE_RATE * 90 / 1000;
        int gap = SAMPLE_RATE * 30 / 1000;
        int[] codePoints = text.codePoints().toArray();
        ByteBuffer pcm = ByteBuffer.allocate(codePoints.length * (tone + gap) * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int cp : codePoints) {
            boolean voiced = Character.isLetterOrDigit(cp);
            double frequency = basePitch * Math.pow(2, (cp % 12) / 12.0);
            for (int i = 0; i < tone; i++) {
                double envelope = Math.min(1, Math.min(i, tone - i) / (SAMPLE_RATE * 0.01));
                double sample = voiced ? Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * envelope * 0.5 : 0;
                pcm.putShort((short) (sample * Short.MAX_VALUE));
            }
            for (int i = 0; i < gap; i++) {
                pcm.putShort((short) 0);
            }
        }
        byte[] data = pcm.array();
        ByteBuffer wav = ByteBuffer.allocate(44 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data.length)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII)).put("fmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII))
                .putInt(data.length).put(data);
        return wav.array();
    }
}

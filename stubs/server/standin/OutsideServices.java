/* Stand-in for two outside services the app calls directly: the Baidu AIP text censor
 * (POST /rest/2.0/solution/v1/text_censor/v2/user_defined) and ByteDance openspeech file
 * transcription (POST /api/v1/auc/submit, /api/v1/auc/query). Not the real services: the censor
 * checks a small word list kept here, and the transcription works out timed segments from the
 * uploaded file, as no speech recogniser can run here. */
package standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static standin.BackendServer.map;
import static standin.BackendServer.str;

/**
 * The Baidu text censor (verdict conclusionType 1 pass, 2 reject, as BaiTextCensorBean reads it;
 * an unknown access token gets Baidu's error reply) and the ByteDance transcription task store
 * (SubByteDanceRes on submit, ByteDanceToTxtRes on query; code 1000 = done).
 */
class OutsideServices {
    /** Texts holding any of these words are rejected by the censor (and filter Stability prompts). */
    static final List<String> CENSOR_WORDS = Collections.unmodifiableList(Arrays.asList(
            "赌博", "毒品", "枪支", "炸药", "色情", "诈骗", "洗钱", "代开发票"));
    static final int ASR_OK = 1000;
    static final int ASR_BAD_PARAMS = 1001;
    static final int ASR_NO_AUTH = 1002;
    static final int ASR_NO_AUDIO = 1011;
    /** Transcription segment length, longer for long files so that at most 60 segments result. */
    static final int SEGMENT_MS = 5000;
    static final int MAX_SEGMENTS = 60;

    private final BackendServer backend;
    private final Map<String, Map<String, Object>> tasks = new ConcurrentHashMap<>();

    OutsideServices(BackendServer backend) {
        this.backend = backend;
    }

    void register() {
        backend.post("/rest/2.0/solution/v1/text_censor/v2/user_defined", this::censor);
        backend.post("/api/v1/auc/submit", this::submit);
        backend.post("/api/v1/auc/query", this::query);
    }

    /** The first listed word the text holds, or null. */
    static String blockedWord(String text) {
        for (String word : CENSOR_WORDS) {
            if (text.contains(word)) {
                return word;
            }
        }
        return null;
    }

    // ---- Baidu text censor ----

    /** ?access_token= from getBaiduToken; form body whose last field is text=... (URL-encoded by the app). */
    private void censor(BackendServer.Call c) throws IOException {
        long logId = System.nanoTime();
        if (!backend.accounts.isBaiduToken(String.valueOf(c.query("access_token")))) {
            c.sendJson(200, map("log_id", logId, "error_code", 110, "error_msg", "Access token invalid or no longer valid"));
            return;
        }
        String body = c.text();
        int at = body.startsWith("text=") ? 0 : body.indexOf("&text=");
        at = at > 0 ? at + 1 : at;
        if (at < 0 || body.length() == at + "text=".length()) {
            c.sendJson(200, map("log_id", logId, "error_code", 216100, "error_msg", "invalid param: text"));
            return;
        }
        String text = body.substring(at + "text=".length());
        String word = blockedWord(text);
        if (word == null) {
            try {
                word = blockedWord(URLDecoder.decode(text, "UTF-8"));
            } catch (IllegalArgumentException | UnsupportedEncodingException e) {
                // not URL-encoded; the raw check above stands
            }
        }
        if (word == null) {
            c.sendJson(200, map("log_id", logId, "conclusion", "合规", "conclusionType", 1));
        } else {
            c.sendJson(200, map("log_id", logId, "conclusion", "不合规", "conclusionType", 2,
                    "data", new Object[]{map("type", 12, "subType", 2, "conclusion", "不合规", "conclusionType", 2,
                            "msg", "存在自定义文本黑名单不合规", "hits", new Object[]{map("words", new String[]{word})})}));
        }
    }

    // ---- ByteDance file transcription ----

    /** SubmitFileToByteDanceReq; header "Authorization: Bearer;&lt;token&gt;" with the volcano token of thirdSdk/sdk. */
    private void submit(BackendServer.Call c) throws IOException {
        JsonObject req = c.json();
        JsonObject app = req.has("app") && req.get("app").isJsonObject() ? req.getAsJsonObject("app") : null;
        JsonObject audio = req.has("audio") && req.get("audio").isJsonObject() ? req.getAsJsonObject("audio") : null;
        String token = backend.volcanoToken;
        if (app == null || !token.equals(str(app, "token")) || !("Bearer;" + token).equals(c.header("Authorization"))) {
            c.sendJson(200, map("resp", map("code", ASR_NO_AUTH, "message", "invalid appid/token")));
            return;
        }
        if (audio == null || str(audio, "url").isEmpty()) {
            c.sendJson(200, map("resp", map("code", ASR_BAD_PARAMS, "message", "audio.url is required")));
            return;
        }
        String url = str(audio, "url");
        byte[] file = backend.fileByUrl(url);
        if (file == null || file.length == 0) {
            c.sendJson(200, map("resp", map("code", ASR_NO_AUDIO, "message", "audio download failed: " + url)));
            return;
        }
        String id = UUID.randomUUID().toString();
        tasks.put(id, transcript(id, Models.fileName(url), file));
        c.sendJson(200, map("resp", map("id", id, "code", ASR_OK, "message", "Success")));
    }

    /** CheckByteDanceTaskReq {appid, token, cluster, id}, authorised as submit is: the finished transcript of that task. */
    private void query(BackendServer.Call c) throws IOException {
        JsonObject req = c.json();
        String token = backend.volcanoToken;
        if (!token.equals(str(req, "token")) || !("Bearer;" + token).equals(c.header("Authorization"))) {
            c.sendJson(200, map("resp", map("code", ASR_NO_AUTH, "message", "invalid appid/token")));
            return;
        }
        String id = str(req, "id");
        Map<String, Object> task = tasks.get(id);
        if (task == null) {
            c.sendJson(200, map("resp", map("id", id, "code", ASR_BAD_PARAMS, "message", "task not found: " + id)));
        } else {
            c.sendJson(200, map("resp", task));
        }
    }

    /** Segments of the file's duration, each naming the file and its time span. */
    private static Map<String, Object> transcript(String id, String name, byte[] file) {
        long duration = durationMs(file);
        long segment = Math.max(SEGMENT_MS, (duration + MAX_SEGMENTS - 1) / MAX_SEGMENTS);
        List<Object> utterances = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        for (long start = 0; start < duration; start += segment) {
            long end = Math.min(duration, start + segment);
            String line = "（替身转写）" + name + " 第" + (utterances.size() + 1) + "段 " + clock(start) + "-" + clock(end) + "。";
            utterances.add(map("start_time", (int) start, "end_time", (int) end, "text", line,
                    "additions", map("speaker", "1", "event", "speech"),
                    "words", new Object[]{map("start_time", (int) start, "end_time", (int) end, "text", line)}));
            text.append(line);
        }
        return map("id", id, "code", ASR_OK, "message", "Success", "text", text.toString(),
                "utterances", utterances, "additions", map("duration", String.valueOf(duration)));
    }

    private static String clock(long ms) {
        long s = ms / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }

    /**
     * Duration of a WAV (from its header) or an MP3 (file size over the bitrate of its first
     * frame); other data counts as 128 kbit/s. At least one second.
     */
    static long durationMs(byte[] file) {
        ByteBuffer b = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
        if (file.length >= 44 && "RIFF".equals(ascii(file, 0)) && "WAVE".equals(ascii(file, 8))) {
            int byteRate = b.getInt(28);
            if (byteRate > 0) {
                return Math.max(1000, (file.length - 44) * 1000L / byteRate);
            }
        }
        int bitrate = 128;
        int pos = 0;
        if (file.length >= 10 && "ID3".equals(new String(file, 0, 3, StandardCharsets.US_ASCII))) {
            pos = 10 + ((file[6] & 0x7f) << 21 | (file[7] & 0x7f) << 14 | (file[8] & 0x7f) << 7 | (file[9] & 0x7f));
        }
        int[] mpeg1Layer3 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
        int[] mpeg2Layer3 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0};
        for (int i = pos; i + 3 < file.length && i < pos + 65536; i++) {
            if ((file[i] & 0xff) == 0xff && (file[i + 1] & 0xe0) == 0xe0 && (file[i + 1] & 0x06) == 0x02) {
                int index = (file[i + 2] & 0xf0) >> 4;
                int rate = (file[i + 1] & 0x18) == 0x18 ? mpeg1Layer3[index] : mpeg2Layer3[index];
                if (rate > 0) {
                    bitrate = rate;
                    break;
                }
            }
        }
        return Math.max(1000, (file.length - pos) * 8L / bitrate);
    }

    private static String ascii(byte[] file, int offset) {
        return new String(file, offset, 4, StandardCharsets.US_ASCII);
    }
}

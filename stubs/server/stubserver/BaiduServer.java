// Stands in for Baidu's AI translation API at aip.baidubce.com: text, picture and document translation and the realtime speech websocket.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

import static stubserver.AppServer.GSON;
import static stubserver.AppServer.map;

final class BaiduServer extends Dispatcher {
    static final String[] STATUS = {"NotStarted", "Running", "Succeeded"};
    /** A document whose file name holds this mark makes a task that fails (for tests of the failure path). */
    static final String FAIL_MARK = "[fail]";
    final AppServer app;
    final Map<String, Map<String, Object>> tasks = new HashMap<>();
    final Map<String, byte[]> outputs = new HashMap<>();

    BaiduServer(AppServer app) {
        this.app = app;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        try {
            if (path.equals("/ws/realtime_speech_trans")) return new MockResponse().withWebSocketUpgrade(new SpeechSocket());
            if (path.startsWith("/file/output/")) {
                byte[] out = outputs.get(path);
                return out == null ? new MockResponse().setResponseCode(404) : AppServer.file("application/octet-stream", out);
            }
            // Only the exact token held in app.baiduToken passes, and the stub issues no tokens
            // itself, whereas the real service accepts any valid token its OAuth endpoint has
            // issued until that token expires.
            if (!app.baiduToken.equals(request.getRequestUrl().queryParameter("access_token"))) {
                return json(map("error_code", 110, "error_msg", "Access token invalid or no longer valid"));
            }
            switch (path) {
                case "/rpc/2.0/mt/texttrans/v1": return textTrans(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
                case "/file/2.0/mt/pictrans/v1": return picTrans(request);
                case "/rpc/2.0/mt/v2/doc-translation/create": return docCreate(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
                case "/rpc/2.0/mt/v2/doc-translation/query": return docQuery(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
            }
            return json(map("error_code", 3, "error_msg", "Unsupported openapi method"));
        } catch (Exception e) {
            return json(map("error_code", 282000, "error_msg", "internal error: " + e.getMessage()));
        }
    }

    /**
     * Machine translation stand-in: each sentence gets a "[from→to] " mark and its words (or, for
     * a sentence written without spaces, its characters) in reverse order.
     */
    static String translate(String from, String to, String text) {
        StringBuilder out = new StringBuilder();
        for (String sentence : text.trim().split("(?<=[.!?。！？])\\s*")) {
            if (sentence.isEmpty()) continue;
            String body = sentence.replaceAll("[.!?。！？]+$", ""), end = sentence.substring(body.length());
            String[] words = body.trim().split("\\s+");
            StringBuilder t = new StringBuilder();
            if (words.length == 1) {
                t.append(new StringBuilder(words[0]).reverse());
            } else {
                for (int i = words.length - 1; i >= 0; i--) t.append(words[i]).append(i > 0 ? " " : "");
            }
            if (out.length() > 0) out.append(' ');
            // The real service returns an actual translation; this stub returns a "[from→to] "
            // mark followed by the words reversed, so tests can check which languages were asked
            // for and which text went in.
            out.append('[').append(source(from, text)).append('→').append(to).append("] ").append(t).append(end);
        }
        return out.toString();
    }

    static String source(String from, String text) {
        if (from != null && !from.equals("auto")) return from;
        return text.matches("(?s).*[\\u4e00-\\u9fff].*") ? "zh" : "en";
    }

    MockResponse textTrans(JsonObject body) {
        String from = string(body, "from"), to = string(body, "to"), q = string(body, "q");
        if (q == null || to == null) return json(map("error_code", 31005, "error_msg", "param error"));
        List<Object> results = new ArrayList<>();
        for (String line : q.split("\n")) results.add(map("src", line, "dst", translate(from, to, line)));
        return json(map("log_id", System.nanoTime(), "result", map("from", source(from, q), "to", to, "trans_result", results)));
    }

    /** The upload with a coloured band below it holding the translation of the text tesseract finds in it. */
    MockResponse picTrans(RecordedRequest request) throws IOException {
        String from = request.getRequestUrl().queryParameter("from"), to = request.getRequestUrl().queryParameter("to");
        Object[] image = AppServer.multipart(request).get("image");
        BufferedImage src = image == null ? null : ImageIO.read(new ByteArrayInputStream((byte[]) image[2]));
        if (src == null) return json(map("error_code", "69003", "error_msg", "image decode error"));
        String sumSrc = Tools.ocr(Tools.temp(AppServer.ext((String) image[0], "jpg"), (byte[]) image[2]));
        String sumDst = translate(from, to, sumSrc.replace('\n', ' '));
        int w = src.getWidth(), size = Math.max(14, w / 30);
        BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        FontMetrics fm = probe.createGraphics().getFontMetrics(new Font(Font.SANS_SERIF, Font.PLAIN, size));
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (char c : (sumDst.isEmpty() ? "[" + source(from, sumSrc) + "→" + to + "]" : sumDst).toCharArray()) {
            if (fm.stringWidth(line.toString() + c) > w - size) {
                lines.add(line.toString());
                line.setLength(0);
            }
            line.append(c);
        }
        lines.add(line.toString());
        BufferedImage out = new BufferedImage(w, src.getHeight() + (lines.size() + 1) * fm.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(new Color(0xFF, 0xF3, 0xC4));
        g.fillRect(0, 0, w, out.getHeight());
        g.drawImage(src, 0, 0, null);
        g.setColor(new Color(0xD0, 0x20, 0x20));
        g.setFont(fm.getFont());
        for (int i = 0; i < lines.size(); i++) g.drawString(lines.get(i), size / 2, src.getHeight() + (i + 1) * fm.getHeight());
        g.dispose();
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", jpg);
        return json(map("error_code", "0", "error_msg", "success", "data", map("from", source(from, sumSrc), "to", to,
                "sumSrc", sumSrc, "sumDst", sumDst, "pasteImg", Base64.getEncoder().encodeToString(jpg.toByteArray()))));
    }

    /** A document task: the input's text through translate(), written as each asked output format. */
    synchronized MockResponse docCreate(JsonObject body) throws IOException {
        JsonObject input = body.getAsJsonObject("input"), output = body.getAsJsonObject("output");
        String from = string(body, "from"), to = string(body, "to"), format = string(input, "format"), filename = string(input, "filename");
        byte[] content = Base64.getMimeDecoder().decode(string(input, "content"));
        List<String> paragraphs = new ArrayList<>();
        if ("txt".equals(format)) {
            for (String p : new String(content, StandardCharsets.UTF_8).split("\r?\n")) paragraphs.add(p);
        } else if ("docx".equals(format)) {
            try (XWPFDocument doc = new XWPFDocument(new ByteArrayInputStream(content))) {
                for (XWPFParagraph p : doc.getParagraphs()) paragraphs.add(p.getText());
            }
        } else if ("doc".equals(format)) {
            try (WordExtractor doc = new WordExtractor(new HWPFDocument(new ByteArrayInputStream(content)))) {
                for (String p : doc.getParagraphText()) paragraphs.add(p.replaceAll("[\\r\\n]+$", ""));
            }
        } else if ("pdf".equals(format)) {
            try (PDDocument doc = PDDocument.load(content)) {
                for (String p : new PDFTextStripper().getText(doc).split("\r?\n")) paragraphs.add(p);
            }
        } else {
            return json(map("log_id", System.nanoTime(), "error_code", 31101, "error_msg", "unsupported input format"));
        }
        List<String> translated = new ArrayList<>();
        int characters = 0;
        for (String p : paragraphs) {
            characters += p.length();
            translated.add(p.isBlank() ? p : translate(from, to, p));
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        String prefix = output != null && string(output, "filename_prefix") != null ? string(output, "filename_prefix")
                : filename == null ? id : filename.replaceAll("\\.[^.]*$", "");
        List<Object> files = new ArrayList<>();
        List<String> formats = new ArrayList<>();
        if (output != null && output.has("formats") && output.get("formats").isJsonArray()) {
            for (JsonElement f : output.getAsJsonArray("formats")) formats.add(f.getAsString());
        } else {
            formats.add("txt".equals(format) ? "txt" : "docx");
        }
        for (String f : formats) {
            byte[] bytes;
            if (f.equals("txt")) {
                bytes = String.join("\n", translated).getBytes(StandardCharsets.UTF_8);
            } else if (f.equals("docx")) {
                try (XWPFDocument doc = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                    for (String p : translated) doc.createParagraph().createRun().setText(p);
                    doc.write(out);
                    bytes = out.toByteArray();
                }
            } else {
                return json(map("log_id", System.nanoTime(), "error_code", 31102, "error_msg", "unsupported output format"));
            }
            String name = prefix + "." + f, path = "/file/output/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
            outputs.put(path, bytes);
            files.add(map("filename", name, "format", f, "size", bytes.length, "url", "https://aip.baidubce.com" + path));
        }
        int now = (int) (System.currentTimeMillis() / 1000);
        tasks.put(id, map("queries", 0, "fail", filename != null && filename.contains(FAIL_MARK), "files", files, "data", map("id", id, "status", STATUS[0], "reason", "", "domain", string(body, "domain"),
                "from", from, "to", to, "created_at", now, "updated_at", now, "expired_at", now + 30 * 86400,
                "input", map("filename", filename, "format", format, "size", content.length, "character_count", characters),
                "output", map("files", new ArrayList<>()))));
        return json(map("log_id", System.nanoTime(), "result", map("id", id)));
    }

    /**
     * Each query reports the task one step further: NotStarted, Running, then Succeeded with the
     * output files; a task of a file named with FAIL_MARK goes from NotStarted to Failed.
     */
    @SuppressWarnings("unchecked")
    synchronized MockResponse docQuery(JsonObject body) {
        Map<String, Object> task = tasks.get(string(body, "id"));
        if (task == null) return json(map("log_id", System.nanoTime(), "error_code", 31106, "error_msg", "task not found"));
        // Unlike the real service, where a task moves on as the translation work proceeds, the
        // status here depends only on how many queries the task has had. The first query reports
        // NotStarted, the second Running and the third and later Succeeded with the files. For a
        // file named with FAIL_MARK, the second and later queries report Failed.
        int queries = (Integer) task.get("queries");
        task.put("queries", queries + 1);
        Map<String, Object> data = (Map<String, Object>) task.get("data");
        boolean failed = (Boolean) task.get("fail") && queries >= 1;
        data.put("status", failed ? "Failed" : STATUS[Math.min(queries, 2)]);
        data.put("updated_at", (int) (System.currentTimeMillis() / 1000));
        if (failed) data.put("reason", "the document could not be translated");
        else if (queries >= 2) data.put("output", map("files", task.get("files")));
        return json(map("log_id", System.nanoTime(), "result", map("data", data)));
    }

    static String string(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(GSON.toJson(body));
    }

    /**
     * The realtime speech translation socket: START gets STA; the 16 kHz mono 16-bit PCM that
     * follows is cut into stretches of speech (loud 20 ms frames, ended by 0.7 s of quiet, at most
     * 10 s, or the close), each recognised by pocketsphinx and answered with MID then FIN.
     */
    static final class SpeechSocket extends WebSocketListener {
        static final int FRAME = 640, LOUD = 300;
        final ExecutorService worker = Executors.newSingleThreadExecutor();
        final ByteArrayOutputStream speech = new ByteArrayOutputStream();
        byte[] carry = new byte[0];
        String from = "en", to = "zh";
        int quietMs;

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject start = JsonParser.parseString(text).getAsJsonObject();
            if (!"START".equals(string(start, "type"))) return;
            if (string(start, "from") != null) from = string(start, "from");
            if (string(start, "to") != null) to = string(start, "to");
            socket.send(GSON.toJson(map("code", 0, "msg", "success", "data", map("status", "STA"))));
        }

        @Override
        public synchronized void onMessage(WebSocket socket, ByteString bytes) {
            byte[] pcm = new byte[carry.length + bytes.size()];
            System.arraycopy(carry, 0, pcm, 0, carry.length);
            System.arraycopy(bytes.toByteArray(), 0, pcm, carry.length, bytes.size());
            int at = 0;
            for (; at + FRAME <= pcm.length; at += FRAME) {
                long sum = 0;
                for (int i = at; i < at + FRAME; i += 2) {
                    int sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
                    sum += (long) sample * sample;
                }
                boolean loud = Math.sqrt(sum / (FRAME / 2.0)) > LOUD;
                if (loud || speech.size() > 0) speech.write(pcm, at, FRAME);
                quietMs = loud ? 0 : quietMs + 20;
                if (speech.size() > 0 && (quietMs >= 700 || speech.size() >= 10 * 32000)) flush(socket);
            }
            carry = java.util.Arrays.copyOfRange(pcm, at, pcm.length);
        }

        void flush(WebSocket socket) {
            byte[] pcm = speech.toByteArray();
            speech.reset();
            String f = from, t = to;
            worker.submit(() -> {
                try {
                    File wav = new File(Tools.TMP, UUID.randomUUID() + ".wav");
                    Tools.TMP.mkdirs();
                    AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), new AudioFormat(16000, 16, 1, true, false), pcm.length / 2),
                            AudioFileFormat.Type.WAVE, wav);
                    StringBuilder text = new StringBuilder();
                    for (Object[] s : Tools.recognize(wav)) text.append(text.length() > 0 ? " " : "").append(s[0]);
                    Files.deleteIfExists(wav.toPath());
                    if (text.length() == 0) return;
                    String asr = text.toString(), trans = translate(f, t, asr);
                    // The real service sends MID results while a sentence is still being spoken.
                    // Here MID and FIN come back to back, with the same text, once a stretch of
                    // speech has ended and been recognised.
                    for (String type : new String[]{"MID", "FIN"}) {
                        socket.send(GSON.toJson(map("code", 0, "msg", "success", "data", map("status", "TRN",
                                "result", map("type", type, "asr", asr, "asr_trans", trans, "sentence", asr, "sentence_trans", trans)))));
                    }
                } catch (IOException e) {
                    socket.send(GSON.toJson(map("code", 500, "msg", "recognition failed: " + e.getMessage(), "data", null)));
                }
            });
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            synchronized (this) {
                if (speech.size() > 0) flush(socket);
            }
            worker.shutdown();
            try {
                worker.awaitTermination(60, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            socket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            worker.shutdownNow();
        }
    }
}

// Stands in for the app's own server (UCS.BASE_URL, every call of net/APIService.kt): {code, message, data} with encrypted data, state in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class AppServer extends Dispatcher implements BiFunction<String, Object[], Object> {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final File DATA = new File(System.getProperty("user.dir"), "stubs/server/data");
    static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        String uid, phone, mobile = "", nick;
        long vipEnd;
        long[] surplusMs = {0, 60_000, 60_000};
        long[] lastTick = {0, 0, 0};
        int imageTime = 3, audioWrite = 1;
        Map<String, Integer> uses = new HashMap<>();
        String lastLogin = "";
    }

    final Map<String, User> tokens = new HashMap<>();
    final Map<String, User> users = new HashMap<>(); // by sign-in phone
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> complaints = new ArrayList<>();
    final List<Map<String, Object>> fileTasks = new ArrayList<>();
    final List<Map<String, Object>> adverts = new ArrayList<>();
    final String baiduToken = "24." + hex(16) + ".2592000." + System.currentTimeMillis() / 1000 + ".10000001";
    int nextUid = 100001, nextOrder = 1;

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().substring(1);
        String base = "http://" + request.getHeader("Host") + "/";
        try {
            switch (path) {
                case "api/config/all": return ok(data("app_config.json", base));
                case "api/baidu/config": return ok(data("baidu_config.json", base));
                case "api/config/contact": return ok(data("contact.json", base));
                case "api/config/language": return ok(data("language.json", base));
                case "api/config/language/all": return ok(data("language_all.json", base));
                case "api/config/v2/tools": return ok(data("tools.json", base));
                case "api/vip/config": return ok(data("vip_config.json", base));
                case "api/vip/product/config": return ok(data("product_config.json", base));
                case "api/voicer": return ok(data("voicer.json", base));
                case "api/vip/agreement": return ok(base + "agreement.html");
                case "api/baidu/token": return ok(map("access_token", baiduToken, "expires_in", 2592000, "refresh_token", "25." + hex(16),
                        "scope", "brain_all_scope", "session_key", hex(16), "session_secret", hex(16)));
                case "api/ali/token": return ok(map("token", hex(16)));
                case "api/send/code": return sendCode(form(request));
                case "api/login": return login(form(request), base);
                case "api/ocr": return ocr(multipart(request));
                case "api/audio": return audio(multipart(request));
                case "api/water": return water(form(request), base);
                case "api/complaint": return complaint(request, multipart(request));
                case "api/advert/callback": return advert(request, form(request));
                case "agreement.html": return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .setBody(Files.readString(new File(DATA, "agreement.html").toPath()));
            }
            if (path.startsWith("img/")) return file("image/png", image(path.substring(4).replace(".png", "")));
            if (path.startsWith("voice/")) return voice(path.substring(6).replace(".wav", ""));
            if (path.startsWith("video/")) return video(path.substring(6).replace(".mp4", ""));
            if (!path.startsWith("api/")) return new MockResponse().setResponseCode(404);
            return signedIn(path, request, base);
        } catch (Exception e) {
            return fail(5000, "服务器错误：" + e.getMessage());
        }
    }

    /** The calls that need the user of the request's `token` header. */
    synchronized MockResponse signedIn(String path, RecordedRequest request, String base) throws IOException {
        User u = tokens.get(request.getHeader("token"));
        if (u == null) return fail(4001, "请先登录");
        Map<String, String> form = request.getMethod().equals("POST") ? form(request) : new HashMap<>();
        switch (path) {
            case "api/vip/info": return ok(info(u, base));
            case "api/mobile/binding":
                if (!checkCode(form.get("phone"), form.get("code"))) return fail(4002, "验证码错误");
                u.mobile = form.get("phone");
                return ok("ok");
            case "api/loginout":
                tokens.remove(request.getHeader("token"));
                return ok("ok");
            case "api/cancel":
                tokens.values().removeIf(x -> x == u);
                users.remove(u.phone);
                return ok("ok");
            case "api/consume/start":
            case "api/consume/heart":
            case "api/consume/end": return consume(u, path.substring(12), form.get("type"));
            case "api/consume/image": {
                String type = String.valueOf(form.get("type"));
                u.uses.merge(type, 1, Integer::sum);
                if (type.equals("3")) u.imageTime = Math.max(0, u.imageTime - 1);
                if (type.equals("4")) u.audioWrite = Math.max(0, u.audioWrite - 1);
                return ok("ok");
            }
            case "api/vip/order": {
                JsonObject plan = find(data("vip_config.json", base).getAsJsonObject().getAsJsonArray("vip_type"), "type", form.get("vip_type"));
                if (plan == null) return fail(4004, "套餐不存在");
                return order(u, "vip", form.get("vip_type"), (int) Math.round(plan.get("total").getAsDouble() * 100), form.get("pay_method"), plan.get("name").getAsString(), 0);
            }
            case "api/order/package": {
                JsonObject products = data("product_config.json", base).getAsJsonObject();
                JsonObject p = find(products.getAsJsonArray("realtime"), "product_id", form.get("product_id"));
                if (p == null) p = find(products.getAsJsonArray("record"), "product_id", form.get("product_id"));
                if (p == null) return fail(4004, "商品不存在");
                return order(u, "package", form.get("product_id"), p.get("price").getAsInt() * 100, form.get("pay_method"), "加量包", 0);
            }
            case "api/file/order":
                return order(u, "file", form.get("file_md5"), (int) Double.parseDouble(form.getOrDefault("amount", "0")), form.get("pay_method"), "文档翻译",
                        Integer.parseInt(form.getOrDefault("file_size", "0")));
            case "api/file/task": return fileTask(u, form);
            case "api/file/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> t : fileTasks) if (t.get("uid").equals(u.uid)) list.add(t);
                return ok(list);
            }
        }
        return new MockResponse().setResponseCode(404).setBody(GSON.toJson(map("code", 404, "message", "not found", "data", null)));
    }

    // ---- sign-in ----

    synchronized MockResponse sendCode(Map<String, String> form) {
        String phone = form.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) return fail(4000, "手机号格式不正确");
        codes.put(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
        return ok(map("dd", "ok"));
    }

    boolean checkCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    synchronized MockResponse login(Map<String, String> form, String base) {
        String phone = form.get("phone");
        if (!checkCode(phone, form.get("code"))) return fail(4002, "验证码错误");
        User u = users.get(phone);
        if (u == null) {
            u = new User();
            u.uid = String.valueOf(nextUid++);
            u.phone = phone;
            u.nick = "用户" + phone.substring(7);
            users.put(phone, u);
        }
        u.lastLogin = time(System.currentTimeMillis());
        String token = hex(16);
        tokens.put(token, u);
        return ok(map("img", base + "img/avatar.png", "nick_name", u.nick, "token", token, "user_id", u.uid,
                "vip", isVip(u), "vip_limit_time", u.vipEnd == 0 ? "" : time(u.vipEnd)));
    }

    static boolean isVip(User u) {
        return u.vipEnd > System.currentTimeMillis();
    }

    Map<String, Object> info(User u, String base) {
        List<Object> surplus = new ArrayList<>();
        for (int type = 1; type <= 2; type++) surplus.add(map("surplus_time", (int) (u.surplusMs[type] / 1000), "type", type));
        return map("avatar_url", base + "img/avatar.png", "gender", 0, "is_vip", isVip(u), "last_login_time", u.lastLogin,
                "mobile", u.mobile, "nick_name", u.nick, "open_id", "", "surplus_list", surplus, "uid", u.uid,
                "vip_end_time", u.vipEnd == 0 ? "" : time(u.vipEnd), "image_time", u.imageTime, "audio_write", u.audioWrite);
    }

    // ---- consumption: each type's seconds run down by the time between start, heart and end ----

    MockResponse consume(User u, String step, String typeText) {
        if (typeText == null || !typeText.matches("[12]")) return fail(4000, "参数错误");
        int type = Integer.parseInt(typeText);
        long now = System.currentTimeMillis();
        long before = u.surplusMs[type];
        if (u.lastTick[type] != 0) u.surplusMs[type] = Math.max(0, before - (now - u.lastTick[type]));
        u.lastTick[type] = step.equals("end") || u.surplusMs[type] <= 0 ? 0 : now;
        if (step.equals("end")) return ok("ok");
        if (u.surplusMs[type] <= 0) return fail(4061, "时长已用完");
        return ok(map("current_surplus", (int) (u.surplusMs[type] / 1000), "end_time", "", "id", type, "last_date", time(now).substring(0, 10),
                "last_surplus", (int) (before / 1000), "request_time", time(now), "total_time", (int) (u.surplusMs[type] / 1000), "type", type, "uid", u.uid));
    }

    // ---- orders: created unpaid; only payOrder (a test's call) pays them ----

    MockResponse order(User u, String kind, String item, int amount, String payMethod, String subject, int fileSize) {
        if (!"ali".equals(payMethod) && !"wx".equals(payMethod)) return fail(4000, "请选择支付方式");
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextOrder++);
        orders.put(no, map("order_no", no, "uid", u.uid, "kind", kind, "item", item, "amount", amount, "pay_method", payMethod, "file_size", fileSize, "paid", false));
        String nonce = hex(16), prepay = "wx" + hex(14);
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        String alipay = "out_trade_no=" + no + "&total_amount=" + String.format("%.2f", amount / 100.0) + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8);
        return ok(map("order_no", no, "alipay", alipay, "noncestr", nonce, "prepayid", prepay,
                "sign", md5("noncestr=" + nonce + "&prepayid=" + prepay + "&timestamp=" + timestamp), "timestamp", timestamp));
    }

    synchronized boolean payOrder(String no, String base) throws IOException {
        Map<String, Object> o = orders.get(no);
        if (o == null || (Boolean) o.get("paid")) return false;
        o.put("paid", true);
        User u = null;
        for (User x : users.values()) if (x.uid.equals(o.get("uid"))) u = x;
        if (u == null) return true;
        if (o.get("kind").equals("vip")) {
            JsonObject plan = find(data("vip_config.json", base).getAsJsonObject().getAsJsonArray("vip_type"), "type", (String) o.get("item"));
            u.vipEnd = Math.max(u.vipEnd, System.currentTimeMillis()) + plan.get("days").getAsLong() * 86_400_000L;
            u.surplusMs[1] += plan.get("seconds").getAsLong() * 1000;
            u.surplusMs[2] += plan.get("seconds").getAsLong() * 1000;
        } else if (o.get("kind").equals("package")) {
            String id = (String) o.get("item");
            JsonObject p = find(data("product_config.json", base).getAsJsonObject().getAsJsonArray("realtime"), "product_id", id);
            int type = p != null ? 1 : 2;
            if (p == null) p = find(data("product_config.json", base).getAsJsonObject().getAsJsonArray("record"), "product_id", id);
            u.surplusMs[type] += p.get("time_len").getAsLong() * 1000;
        }
        return true;
    }

    MockResponse fileTask(User u, Map<String, String> form) {
        Map<String, Object> o = orders.get(form.get("order_no"));
        if (o == null || !o.get("uid").equals(u.uid) || !o.get("kind").equals("file")) return fail(4004, "订单不存在");
        if (!(Boolean) o.get("paid")) return fail(4003, "订单未支付");
        Map<String, Object> task = null;
        for (Map<String, Object> t : fileTasks) if (t.get("order_no").equals(o.get("order_no"))) task = t;
        String now = time(System.currentTimeMillis());
        if (task == null) {
            task = map("id", fileTasks.size() + 1, "uid", u.uid, "order_no", o.get("order_no"), "amount", o.get("amount"), "status", 1,
                    "task_id", "", "file_md5", o.get("item"), "file_size", o.get("file_size"), "from_text", "", "to_text", "",
                    "file_name", "", "trans_url", "", "created_at", now, "updated_at", now);
            fileTasks.add(task);
        }
        for (String key : new String[]{"task_id", "from_text", "to_text", "from_code", "to_code", "file_name", "trans_url"}) {
            if (form.containsKey(key)) task.put(key, form.get(key));
        }
        if (form.containsKey("trans_url")) task.put("status", 2);
        task.put("updated_at", now);
        return ok("ok");
    }

    // ---- recognition and media ----

    MockResponse ocr(Map<String, Object[]> parts) throws IOException {
        Object[] image = parts.get("image");
        if (image == null) return fail(4000, "请上传图片");
        String text;
        try {
            text = Tools.ocr(Tools.temp(ext((String) image[0], "jpg"), (byte[]) image[2]));
        } catch (IOException e) {
            return fail(5001, "图片无法识别");
        }
        if (text.isEmpty()) return fail(5001, "未识别到文字");
        String html = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
        return ok(map("content", html));
    }

    MockResponse audio(Map<String, Object[]> parts) throws IOException {
        Object[] audio = parts.get("audio");
        if (audio == null) return fail(4000, "请上传音频");
        long started = System.currentTimeMillis();
        List<Object> sentences = new ArrayList<>();
        int duration;
        try {
            File wav = Tools.toWav16k(Tools.temp(ext((String) audio[0], "wav"), (byte[]) audio[2]), ext((String) audio[0], "wav"));
            duration = (int) ((wav.length() - 44) / 32);
            for (Object[] s : Tools.recognize(wav)) {
                String t = (String) s[0];
                sentences.add(map("begin_time", s[1], "channel_id", 0, "end_time", s[2], "text", Character.toUpperCase(t.charAt(0)) + t.substring(1) + "."));
            }
        } catch (IOException e) {
            return fail(5002, "音频格式不支持");
        }
        return ok(map("completed", true, "duration", duration, "latency", (int) (System.currentTimeMillis() - started), "sentences", sentences));
    }

    MockResponse water(Map<String, String> form, String base) throws Exception {
        String link = form.getOrDefault("url", "");
        String path = "";
        try {
            path = URI.create(link.trim()).getPath();
        } catch (IllegalArgumentException ignored) {
        }
        JsonObject video = path != null && path.matches("/video/[^/]+\\.mp4")
                ? find(data("videos.json", base).getAsJsonArray(), "name", path.substring(7, path.length() - 4)) : null;
        // no "url" key: the app reads a JSON null string as "", so only a missing url leaves it null
        if (video == null) return ok(map("title", "暂不支持解析该链接"));
        String name = video.get("name").getAsString(), down = base + "video/" + name + ".mp4";
        Tools.video(video);
        AudioFileFormat wav = AudioSystem.getAudioFileFormat(new File(Tools.TMP, "video/" + name + ".wav"));
        int seconds = (int) Math.ceil(wav.getFrameLength() / wav.getFormat().getFrameRate());
        return ok(map("bigFile", false, "cover", base + "img/" + name + ".png", "down", down, "download_image", base + "img/" + name + ".png",
                "duration", seconds, "music", map("author", "", "avatar", "", "url", ""), "title", video.get("title").getAsString(), "url", down, "video", down));
    }

    MockResponse video(String name) throws IOException {
        JsonObject video = find(data("videos.json", "").getAsJsonArray(), "name", name);
        if (video == null) return new MockResponse().setResponseCode(404);
        return file("video/mp4", Files.readAllBytes(Tools.video(video).toPath()));
    }

    MockResponse voice(String voice) throws IOException {
        for (JsonElement tab : data("voicer.json", "").getAsJsonObject().getAsJsonArray("voicer")) {
            JsonObject item = find(tab.getAsJsonObject().getAsJsonArray("rvItem"), "voice", voice);
            if (item != null) {
                File wav = Tools.speak(item.get("tryText").getAsString(), item.get("title").getAsString().contains("女"), new File(Tools.TMP, java.util.UUID.randomUUID() + ".wav"));
                return file("audio/wav", Files.readAllBytes(wav.toPath()));
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    /** A small square PNG in a colour of its own with the name's first letter. */
    static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f)));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 56));
        g.drawString(name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase(), 28, 68);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- kept as received ----

    synchronized MockResponse complaint(RecordedRequest request, Map<String, Object[]> parts) {
        User u = tokens.get(request.getHeader("token"));
        List<Object> files = new ArrayList<>();
        for (Map.Entry<String, Object[]> e : parts.entrySet()) {
            if (e.getKey().startsWith("file[]")) files.add(map("name", e.getValue()[0], "content_type", e.getValue()[1], "bytes", e.getValue()[2]));
        }
        complaints.add(map("uid", u == null ? "" : u.uid, "content", text(parts.get("content")),
                "contact_information", text(parts.get("contact_information")), "files", files));
        return ok("ok");
    }

    synchronized MockResponse advert(RecordedRequest request, Map<String, String> form) {
        User u = tokens.get(request.getHeader("token"));
        Map<String, Object> kept = new LinkedHashMap<>(form);
        kept.put("signed_in_uid", u == null ? "" : u.uid);
        adverts.add(kept);
        return ok(null);
    }

    /** A text part as sent: the app's Gson converter sends it JSON-quoted. */
    static String text(Object[] part) {
        if (part == null) return null;
        String s = new String((byte[]) part[2], StandardCharsets.UTF_8);
        return s.startsWith("\"") ? GSON.fromJson(s, String.class) : s;
    }

    // ---- what a test may call (through StubServers) ----

    @Override
    public synchronized Object apply(String name, Object[] args) {
        try {
            switch (name) {
                case "payOrder": return payOrder((String) args[0], "");
                case "lastCode": return codes.get((String) args[0]);
                case "complaints": return copy(complaints);
                case "fileTasks": return copy(fileTasks);
                case "adverts": return copy(adverts);
                case "orders": return copy(new ArrayList<>(orders.values()));
                case "user": {
                    User u = users.get((String) args[0]);
                    if (u == null) return null;
                    Map<String, Object> m = info(u, "");
                    m.put("phone", u.phone);
                    m.put("uses", u.uses);
                    return copy(m);
                }
                case "setSeconds": {
                    users.get((String) args[0]).surplusMs[(Integer) args[1]] = (Integer) args[2] * 1000L;
                    return null;
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException(name);
    }

    /** A copy of kept data made only of java.util types, which a test in another class loader can read. */
    @SuppressWarnings("unchecked")
    static Object copy(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> m.put(k, copy(v)));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object v : (List<Object>) o) l.add(copy(v));
            return l;
        }
        return o;
    }

    // ---- plumbing ----

    static MockResponse ok(Object data) {
        return envelope(2000, "success", data);
    }

    static MockResponse fail(int code, String message) {
        return envelope(code, message, null);
    }

    static MockResponse envelope(int code, String message, Object data) {
        String body = GSON.toJson(map("code", code, "message", message, "data", data == null ? null : AppCipher.encrypt(GSON.toJson(data))));
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setHeader("Cache-Control", "no-store").setBody(body);
    }

    static MockResponse file(String type, byte[] bytes) {
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    /** A data file of stubs/server/data with "{base}" replaced by this server's address as the client reached it. */
    static JsonElement data(String name, String base) throws IOException {
        return JsonParser.parseString(Files.readString(new File(DATA, name).toPath()).replace("{base}", base));
    }

    static JsonObject find(com.google.gson.JsonArray array, String key, String value) {
        for (JsonElement e : array) if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        return null;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, String> form(RecordedRequest request) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : request.getBody().clone().readUtf8().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Parts by name (repeated names get "#n"): {file name, content type, bytes}. */
    static Map<String, Object[]> multipart(RecordedRequest request) throws IOException {
        Map<String, Object[]> parts = new LinkedHashMap<>();
        MediaType type = MediaType.parse(String.valueOf(request.getHeader("Content-Type")));
        if (type == null || type.parameter("boundary") == null) return parts;
        try (MultipartReader reader = new MultipartReader(request.getBody().clone(), type.parameter("boundary"))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                Headers h = part.headers();
                String cd = String.valueOf(h.get("Content-Disposition"));
                String name = attr(cd, "name"), key = name;
                for (int n = 2; parts.containsKey(key); n++) key = name + "#" + n;
                parts.put(key, new Object[]{attr(cd, "filename"), h.get("Content-Type"), part.body().readByteArray()});
            }
        }
        return parts;
    }

    static String attr(String disposition, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(disposition);
        return m.find() ? m.group(1) : null;
    }

    static String ext(String fileName, String otherwise) {
        if (fileName == null || fileName.lastIndexOf('.') < 0) return otherwise;
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
        return ext.matches("[a-z0-9]{1,5}") ? ext : otherwise;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

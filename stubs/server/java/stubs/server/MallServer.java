// Stand-in replacement of the mall app's backend (shop-api / mall-api) for tests and local runs:
// HTTP server core, routing, sessions, SMS codes, billing switch, images and test hooks.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubs.server.Store.*;

public class MallServer {
    static final int AUTH = 1, DATA = 2;

    interface H { Object handle(Req r) throws Exception; }
    record Route(int flags, H h) {}
    /** A reply written as is (status, type, bytes). */
    record Raw(int status, String type, byte[] body) {}
    static final class Sess {
        final String id; final Store.M m; final Set<String> flags = new HashSet<>();
        Sess(String id, Store.M m) { this.id = id; this.m = m; }
    }

    private final int port;
    private HttpServer http;
    private ExecutorService pool;
    final Store st;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Sess> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>(), lastSms = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private final byte[] png = placeholderPng();
    private volatile boolean billingPaid;
    private String apkPath;

    public MallServer(int port) {
        this.port = port;
        st = new Store(this, loadSeed());
        apkPath = URI.create(s(st.version, "url")).getPath();
        AccountApi.register(this, st);
        CatalogApi.register(this, st);
        CartOrderApi.register(this, st);
        WalletApi.register(this, st);
    }

    public MallServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "mall-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    /** The bound port (useful when constructed with port 0). */
    public int port() { return http == null ? port : http.getAddress().getPort(); }

    /** The last SMS code sent to this phone number, or null. */
    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    /** Billing stand-in: false (default) answers every payment as unpaid; true lets payments succeed. */
    public void setBillingPaid(boolean paid) { billingPaid = paid; }

    public boolean isBillingPaid() { return billingPaid; }

    /** The record checkVersion answers with; the url's GET serves a small APK body. */
    public synchronized void setLatestVersion(String versionName, String url) {
        st.version.addProperty("version", versionName);
        st.version.addProperty("url", url);
        apkPath = URI.create(url).getPath();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8200;
        MallServer s = new MallServer(port).start();
        System.out.println("MallServer listening on 127.0.0.1:" + s.port());
    }

    // ---- routing ----

    void route(String path, int flags, H h) { routes.put(path, new Route(flags, h)); }

    private void serve(HttpExchange ex) {
        try {
            Req r = new Req(ex);
            Raw out;
            synchronized (this) { out = dispatch(r, ex.getRequestHeaders().getFirst("jsessionid")); }
            ex.getResponseHeaders().set("Content-Type", out.type());
            if (out.body().length == 0) ex.sendResponseHeaders(out.status(), -1);
            else {
                ex.sendResponseHeaders(out.status(), out.body().length);
                ex.getResponseBody().write(out.body());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private Raw dispatch(Req r, String sid) {
        String path = r.path, sub;
        if (path.startsWith("/shop-api/") || path.startsWith("/mall-api/")) sub = path.substring(10);
        else sub = null;
        if (path.equals(apkPath) || path.endsWith(".apk")) return apk();
        if (sub == null) return json(404, o("code", "404", "message", "接口不存在", "result", o()));
        if (sub.startsWith("img/")) return image(sub.substring(4));
        if (sub.startsWith("web/")) return page(sub.substring(4));
        Route rt = routes.get(sub);
        if (rt == null) return json(404, o("code", "404", "message", "接口不存在", "result", o()));
        Sess sess = sid == null ? null : sessions.get(sid);
        if (sess != null) { r.sess = sess; r.m = sess.m; st.settle(r.m); }
        if ((rt.flags() & AUTH) != 0 && r.m == null) return new Raw(401, "text/plain", new byte[0]);
        boolean data = (rt.flags() & DATA) != 0;
        JsonObject env;
        try {
            Object res = rt.h().handle(r);
            if (res instanceof Raw raw) return raw;
            JsonObject result = res == null ? o() : (JsonObject) res;
            JsonElement code = result.remove("_code"), d = result.remove("_data");
            env = o("code", code == null ? "0" : code.getAsString(), "message", r.msg, "result", result);
            if (data) env.add("data", d != null ? d : result);
        } catch (Fail f) {
            env = o("code", f.code, "message", f.getMessage(), "result", o());
            if (data) env.addProperty("data", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            env = o("code", "1", "message", "服务器内部错误", "result", o());
        }
        return json(200, env);
    }

    private static Raw json(int status, JsonObject body) {
        return new Raw(status, "application/json;charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    // ---- sessions and SMS ----

    String newSession(Store.M m) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, new Sess(id, m));
        return id;
    }

    void sendSms(String purpose, String phone) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        smsCodes.put(purpose, code);
        lastSms.put(phone, code);
        System.out.println("[sms] " + phone + " " + code);
    }

    void checkSms(String purpose, String code) {
        if (code == null || code.isEmpty()) throw fail("请输入验证码");
        if (!code.equals(smsCodes.get(purpose))) throw fail("验证码错误或已失效");
        smsCodes.remove(purpose);
    }

    // ---- files, images, pages ----

    String saveUpload(Req.Part p) {
        String fn = p.fileName().toLowerCase();
        String ext = fn.endsWith(".jpg") || fn.endsWith(".jpeg") || (p.type() != null && p.type().contains("jpeg")) ? ".jpg" : ".png";
        String name = "up" + st.id() + ext;
        uploads.put(name, p.data());
        return IMG + name;
    }

    private Raw image(String name) {
        byte[] b = uploads.get(name);
        if (b != null) return new Raw(200, name.endsWith(".jpg") ? "image/jpeg" : "image/png", b);
        return new Raw(200, "image/png", png);
    }

    private Raw page(String name) {
        String title = st.seed.getAsJsonObject("webPages").has(name.split("/")[0])
                ? s(st.seed.getAsJsonObject("webPages"), name.split("/")[0]) : "塔尔萨商城";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>塔尔萨商城</p>" + (name.startsWith("activity-") ? "<a href=\"recharge;" + name + ";100\">充值100元</a>" : "")
                + "</body></html>";
        return new Raw(200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Raw apk() {
        byte[] b = new byte[2048];
        byte[] head = ("PK\u0003\u0004talsaro-mall " + s(st.version, "version")).getBytes(StandardCharsets.ISO_8859_1);
        System.arraycopy(head, 0, b, 0, head.length);
        return new Raw(200, "application/vnd.android.package-archive", b);
    }

    private static byte[] placeholderPng() {
        try {
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xE8, 0x4C, 0x3D));
            g.fillRect(0, 0, 16, 16);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject loadSeed() {
        try (InputStream in = MallServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path (stubs/server/resources)");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in replacement of the mall app's backend, for tests and local runs: one parsed request
// (GET query, form-urlencoded or multipart body; params are strings, absent = "").
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static stubs.server.Store.fail;

final class Req {
    record Part(String name, String fileName, String type, byte[] data) {}

    final String path, device;
    final Map<String, String> q = new HashMap<>();
    final Map<String, List<Part>> files = new HashMap<>();
    MallServer.Sess sess;
    Store.M m;
    String msg = "操作成功";

    Req(HttpExchange ex) throws IOException {
        path = ex.getRequestURI().getPath();
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.toLowerCase().startsWith("multipart/")) multipart(body, ct);
        else if (body.length > 0) form(new String(body, UTF_8));
        device = "device:" + ex.getRemoteAddress().getAddress().getHostAddress() + "|" + ex.getRequestHeaders().getFirst("User-Agent");
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            try { q.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8)); } catch (IllegalArgumentException ignored) { }
        }
    }

    private void multipart(byte[] body, String ct) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!bm.find()) return;
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + bm.group(1)))) {
            int he = part.indexOf("\r\n\r\n");
            if (he < 0) continue;
            String head = part.substring(0, he), content = part.substring(he + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name"), fn = attr(head, "filename");
            if (name == null) continue;
            Matcher tm = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            byte[] data = content.getBytes(ISO_8859_1);
            if (fn == null) q.put(name, new String(data, UTF_8));
            else files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Part(name, fn, tm.find() ? tm.group(1).trim() : null, data));
        }
    }

    private static String attr(String head, String a) {
        Matcher m = Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    String p(String k) { String v = q.get(k); return v == null ? "" : v.trim(); }

    boolean has(String k) { return q.containsKey(k); }

    String need(String k, String message) {
        String v = p(k);
        if (v.isEmpty()) throw fail(message);
        return v;
    }

    int pi(String k, int def) {
        try { return Integer.parseInt(p(k)); } catch (NumberFormatException e) { return def; }
    }

    /** File parts under this name, or every file part when none has that name. */
    List<Part> files(String name) {
        List<Part> l = files.get(name);
        if (l != null) return l;
        List<Part> all = new ArrayList<>();
        files.values().forEach(all::addAll);
        return all;
    }

    /** History key: the member when logged in, else the calling device. */
    String who() { return m != null ? "member:" + m.id() : device; }
}

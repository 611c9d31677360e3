// Stand-in replacement of the mall app's backend, for tests and local runs: seed catalogue,
// in-memory state (members, carts, orders, logs) and the JSON/money helpers the handlers share.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final String BASE = "http://203.0.113.10:8200/shop-api/", IMG = BASE + "img/", WEB = BASE + "web/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A failure answered as {"code":code,"message":msg}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        Fail(String code, String msg) { super(msg, null, false, false); this.code = code; }
    }

    /** A member: profile p (UserInfo keys; "_" keys stay private) and its own collections. */
    static final class M {
        final JsonObject p = new JsonObject();
        final List<JsonObject> cart = new ArrayList<>(), addresses = new ArrayList<>(), cards = new ArrayList<>(),
                cashLog = new ArrayList<>(), beansLog = new ArrayList<>(), rewards = new ArrayList<>(),
                coupons = new ArrayList<>(), messages = new ArrayList<>();
        final LinkedHashSet<String> favs = new LinkedHashSet<>();
        String id() { return s(p, "memberId"); }
        String mobile() { return s(p, "memberMobile"); }
    }

    final MallServer srv;
    final JsonObject seed, rates, version;
    final Map<String, JsonObject> goods = new LinkedHashMap<>(), classes = new LinkedHashMap<>(), stores = new LinkedHashMap<>();
    final Map<String, M> members = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>(), payOrders = new LinkedHashMap<>(),
            refunds = new LinkedHashMap<>(), comments = new LinkedHashMap<>();
    final Map<String, List<String>> history = new HashMap<>();
    final Map<String, Integer> keywordCount = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>(), withdrawals = new ArrayList<>();
    private long seq = 1000;

    Store(MallServer srv, JsonObject seed) {
        this.srv = srv;
        this.seed = seed;
        rates = seed.getAsJsonObject("rates");
        version = seed.getAsJsonObject("version").deepCopy();
        for (JsonElement e : seed.getAsJsonArray("classes")) classes.put(s(e.getAsJsonObject(), "gcId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("stores")) stores.put(s(e.getAsJsonObject(), "storeId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.has("specs")) g.add("specs", new JsonArray());
            if (!g.has("skus")) {
                JsonArray one = new JsonArray();
                one.add(o("specId", s(g, "goodsId") + "0", "values", new JsonArray(), "price", s(g, "goodsStorePrice"),
                        "storage", g.has("storage") ? g.get("storage").getAsInt() : 0));
                g.add("skus", one);
            }
            goods.put(s(g, "goodsId"), g);
        }
        for (JsonObject c : objs(seed.get("comments"))) comments.put(s(c, "gevalId"), c.deepCopy());
    }

    // ---- JSON / text helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(j, (String) kv[i], kv[i + 1]);
        return j;
    }

    static void put(JsonObject j, String k, Object v) {
        if (v == null) j.addProperty(k, "");
        else if (v instanceof JsonElement e) j.add(k, e);
        else if (v instanceof Number n) j.addProperty(k, n);
        else if (v instanceof Collection<?> c) j.add(k, arr(c));
        else j.addProperty(k, v.toString());
    }

    static JsonArray arr(Collection<?> c) {
        JsonArray a = new JsonArray();
        for (Object x : c) a.add(x instanceof JsonElement e ? e : new JsonPrimitive(String.valueOf(x)));
        return a;
    }

    static List<JsonObject> objs(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) l.add(e.getAsJsonObject());
        return l;
    }

    static List<String> strs(JsonElement a) {
        List<String> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) l.add(e.getAsString());
        return l;
    }

    /** Copy without the private "_" keys. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    static Fail fail(String msg) { return new Fail("1", msg); }

    static BigDecimal dec(String v) {
        try { return new BigDecimal(v.trim()); } catch (RuntimeException e) { return BigDecimal.ZERO; }
    }

    static String money(BigDecimal d) { return d.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static BigDecimal amount(String v, String msg) {
        try {
            BigDecimal d = new BigDecimal(v.trim());
            if (d.signum() <= 0 || d.scale() > 2) throw fail(msg);
            return d;
        } catch (NumberFormatException e) { throw fail(msg); }
    }

    static long num(String v) {
        try { return Long.parseLong(v.trim()); } catch (RuntimeException e) { return 0; }
    }

    static String now() { return LocalDateTime.now().format(TIME); }

    static String at(long millis) { return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(TIME); }

    static String img(String name) { return name == null || name.isEmpty() ? "" : name.startsWith("http") ? name : IMG + name + ".png"; }

    static String mask(String mobile) { return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile; }

    static String mobile(String v) {
        if (!v.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return v;
    }

    static Set<String> split(String v, String sep) {
        Set<String> set = new LinkedHashSet<>();
        for (String x : v.split(sep)) if (!x.trim().isEmpty()) set.add(x.trim());
        return set;
    }

    /** Paging result: pageNo, pageSize, totalPage as integers plus the page under key. */
    static JsonObject page(Req r, List<? extends JsonElement> all, String key, int defSize) {
        int size = Math.max(1, r.pi("pageSize", defSize)), no = Math.max(1, r.pi("pageNo", 1));
        JsonArray a = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) a.add(all.get(i));
        return o("pageNo", no, "pageSize", size, "totalPage", (all.size() + size - 1) / size, "totalCount", String.valueOf(all.size()), key, a);
    }

    String id() { return String.valueOf(++seq); }

    String sn(String prefix) { return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++seq); }

    String rate(String k) { return s(rates, k); }

    // ---- members ----

    M byLogin(String u) {
        for (M m : members.values()) if (u.equals(s(m.p, "memberName")) || u.equals(m.mobile())) return m;
        return null;
    }

    M newMember(String mobile, String pwd, M parent) {
        M m = new M();
        String id = id();
        Object[] kv = {"memberId", id, "memberName", mobile, "memberMobile", mobile, "memberNickname", "", "memberTruename", "",
                "realNameAuthentication", "0", "idCard", "", "memberAge", "", "memberAvatar", "", "memberSex", "0",
                "memberBirthday", "", "memberBirthdaystr", "", "memberPasswd", "", "memberTradePasswd", "", "memberEmail", "",
                "memberRankPoints", "0", "memberConsumePoints", "0", "availablePredeposit", "0.00", "freezePredeposit", "0.00",
                "availableBeans", "0", "freezeBeans", "0", "memberCredit", "0", "memberGradeId", "1", "memberGradeName", "普通会员",
                "gradeImg", img("grade1"), "memberType", "0", "inviteCode", "T" + id, "invitedCode", parent == null ? "" : s(parent.p, "inviteCode"),
                "storeId", "", "createTime", now(), "_pwd", pwd, "_payPwd", "", "_parent", parent == null ? "" : parent.id()};
        for (int i = 0; i < kv.length; i += 2) put(m.p, (String) kv[i], kv[i + 1]);
        for (JsonObject t : objs(seed.get("coupons"))) {
            long end = System.currentTimeMillis() + t.get("days").getAsLong() * 86_400_000L;
            m.coupons.add(o("couponId", id(), "classId", s(t, "classId"), "className", s(t, "className"), "couponIsused", "0",
                    "couponPrice", s(t, "couponPrice"), "storeName", s(t, "storeName"), "couponDesc", s(t, "couponDesc"),
                    "startTime", now(), "endTime", at(end), "_limit", s(t, "limitPrice"), "_storeId", s(t, "storeId"), "_end", end));
        }
        JsonObject w = seed.getAsJsonObject("welcome");
        message(m, s(w, "title"), s(w, "content"));
        members.put(id, m);
        if (parent != null) reward(parent, "register", mobile, num(rate("registerRewardBeans")));
        return m;
    }

    M parent(M m) { return members.get(s(m.p, "_parent")); }

    JsonObject userInfo(M m) {
        JsonObject u = pub(m.p);
        int noPay = 0, noReceive = 0, noEval = 0, refund = 0;
        for (JsonObject o : memberOrders(m)) {
            String st = s(o, "orderState");
            if (st.equals("10")) noPay++;
            else if (st.equals("20") || st.equals("30")) noReceive++;
            else if (st.equals("40") && s(o, "evaluationStatus").equals("0")) noEval++;
            else if (st.equals("90")) refund++;
        }
        Object[] kv = {"noPayOrder", noPay, "noReceiveOrder", noReceive, "noEvaluationOrder", noEval, "noFilledOrder", refund,
                "favGoodsCount", m.favs.size(), "favStoreCount", 0};
        for (int i = 0; i < kv.length; i += 2) u.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        return u;
    }

    void message(M m, String title, String content) {
        m.messages.add(0, o("title", title, "date", now(), "content", content));
    }

    /** Balance movement with its cash-log entry. */
    void cash(M m, BigDecimal d, String type, String trade) {
        BigDecimal bal = dec(s(m.p, "availablePredeposit")).add(d);
        m.p.addProperty("availablePredeposit", money(bal));
        m.cashLog.add(0, o("pdrId", id(), "pdrSn", sn("C"), "pdrAmount", (d.signum() >= 0 ? "+" : "") + money(d), "pdrTradeSn", trade,
                "pdrPaymentTime", now(), "pdrType", type, "availableBalance", money(bal)));
    }

    /** Bean movement with its beans-log entry. */
    void beans(M m, long n, String type, String trade) {
        long bal = num(s(m.p, "availableBeans")) + n;
        m.p.addProperty("availableBeans", String.valueOf(bal));
        m.beansLog.add(0, o("pdrId", id(), "pdrSn", sn("B"), "pdrAmount", (n >= 0 ? "+" : "") + n, "pdrTradeSn", trade,
                "pdrPaymentTime", now(), "pdrType", type, "availableBalance", String.valueOf(bal)));
    }

    void reward(M to, String type, String relSn, long n) {
        if (n <= 0) return;
        to.rewards.add(0, o("pdrRelationType", type, "pdrRelationSn", relSn, "pdrPaymentTime", now(), "pdrBeanNum", String.valueOf(n)));
        beans(to, n, type.equals("register") ? "推广收益" : "订单佣金", relSn);
    }

    /** Frozen order beans whose time is up reach the member's account. */
    void settle(M m) {
        for (JsonObject o : memberOrders(m)) {
            if (s(o, "beansState").equals("1") && System.currentTimeMillis() >= o.get("_unfreezeAt").getAsLong()) {
                long n = num(s(o, "freezeBeans"));
                o.addProperty("beansState", "2");
                o.addProperty("reachTime", now());
                m.p.addProperty("freezeBeans", String.valueOf(num(s(m.p, "freezeBeans")) - n));
                beans(m, n, "订单返豆", s(o, "orderSn"));
            }
        }
    }

    List<JsonObject> memberOrders(M m) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders.values()) if (s(o, "memberId").equals(m.id()) && !o.has("_deleted")) l.add(0, o);
        return l;
    }

    JsonObject order(M m, String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || !s(o, "memberId").equals(m.id()) || o.has("_deleted")) throw fail("订单不存在");
        return o;
    }

    void track(JsonObject order, String text) {
        if (!order.has("_track")) order.add("_track", new JsonArray());
        order.getAsJsonArray("_track").add(o("context", text, "ftime", now()));
    }

    // ---- catalogue ----

    JsonObject goods(String id) {
        JsonObject g = goods.get(id);
        if (g == null) throw fail("商品不存在或已下架");
        return g;
    }

    JsonObject store(String id) { return stores.getOrDefault(id, new JsonObject()); }

    static String gImg(JsonObject g) { return img(strs(g.get("images")).stream().findFirst().orElse("")); }

    boolean inClass(JsonObject g, String gcId) {
        for (String c = s(g, "gcId"); !c.isEmpty() && !c.equals("0"); c = s(classes.get(c), "parentId")) if (c.equals(gcId)) return true;
        return false;
    }

    String topClass(String gcId) {
        String c = gcId;
        while (classes.containsKey(c) && !s(classes.get(c), "parentId").equals("0")) c = s(classes.get(c), "parentId");
        return c;
    }

    static List<JsonObject> skus(JsonObject g) { return objs(g.get("skus")); }

    static int storage(JsonObject sku) { return sku.get("storage").getAsInt(); }

    static JsonObject sku(JsonObject g, String specId) {
        for (JsonObject k : skus(g)) if (s(k, "specId").equals(specId)) return k;
        throw fail("商品规格不存在");
    }

    /** The SKU that exactly matches "id;id;" (the only SKU when the goods has no specs). */
    static JsonObject skuFor(JsonObject g, String spValueIds) {
        Set<String> sel = split(spValueIds, ";");
        for (JsonObject k : skus(g)) if (new HashSet<>(strs(k.get("values"))).equals(sel)) return k;
        throw fail("请选择商品规格");
    }

    static List<String> specNames(JsonObject g, JsonObject sku) {
        List<String> names = new ArrayList<>(), vals = strs(sku.get("values"));
        for (JsonObject sp : objs(g.get("specs")))
            for (JsonObject v : objs(sp.get("values"))) if (vals.contains(s(v, "spValueId"))) names.add(s(v, "spValueName"));
        return names;
    }

    static BigDecimal minPrice(JsonObject g) {
        return skus(g).stream().map(k -> dec(s(k, "price"))).min(BigDecimal::compareTo).orElse(dec(s(g, "goodsStorePrice")));
    }

    static boolean freeShip(JsonObject g) { return g.has("freeShipping") && g.get("freeShipping").getAsBoolean(); }

    JsonObject homeGoods(JsonObject g) {
        return o("goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"), "goodsStorePrice", money(minPrice(g)),
                "goodsMarketPrice", s(g, "goodsMarketPrice"), "goodsImage", gImg(g));
    }

    String areaText(String... ids) {
        StringBuilder b = new StringBuilder();
        for (String id : ids)
            for (JsonObject a : objs(seed.get("regions"))) if (s(a, "areaId").equals(id)) b.append(b.length() > 0 ? " " : "").append(s(a, "areaName"));
        return b.toString();
    }

    // ---- cart and pricing ----

    JsonObject cartLine(M m, String cartId) {
        for (JsonObject c : m.cart) if (s(c, "cartId").equals(cartId)) return c;
        throw fail("购物车中没有该商品");
    }

    List<JsonObject> cartLines(M m, String cartIds) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : split(cartIds, "[;,]")) l.add(cartLine(m, id));
        if (l.isEmpty()) throw fail("请选择要结算的商品");
        return l;
    }

    JsonObject cartGoods(JsonObject line) {
        JsonObject g = goods(s(line, "goodsId")), k = sku(g, s(line, "specId"));
        return o("cartId", s(line, "cartId"), "goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"),
                "goodsStorePrice", money(dec(s(k, "price"))), "goodsMarketPrice", s(g, "goodsMarketPrice"), "goodsImage", gImg(g),
                "goodsNum", s(line, "goodsNum"), "goodsSpecId", s(k, "specId"), "specGoodsPrice", money(dec(s(k, "price"))),
                "goodsSpec", specNames(g, k), "goodsBeans", s(g, "goodsBeans"), "firstGcId", topClass(s(g, "gcId")),
                "isGroup", "N", "goodsGroupList", new JsonArray(), "storeId", s(g, "storeId"), "goodsStorage", String.valueOf(storage(k)));
    }

    BigDecimal lineTotal(JsonObject line) {
        return dec(s(sku(goods(s(line, "goodsId")), s(line, "specId")), "price")).multiply(BigDecimal.valueOf(num(s(line, "goodsNum"))));
    }

    long lineBeans(JsonObject line) { return num(s(goods(s(line, "goodsId")), "goodsBeans")) * num(s(line, "goodsNum")); }

    /** Unused, unexpired coupons valid for the store at this goods price (price null = any). */
    List<JsonObject> usableCoupons(M m, String storeId, BigDecimal price) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : m.coupons) {
            if (!s(c, "couponIsused").equals("0")) continue;
            if (System.currentTimeMillis() > c.get("_end").getAsLong()) { c.addProperty("couponIsused", "2"); continue; }
            String cs = s(c, "_storeId");
            if (storeId != null && !cs.isEmpty() && !cs.equals(storeId)) continue;
            if (price != null && price.compareTo(dec(s(c, "_limit"))) < 0) continue;
            l.add(c);
        }
        l.sort((a, b) -> dec(s(b, "couponPrice")).compareTo(dec(s(a, "couponPrice"))));
        return l;
    }

    static String couponText(JsonObject c) { return "满" + s(c, "_limit").replace(".00", "") + "减" + s(c, "couponPrice").replace(".00", ""); }

    /**
     * Prices for lines of one store: goods, transport (the chosen one first), coupon, points, total.
     * Keys as BalanceAccountResult / CalculatePriceResult read them, plus private "_" keys.
     */
    JsonObject quote(M m, List<JsonObject> lines, String transportId, String couponId, boolean usePoint) {
        String storeId = s(goods(s(lines.get(0), "goodsId")), "storeId");
        BigDecimal goodsPrice = BigDecimal.ZERO;
        long count = 0, beansN = 0;
        boolean free = true;
        for (JsonObject l : lines) {
            JsonObject g = goods(s(l, "goodsId"));
            if (!s(g, "storeId").equals(storeId)) throw fail("请按店铺分别结算");
            if (num(s(l, "goodsNum")) > storage(sku(g, s(l, "specId")))) throw fail(s(g, "goodsName") + " 库存不足");
            goodsPrice = goodsPrice.add(lineTotal(l));
            count += num(s(l, "goodsNum"));
            beansN += lineBeans(l);
            free &= freeShip(g);
        }
        JsonArray transport = new JsonArray();
        for (JsonObject t : objs(seed.get("transports"))) {
            JsonObject c = t.deepCopy();
            if (free) c.addProperty("transportPrice", "0.00");
            if (s(c, "transportId").equals(transportId)) { JsonArray a = new JsonArray(); a.add(c); a.addAll(transport); transport = a; }
            else transport.add(c);
        }
        if (!transportId.isEmpty() && !s(transport.get(0).getAsJsonObject(), "transportId").equals(transportId)) throw fail("配送方式不存在");
        JsonObject chosen = transport.get(0).getAsJsonObject();
        BigDecimal ship = dec(s(chosen, "transportPrice"));
        JsonObject coupon = null;
        if (!couponId.isEmpty()) {
            for (JsonObject c : usableCoupons(m, storeId, goodsPrice)) if (s(c, "couponId").equals(couponId)) coupon = c;
            if (coupon == null) throw fail("该优惠券不可用");
        }
        BigDecimal couponPrice = coupon == null ? BigDecimal.ZERO : dec(s(coupon, "couponPrice")).min(goodsPrice);
        BigDecimal rest = goodsPrice.subtract(couponPrice), pointRate = dec(rate("pointRate"));
        long have = num(s(m.p, "availableBeans"));
        long pointBeans = Math.min(have, rest.divide(pointRate, 0, RoundingMode.DOWN).longValue());
        BigDecimal pointMoney = pointRate.multiply(BigDecimal.valueOf(pointBeans));
        BigDecimal total = rest.add(ship).subtract(usePoint ? pointMoney : BigDecimal.ZERO);
        int usable = usableCoupons(m, storeId, goodsPrice).size();
        return o("totalPrice", money(total), "goodsPrice", money(goodsPrice), "goodsNumCount", String.valueOf(count),
                "goodsTotalCount", String.valueOf(count), "storeId", storeId, "storeName", s(store(storeId), "storeName"),
                "couponId", coupon == null ? "" : s(coupon, "couponId"), "couponTitle", coupon == null ? "" : s(coupon, "className") + " " + couponText(coupon),
                "couponPrice", money(couponPrice), "couponInfo", usable > 0 ? usable + "张可用" : "",
                "isPayPoint", pointBeans > 0 ? "1" : "0", "pointBalance", money(pointMoney),
                "pointText", pointBeans > 0 ? "可用" + pointBeans + "鹭豆抵扣" + money(pointMoney) + "元" : "",
                "beansNumCount", String.valueOf(beansN), "transport", transport, "shippingFee", money(ship),
                "transportName", s(chosen, "transportName"), "_pointBeans", usePoint ? pointBeans : 0);
    }

    // ---- payment ----

    /** A goods order waiting for payment, or a pending recharge / bean purchase, of this member. */
    JsonObject payable(M m, String orderId) {
        JsonObject o = orders.containsKey(orderId) ? orders.get(orderId) : payOrders.get(orderId);
        if (o == null || !s(o, "memberId").equals(m.id()) || o.has("_deleted")) throw fail("订单不存在");
        if (orders.containsKey(orderId) ? !s(o, "orderState").equals("10") : !s(o, "state").equals("0")) throw fail("订单已支付或已关闭");
        return o;
    }

    /** Marks a payable paid and applies its effect; only reached when billing is switched to paid. */
    void markPaid(M m, JsonObject o, String payCode) {
        if (o.has("orderState")) {
            o.addProperty("orderState", "20");
            o.addProperty("paymentState", "1");
            o.addProperty("balanceTime", now());
            o.addProperty("_payCode", payCode);
            long pb = o.get("_pointBeans").getAsLong();
            if (pb > 0) beans(m, -pb, "鹭豆抵扣", s(o, "orderSn"));
            for (JsonObject og : objs(o.get("orderGoodsList"))) {
                JsonObject g = goods(s(og, "goodsId"));
                g.addProperty("salenum", String.valueOf(num(s(g, "salenum")) + num(s(og, "goodsNum"))));
            }
            long points = dec(s(o, "orderAmount")).multiply(dec(rate("rankPointsPerYuan"))).longValue();
            m.p.addProperty("memberRankPoints", String.valueOf(num(s(m.p, "memberRankPoints")) + points));
            track(o, "订单已支付，等待商家发货");
            message(m, "订单支付成功", "订单" + s(o, "orderSn") + "已支付" + s(o, "orderAmount") + "元。");
        } else {
            o.addProperty("state", "1");
            o.addProperty("payTime", now());
            o.addProperty("_payCode", payCode);
            if (s(o, "kind").equals("2")) cash(m, dec(s(o, "orderAmount")), "账户充值", s(o, "orderId"));
            else beans(m, num(s(o, "beansNum")), "购买鹭豆", s(o, "orderId"));
        }
    }
}

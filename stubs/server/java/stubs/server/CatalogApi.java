// Stand-in replacement of the mall app's backend, for tests and local runs: home, categories,
// search with history, goods detail/specs/comments, favourites, news, version, regions.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubs.server.MallServer.AUTH;
import static stubs.server.MallServer.DATA;
import static stubs.server.Store.*;

final class CatalogApi {
    private CatalogApi() { }

    static void register(MallServer s, Store st) {
        s.route("mall/home", 0, r -> {
            JsonObject h = st.seed.getAsJsonObject("home");
            JsonArray banners = new JsonArray(), floors = new JsonArray(), hot = new JsonArray(), commend = new JsonArray();
            for (JsonObject b : objs(h.get("banners")))
                banners.add(o("imgTitle", s(b, "title"), "bannerImgae", img(s(b, "image")), "imgaeLinkUrl", WEB + s(b, "link")));
            for (JsonObject f : objs(h.get("floors"))) {
                JsonArray code = new JsonArray();
                st.goods.values().stream().filter(g -> st.inClass(g, s(f, "gcId"))).limit(4)
                        .forEach(g -> code.add(o("goodsId", s(g, "goodsId"), "goodsImage", gImg(g))));
                floors.add(o("floorName", s(f, "floorName"), "bannerImg", img(s(f, "bannerImg")), "gcId", s(f, "gcId"), "codeImage", code));
            }
            st.goods.values().stream().filter(g -> strs(g.get("recommend")).contains("2"))
                    .sorted(Comparator.comparingLong(g -> -num(s(g, "salenum")))).forEach(g -> hot.add(st.homeGoods(g)));
            st.goods.values().stream().filter(g -> strs(g.get("recommend")).contains("1")).forEach(g -> commend.add(st.homeGoods(g)));
            List<JsonObject> news = objs(st.seed.get("hotNews"));
            return o("moduleTitle", s(h, "moduleTitle"), "moduleImage", img(s(h, "moduleImage")), "moduleLink", WEB + s(h, "moduleLink"),
                    "helpUrl", WEB + s(h, "helpUrl"), "storeJoinInUrl", WEB + s(h, "storeJoinInUrl"),
                    "hotTitle", news.isEmpty() ? "" : s(news.get(0), "articleTitle"),
                    "bannerList", banners, "floorList", floors, "hotSellList", hot, "commendList", commend);
        });
        s.route("mall/goodsClassList", 0, r -> {
            JsonArray a = new JsonArray();
            st.classes.values().stream().filter(c -> s(c, "parentId").equals("0"))
                    .forEach(c -> a.add(o("gcId", s(c, "gcId"), "gcName", s(c, "gcName"), "gcpic", img(s(c, "gcpic")))));
            return o("goodsClassList", a);
        });
        s.route("mall/goodsTypeList", 0, r -> {
            String gc = r.need("gcId", "请选择分类");
            JsonArray a = new JsonArray();
            st.classes.values().stream().filter(c -> s(c, "parentId").equals(gc))
                    .forEach(c -> a.add(o("gcId", s(c, "gcId"), "gcName", s(c, "gcName"), "gcpic", img(s(c, "gcpic")))));
            return o("goodsTypeList", a);
        });
        s.route("mall/main", 0, r -> {
            List<JsonObject> all = new ArrayList<>(st.goods.values());
            JsonArray gc = new JsonArray(), stores = new JsonArray(), prices = new JsonArray();
            gc.add(o("gcId", "", "gcName", "全部", "gcCount", String.valueOf(all.size())));
            st.classes.values().stream().filter(c -> s(c, "parentId").equals("0")).forEach(c -> gc.add(o("gcId", s(c, "gcId"),
                    "gcName", s(c, "gcName"), "gcCount", String.valueOf(all.stream().filter(g -> st.inClass(g, s(c, "gcId"))).count()))));
            st.stores.values().forEach(x -> stores.add(o("storeId", s(x, "storeId"), "storeName", s(x, "storeName"),
                    "goodsCount", String.valueOf(all.stream().filter(g -> s(g, "storeId").equals(s(x, "storeId"))).count()))));
            for (JsonObject p : objs(st.seed.get("priceList"))) {
                long n = all.stream().filter(g -> inRange(minPrice(g), bound(s(p, "lowPrice")), bound(s(p, "highPrice")))).count();
                prices.add(o("lowPrice", s(p, "lowPrice"), "highPrice", s(p, "highPrice"), "percent", all.isEmpty() ? "0" : String.valueOf(n * 100 / all.size())));
            }
            return o("categoryName", "全部分类", "totalCount", String.valueOf(all.size()), "gcList", gc, "storeList", stores,
                    "priceList", prices, "serviceList", st.seed.get("serviceList").deepCopy());
        });
        s.route("mall/goodsSearch", 0, r -> {
            String kw = r.p("keyword").toLowerCase(), gc = r.p("gcId"), sid = r.p("storeId"), rec = r.p("recommend_id");
            BigDecimal lo = bound(r.p("goodsPriceLow")), hi = bound(r.p("goodsPriceHigh"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : st.goods.values()) {
                String text = (s(g, "goodsName") + " " + s(st.classes.get(s(g, "gcId")), "gcName") + " " + s(st.store(s(g, "storeId")), "storeName")).toLowerCase();
                if (!kw.isEmpty() && !text.contains(kw)) continue;
                if (!gc.isEmpty() && !st.inClass(g, gc)) continue;
                if (!sid.isEmpty() && !sid.equals(s(g, "storeId"))) continue;
                if (!rec.isEmpty() && !strs(g.get("recommend")).contains(rec)) continue;
                if (r.p("isNewMarket").equals("Y") && !s(g, "isNewMarket").equals("Y")) continue;
                if (r.p("isDiscount").equals("Y") && !s(g, "isDiscount").equals("Y")) continue;
                if (r.p("goodsTransfreeCharge").equals("1") && !freeShip(g)) continue;
                if (!inRange(minPrice(g), lo, hi)) continue;
                found.add(g);
            }
            String field = r.p("orderField"), method = r.p("orderMethod").toUpperCase();
            Comparator<JsonObject> cmp = field.equals("salenum") ? Comparator.comparingLong(g -> num(s(g, "salenum")))
                    : field.isEmpty() || field.equals("goodsStorePrice") ? Comparator.comparing(Store::minPrice) : null;
            if (cmp != null && method.equals("ASC")) found.sort(cmp);
            else if (cmp != null && method.equals("DESC")) found.sort(cmp.reversed());
            if (!kw.isEmpty()) addHistory(st, r.who(), r.p("keyword"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : found) rows.add(st.homeGoods(g));
            return page(r, rows, "goodsList", 20);
        });
        s.route("mall/searchLog", DATA, r -> {
            List<String> mine = st.history.getOrDefault(r.who(), new ArrayList<>()), hot = hotWords(st);
            JsonArray a = new JsonArray(), b = new JsonArray();
            mine.forEach(k -> a.add(o("searchLog", k)));
            hot.forEach(k -> b.add(o("hotLog", k)));
            return o("searchLogList", a, "hotLogList", b, "historyList", mine, "hotList", hot);
        });
        s.route("mall/deleteHistory", DATA, r -> {
            st.history.remove(r.who());
            r.msg = "搜索记录已清空";
            return o();
        });
        s.route("mall/goodsDetail", 0, r -> {
            JsonObject g = st.goods(r.need("goodsId", "缺少商品编号")), store = st.store(s(g, "storeId"));
            String id = s(g, "goodsId");
            JsonArray imgs = new JsonArray();
            strs(g.get("images")).forEach(n -> imgs.add(img(n)));
            String ship = freeShip(g) ? "包邮" : "快递：" + s(objs(st.seed.get("transports")).get(0), "transportPrice") + "元";
            JsonObject goods = o("goodsName", s(g, "goodsName"), "goodsStorePrice", money(minPrice(g)), "goodsMarketPrice", s(g, "goodsMarketPrice"),
                    "goodsImage", gImg(g), "goodsImageMore", imgs, "goodsTransfreeCharge", ship, "salenum", s(g, "salenum"),
                    "goodsBeans", s(g, "goodsBeans"), "beansCount", s(g, "goodsBeans"), "taskUrl", WEB + "task",
                    "goodsStorage", String.valueOf(skus(g).stream().mapToInt(Store::storage).sum()));
            return o("goodsId", id, "storeId", s(g, "storeId"), "storeName", s(store, "storeName"), "storeTel", s(store, "storeTel"),
                    "storeLabel", img(s(store, "storeLabel")),
                    "storeGoodsNum", String.valueOf(st.goods.values().stream().filter(x -> s(x, "storeId").equals(s(g, "storeId"))).count()),
                    "concernNum", String.valueOf(st.members.values().stream().filter(m -> m.favs.contains(id)).count()),
                    "myConcern", r.m != null && r.m.favs.contains(id) ? "1" : "0", "memberName", r.m == null ? "" : s(r.m.p, "memberName"),
                    "shareUrl", WEB + "goods?goodsId=" + id, "goods", goods);
        });
        s.route("mall/goodsImageText", 0, r -> {
            JsonObject g = st.goods(r.need("goodsId", "缺少商品编号"));
            JsonArray a = new JsonArray();
            if (g.has("imageText")) objs(g.get("imageText")).forEach(x -> a.add(o("imageUrl", img(s(x, "image")), "text", s(x, "text"))));
            else strs(g.get("images")).forEach(n -> a.add(o("imageUrl", img(n), "text", "")));
            return o("goodsId", s(g, "goodsId"), "imageMultiple", a);
        });
        s.route("mall/goodsParameter", 0, r -> {
            JsonObject g = st.goods(r.need("goodsId", "缺少商品编号"));
            return o("goodsSerial", s(g, "goodsSerial"), "goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"),
                    "goodsParameterList", g.has("params") ? g.get("params").deepCopy() : new JsonArray());
        });
        s.route("mall/goodsDetilComment", 0, r -> {
            JsonObject g = st.goods(r.need("goodsId", "缺少商品编号"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.comments.values()) if (s(c, "gevalGoodsid").equals(s(g, "goodsId"))) list.add(0, pub(c));
            long sum = list.stream().mapToLong(c -> num(s(c, "scores"))).sum();
            int score = list.isEmpty() ? 0 : Math.round((float) sum / list.size());
            JsonArray tags = new JsonArray();
            for (JsonObject t : objs(st.seed.get("evalTags"))) {
                long n = st.comments.values().stream().filter(c -> s(c, "gevalGoodsid").equals(s(g, "goodsId"))
                        && strs(c.get("_tags")).contains(s(t, "tagId"))).count();
                tags.add(o("tagId", s(t, "tagId"), "tagName", s(t, "tagName"), "tagCount", String.valueOf(n)));
            }
            JsonObject res = page(r, list, "evaluateList", 20);
            String text = score == 0 ? "暂无评分" : objs(st.seed.get("evalStars")).stream()
                    .filter(x -> s(x, "grade").equals(String.valueOf(score))).map(x -> s(x, "description")).findFirst().orElse("");
            put(res, "scores", String.valueOf(score));
            put(res, "scoresText", text);
            put(res, "commentCount", String.valueOf(list.size()));
            put(res, "goodsTagList", tags);
            return res;
        });
        s.route("mall/goodsSpecSelect", 0, r -> {
            JsonObject g = st.goods(r.need("goodsId", "缺少商品编号"));
            Set<String> sel = split(r.p("spValueIds"), ";");
            List<JsonObject> match = new ArrayList<>();
            JsonObject exact = null;
            for (JsonObject k : skus(g)) {
                Set<String> vals = new HashSet<>(strs(k.get("values")));
                if (vals.containsAll(sel)) match.add(k);
                if (vals.equals(sel)) exact = k;
            }
            BigDecimal price = exact != null ? dec(s(exact, "price")) : match.stream().map(k -> dec(s(k, "price"))).min(BigDecimal::compareTo).orElse(minPrice(g));
            int storage = exact != null ? storage(exact) : match.stream().mapToInt(Store::storage).sum();
            JsonArray specs = new JsonArray();
            for (JsonObject sp : objs(g.get("specs"))) {
                Set<String> own = new HashSet<>();
                objs(sp.get("values")).forEach(v -> own.add(s(v, "spValueId")));
                Set<String> others = new HashSet<>(sel);
                others.removeAll(own);
                JsonArray vals = new JsonArray();
                for (JsonObject v : objs(sp.get("values"))) {
                    boolean exist = skus(g).stream().anyMatch(k -> storage(k) > 0 && strs(k.get("values")).contains(s(v, "spValueId"))
                            && strs(k.get("values")).containsAll(others));
                    vals.add(o("spValueId", s(v, "spValueId"), "spValueName", s(v, "spValueName"), "exist", exist ? "Y" : "N"));
                }
                specs.add(o("spId", s(sp, "spId"), "spName", s(sp, "spName"), "specValueList", vals));
            }
            JsonObject goods = o("goodsName", s(g, "goodsName"), "goodsStorePrice", money(price), "goodsMarketPrice", s(g, "goodsMarketPrice"),
                    "goodsImage", gImg(g), "goodsStorage", String.valueOf(storage));
            return o("goodsId", s(g, "goodsId"), "storeId", s(g, "storeId"), "storeName", s(st.store(s(g, "storeId")), "storeName"),
                    "specId", exact == null ? "" : s(exact, "specId"), "goods", goods, "specList", specs);
        });

        // favourites
        s.route("mall/goodsFavorite", AUTH, r -> {
            String id = s(st.goods(r.need("goodsId", "缺少商品编号")), "goodsId");
            if (r.p("opera").equals("2")) {
                r.m.favs.remove(id);
                r.msg = "已取消关注";
            } else {
                r.m.favs.add(id);
                r.msg = "关注成功";
            }
            return o("myConcern", r.m.favs.contains(id) ? "1" : "0",
                    "concernNum", String.valueOf(st.members.values().stream().filter(m -> m.favs.contains(id)).count()));
        });
        s.route("favorite/favoritesList", AUTH, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String id : r.m.favs) {
                JsonObject g = st.goods.get(id);
                if (g != null) l.add(0, o("favId", id, "favName", s(g, "goodsName"), "favImage", gImg(g),
                        "favStorePrice", money(minPrice(g)), "goodsBeans", s(g, "goodsBeans")));
            }
            return page(r, l, "favoritesList", 10);
        });
        s.route("favorite/favoritesCancel", AUTH, r -> {
            if (!r.m.favs.remove(r.need("favId", "缺少关注编号"))) throw fail("您没有关注该商品");
            r.msg = "取消关注成功";
            return o();
        });

        s.route("hotspot/mallHotspot", 0, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject n : objs(st.seed.get("hotNews")))
                a.add(o("articleId", s(n, "id"), "articleTitle", s(n, "articleTitle"), "synopsis", s(n, "synopsis"),
                        "createTime", s(n, "createTime"), "articleImage", img(s(n, "articleImage")), "hotUrl", WEB + "news/" + s(n, "id")));
            return o("articleList", a);
        });
        s.route("checkVersion", 0, r -> st.version.deepCopy());
        s.route("evalStar/getEvalStar", 0, r -> o("evalStars", st.seed.get("evalStars").deepCopy()));
        s.route("common/api/getChildren", 0, r -> {
            String parent = r.p("parentId").isEmpty() ? "0" : r.p("parentId");
            JsonArray a = new JsonArray();
            objs(st.seed.get("regions")).stream().filter(x -> s(x, "parentId").equals(parent))
                    .forEach(x -> a.add(o("areaId", s(x, "areaId"), "areaName", s(x, "areaName"), "parentId", parent)));
            return o("list", a);
        });
    }

    /** A price bound; "" or "--" is unbounded (null). */
    static BigDecimal bound(String v) {
        return v.isEmpty() || v.equals("--") ? null : dec(v);
    }

    static boolean inRange(BigDecimal p, BigDecimal lo, BigDecimal hi) {
        return (lo == null || p.compareTo(lo) >= 0) && (hi == null || p.compareTo(hi) <= 0);
    }

    private static void addHistory(Store st, String who, String kw) {
        List<String> h = st.history.computeIfAbsent(who, k -> new ArrayList<>());
        h.remove(kw);
        h.add(0, kw);
        while (h.size() > 10) h.remove(h.size() - 1);
        st.keywordCount.merge(kw, 1, Integer::sum);
    }

    /** The seed's hot words first, then the most searched keywords; at most 8. */
    private static List<String> hotWords(Store st) {
        List<String> hot = new ArrayList<>(strs(st.seed.get("hotSearch")));
        st.keywordCount.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> { if (!hot.contains(e.getKey())) hot.add(e.getKey()); });
        return hot.size() > 8 ? hot.subList(0, 8) : hot;
    }
}

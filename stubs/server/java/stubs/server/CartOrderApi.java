// Stand-in replacement of the mall app's backend, for tests and local runs: cart, order confirm
// and submit, order list/detail/cancel/delete/receipt, logistics, refunds, evaluation.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.MallServer.AUTH;
import static stubs.server.Store.*;

final class CartOrderApi {
    private CartOrderApi() { }

    static void register(MallServer s, Store st) {
        s.route("cart/addToCart", AUTH, r -> {
            JsonObject g = st.goods(r.need("goodsId", "缺少商品编号")), k = skuFor(g, r.p("spValueIds"));
            int n = r.pi("goodsNum", 1);
            if (n < 1) throw fail("购买数量不正确");
            JsonObject line = null;
            for (JsonObject c : r.m.cart) if (s(c, "goodsId").equals(s(g, "goodsId")) && s(c, "specId").equals(s(k, "specId"))) line = c;
            long total = n + (line == null ? 0 : num(s(line, "goodsNum")));
            if (total > storage(k)) throw fail("库存不足");
            if (line == null) {
                line = o("cartId", st.id(), "goodsId", s(g, "goodsId"), "specId", s(k, "specId"), "storeId", s(g, "storeId"));
                r.m.cart.add(line);
            }
            line.addProperty("goodsNum", String.valueOf(total));
            r.msg = "已加入购物车";
            return o("cartId", s(line, "cartId"), "goodsNum", String.valueOf(total));
        });
        s.route("cart/showCart", AUTH, r -> {
            Map<String, List<JsonObject>> byStore = new LinkedHashMap<>();
            for (JsonObject c : r.m.cart) byStore.computeIfAbsent(s(c, "storeId"), x -> new ArrayList<>()).add(c);
            JsonArray stores = new JsonArray();
            byStore.forEach((sid, lines) -> {
                JsonArray goods = new JsonArray();
                lines.forEach(l -> goods.add(st.cartGoods(l)));
                List<JsonObject> cs = st.usableCoupons(r.m, sid, null);
                stores.add(o("storeId", sid, "storeName", s(st.store(sid), "storeName"), "couponInfo", cs.isEmpty() ? "" : "可用优惠券：" + couponText(cs.get(0)),
                        "couponTypeInfo", cs.isEmpty() ? "" : s(cs.get(0), "className"), "cartGoodsList", goods));
            });
            return o("storeList", stores);
        });
        s.route("cart/editCountCart", AUTH, r -> {
            JsonObject line = st.cartLine(r.m, r.need("cartId", "缺少购物车编号"));
            int n = r.pi("goodsNum", -1);
            if (n < 0) throw fail("购买数量不正确");
            if (n == 0) {
                r.m.cart.remove(line);
                r.msg = "已删除";
            } else {
                if (n > storage(sku(st.goods(s(line, "goodsId")), s(line, "specId")))) throw fail("库存不足");
                line.addProperty("goodsNum", String.valueOf(n));
                r.msg = "修改成功";
            }
            return o("cartId", s(line, "cartId"), "goodsNum", String.valueOf(n));
        });
        s.route("cart/calculateCartPrice", AUTH, r -> {
            JsonArray items;
            try { items = JsonParser.parseString(r.need("cartString", "请选择商品")).getAsJsonArray(); } catch (RuntimeException e) { throw fail("参数格式错误"); }
            BigDecimal total = BigDecimal.ZERO;
            long beansN = 0;
            Map<String, BigDecimal> perStore = new LinkedHashMap<>();
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject(), line = st.cartLine(r.m, s(it, "cartId"));
                long n = num(s(it, "goodsNum"));
                perStore.putIfAbsent(s(line, "storeId"), BigDecimal.ZERO);
                if (n <= 0) { r.m.cart.remove(line); continue; }
                if (n > storage(sku(st.goods(s(line, "goodsId")), s(line, "specId")))) throw fail("库存不足");
                line.addProperty("goodsNum", String.valueOf(n));
                total = total.add(st.lineTotal(line));
                beansN += st.lineBeans(line);
                perStore.merge(s(line, "storeId"), st.lineTotal(line), BigDecimal::add);
            }
            JsonArray infos = new JsonArray();
            BigDecimal couponTotal = BigDecimal.ZERO;
            java.util.Set<JsonObject> taken = new java.util.HashSet<>();
            for (Map.Entry<String, BigDecimal> e : perStore.entrySet()) {
                List<JsonObject> cs = st.usableCoupons(r.m, e.getKey(), e.getValue());
                cs.removeAll(taken);
                if (!cs.isEmpty()) { taken.add(cs.get(0)); couponTotal = couponTotal.add(dec(s(cs.get(0), "couponPrice"))); }
                infos.add(o("storeId", e.getKey(), "couponTypeInfo", cs.isEmpty() ? "" : s(cs.get(0), "className"),
                        "couponInfo", cs.isEmpty() ? "" : "可用优惠券：" + couponText(cs.get(0))));
            }
            return o("goodsTotalPrice", money(total), "beansCount", String.valueOf(beansN), "couponTotalPrice", money(couponTotal), "couponInfoList", infos);
        });
        s.route("cart/separateBalance", AUTH, r -> {
            Map<String, List<JsonObject>> byStore = new LinkedHashMap<>();
            for (JsonObject l : st.cartLines(r.m, r.p("cartIds"))) byStore.computeIfAbsent(s(l, "storeId"), x -> new ArrayList<>()).add(l);
            JsonArray a = new JsonArray();
            byStore.forEach((sid, lines) -> {
                StringBuilder ids = new StringBuilder();
                long count = 0;
                BigDecimal total = BigDecimal.ZERO;
                for (JsonObject l : lines) {
                    ids.append(s(l, "cartId")).append(';');
                    count += num(s(l, "goodsNum"));
                    total = total.add(st.lineTotal(l));
                }
                a.add(o("storeId", sid, "storeName", s(st.store(sid), "storeName"), "goodsCount", String.valueOf(count),
                        "totalPrice", money(total), "cartIds", ids.toString()));
            });
            return o("storeList", a);
        });
        s.route("cart/balanceAccount", AUTH, r -> {
            List<JsonObject> lines = st.cartLines(r.m, r.p("cartIds"));
            JsonObject q = st.quote(r.m, lines, "", "", false), res = pub(q);
            JsonObject addr = r.m.addresses.stream().filter(a -> s(a, "isDefault").equals("1")).findFirst().orElse(new JsonObject());
            for (String k : new String[]{"addressId", "trueName", "mobPhone", "areaInfo", "address"}) res.addProperty(k, s(addr, k));
            JsonArray goods = new JsonArray();
            lines.forEach(l -> goods.add(st.cartGoods(l)));
            res.add("goodsList", goods);
            return res;
        });
        s.route("cart/calculatePrice", AUTH, r -> {
            List<JsonObject> lines = st.cartLines(r.m, r.p("cartIds"));
            return pub(st.quote(r.m, lines, r.p("transportId"), r.p("couponId"), r.p("usePoint").equals("Y")));
        });
        s.route("cart/submitOrder", AUTH, r -> {
            JsonObject req;
            try { req = JsonParser.parseString(r.need("orderString", "订单信息不完整")).getAsJsonObject(); } catch (IllegalStateException | com.google.gson.JsonParseException e) { throw fail("参数格式错误"); }
            String addrId = s(req, "addressId");
            JsonObject addr = r.m.addresses.stream().filter(a -> s(a, "addressId").equals(addrId)).findFirst().orElse(null);
            if (addr == null) throw fail("请选择收货地址");
            List<JsonObject> lines = new ArrayList<>();
            for (String id : strs(req.get("cartIds"))) lines.add(st.cartLine(r.m, id));
            if (lines.isEmpty()) throw fail("请选择要结算的商品");
            JsonObject q = st.quote(r.m, lines, s(req, "transportId"), s(req, "couponId"), s(req, "isPayPoint").equals("1")
                    || s(req, "isPayPoint").equals("Y"));
            String storeId = s(q, "storeId"), orderId = st.id();
            JsonObject store = st.store(storeId);
            JsonArray og = new JsonArray();
            for (JsonObject l : lines) {
                JsonObject g = st.goods(s(l, "goodsId")), k = sku(g, s(l, "specId"));
                k.addProperty("storage", storage(k) - (int) num(s(l, "goodsNum")));
                og.add(o("recId", st.id(), "goodsId", s(g, "goodsId"), "goodsName", s(g, "goodsName"), "specId", s(k, "specId"),
                        "goodsPrice", money(dec(s(k, "price"))), "goodsImage", gImg(g), "goodsNum", s(l, "goodsNum"),
                        "goodsBeans", s(g, "goodsBeans"), "refundState", "", "refundId", "", "specInfo", specNames(g, k)));
                r.m.cart.remove(l);
            }
            String pay = s(q, "totalPrice");
            JsonObject order = o("orderId", orderId, "orderSn", st.sn("D"), "orderState", "10", "paymentState", "0", "evaluationStatus", "0",
                    "beansState", "0", "createTime", now(), "balanceTime", "", "trueName", s(addr, "trueName"), "telPhone", s(addr, "mobPhone"),
                    "areaInfo", s(addr, "areaInfo"), "address", s(addr, "address"), "storeId", storeId, "storeName", s(store, "storeName"),
                    "storeTel", s(store, "storeTel"), "isMainStore", s(store, "isMainStore"), "memberId", r.m.id(),
                    "orderTotalPrice", pay, "orderAmount", pay, "goodsAmount", s(q, "goodsPrice"), "couponPrice", s(q, "couponPrice"),
                    "shippingFee", s(q, "shippingFee"), "transportName", s(q, "transportName"), "pointBalance", s(q, "_pointBeans").equals("0") ? "0.00" : s(q, "pointBalance"),
                    "beansCount", s(q, "beansNumCount"), "freezeBeans", "0", "freezeTime", "", "reachTime", "", "unfreezeTime", "",
                    "refundId", "", "leaveWord", s(req, "leaveWord"), "orderGoodsList", og,
                    "_couponId", s(q, "couponId"), "_pointBeans", q.get("_pointBeans").getAsLong());
            if (!s(q, "couponId").isEmpty())
                r.m.coupons.stream().filter(c -> s(c, "couponId").equals(s(q, "couponId"))).forEach(c -> c.addProperty("couponIsused", "1"));
            st.orders.put(orderId, order);
            st.track(order, "订单已提交，等待付款");
            r.msg = "订单提交成功";
            return o("orderId", orderId, "orderSn", s(order, "orderSn"), "orderAmount", pay);
        });

        // orders
        s.route("order/orderList", AUTH, r -> {
            String want = r.p("orderState");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : st.memberOrders(r.m)) {
                String state = s(o, "orderState");
                boolean ok = switch (want) {
                    case "" -> true;
                    case "30" -> state.equals("20") || state.equals("30");
                    case "60" -> state.equals("40") && s(o, "evaluationStatus").equals("0");
                    default -> state.equals(want);
                };
                if (ok) l.add(pub(o));
            }
            return page(r, l, "orderList", 10);
        });
        s.route("order/orderDetail", AUTH, r -> pub(st.order(r.m, r.need("orderId", "缺少订单编号"))));
        s.route("order/cancelOrder", AUTH, r -> {
            JsonObject o = st.order(r.m, r.need("orderId", "缺少订单编号"));
            if (!s(o, "orderState").equals("10")) throw fail("该订单不能取消");
            o.addProperty("orderState", "0");
            for (JsonObject g : objs(o.get("orderGoodsList"))) {
                JsonObject k = sku(st.goods(s(g, "goodsId")), s(g, "specId"));
                k.addProperty("storage", storage(k) + (int) num(s(g, "goodsNum")));
            }
            r.m.coupons.stream().filter(c -> s(c, "couponId").equals(s(o, "_couponId"))).forEach(c -> c.addProperty("couponIsused", "0"));
            st.track(o, "订单已取消");
            r.msg = "订单已取消";
            return o();
        });
        s.route("order/deleteOrder", AUTH, r -> {
            JsonObject o = st.order(r.m, r.need("orderId", "缺少订单编号"));
            if (!List.of("0", "40", "80").contains(s(o, "orderState"))) throw fail("该订单当前不能删除");
            o.addProperty("_deleted", true);
            r.msg = "订单已删除";
            return o();
        });
        s.route("order/confirmOrder", AUTH, r -> {
            JsonObject o = st.order(r.m, r.need("orderId", "缺少订单编号"));
            if (!s(o, "orderState").equals("20") && !s(o, "orderState").equals("30")) throw fail("该订单不能确认收货");
            o.addProperty("orderState", "40");
            o.addProperty("evaluationStatus", "0");
            o.addProperty("finishTime", now());
            long n = num(s(o, "beansCount")), until = System.currentTimeMillis() + num(st.rate("freezeDays")) * 86_400_000L;
            if (n > 0) {
                o.addProperty("beansState", "1");
                o.addProperty("freezeBeans", String.valueOf(n));
                o.addProperty("freezeTime", now());
                o.addProperty("unfreezeTime", at(until));
                o.addProperty("_unfreezeAt", until);
                r.m.p.addProperty("freezeBeans", String.valueOf(num(s(r.m.p, "freezeBeans")) + n));
            } else o.addProperty("beansState", "2");
            M parent = st.parent(r.m);
            if (parent != null)
                st.reward(parent, "order", s(o, "orderSn"), dec(s(o, "orderAmount")).multiply(dec(st.rate("orderRewardRate"))).longValue());
            st.track(o, "已确认收货，感谢您的购买");
            r.msg = "已确认收货";
            return o();
        });
        s.route("logistics/kuaidi", AUTH, r -> {
            JsonObject o = st.order(r.m, r.need("orderId", "缺少订单编号"));
            r.msg = "查询成功";
            if (s(o, "balanceTime").isEmpty()) return o();
            JsonArray follow = o.getAsJsonArray("_track").deepCopy();
            return o("order", o("logisticsCompany", "塔尔萨物流", "logisticsPhone", s(st.seed, "serviceTell"),
                    "shippingCode", "TS" + s(o, "orderSn"), "logisticsFollow", follow));
        });

        // refunds
        s.route("customer/refund", AUTH, r -> {
            String sn = r.need("orderSn", "缺少订单编号"), why = r.need("buyerMessage", "请填写售后原因");
            JsonObject o = st.memberOrders(r.m).stream().filter(x -> s(x, "orderSn").equals(sn)).findFirst().orElseThrow(() -> fail("订单不存在"));
            if (!List.of("20", "30", "40").contains(s(o, "orderState"))) throw fail("该订单不能申请售后");
            String rid = st.id();
            JsonObject rf = o("refundId", rid, "refundSn", st.sn("R"), "orderId", s(o, "orderId"), "refundState", "1",
                    "refundAmount", s(o, "orderAmount"), "buyerMessage", why, "applyTime", now(), "transferTime", "",
                    "refundAccount", s(o, "_payCode").equals("YE") ? "账户余额" : "原支付账户", "isMainStore", s(o, "isMainStore"),
                    "storeId", s(o, "storeId"), "storeName", s(o, "storeName"), "memberId", r.m.id(), "_prevState", s(o, "orderState"));
            st.refunds.put(rid, rf);
            o.addProperty("orderState", "90");
            o.addProperty("refundId", rid);
            for (JsonElement g : o.getAsJsonArray("orderGoodsList")) {
                g.getAsJsonObject().addProperty("refundState", "1");
                g.getAsJsonObject().addProperty("refundId", rid);
            }
            st.track(o, "已申请售后：" + why);
            st.message(r.m, "售后申请已提交", "订单" + sn + "的售后申请已提交，商家将尽快处理。");
            r.msg = "售后申请已提交";
            return o("refundId", rid);
        });
        s.route("refund/refundGoodsList", AUTH, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject rf : st.refunds.values()) {
                if (!s(rf, "memberId").equals(r.m.id())) continue;
                JsonObject o = st.orders.get(s(rf, "orderId"));
                for (JsonObject g : objs(o.get("orderGoodsList")))
                    l.add(0, o("refundId", s(rf, "refundId"), "orderId", s(rf, "orderId"), "refundSn", s(rf, "refundSn"),
                            "refundState", s(rf, "refundState"), "refundAmount", s(rf, "refundAmount"), "goodsNum", s(g, "goodsNum"),
                            "storeId", s(rf, "storeId"), "storeName", s(rf, "storeName"), "goodsPrice", s(g, "goodsPrice"),
                            "goodsImage", s(g, "goodsImage"), "recId", s(g, "recId"), "goodsId", s(g, "goodsId"),
                            "goodsName", s(g, "goodsName"), "specId", s(g, "specId"), "specInfo", g.get("specInfo").deepCopy()));
            }
            return page(r, l, "refundList", 10);
        });
        s.route("refund/refundMoneyDetial", AUTH, r -> {
            JsonObject rf = st.refunds.get(r.need("refundId", "缺少售后编号"));
            if (rf == null || !s(rf, "memberId").equals(r.m.id())) throw fail("售后记录不存在");
            return o("refundId", s(rf, "refundId"), "refundAmount", s(rf, "refundAmount"), "refundAccount", s(rf, "refundAccount"),
                    "applyTime", s(rf, "applyTime"), "transferTime", s(rf, "transferTime"), "isMainStore", s(rf, "isMainStore"),
                    "refundState", s(rf, "refundState"));
        });

        // evaluation
        s.route("evaluate/orderGeval", AUTH, r -> {
            JsonObject o = evaluable(st, r, r.need("orderId", "缺少订单编号")), res = pub(o);
            res.add("tagList", st.seed.get("evalTags").deepCopy());
            return res;
        });
        s.route("evaluate/submitGeval", AUTH, r -> {
            JsonObject req;
            try { req = JsonParser.parseString(r.need("gevalParameter", "请填写评价")).getAsJsonObject(); } catch (IllegalStateException | com.google.gson.JsonParseException e) { throw fail("参数格式错误"); }
            JsonObject o = evaluable(st, r, s(req, "gevalOrderid"));
            List<JsonObject> items = objs(req.get("gevalGoodsList"));
            if (items.isEmpty()) throw fail("请填写评价");
            JsonArray out = new JsonArray();
            List<JsonObject> made = new ArrayList<>();
            for (JsonObject it : items) {
                String gid = s(it, "gevalGoodsid");
                JsonObject og = objs(o.get("orderGoodsList")).stream().filter(g -> s(g, "goodsId").equals(gid)).findFirst()
                        .orElseThrow(() -> fail("订单中没有该商品"));
                long score = num(s(it, "scores"));
                if (score < 1 || score > 5) throw fail("请为商品打分");
                String nick = s(r.m.p, "memberNickname"), cid = st.id();
                made.add(o("gevalId", cid, "gevalGoodsid", gid, "gevalGoodsname", s(og, "goodsName"), "gevalOrderid", s(o, "orderId"),
                        "gevalFrommemberid", r.m.id(), "gevalFrommembername", nick.isEmpty() ? mask(r.m.mobile()) : nick,
                        "gevalContent", s(it, "gevalContent").isEmpty() ? s(it, "scoresText") : s(it, "gevalContent"),
                        "scores", String.valueOf(score), "scoresText", s(it, "scoresText"), "createTime", now(),
                        "memberAvatar", s(r.m.p, "memberAvatar"), "commentImages", new JsonArray(), "_tags", strs(it.get("tagIdArray"))));
                out.add(o("gevalId", cid, "gevalGoodsid", gid, "gevalOrderid", s(o, "orderId")));
            }
            made.forEach(c -> st.comments.put(s(c, "gevalId"), c));
            o.addProperty("evaluationStatus", "1");
            r.msg = "评价成功";
            return o("gevalList", out);
        });
        s.route("evaluate/saveEvaluateImage", AUTH, r -> {
            JsonObject c = st.comments.get(r.need("gevalId", "缺少评价编号"));
            if (c == null || !s(c, "gevalFrommemberid").equals(r.m.id())) throw fail("评价不存在");
            List<Req.Part> files = r.files("imageFile");
            if (files.isEmpty()) throw fail("请选择图片");
            if (c.getAsJsonArray("commentImages").size() + files.size() > 4) throw fail("最多上传4张图片");
            for (Req.Part p : files) c.getAsJsonArray("commentImages").add(s.saveUpload(p));
            r.msg = "图片上传成功";
            return o("gevalId", s(c, "gevalId"), "commentImages", c.get("commentImages").deepCopy());
        });
    }

    private static JsonObject evaluable(Store st, Req r, String orderId) {
        JsonObject o = st.order(r.m, orderId);
        if (!s(o, "orderState").equals("40")) throw fail("确认收货后才能评价");
        if (!s(o, "evaluationStatus").equals("0")) throw fail("该订单已评价");
        return o;
    }
}

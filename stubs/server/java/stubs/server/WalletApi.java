// Stand-in replacement of the mall app's backend, for tests and local runs: cashier (billing
// stand-in: unpaid unless a test switches it), recharge, beans, wallet logs, withdraw, bank cards, coupons.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static stubs.server.MallServer.AUTH;
import static stubs.server.MallServer.DATA;
import static stubs.server.Store.*;

/**
 * Registers authenticated routes that serve payments, recharge and bean-purchase orders, wallet
 * and bean logs, bean cash-out, withdrawal, bank cards and coupons from the in-memory Store and
 * the member's own lists. Payment, bean cash-out and withdrawal first check their inputs and note
 * the attempt (a pay-try count, or a withdrawal record in state "0"). While the server's billing
 * flag is off, they then fail before any balance changes. Recharge and bean purchase only create
 * unpaid orders, which are settled later through the unified-order route.
 */
final class WalletApi {
    static final String UNPAID = "支付服务未接入，订单未支付";

    private WalletApi() { }

    static void register(MallServer s, Store st) {
        s.route("payment/list", AUTH, r -> {
            String type = r.p("paymentType"), oid = r.p("orderId");
            String amount = oid.isEmpty() ? r.p("amount") : s(st.payable(r.m, oid), "orderAmount");
            JsonArray a = new JsonArray();
            for (JsonObject p : objs(st.seed.get("payments"))) {
                if (s(p, "paymentCode").equals("YE") && (type.equals("2") || type.equals("4"))) continue;
                JsonObject c = p.deepCopy();
                c.addProperty("paymentLogo", img(s(p, "paymentLogo")));
                a.add(c);
            }
            return o("paymentList", a, "orderId", oid, "orderAmount", amount, "availablePredeposit", s(r.m.p, "availablePredeposit"));
        });
        s.route("payment/unifiedorder", AUTH, r -> {
            JsonObject po = st.payable(r.m, r.need("orderId", "缺少订单编号"));
            String code = r.need("paymentCode", "请选择支付方式"), amount = s(po, "orderAmount");
            boolean goodsOrder = po.has("orderState");
            if (!List.of("YE", "FY", "KQ").contains(code)) throw fail("此支付方式暂未开放");
            if (code.equals("YE")) {
                if (!goodsOrder && s(po, "kind").equals("2")) throw fail("充值不能使用余额支付");
                if (s(r.m.p, "_payPwd").isEmpty()) throw fail("请先设置支付密码");
                if (!r.p("tradePasswd").equals(s(r.m.p, "_payPwd"))) throw fail("支付密码错误");
                if (dec(s(r.m.p, "availablePredeposit")).compareTo(dec(amount)) < 0) throw fail("余额不足");
            }
            if (code.equals("FY") && r.m.cards.stream().noneMatch(c -> s(c, "bankCardId").equals(r.p("bankCardId")))) throw fail("请选择银行卡");
            po.addProperty("_payCode", code);
            po.addProperty("_payTries", po.has("_payTries") ? po.get("_payTries").getAsInt() + 1 : 1);
            if (!s.isBillingPaid()) throw fail(UNPAID);
            if (code.equals("YE")) st.cash(r.m, dec(amount).negate(), goodsOrder ? "购物消费" : "购买鹭豆", s(po, "orderSn"));
            st.markPaid(r.m, po, code);
            r.msg = "支付成功";
            JsonObject res = o("orderId", s(po, "orderId"), "orderAmount", amount, "payResult", "1");
            if (!code.equals("YE")) {
                String ok = "http://shop.example/" + (code.equals("KQ") ? "kqpaysuccess" : "fuyoupaysuccess");
                res.addProperty("strHTML", "<html><head><meta charset=\"utf-8\"><meta http-equiv=\"refresh\" content=\"0;url=" + ok
                        + "\"></head><body><a href=\"" + ok + "\">支付成功</a></body></html>");
            }
            return res;
        });
        s.route("payment/recharge", AUTH, r -> {
            BigDecimal amount = amount(r.p("amount"), "请输入正确的充值金额");
            if (amount.compareTo(BigDecimal.valueOf(50000)) > 0) throw fail("单笔充值不能超过50000元");
            r.msg = "充值订单已创建";
            return payOrder(st, r.m, "2", amount, 0);
        });
        s.route("payment/buyBeans", AUTH, r -> {
            long n = num(r.p("amount"));
            if (n <= 0 || n > 10_000_000) throw fail("请输入正确的鹭豆数量");
            r.msg = "订单已创建";
            return payOrder(st, r.m, "3", dec(st.rate("beanPrice")).multiply(BigDecimal.valueOf(n)), n);
        });
        s.route("account/api/cashLogDetail", AUTH | DATA, r -> {
            String pid = r.p("pdrId"), oid = r.p("orderId");
            List<JsonObject> all = new ArrayList<>(r.m.cashLog);
            all.addAll(r.m.beansLog);
            for (JsonObject l : all) if (!pid.isEmpty() && s(l, "pdrId").equals(pid)) return l.deepCopy();
            for (JsonObject l : all) if (!oid.isEmpty() && (s(l, "pdrSn").equals(oid) || s(l, "pdrTradeSn").equals(oid))) return l.deepCopy();
            JsonObject po = st.payOrders.get(oid);
            if (po != null && s(po, "memberId").equals(r.m.id()))
                return o("pdrId", "", "pdrSn", s(po, "orderSn"), "pdrAmount", s(po, "orderAmount"), "pdrTradeSn", oid, "pdrPaymentTime", s(po, "createTime"),
                        "pdrType", s(po, "kind").equals("2") ? "账户充值（未支付）" : "购买鹭豆（未支付）", "availableBalance", s(r.m.p, "availablePredeposit"));
            throw fail("记录不存在");
        });

        // wallet and beans
        s.route("myWallet/wallet", AUTH, r -> o("availablePredeposit", s(r.m.p, "availablePredeposit"), "availableBeans", s(r.m.p, "availableBeans"),
                "freezeBeans", s(r.m.p, "freezeBeans"), "freezePredeposit", s(r.m.p, "freezePredeposit")));
        s.route("account/api/cashLogIndex", AUTH, r -> page(r, r.m.cashLog, "beansList", 20));
        s.route("myWallet/beansLogIndex", AUTH, r -> page(r, r.m.beansLog, "beansList", 20));
        s.route("myWallet/myfreezebeans", AUTH, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : st.memberOrders(r.m))
                if (s(o, "beansState").equals("1"))
                    l.add(o("orderSn", s(o, "orderSn"), "beansNumCount", s(o, "freezeBeans"), "createTime", s(o, "freezeTime"), "endDate", s(o, "unfreezeTime")));
            return page(r, l, "freezebeansList", 20);
        });
        s.route("myWallet/beansCash", AUTH, r -> {
            long beans = num(s(r.m.p, "availableBeans"));
            BigDecimal rate = dec(st.rate("beanCashRate"));
            return o("total", String.valueOf(beans), "availableCash", "可兑换" + money(rate.multiply(BigDecimal.valueOf(beans))) + "元（1鹭豆=" + rate.toPlainString() + "元）",
                    "rate", rate.toPlainString());
        });
        s.route("myWallet/submitCash", AUTH, r -> {
            long n = num(r.p("beansNum"));
            if (n <= 0) throw fail("请输入兑换数量");
            if (n > num(s(r.m.p, "availableBeans"))) throw fail("鹭豆余额不足");
            BigDecimal cash = dec(st.rate("beanCashRate")).multiply(BigDecimal.valueOf(n));
            JsonObject rec = o("kind", "beansCash", "memberId", r.m.id(), "beansNum", String.valueOf(n), "amount", money(cash), "createTime", now(), "state", "0");
            st.withdrawals.add(rec);
            if (!s.isBillingPaid()) throw fail("兑换服务未接入，鹭豆未兑换");
            String sn = st.sn("X");
            st.beans(r.m, -n, "鹭豆兑现", sn);
            st.cash(r.m, cash, "鹭豆兑现", sn);
            rec.addProperty("state", "1");
            r.msg = "兑换成功";
            return o("amount", money(cash));
        });
        s.route("myWallet/myRewardBeans", AUTH, r -> {
            String type = r.p("pdrRelationType");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : r.m.rewards) if (type.isEmpty() || s(x, "pdrRelationType").equals(type)) l.add(pub(x));
            return page(r, l, "rewardList", 20);
        });
        s.route("withdrawAction/getCommission", AUTH, r -> o("balance", st.rate("withdrawRate"), "rate", st.rate("withdrawRate"),
                "commission", "0.00", "minAmount", st.rate("minWithdraw"), "availablePredeposit", s(r.m.p, "availablePredeposit")));
        s.route("withdrawAction/beforWithdraw", AUTH, r -> {
            String cardId = r.need("bankCardId", "请选择银行卡");
            JsonObject card = r.m.cards.stream().filter(c -> s(c, "bankCardId").equals(cardId)).findFirst().orElseThrow(() -> fail("银行卡不存在"));
            BigDecimal amount = amount(r.p("amount"), "请输入正确的提现金额");
            if (amount.compareTo(dec(st.rate("minWithdraw"))) < 0) throw fail("提现金额不能低于" + st.rate("minWithdraw") + "元");
            if (s(r.m.p, "_payPwd").isEmpty()) throw fail("请先设置支付密码");
            if (!r.p("memberTradepasswd").equals(s(r.m.p, "_payPwd"))) throw fail("支付密码错误");
            BigDecimal fee = amount.multiply(dec(st.rate("withdrawRate"))).setScale(2, RoundingMode.HALF_UP);
            if (dec(s(r.m.p, "availablePredeposit")).compareTo(amount.add(fee)) < 0) throw fail("余额不足");
            JsonObject rec = o("kind", "withdraw", "memberId", r.m.id(), "bankCardId", cardId, "bankCode", s(card, "bankCode"),
                    "amount", money(amount), "fee", money(fee), "createTime", now(), "state", "0");
            st.withdrawals.add(rec);
            if (!s.isBillingPaid()) throw fail("提现服务未接入，提现未到账");
            st.cash(r.m, amount.add(fee).negate(), "提现", s(card, "bankName") + " " + tail(s(card, "bankCode")));
            rec.addProperty("state", "1");
            r.msg = "提现申请已提交";
            return o("amount", money(amount), "commission", money(fee));
        });

        // bank cards
        s.route("account/api/bankIndex", AUTH, r -> o("bankList", arr(r.m.cards.stream()
                .filter(c -> r.p("bankType").isEmpty() || s(c, "bankType").equals(r.p("bankType"))).map(Store::pub).toList())));
        s.route("account/api/bankListSelectNew", AUTH, r -> {
            String type = r.p("bankType");
            JsonArray a = new JsonArray();
            for (JsonObject b : objs(st.seed.get("banks")))
                if (type.isEmpty() || strs(b.get("types")).contains(type))
                    a.add(o("bankId", s(b, "bankId"), "bankName", s(b, "bankName"), "imageUrl", img(s(b, "imageUrl"))));
            return o("bankList", a);
        });
        s.route("account/api/bankBind", AUTH, r -> {
            String bankId = r.need("bankId", "请选择银行"), code = r.need("bankCode", "请输入银行卡号").replace(" ", "");
            String type = r.p("bankType").equals("2") ? "2" : "1";
            JsonObject bank = objs(st.seed.get("banks")).stream().filter(b -> s(b, "bankId").equals(bankId)).findFirst().orElseThrow(() -> fail("银行不存在"));
            if (!strs(bank.get("types")).contains(type)) throw fail("该银行暂不支持此类银行卡");
            if (!code.matches("\\d{12,19}")) throw fail("请输入正确的银行卡号");
            r.need("realName", "请输入持卡人姓名");
            r.need("idCard", "请输入身份证号");
            mobile(r.p("memberMobile"));
            if (type.equals("2")) { r.need("validDate", "请选择有效期"); r.need("safeCode", "请输入安全码"); }
            if (r.m.cards.stream().anyMatch(c -> s(c, "bankCode").equals(code))) throw fail("该银行卡已绑定");
            JsonObject card = o("bankCardId", st.id(), "bankId", bankId, "bankName", s(bank, "bankName"), "bankCode", code,
                    "imageUrl", img(s(bank, "imageUrl")), "bankType", type, "activate", "1", "depositBank", r.p("depositBank"),
                    "validDate", r.p("validDate"), "_safeCode", r.p("safeCode"), "_holder", r.p("realName"));
            r.m.cards.add(card);
            r.msg = "绑定成功";
            return pub(card);
        });
        s.route("account/api/bankRelieve", AUTH, r -> {
            r.msg = "解绑成功";
            if (!r.has("bankCardId")) return o();
            String id = r.p("bankCardId");
            if (!r.m.cards.removeIf(c -> s(c, "bankCardId").equals(id))) throw fail("银行卡不存在");
            return o();
        });

        // coupons
        s.route("coupon/couponUseList", AUTH, r -> {
            String storeId = r.p("storeId").isEmpty() ? null : r.p("storeId");
            BigDecimal price = r.p("goodsPrice").isEmpty() ? null : dec(r.p("goodsPrice"));
            List<JsonObject> l = new ArrayList<>(), usable = st.usableCoupons(r.m, storeId, price);
            // canUse "1": the member's coupons this order can't use (used, expired, other store, price too low)
            (r.p("canUse").equals("1") ? r.m.coupons.stream().filter(c -> !usable.contains(c)).toList() : usable).forEach(c -> l.add(pub(c)));
            return page(r, l, "couponList", 100);
        });
        s.route("coupon/couponList", AUTH, r -> {
            st.usableCoupons(r.m, null, null); // marks expired coupons
            String used = r.p("couponIsused");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : r.m.coupons) if (used.isEmpty() || s(c, "couponIsused").equals(used)) l.add(pub(c));
            return page(r, l, "couponList", 10);
        });
    }

    private static JsonObject payOrder(Store st, M m, String kind, BigDecimal amount, long beans) {
        String id = st.id();
        JsonObject po = o("orderId", id, "orderSn", st.sn(kind.equals("2") ? "CZ" : "BD"), "kind", kind, "memberId", m.id(),
                "orderAmount", money(amount), "beansNum", String.valueOf(beans), "state", "0", "createTime", now());
        st.payOrders.put(id, po);
        return o("orderId", id, "orderAmount", money(amount), "orderSn", s(po, "orderSn"));
    }

    private static String tail(String code) { return code.length() > 4 ? "尾号" + code.substring(code.length() - 4) : code; }
}

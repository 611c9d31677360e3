// Stand-in replacement of the mall app's backend, for tests and local runs: login, register, SMS
// codes, passwords, profile, real name, phone binding, referrer, addresses, messages, feedback.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static stubs.server.MallServer.AUTH;
import static stubs.server.MallServer.DATA;
import static stubs.server.Store.*;

/**
 * Holds no state of its own: register adds route handlers to the server, and those handlers keep
 * their data in the Store's member objects (m.p, addresses, messages), in st.feedback and in
 * per-session flags.
 */
final class AccountApi {
    private AccountApi() { }

    /**
     * Several flows span two routes. A verify route adds a flag to the session, and a later update
     * route checks or removes it. So the verify call must come first, and in the same session.
     */
    static void register(MallServer s, Store st) {
        // The password is compared with the stored _pwd as plain text. An unknown login and a
        // wrong password throw the same failure, so the reply does not reveal which check failed.
        // A clientId, when sent, is stored on the member before the session is created.
        s.route("loginCheck", 0, r -> {
            String u = r.need("username", "请输入手机号"), pw = r.need("password", "请输入密码");
            M m = st.byLogin(u);
            if (m == null || !pw.equals(s(m.p, "_pwd"))) throw fail("用户名或密码错误");
            if (r.has("clientId")) m.p.addProperty("_clientId", r.p("clientId"));
            r.msg = "登录成功";
            return o("sessionId", s.newSession(m), "memberId", m.id(), "memberName", s(m.p, "memberName"));
        });
        s.route("userinfo", AUTH, r -> st.userInfo(r.m));
        // Only the session of this request is removed; other sessions of the same member stay
        // valid.
        s.route("logout", AUTH, r -> {
            s.sessions.remove(r.sess.id);
            r.msg = "已退出登录";
            return o();
        });
        // Registration codes are keyed "reg:" plus the mobile number, because no member id exists
        // yet; sign checks the code under the same key. A number that already logs in fails before
        // any code is sent.
        s.route("getMobileCode", DATA, r -> {
            String mob = mobile(r.p("mobile"));
            if (st.byLogin(mob) != null) throw fail("该手机号已注册");
            s.sendSms("reg:" + mob, mob);
            r.msg = "验证码已发送";
            return o("_data", "验证码已发送至" + mask(mob));
        });
        // The checks run in this order: duplicate number, then referrer, then SMS code. An unknown
        // referrer therefore fails before the code is checked. An empty memberName means no
        // referrer; a non-empty one that matches no login fails.
        s.route("sign", DATA, r -> {
            String mob = mobile(r.p("mobile")), pw = r.need("password", "请输入密码"), pn = r.p("memberName");
            if (st.byLogin(mob) != null) throw fail("该手机号已注册");
            M parent = pn.isEmpty() ? null : st.byLogin(pn);
            if (!pn.isEmpty() && parent == null) throw fail("推荐人不存在");
            s.checkSms("reg:" + mob, r.p("mobileCode"));
            M m = st.newMember(mob, pw, parent);
            r.msg = "注册成功";
            return o("memberId", m.id(), "memberName", mob);
        });
        // The logged-out password reset keys its code by mobile ("pwd:" plus the number), unlike
        // the logged-in flows below, which key by member id.
        s.route("getReSetPwdCode", 0, r -> {
            String mob = mobile(r.p("mobile"));
            if (st.byLogin(mob) == null) throw fail("该手机号未注册");
            s.sendSms("pwd:" + mob, mob);
            r.msg = "验证码已发送";
            return o("mobile", mob);
        });
        s.route("checkValidCodePwd", 0, r -> {
            String mob = mobile(r.p("mobile")), pw = r.need("password", "请输入新密码");
            M m = st.byLogin(mob);
            if (m == null) throw fail("该手机号未注册");
            s.checkSms("pwd:" + mob, r.p("mobileCode"));
            m.p.addProperty("_pwd", pw);
            r.msg = "密码已重置，请重新登录";
            return o();
        });

        // login password while logged in
        s.route("account/api/sendResetPwdSms", AUTH, r -> sms(s, r, "lpwd:"));
        s.route("account/api/verifyPwdCode", AUTH, r -> verify(s, r, "lpwd:"));
        s.route("account/api/reSetPassword", AUTH, r -> {
            String pw = r.need("newPassword", "请输入新密码");
            // Set.remove returns true only when the flag was there, so one verification allows
            // exactly one reset. A missing newPassword fails on the line above, before the flag is
            // consumed.
            if (!r.sess.flags.remove("lpwd:")) throw fail("请先验证手机号");
            r.m.p.addProperty("_pwd", pw);
            r.msg = "登录密码修改成功";
            return o();
        });
        // This change needs only the current password, with no SMS step.
        s.route("account/api/updateLoginPassword", AUTH, r -> {
            String old = r.need("oldPassword", "请输入原密码"), pw = r.need("newPassword", "请输入新密码");
            if (!old.equals(s(r.m.p, "_pwd"))) throw fail("原密码错误");
            r.m.p.addProperty("_pwd", pw);
            r.msg = "登录密码修改成功";
            return o();
        });

        // profile
        s.route("account/api/index", AUTH, r -> {
            JsonObject p = r.m.p;
            String nick = s(p, "memberNickname"), sex = s(p, "memberSex");
            return o("memberId", r.m.id(), "memberName", nick.isEmpty() ? s(p, "memberName") : nick,
                    "memberSex", sex.equals("1") ? "男" : sex.equals("2") ? "女" : "保密", "memberSexCode", sex,
                    "memberAge", s(p, "memberAge"), "memberAvatar", s(p, "memberAvatar"),
                    "haveParent", st.parent(r.m) == null ? "N" : "Y", "memberMobile", r.m.mobile());
        });
        s.route("account/api/saveNickName", AUTH, r -> {
            JsonObject p = r.m.p;
            // Only fields present in the request are changed, and each is written right after its
            // own check. An earlier field therefore stays saved when a later one fails: a valid
            // nickname with age 200 stores the nickname, then throws.
            if (r.has("nickName")) {
                String n = r.need("nickName", "请输入昵称");
                if (n.length() > 20) throw fail("昵称不能超过20个字");
                p.addProperty("memberNickname", n);
            }
            if (r.has("memberSex")) {
                // The value must be exactly one character: 0, 1 or 2.
                if (!r.p("memberSex").matches("[012]")) throw fail("性别不正确");
                p.addProperty("memberSex", r.p("memberSex"));
            }
            if (r.has("memberAge")) {
                // The -1 default lies outside 1..150, so it fails the range check below.
                int age = r.pi("memberAge", -1);
                if (age < 1 || age > 150) throw fail("年龄不正确");
                p.addProperty("memberAge", String.valueOf(age));
            }
            r.msg = "保存成功";
            // The raw stored values are returned, so memberSex here is the code, not the label
            // that account/api/index shows.
            return o("memberNickname", s(p, "memberNickname"), "memberSex", s(p, "memberSex"), "memberAge", s(p, "memberAge"));
        });
        s.route("account/api/imageFileUpload", AUTH, r -> {
            List<Req.Part> f = r.files("attachment");
            if (f.isEmpty()) throw fail("请选择头像图片");
            // Only the first file under "attachment" is saved; any further files are ignored.
            String url = s.saveUpload(f.get(0));
            r.m.p.addProperty("memberAvatar", url);
            r.msg = "头像上传成功";
            return o("memberAvatar", url);
        });
        // paymentPassword is "1" when a pay password is stored and "0" when _payPwd is empty.
        s.route("account/api/securityIndex", AUTH, r -> o("paymentPassword", s(r.m.p, "_payPwd").isEmpty() ? "0" : "1",
                "mobile", r.m.mobile(), "realNameAuthentication", s(r.m.p, "realNameAuthentication")));
        s.route("account/api/realNameSelect", AUTH, r -> {
            String id = s(r.m.p, "idCard");
            // The first 4 and last 4 characters are kept and the middle is starred. An
            // 18-character id gives 4 + 10 stars + 4. An id of 8 characters or fewer, including an
            // empty one, is returned unmasked.
            return o("name", s(r.m.p, "memberTruename"), "idCard", id.length() > 8 ? id.substring(0, 4) + "*".repeat(id.length() - 8) + id.substring(id.length() - 4) : id,
                    "serviceTell", s(st.seed, "serviceTell"), "realNameAuthentication", s(r.m.p, "realNameAuthentication"));
        });
        s.route("account/api/realNameAuthentication", AUTH, r -> {
            // The id is upper-cased first, so a final lowercase x passes the pattern below as X.
            // The pattern takes 15 digits, or 17 digits followed by a digit or X.
            String name = r.need("name", "请输入真实姓名"), id = r.need("idCard", "请输入身份证号").toUpperCase();
            if (s(r.m.p, "realNameAuthentication").equals("1")) throw fail("您已完成实名认证");
            if (!id.matches("\\d{15}|\\d{17}[0-9X]")) throw fail("身份证号格式不正确");
            r.m.p.addProperty("memberTruename", name);
            r.m.p.addProperty("idCard", id);
            r.m.p.addProperty("realNameAuthentication", "1");
            r.msg = "实名认证成功";
            return o();
        });

        // phone binding
        s.route("account/api/sendResetMobileSms", AUTH, r -> sms(s, r, "mob:"));
        s.route("account/api/verifyMobileCode", AUTH, r -> verify(s, r, "mob:"));
        s.route("account/api/verifyPayment", AUTH, r -> {
            String pw = r.need("password", "请输入支付密码");
            // An unset pay password fails here with its own message instead of being compared as
            // an empty string.
            if (s(r.m.p, "_payPwd").isEmpty()) throw fail("您还未设置支付密码");
            if (!pw.equals(s(r.m.p, "_payPwd"))) throw fail("支付密码错误");
            r.sess.flags.add("mobPay");
            r.msg = "验证成功";
            return o();
        });
        s.route("account/api/updateMobileBySms", AUTH, r -> updateMobile(st, r, "mob:"));
        s.route("account/api/updateMobile", AUTH, r -> updateMobile(st, r, "mobPay"));

        // pay password
        s.route("account/api/sendSms", AUTH, r -> sms(s, r, "ppwd:"));
        s.route("account/api/verifyCode", AUTH, r -> verify(s, r, "ppwd:"));
        s.route("account/api/updatePaymentPassword", AUTH, r -> {
            // The first pay password can be set without an old one. Once one is stored,
            // oldPassword must be sent and must match it. The SMS route below resets it without
            // the old password.
            String pw = payPwd(r), cur = s(r.m.p, "_payPwd");
            if (!cur.isEmpty()) {
                if (!r.has("oldPassword")) throw fail("请输入原支付密码");
                if (!r.p("oldPassword").equals(cur)) throw fail("原支付密码错误");
            }
            r.m.p.addProperty("_payPwd", pw);
            r.msg = "设置成功";
            return o();
        });
        s.route("account/api/reSetPaymentPassword", AUTH, r -> {
            String pw = payPwd(r);
            // As with the login password, the "ppwd:" flag is consumed, so each verification
            // allows one reset.
            if (!r.sess.flags.remove("ppwd:")) throw fail("请先验证手机号");
            r.m.p.addProperty("_payPwd", pw);
            r.msg = "设置成功";
            return o();
        });

        // referrer
        s.route("getParentMemberName", AUTH | DATA, r -> {
            String n = r.need("memberName", "请输入推荐人手机号");
            if (st.parent(r.m) != null) throw fail("您已绑定推荐人");
            M p = st.byLogin(n);
            if (p == null) throw fail("推荐人不存在");
            if (p == r.m) throw fail("不能绑定自己为推荐人");
            // This walks up the chosen referrer's chain of referrers and fails if the current
            // member appears in it, which keeps the chain free of loops. Example: A referred B and
            // B referred C. If A tries to bind C, the walk visits B, then A, and fails.
            for (M a = st.parent(p); a != null; a = st.parent(a)) if (a == r.m) throw fail("不能绑定自己推荐的会员");
            r.m.p.addProperty("_parent", p.id());
            // The parent's id is stored, and the parent's inviteCode is copied onto this member as
            // invitedCode.
            r.m.p.addProperty("invitedCode", s(p.p, "inviteCode"));
            r.msg = "绑定成功";
            return o("parentMemberName", s(p.p, "memberName"), "memberName", p.mobile());
        });
        s.route("showParentMemberName", AUTH | DATA, r -> {
            M p = st.parent(r.m);
            if (p == null) throw fail("您还没有推荐人");
            String nick = s(p.p, "memberNickname");
            return o("memberName", p.mobile(), "parentMemberName", nick.isEmpty() ? s(p.p, "memberName") : nick);
        });

        // addresses
        s.route("account/api/myaddressIndex", AUTH, r -> {
            JsonArray a = new JsonArray();
            // Default addresses are listed first and the rest after, both in stored order. Each is
            // deep-copied, so changes to the reply do not reach the stored objects.
            r.m.addresses.stream().filter(x -> s(x, "isDefault").equals("1")).forEach(x -> a.add(x.deepCopy()));
            r.m.addresses.stream().filter(x -> !s(x, "isDefault").equals("1")).forEach(x -> a.add(x.deepCopy()));
            return o("list", a);
        });
        s.route("account/api/myaddressSetDefault", AUTH, r -> {
            // address() throws for an unknown id before any default flag is cleared.
            JsonObject a = address(r);
            r.m.addresses.forEach(x -> x.addProperty("isDefault", "0"));
            a.addProperty("isDefault", "1");
            r.msg = "已设为默认地址";
            return a.deepCopy();
        });
        s.route("account/api/myaddressDelete", AUTH, r -> {
            JsonObject a = address(r);
            r.m.addresses.remove(a);
            // When the deleted address was the default and others remain, the first remaining
            // address becomes the default.
            if (s(a, "isDefault").equals("1") && !r.m.addresses.isEmpty()) r.m.addresses.get(0).addProperty("isDefault", "1");
            r.msg = "删除成功";
            return o();
        });
        s.route("account/api/myaddressEdit", AUTH, r -> address(r).deepCopy());
        s.route("account/api/myaddressSave", AUTH, r -> {
            // A new address is the default only when the member has none yet; its id comes from
            // st.id().
            JsonObject a = o("addressId", st.id(), "isDefault", r.m.addresses.isEmpty() ? "1" : "0");
            // fill runs before the add, so an address that fails validation is never stored.
            fill(st, r, a);
            r.m.addresses.add(a);
            r.msg = "保存成功";
            return a.deepCopy();
        });
        s.route("account/api/myaddressUpdate", AUTH, r -> {
            // fill does all its checks before writing anything, so a failed update leaves the
            // stored address unchanged.
            JsonObject a = address(r);
            fill(st, r, a);
            r.msg = "保存成功";
            return a.deepCopy();
        });

        s.route("myInfo/sysAlertMessage", AUTH, r -> o("smgList", arr(r.m.messages)));
        s.route("saveFeedBack", 0, r -> {
            String c = r.need("content", "请输入反馈内容");
            if (c.length() > 500) throw fail("反馈内容不能超过500字");
            // This route also accepts requests with no member, in which case memberId is stored as
            // an empty string.
            st.feedback.add(o("content", c, "deviceType", r.p("deviceType"), "memberId", r.m == null ? "" : r.m.id(), "createTime", now()));
            r.msg = "感谢您的反馈";
            return o();
        });
    }

    /**
     * Keying the code by purpose plus member id keeps codes of different flows and different
     * members apart. The code is always sent to the member's current mobile.
     */
    private static JsonObject sms(MallServer s, Req r, String purpose) {
        String mob = r.m.mobile();
        s.sendSms(purpose + r.m.id(), mob);
        r.msg = "验证码已发送至" + mask(mob);
        return o("mobile", mob, "phoneNum", mob);
    }

    private static JsonObject verify(MallServer s, Req r, String purpose) {
        // If checkSms throws, the flag on the next line is never added.
        s.checkSms(purpose + r.m.id(), r.p("code"));
        r.sess.flags.add(purpose);
        r.msg = "验证成功";
        return o();
    }

    private static JsonObject updateMobile(Store st, Req r, String flag) {
        String mob = mobile(r.p("mobile"));
        // The checks run in order: flag present, number not owned by another member, number
        // different from the current one. The flag is removed only after all three pass, so a
        // rejected number can be retried without verifying again.
        if (!r.sess.flags.contains(flag)) throw fail("请先完成身份验证");
        M other = st.byLogin(mob);
        if (other != null && other != r.m) throw fail("该手机号已被其他账号使用");
        if (mob.equals(r.m.mobile())) throw fail("新手机号不能与原手机号相同");
        r.sess.flags.remove(flag);
        r.m.p.addProperty("memberMobile", mob);
        r.msg = "手机号修改成功";
        return o("mobile", mob);
    }

    private static String payPwd(Req r) {
        // The new pay password is read from newPassword with no format check beyond that call.
        return r.need("newPassword", "请输入支付密码");
    }

    private static JsonObject address(Req r) {
        String id = r.need("addressId", "缺少地址编号");
        // Only the current member's own addresses are searched, so another member's addressId
        // fails as not found.
        for (JsonObject a : r.m.addresses) if (s(a, "addressId").equals(id)) return a;
        throw fail("地址不存在");
    }

    private static void fill(Store st, Req r, JsonObject a) {
        String name = r.need("trueName", "请输入收货人姓名"), tel = r.need("mobPhone", "请输入联系电话"), street = r.need("address", "请输入详细地址");
        // Accepted numbers are 11 digits starting with 1, or 7 to 20 characters made of digits and
        // hyphens.
        if (!tel.matches("1\\d{10}|[0-9-]{7,20}")) throw fail("请输入正确的联系电话");
        String area = r.p("areaInfo");
        // areaInfo, when sent, is used as is. Otherwise st.areaText builds it from the three ids,
        // and an empty result either way fails.
        if (area.isEmpty()) area = st.areaText(r.p("provinceId"), r.p("cityId"), r.p("areaId"));
        if (area.isEmpty()) throw fail("请选择所在地区");
        // A key is written when the request sends it, or when the address lacks it. A new address
        // therefore gets all four keys, and an update keeps old values for keys not sent.
        for (String k : new String[]{"provinceId", "cityId", "areaId", "zipCode"}) if (r.has(k) || !a.has(k)) a.addProperty(k, r.p(k));
        a.addProperty("trueName", name);
        a.addProperty("mobPhone", tel);
        a.addProperty("areaInfo", area);
        a.addProperty("address", street);
    }
}

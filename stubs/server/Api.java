package server;

import com.google.gson.*;
import server.BackendServer.Fail;
import server.BackendServer.H;
import server.BackendServer.Req;

import java.security.*;
import java.text.*;
import java.util.*;
import java.util.function.Predicate;

import static server.Store.*;

/** The endpoints of inventory/api.md, by area. */
final class Api {
  private static final SecureRandom RND = new SecureRandom();
  private final Store st;
  private final Map<String, H> m;

  private Api(Map<String, H> m, Store st) { this.m = m; this.st = st; }

  private void on(String key, H h) { m.put(key, h); }

  static void register(Map<String, H> routes, Store st) {
    Api a = new Api(routes, st);
    a.account(); a.home(); a.positions(); a.company(); a.deliveries(); a.resume(); a.vip(); a.messages();
  }

  private static Fail fail(String msg) { return new Fail(600, msg); }

  private static String uid(JsonObject u) { return s(u, "userId"); }

  private static boolean mine(JsonObject x, JsonObject u) { return s(x, "userId").equals(uid(u)); }

  // ---- 2.1 account ----
  private void checkCode(String phone, String type, String code) {
    String[] c = st.sms.get(phone + "|" + type);
    if (c == null || code == null) throw fail("请先获取验证码");
    if (Long.parseLong(c[1]) < System.currentTimeMillis()) throw fail("验证码已过期，请重新获取");
    if (!c[0].equals(code)) throw fail("验证码错误");
    st.sms.remove(phone + "|" + type);
  }

  private JsonObject login(JsonObject u, Req r) {
    if (r.p("jpushId") != null) u.addProperty("jpushId", r.p("jpushId"));
    String token = UUID.randomUUID().toString().replace("-", "");
    st.tokens.put(token, u);
    return loginVo(u, token);
  }

  private static JsonObject loginVo(JsonObject u, String token) {
    return o("sex", i(u, "sex"), "status", s(u, "password").isEmpty() ? 4 : 1, "token", token, "userId", uid(u), "closedInfo", "");
  }

  private void account() {
    on("GET smsCode", r -> {
      String phone = r.p("userTel"), type = r.p("smsType");
      if (phone == null || !phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
      if (type == null) throw new Fail(403, "参数错误");
      if (type.equals("SMS_FORGET_") && st.userByPhone(phone) == null) throw fail("该手机号未注册");
      String code = String.format("%06d", RND.nextInt(1_000_000));
      long ttl = l(st.data.getAsJsonObject("limits"), "smsTtlMs");
      st.sms.put(phone + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + ttl)});
      st.lastSms.put(phone, code);
      // No SMS is sent: the code only goes to standard output and into sms and lastSms, so it has
      // to be read from there.
      System.out.println("[sms] " + phone + " " + type + " code " + code);
      return null;
    });
    on("POST lg/user/smsLogin", r -> {
      String phone = r.p("userTel");
      checkCode(phone, "SMS_LOGIN_", r.p("identifyCode"));
      JsonObject u = st.userByPhone(phone);
      if (u == null) u = st.addUser(o("userId", String.valueOf(10000 + st.nextId()), "phone", phone, "sex", 0));
      return login(u, r);
    });
    on("POST lg/user/pwdLogin", r -> {
      JsonObject u = st.userByPhone(r.p("userTel"));
      if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(r.p("userPwd"))) throw fail("手机号或密码错误");
      return login(u, r);
    });
    on("POST lg/user/smsPwd", r -> {
      JsonObject u = r.user();
      setPwd(u, r);
      return loginVo(u, r.token);
    });
    on("PUT lg/user/forgetPwd", r -> {
      JsonObject u = st.userByPhone(r.p("userTel"));
      if (u == null) throw fail("该手机号未注册");
      checkCode(r.p("userTel"), "SMS_FORGET_", r.p("identifyCode"));
      setPwd(u, r);
      return null;
    });
    // The IM token is made up from the user id and random hex rather than issued by RongCloud's
    // server, so a RongCloud SDK connect with it would be refused.
    on("GET token", r -> o("rcToken", "rc-" + uid(r.user()) + "-" + Long.toHexString(RND.nextLong())));
    on("POST lg/setting/exit", r -> { r.user(); st.tokens.remove(r.token); return null; });
    on("PUT lg/setting/password", r -> { setPwd(r.user(), r); return null; });
    on("GET lg/setting/notice", r -> r.user().get("settings"));
    on("PUT lg/setting/systemType", r -> {
      JsonObject set = r.user().getAsJsonObject("settings"), in = r.jo();
      for (String k : new String[]{"messageType", "systemType", "educationType"}) if (in.has(k)) set.add(k, in.get(k));
      return set;
    });
  }

  private static void setPwd(JsonObject u, Req r) {
    String pwd = r.p("userPwd");
    if (pwd == null) throw fail("请输入密码");
    u.addProperty("password", pwd);
  }

  // ---- 2.2 home / profile summary ----
  private void home() {
    on("GET banner/bannerList", r -> filter("banners", r, "siteType", "category"));
    on("GET menu/queryMenu", r -> filter("menus", r, "type"));
    on("POST lg/user/mySelf", r -> {
      JsonObject u = r.user();
      return o("complete", st.percent(u), "isVip", st.isVip(u) ? 1 : 0, "headIcon", s(u, "headIcon"), "name", s(u, "name"),
          "uid", uid(u), "userId", uid(u), "mobile", s(u, "phone"), "rongId", uid(u), "identity", 1, "companyId", 0,
          "creditPoint", i(u, "creditPoint"), "nonViewCount", st.unseenViewers(u));
    });
    on("GET my/simpleInfo", r -> {
      JsonObject u = r.user();
      return o("age", age(u), "birthday", l(u, "birthday"), "headerUrl", s(u, "headIcon"), "height", num(s(u, "height")),
          "nickname", s(u, "name"), "sex", i(u, "sex"), "uid", uid(u), "weight", num(s(u, "weight")),
          "cityName", city(s(u, "address")), "userTel", s(u, "phone"), "id", uid(u));
    });
    // IM peers are recruiters: IM id "c<id>" (plain id accepted too)
    on("GET lg/user/getInfo", r -> st.recruiterVo(recruiter(r.p("userId"))));
    on("GET targetCommonInfo/*", r -> {
      JsonObject cu = recruiter(r.tail);
      return o("id", r.tail, "nickname", s(cu, "userName"), "headerUrl", s(cu, "headIcon"), "headerUrlStatus", 0, "nicknameStatus", 0);
    });
    on("GET lg/position/getPositionStateRecords", r -> {
      JsonObject u = r.user();
      int[] n = new int[5];
      for (JsonObject dv : st.deliveries) if (mine(dv, u) && !dv.get("read").getAsBoolean()) n[recordType(dv)]++;
      JsonArray a = new JsonArray();
      for (int t = 1; t <= 4; t++) a.add(o("type", t, "count", n[t]));
      return a;
    });
    on("GET lg/position/getRmainingSendCount", r -> {
      JsonObject u = r.user();
      boolean vip = st.isVip(u);
      return o("baseCount", st.quota(u), "currentSendCount", st.sentToday(u), "isVip", vip ? 1 : 0,
          "expireDate", vip ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(l(u, "vipExpire"))) : "", "message", "");
    });
  }

  private JsonObject recruiter(String imId) {
    JsonObject cu = st.cusers.get(num(String.valueOf(imId).replaceFirst("^c", "")));
    if (cu == null) throw fail("用户不存在");
    return cu;
  }

  /** Data list items matching the given request params. */
  private JsonArray filter(String key, Req r, String... keys) {
    JsonArray a = new JsonArray();
    next:
    for (JsonElement e : st.data.getAsJsonArray(key)) {
      for (String k : keys) if (r.p(k) != null && !s(e.getAsJsonObject(), k).equals(r.p(k))) continue next;
      a.add(e);
    }
    return a;
  }

  private static int num(String v) { try { return (int) Double.parseDouble(v); } catch (Exception e) { return 0; } }

  private static String city(String addr) { String[] p = addr.split("-"); return p.length > 1 ? p[1] : ""; }

  private static int age(JsonObject u) {
    long b = l(u, "birthday");
    return b == 0 ? 0 : (int) ((System.currentTimeMillis() - b) / (365.25 * 86400_000L));
  }

  // ---- 2.3 positions ----
  /** Filtered positions, newest first, paged by lastUpdateTime. */
  private JsonArray list(Req r, Predicate<JsonObject> extra) {
    JsonObject u = r.userOpt();
    double lat = r.pd("userLat"), lng = r.pd("userLng");
    String kw = r.p("positionName"), types = r.p("positionTypes");
    long cursor = r.pl("lastUpdateTime", Long.MAX_VALUE);
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : st.positions.values()) {
      if (i(p, "status") != 1 || l(p, "updateTime") >= cursor || !extra.test(p)) continue;
      if (kw != null && !(s(p, "positionName") + s(p, "positionTypeName") + s(st.companies.get(i(p, "companyId")), "companyName")).contains(kw)) continue;
      if (types != null && !("," + types + ",").contains("," + i(p, "positionType") + ",") && !("," + types + ",").contains("," + i(p, "positionType") / 100 + ",")) continue;
      if (r.p("minWages") != null && i(p, "wages") < r.pd("minWages") || r.p("maxWages") != null && i(p, "wages") > r.pd("maxWages")) continue;
      if (!eq(r, p, "eduRequire") || !eq(r, p, "eduState") || !eq(r, p, "sexRequire") || !eq(r, p, "settlementCycle")) continue;
      JsonObject a = st.pickAddress(p, r.p("adcode"), r.p("citycode"), r.p("town"), lat, lng);
      if (a != null) out.add(st.listItem(p, a, u, l(p, "updateTime")));
    }
    out.sort((x, y) -> Long.compare(l(y, "updateTime"), l(x, "updateTime")));
    return arr(out.subList(0, Math.min(out.size(), r.pi("limit", 15))));
  }

  private static boolean eq(Req r, JsonObject p, String k) { return r.pi(k, 0) == 0 || i(p, k) == r.pi(k, 0); }

  private void positions() {
    on("GET lg/home/homeListPosition", r -> list(r, p -> true));
    on("GET lg/home/listPosition", r -> list(r, p -> true));
    on("GET dic/listMulti", r -> dic(r));
    on("GET dic/list", r -> dic(r));
    on("GET lg/home/townByDistrict", r -> {
      JsonElement t = st.data.getAsJsonObject("towns").get(String.valueOf(r.p("adcode")));
      return t == null ? new JsonArray() : t;
    });
    on("GET lg/home/positionDetail", r -> {
      JsonObject p = st.position(r.pi("id", 0)), u = r.userOpt();
      double lat = r.pd("userLat"), lng = r.pd("userLng");
      JsonObject a = st.pickAddress(p, null, null, null, lat, lng), cu = st.cusers.get(i(p, "companyUserId"));
      JsonObject pa = pick(a, "id", "address", "city", "district", "province", "lat", "lng");
      pa.addProperty("distance", distance(a, lat, lng));
      JsonObject r2 = pick(p, "id", "positionName", "positionTypeName", "positionDetail", "type", "settlementCycle", "recruitNumber",
          "wages", "workCategory", "workWelfare", "workIntervalTime", "workStartTime", "workEndTime", "eduRequire", "eduState",
          "sexRequire", "ageRequire", "heightRequire", "weightRequire", "other", "status", "isInterview");
      return put(r2, "addressNum", p.getAsJsonArray("addressIds").size(), "canSend", st.canSend(p, u),
          "isCollect", st.collect(u, i(p, "id")) == null ? 0 : 1, "company", st.companyBrief(st.companies.get(i(p, "companyId"))),
          "companyUser", pick(cu, "id", "headIcon", "userName", "office", "activeStatus"), "positionAddress", pa);
    });
    on("POST lg/home/collect", r -> {
      JsonObject u = r.user(), p = st.position(r.pi("positionId", 0));
      if (st.collect(u, i(p, "id")) == null) st.collects.add(o("id", st.nextId(), "userId", uid(u), "positionId", i(p, "id"), "time", System.currentTimeMillis()));
      return null;
    });
    on("DELETE lg/home/collect", r -> { uncollect(r.user(), r.pi("positionId", 0)); return null; });
    on("GET lg/collect/myAlls", r -> {
      JsonObject u = r.user();
      long cursor = r.pl("lastUpdateTime", Long.MAX_VALUE);
      List<JsonObject> out = new ArrayList<>();
      for (int k = st.collects.size() - 1; k >= 0; k--) {
        JsonObject c = st.collects.get(k), p = st.positions.get(i(c, "positionId"));
        if (mine(c, u) && l(c, "time") < cursor && out.size() < r.pi("limit", 15))
          out.add(st.listItem(p, st.pickAddress(p, null, null, null, r.pd("lat"), r.pd("lng")), u, l(c, "time")));
      }
      return arr(out);
    });
    on("POST lg/collect/deletes", r -> {
      JsonObject u = r.user();
      if (r.json != null && r.json.isJsonArray()) for (JsonElement e : r.json.getAsJsonArray()) uncollect(u, e.getAsInt());
      return null;
    });
    on("GET lg/home/positionAddresses", r -> {
      JsonObject p = st.position(r.pi("id", 0));
      double lat = r.pd("userLat"), lng = r.pd("userLng");
      String kw = r.p("address");
      List<JsonObject> out = new ArrayList<>();
      for (JsonElement e : p.getAsJsonArray("addressIds")) {
        JsonObject a = st.addrs.get(e.getAsInt());
        if (kw != null && !(s(a, "city") + s(a, "district") + s(a, "town") + s(a, "address")).contains(kw)) continue;
        JsonObject x = pick(a, "id", "address", "city", "district", "province", "lat", "lng");
        x.addProperty("distance", distance(a, lat, lng));
        x.addProperty("km", lat == 0 && lng == 0 ? 0 : distKm(lat, lng, d(a, "lat"), d(a, "lng")));
        out.add(x);
      }
      out.sort((x, y) -> Double.compare(d(x, "km"), d(y, "km")));
      int size = r.pi("pageSize", 10), from = (r.pi("pageNum", 1) - 1) * size;
      JsonArray page = new JsonArray();
      for (int k = Math.max(from, 0); k < Math.min(out.size(), from + size); k++) { out.get(k).remove("km"); page.add(out.get(k)); }
      return page;
    });
    on("POST lg/home/complaintReport", r -> {
      JsonObject u = r.user();
      st.position(r.pi("positionId", 0));
      if (r.p("type") == null) throw new Fail(403, "参数错误");
      st.reports.add(o("id", st.nextId(), "userId", uid(u), "positionId", r.pi("positionId", 0), "type", r.p("type"),
          "content", r.p("content"), "addTime", System.currentTimeMillis()));
      return null;
    });
    on("POST lg/position/companyDeliver", r -> {
      JsonObject u = r.user(), in = r.jo(), p = st.position(i(in, "positionId"));
      if (i(p, "status") != 1) throw fail("该职位已下线");
      if (st.activeDelivery(u, i(p, "id")) != null) throw fail("您已报名过该职位");
      if (st.sentToday(u) >= st.quota(u)) throw fail("今日投递次数已用完，开通VIP可获得更多投递次数");
      long now = System.currentTimeMillis();
      st.step(st.newDelivery(u, i(p, "id"), i(in, "branchId"), s(in, "deliverMessage"), now), 0, now);
      return null;
    });
  }

  private JsonElement dic(Req r) {
    JsonElement d = st.data.getAsJsonObject("dics").get(String.valueOf(r.p("dicTypeCode")));
    return d == null ? new JsonArray() : d;
  }

  private void uncollect(JsonObject u, int positionId) {
    st.collects.removeIf(c -> mine(c, u) && i(c, "positionId") == positionId);
  }

  // ---- 2.4 company, recruiter, evaluation ----
  private JsonObject company(int id) {
    JsonObject c = st.companies.get(id);
    if (c == null) throw fail("企业不存在");
    return c;
  }

  /** Comment tags named by "id,id". */
  private List<JsonObject> tags(String ids) {
    List<JsonObject> out = new ArrayList<>();
    for (String t : ids.split(",")) if (num(t) > 0 && num(t) <= st.tags.size()) out.add(st.tags.get(num(t) - 1));
    return out;
  }

  private static String names(List<JsonObject> tags) {
    StringBuilder b = new StringBuilder();
    for (JsonObject t : tags) b.append(b.length() > 0 ? "," : "").append(s(t, "tagName"));
    return b.toString();
  }

  private void company() {
    on("GET lg/home/companyInfo/*", r -> pick(company(num(r.tail)), "id", "companyImg", "companyName", "industry", "introduce",
        "quality", "scope", "subIndustry", "verifyStatus"));
    on("GET lg/home/companyPositions", r -> list(r, p -> i(p, "companyId") == r.pi("companyId", 0)));
    on("GET lg/home/companyEvaluation/*", r -> {
      int cid = i(company(num(r.tail)), "id"), n = 0, sum = 0;
      int[] count = new int[st.tags.size() + 1];
      for (JsonObject ev : st.evaluations)
        if (i(ev, "companyId") == cid) {
          n++;
          sum += i(ev, "score");
          for (JsonObject t : tags(s(ev, "tags"))) count[i(t, "id")]++;
        }
      List<JsonObject> labs = new ArrayList<>();
      for (JsonObject tag : st.tags) if (count[i(tag, "id")] > 0) labs.add(o("id", i(tag, "id"), "tagName", s(tag, "tagName"), "tagNum", count[i(tag, "id")]));
      labs.sort((x, y) -> i(y, "tagNum") - i(x, "tagNum"));
      return o("compositeScore", n == 0 ? 0.0 : Math.round(sum * 10.0 / n) / 10.0, "evaluationNum", n, "lgHomeCompanyEvaluationLabs", arr(labs));
    });
    on("GET lg/home/listCompanyEvaluation", r -> {
      long cursor = r.pl("lastTime", Long.MAX_VALUE);
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject ev : st.evaluations)
        if (i(ev, "companyId") == r.pi("id", 0) && l(ev, "addTime") < cursor)
          out.add(o("id", i(ev, "id"), "addTime", l(ev, "addTime"), "comment", s(ev, "comment"), "score", d(ev, "score"), "tagsName", names(tags(s(ev, "tags")))));
      out.sort((x, y) -> Long.compare(l(y, "addTime"), l(x, "addTime")));
      return arr(out.subList(0, Math.min(out.size(), r.pi("limit", 15))));
    });
    on("GET lg/home/publisherInfo", r -> {
      JsonObject cu = st.cusers.get(r.pi("id", 0));
      if (cu == null) throw fail("发布人不存在");
      int n = 0;
      for (JsonObject p : st.positions.values()) if (i(p, "companyUserId") == i(cu, "id") && i(p, "status") == 1) n++;
      return put(pick(cu, "id", "headIcon", "userName", "office", "activeStatus", "responseRate"), "publishNum", n,
          "company", st.companyBrief(st.companies.get(i(cu, "companyId"))));
    });
    on("GET lg/home/publisherPositions", r -> list(r, p -> i(p, "companyUserId") == r.pi("companyUserId", 0)));
    on("GET lg/position/companyCommentTags", r -> {
      JsonArray out = new JsonArray();
      for (JsonObject t : st.tags) {
        while (out.size() < i(t, "type")) out.add(new JsonArray());
        out.get(i(t, "type") - 1).getAsJsonArray().add(t);
      }
      return out;
    });
    on("POST lg/position/companyCommentSend", r -> {
      JsonObject u = r.user(), in = r.jo(), dv = st.delivery(u, i(in, "userPositionId"));
      if (i(dv, "isComment") == 1) throw fail("您已评价过该企业");
      if (!Arrays.asList(22, 41, 42).contains(i(dv, "deliverStatus"))) throw fail("答复面试或上岗后才能评价");   // where the app offers "去评价"
      int score = i(in, "score");
      if (score < 1 || score > 5) throw new Fail(403, "参数错误");
      st.evaluations.add(o("id", st.nextId(), "companyId", i(st.positions.get(i(dv, "positionId")), "companyId"), "userId", uid(u),
          "userPositionId", i(dv, "id"), "comment", s(in, "comment"), "score", score, "tags", s(in, "tags"), "addTime", System.currentTimeMillis()));
      dv.addProperty("isComment", 1);
      return null;
    });
    on("GET lg/position/getCompanyComment", r -> {
      JsonObject u = r.user();
      int id = i(st.delivery(u, r.pi("userPositionId", 0)), "id");
      for (JsonObject ev : st.evaluations)
        if (i(ev, "userPositionId") == id) {
          JsonArray tags = new JsonArray();
          for (JsonObject t : tags(s(ev, "tags"))) tags.add(pick(t, "id", "tagName"));
          return o("id", i(ev, "id"), "userId", uid(u), "comment", s(ev, "comment"), "score", i(ev, "score"), "tags", tags, "userPositionId", id);
        }
      return o("id", 0, "userId", uid(u), "comment", "", "score", 0, "tags", new JsonArray(), "userPositionId", id);
    });
  }

  // ---- 2.5 deliveries ----
  private static final int[][] HANDLE = {{11, 0, 1}, {21, 2}, {22, 2}, {41, 4}, {42, 4}};

  private void deliveries() {
    on("POST lg/position/userCompanyDeliverList", r -> {
      JsonObject u = r.user();
      int type = i(r.jo(), "type");
      return mineSorted(u, dv -> type == 0 || (type == 4 ? i(dv, "deliverStatus") < 0 : recordType(dv) == type), false);
    });
    on("GET lg/position/getPositionStateRecordByType", r -> {
      int type = r.pi("type", 0);
      return mineSorted(r.user(), dv -> recordType(dv) == type, true);
    });
    on("POST lg/position/userCompanyHandle", r -> {
      JsonObject in = r.jo(), dv = st.delivery(r.user(), i(in, "userPositionId"));
      int to = i(in, "handleStatus"), from = i(dv, "deliverStatus");
      for (int[] h : HANDLE)
        if (h[0] == to)
          for (int k = 1; k < h.length; k++)
            if (h[k] == from) { st.step(dv, to, System.currentTimeMillis()); return null; }
      throw fail("当前状态不能进行该操作");
    });
    on("POST lg/position/userCompanyDeliverDetail", r -> st.deliveryVo(st.delivery(r.user(), i(r.jo(), "userPositionId")), true));
    on("GET lg/position/getCompanyViewer", r -> {
      JsonObject u = r.user();
      int unseen = st.unseenViewers(u);
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject v : st.viewers)
        if (mine(v, u)) {
          JsonObject cu = st.cusers.get(i(v, "companyUserId")), c = st.companies.get(i(cu, "companyId"));
          out.add(put(pick(c, "companyName", "shortName", "introduce", "industry", "subIndustry"), "industryName", s(c, "industry"),
              "userName", s(cu, "userName"), "telphone", s(cu, "telphone"), "email", "", "headIcon", s(cu, "headIcon"),
              "office", s(cu, "office"), "companyId", i(c, "id"), "companyUserId", i(cu, "id"), "viewTime", l(v, "viewTime")));
          v.addProperty("seen", true);
        }
      out.sort((x, y) -> Long.compare(l(y, "viewTime"), l(x, "viewTime")));
      return o("isVip", st.isVip(u) ? 1 : 0, "expireDate", st.isVip(u) ? l(u, "vipExpire") : null, "userId", uid(u),
          "nonViewCount", unseen, "companyViewers", arr(out));
    });
  }

  private JsonArray mineSorted(JsonObject u, Predicate<JsonObject> keep, boolean markRead) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject dv : st.deliveries)
      if (mine(dv, u) && keep.test(dv)) {
        out.add(st.deliveryVo(dv, false));
        if (markRead) dv.addProperty("read", true);
      }
    out.sort((x, y) -> Long.compare(l(y, "updateTime"), l(x, "updateTime")));
    return arr(out);
  }

  // ---- 2.7 resume ----
  private void resume() {
    on("GET qnToken/*", r -> {
      r.user();
      // The token is the path tail plus random hex and is only recorded in qnTokens; nothing signs
      // it, so it cannot authorise an upload to any storage service.
      String t = r.tail + ":" + UUID.randomUUID().toString().replace("-", "");
      st.qnTokens.add(t);
      return o("qnToken", t);
    });
    on("GET lg/userInfo/getUserInfo", r -> {
      JsonObject u = r.user();
      return put(pick(u, "headIcon", "name", "topEdu", "mobile", "height", "weight", "address", "weiChat", "qqChat", "email", "edu", "healthImg"),
          "id", num(uid(u)), "userId", uid(u), "birthday", l(u, "birthday"), "sex", i(u, "sex"), "isHealth", s(u, "healthImg").isEmpty() ? 0 : 1,
          "status", 1, "addTime", l(u, "addTime"), "updateTime", l(u, "updateTime"), "userInfoPercent", st.percent(u),
          "age", String.valueOf(age(u)), "creditPoint", i(u, "creditPoint"), "userEdus", u.get("userEdus"), "jobSearch", u.get("jobSearch"),
          "lgWorkExp", u.get("lgWorkExp"));
    });
    on("POST lg/userInfo/setBaseUserInfo", r -> {
      JsonObject u = r.user(), in = r.jo();
      if (in.has("name") && s(in, "name").trim().isEmpty()) throw fail("请填写姓名");
      for (String k : new String[]{"name", "headIcon", "sex", "birthday", "height", "weight", "edu", "mobile", "email",
          "weiChat", "qqChat", "address", "topEdu", "jpushId"})
        if (in.has(k) && !in.get(k).isJsonNull()) u.add(k, in.get(k));
      touch(u);
      return null;
    });
    on("POST lg/userInfo/setUserHealth", r -> {
      JsonObject u = r.user();
      u.addProperty("healthImg", s(r.jo(), "healthImg"));
      touch(u);
      return null;
    });
    on("POST lg/userInfo/setUserWorkIntention", r -> upsert(r, "jobSearch"));
    on("POST lg/userInfo/setUserEduInfo", r -> upsert(r, "userEdus"));
    on("POST lg/userInfo/setUserWorkInfo", r -> upsert(r, "lgWorkExp"));
    on("DELETE lg/userInfo/deleteUserExtends", r -> {
      JsonObject u = r.user();
      String id = String.valueOf(r.p("deleteId"));
      boolean gone = false;
      for (String k : new String[]{"lgWorkExp", "userEdus", "jobSearch"})
        for (Iterator<JsonElement> it = u.getAsJsonArray(k).iterator(); it.hasNext(); )
          if (s(it.next().getAsJsonObject(), "id").equals(id)) { it.remove(); gone = true; }
      if (!gone) throw fail("记录不存在");
      touch(u);
      return null;
    });
  }

  private static void touch(JsonObject u) { u.addProperty("updateTime", System.currentTimeMillis()); }

  /** Adds or replaces one resume part (matched by id); answers PutSuccessId. */
  private Object upsert(Req r, String key) {
    JsonObject u = r.user(), in = r.jo().deepCopy();
    JsonArray list = u.getAsJsonArray(key);
    String id = s(in, "id");
    if (id.isEmpty()) {
      id = String.valueOf(st.nextId());
      in.addProperty("id", id);
      list.add(in);
    } else {
      boolean found = false;
      for (int k = 0; k < list.size(); k++) if (s(list.get(k).getAsJsonObject(), "id").equals(id)) { list.set(k, in); found = true; }
      if (!found) throw fail("记录不存在");
    }
    touch(u);
    return o("id", id);
  }

  // ---- 2.8 VIP and payment (no payment provider: orders stay unpaid) ----
  private void vip() {
    on("GET lg/user/vip/getMemberGain", r -> {
      JsonObject u = r.user();
      return o("expireDate", l(u, "vipExpire"), "isVip", st.isVip(u) ? 1 : 0, "userId", uid(u), "userVipModels", new JsonArray());
    });
    on("GET lg/user/vip/getRechargeConfigList", r -> filter("vipConfigs", r, "type"));
    on("GET lg/user/vip/memberRecharge", r -> {
      JsonObject u = r.user(), cfg = null;
      for (JsonElement e : st.data.getAsJsonArray("vipConfigs")) if (i(e.getAsJsonObject(), "id") == r.pi("rechargeId", 0)) cfg = e.getAsJsonObject();
      if (cfg == null) throw fail("套餐不存在");
      return order(u, "VIP", i(cfg, "id"), d(cfg, "money"));
    });
    // payType "2" gets WeChat Pay-style app parameters as a JSON string, with zero ids, nonce and
    // timestamp and an empty sign; any other type gets an unsigned query string of order number
    // and amount, so neither answer can be handed to a payment SDK.
    H pay = r -> {
      r.user();
      for (JsonObject ord : st.orders) if (s(ord, "orderNo").equals(r.p("orderNo"))) // payable, never paid here
        return "2".equals(r.p("payType")) ? o("appid", "wx-local", "noncestr", "0", "package", "Sign=WXPay", "partnerid", "0", "prepayid", s(ord, "orderNo"), "timestamp", "0", "sign", "").toString()
            : o("payOrder", "out_trade_no=" + s(ord, "orderNo") + "&total_amount=" + s(ord, "money"));
      throw fail("订单不存在");
    };
    on("POST pay/doumiPay", pay);
    on("POST pay", pay);
    on("POST airTicket/atOrder", r -> {
      if (r.p("airNoEn") == null || r.p("priceEn") == null) throw new Fail(403, "参数错误");
      return order(r.user(), "AT", 0, new String(Base64.getMimeDecoder().decode(r.p("priceEn")), java.nio.charset.StandardCharsets.UTF_8));
    });
    // The portal parameter is random hex, tied to no user data or order.
    on("GET airTicket/portalParam", r -> { r.user(); return o("param", Long.toHexString(RND.nextLong())); });
  }

  private JsonObject order(JsonObject u, String prefix, int configId, Object money) {
    String no = prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + st.nextId();
    st.orders.add(o("orderNo", no, "userId", uid(u), "configId", configId, "money", money, "state", "unpaid"));
    return o("orderNo", no);
  }

  // ---- 2.9 messages and IM ----
  private void messages() {
    on("GET lgMessage/findRedDot", r -> {
      JsonObject u = r.user();
      int n = 0;
      for (JsonObject x : st.notices) if (mine(x, u) && !x.get("read").getAsBoolean()) n++;
      return o("type", n);
    });
    on("GET lgMessage/mesgList", r -> {
      JsonObject u = r.user();
      long cursor = r.pl("lastTime", Long.MAX_VALUE);
      List<JsonObject> out = new ArrayList<>();
      for (JsonObject x : st.notices)
        if (mine(x, u)) {
          x.addProperty("read", true);
          if (l(x, "updateTime") < cursor) out.add(x);
        }
      out.sort((x, y) -> Long.compare(l(y, "updateTime"), l(x, "updateTime")));
      JsonArray page = new JsonArray();
      for (JsonObject x : out.subList(0, Math.min(out.size(), r.pi("size", 10)))) {
        JsonObject c = x.deepCopy();
        c.remove("read");
        c.remove("userId");
        page.add(c);
      }
      return page;
    });
    on("POST lgMessage/firstmesg", r -> { r.user().addProperty("firstMesg", r.p("companyUserId") + "/" + r.p("positionId")); return null; });
  }
}

package server;

import com.google.gson.*;

import java.time.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/** In-memory state of the stand-in backend plus the JSON views the app parses. */
final class Store {
  final JsonObject data;
  final Map<Integer, JsonObject> companies = new LinkedHashMap<>(), cusers = new LinkedHashMap<>(),
      addrs = new LinkedHashMap<>(), positions = new LinkedHashMap<>();
  final List<JsonObject> users = new ArrayList<>(), deliveries = new ArrayList<>(), collects = new ArrayList<>(),
      evaluations = new ArrayList<>(), notices = new ArrayList<>(), viewers = new ArrayList<>(),
      orders = new ArrayList<>(), reports = new ArrayList<>(), tags = new ArrayList<>();
  final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
  final Map<String, String[]> sms = new ConcurrentHashMap<>();   // phone|type -> {code, expiry}
  final Map<String, String> lastSms = new ConcurrentHashMap<>();
  final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
  final Set<String> qnTokens = new HashSet<>();
  private int seq = 1000;

  Store(JsonObject d) {
    data = d;
    index(companies, "companies");
    index(cusers, "companyUsers");
    index(addrs, "addresses");
    index(positions, "positions");
    JsonObject def = d.getAsJsonObject("positionDefaults");
    for (JsonObject p : positions.values()) {
      for (Map.Entry<String, JsonElement> e : def.entrySet()) if (!p.has(e.getKey())) p.add(e.getKey(), e.getValue());
      p.addProperty("positionTypeName", typeName(i(p, "positionType")));
      long t0 = l(d.getAsJsonObject("limits"), "seedTime"), day = 86400_000L;   // seed times
      p.addProperty("updateTime", t0 - (i(p, "id") - 1) * 3600_000L);
      p.addProperty("workStartTime", t0 + (20 + i(p, "id") % 5) * day);
      p.addProperty("workEndTime", t0 + (34 + i(p, "id") % 5) * day);
    }
    JsonArray levels = d.getAsJsonArray("commentTags");
    for (int lv = 0; lv < levels.size(); lv++)
      for (JsonElement t : levels.get(lv).getAsJsonArray())
        tags.add(o("id", tags.size() + 1, "tagName", t.getAsString(), "type", lv + 1, "score", lv + 1));
    long now = System.currentTimeMillis();
    for (JsonElement e : d.getAsJsonArray("evaluations")) {
      JsonObject ev = e.getAsJsonObject().deepCopy();
      ev.addProperty("id", ++seq);
      ev.addProperty("addTime", now - l(ev, "hoursAgo") * 3600_000L);
      evaluations.add(ev);
    }
    for (JsonElement e : d.getAsJsonArray("users")) {
      JsonObject u = e.getAsJsonObject().deepCopy();
      JsonArray ds = (JsonArray) u.remove("deliveries");
      addUser(u);
      if (ds == null) continue;
      for (int n = 0; n < ds.size(); n++) {   // seeded deliveries walk their steps, one per day, back from now
        JsonObject seed = ds.get(n).getAsJsonObject();
        JsonArray steps = seed.getAsJsonArray("steps");
        long t0 = now - 86400_000L * steps.size() - 600_000L * n;
        JsonObject dv = newDelivery(u, i(seed, "positionId"), i(seed, "branchId"), "", t0);
        for (int k = 0; k < steps.size(); k++) step(dv, steps.get(k).getAsInt(), t0 + 86400_000L * k);
      }
    }
  }

  /** Fills the fields a user record needs and adds it. */
  JsonObject addUser(JsonObject u) {
    String[] str = {"password", "name", "headIcon", "height", "weight", "edu", "topEdu", "address", "email", "weiChat", "qqChat", "healthImg", "jpushId"};
    for (String k : str) if (!u.has(k)) u.addProperty(k, "");
    if (!u.has("mobile")) u.addProperty("mobile", s(u, "phone"));
    if (!u.has("creditPoint")) u.addProperty("creditPoint", 100);
    for (String k : new String[]{"userEdus", "jobSearch", "lgWorkExp"}) if (!u.has(k)) u.add(k, new JsonArray());
    if (!u.has("settings")) u.add("settings", o("messageType", 1, "systemType", 1, "educationType", 2));
    if (!u.has("addTime")) u.addProperty("addTime", System.currentTimeMillis());
    users.add(u);
    return u;
  }

  /** Indexes a list by id; a {columns, rows} table becomes objects. */
  private void index(Map<Integer, JsonObject> into, String key) {
    JsonElement v = data.get(key);
    if (v.isJsonObject()) {
      JsonArray cols = v.getAsJsonObject().getAsJsonArray("columns"), list = new JsonArray();
      for (JsonElement row : v.getAsJsonObject().getAsJsonArray("rows")) {
        JsonObject x = new JsonObject();
        for (int k = 0; k < cols.size(); k++) x.add(cols.get(k).getAsString(), row.getAsJsonArray().get(k));
        list.add(x);
      }
      v = list;
    }
    for (JsonElement e : v.getAsJsonArray()) into.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
  }

  int nextId() { return ++seq; }

  // ---- JSON helpers ----
  static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
  static int i(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }
  static long l(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsLong(); }
  static double d(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }

  static JsonObject o(Object... kv) { return put(new JsonObject(), kv); }

  /** Adds key/value pairs (null values skipped). */
  static JsonObject put(JsonObject r, Object... kv) {
    for (int k = 0; k < kv.length; k += 2) {
      Object v = kv[k + 1];
      String key = (String) kv[k];
      if (v == null) continue;
      if (v instanceof JsonElement) r.add(key, (JsonElement) v);
      else if (v instanceof Number) r.addProperty(key, (Number) v);
      else if (v instanceof Boolean) r.addProperty(key, (Boolean) v);
      else if (v instanceof String) r.addProperty(key, (String) v);
      else r.add(key, BackendServer.GSON.toJsonTree(v));
    }
    return r;
  }

  static JsonObject pick(JsonObject src, String... keys) {
    JsonObject r = new JsonObject();
    for (String k : keys) r.add(k, src.has(k) && !src.get(k).isJsonNull() ? src.get(k) : new JsonPrimitive(""));
    return r;
  }

  static JsonArray arr(List<JsonObject> list) { JsonArray a = new JsonArray(); for (JsonObject x : list) a.add(x); return a; }

  // ---- lookups ----
  JsonObject userByPhone(String phone) { for (JsonObject u : users) if (s(u, "phone").equals(phone)) return u; return null; }

  JsonObject position(int id) {
    JsonObject p = positions.get(id);
    if (p == null) throw new BackendServer.Fail(600, "职位不存在");
    return p;
  }

  String typeName(int id) {
    for (JsonElement e : data.getAsJsonObject("dics").getAsJsonArray("2007"))
      for (JsonElement c : e.getAsJsonObject().getAsJsonArray("childList"))
        if (i(c.getAsJsonObject(), "id") == id) return s(c.getAsJsonObject(), "name");
    return "";
  }

  boolean isVip(JsonObject u) { return u != null && l(u, "vipExpire") > System.currentTimeMillis(); }

  static long startOfToday() { return LocalDate.now(ZoneId.of("Asia/Shanghai")).atStartOfDay(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli(); }

  int sentToday(JsonObject u) {
    int n = 0;
    long day = startOfToday();
    for (JsonObject dv : deliveries) if (s(dv, "userId").equals(s(u, "userId")) && l(dv, "addTime") >= day) n++;
    return n;
  }

  int quota(JsonObject u) { return i(data.getAsJsonObject("limits"), isVip(u) ? "vipCount" : "baseCount"); }

  JsonObject delivery(JsonObject u, int id) {
    for (JsonObject dv : deliveries) if (i(dv, "id") == id && s(dv, "userId").equals(s(u, "userId"))) return dv;
    throw new BackendServer.Fail(600, "报名记录不存在");
  }

  JsonObject activeDelivery(JsonObject u, int positionId) {
    if (u == null) return null;
    for (JsonObject dv : deliveries)
      if (i(dv, "positionId") == positionId && s(dv, "userId").equals(s(u, "userId")) && i(dv, "deliverStatus") != 11) return dv;
    return null;
  }

  JsonObject collect(JsonObject u, int positionId) {
    if (u == null) return null;
    for (JsonObject c : collects) if (i(c, "positionId") == positionId && s(c, "userId").equals(s(u, "userId"))) return c;
    return null;
  }

  // ---- deliveries and their timeline ----
  private static final Object[][] STEPS = {
      {0, "报名成功", "您已成功报名，请等待企业查看", 101}, {1, "企业已查看", "企业已查看了您的报名", 102},
      {2, "邀请面试", "企业邀请您参加面试，请及时确认", 103}, {3, "已面试", "您已完成面试，请等待结果", null},
      {4, "已录取", "恭喜您被录取，请按时上岗", 104}, {-1, "面试未通过", "很遗憾，您未通过面试", 105},
      {-2, "不合适", "很遗憾，企业认为您暂不合适该职位", 105}, {11, "已取消报名", "您已取消报名", null},
      {21, "已接受面试", "您已接受面试邀请", null}, {22, "已拒绝面试", "您已拒绝面试邀请", null},
      {23, "面试超时", "面试邀请已超时", null}, {41, "已接受上岗", "您已接受上岗，完工后可评价企业", null},
      {42, "已拒绝上岗", "您已拒绝上岗", null}};

  JsonObject newDelivery(JsonObject u, int positionId, int branchId, String message, long time) {
    JsonObject dv = o("id", nextId(), "userId", s(u, "userId"), "positionId", positionId, "branchId", branchId,
        "deliverMessage", message, "deliverStatus", 0, "isComment", 0, "addTime", time, "updateTime", time,
        "read", false, "messages", new JsonArray());
    deliveries.add(dv);
    return dv;
  }

  void step(JsonObject dv, int status, long time) {
    Object[] st = STEPS[0];
    for (Object[] x : STEPS) if ((Integer) x[0] == status) st = x;
    JsonObject p = positions.get(i(dv, "positionId")), cu = cusers.get(i(p, "companyUserId")), c = companies.get(i(p, "companyId"));
    JsonObject a = branch(dv);
    dv.addProperty("deliverStatus", status);
    dv.addProperty("updateTime", time);
    dv.addProperty("read", false);
    dv.getAsJsonArray("messages").add(o("title", st[1], "content", st[2], "dateTime", time, "handleTime", time,
        "status", status, "contactPeople", s(cu, "userName"), "telphone", s(cu, "telphone"),
        "position", s(p, "positionName"), "wages", i(p, "wages"), "workCategory", i(p, "workCategory"),
        "address", s(a, "city") + s(a, "district") + s(a, "address")));
    if (status == 1) viewers.add(o("userId", s(dv, "userId"), "companyUserId", i(cu, "id"), "viewTime", time, "seen", false));
    if (st[3] != null) notices.add(o("id", nextId(), "did", i(dv, "id"), "userId", s(dv, "userId"), "content",
        s(p, "positionName") + "：" + st[2], "title", st[1], "name", s(c, "companyName"), "companyImg", s(c, "companyImg"),
        "addTime", time, "updateTime", time, "type", st[3], "typeid", i(dv, "id"), "positionId", i(p, "id"),
        "ruid", s(dv, "userId"), "suid", String.valueOf(i(cu, "id")), "suidType", "2", "url", "", "jumpPath", "",
        "sort", "", "status", 0, "color", "", "read", false));
  }

  JsonObject branch(JsonObject dv) {
    JsonObject a = addrs.get(i(dv, "branchId"));
    JsonObject p = positions.get(i(dv, "positionId"));
    return a != null && i(a, "companyId") == i(p, "companyId") ? a : addrs.get(p.getAsJsonArray("addressIds").get(0).getAsInt());
  }

  /** DelieryVo / DevleryDetailModel. */
  JsonObject deliveryVo(JsonObject dv, boolean detail) {
    JsonObject p = positions.get(i(dv, "positionId")), c = companies.get(i(p, "companyId")), cu = cusers.get(i(p, "companyUserId"));
    JsonObject a = branch(dv);
    JsonObject r = o("id", i(dv, "id"), "category", i(p, "type"), "nature", i(c, "nature"), "positionName", s(p, "positionName"),
        "companyId", i(c, "id"), "companyUserId", i(cu, "id"), "companyUserName", s(cu, "userName"),
        "companyUserAvatar", s(cu, "headIcon"), "companyName", s(c, "companyName"), "companyImg", s(c, "companyImg"),
        "province", s(a, "province"), "city", s(a, "city"), "district", s(a, "district"), "wages", i(p, "wages"),
        "workCategory", i(p, "workCategory"), "workStartTime", l(p, "workStartTime"), "workEndTime", l(p, "workEndTime"),
        "status", i(p, "status"), "deliverStatus", i(dv, "deliverStatus"), "updateTime", l(dv, "updateTime"),
        "workWelfare", s(p, "workWelfare"), "isComment", i(dv, "isComment"), "isInterview", i(p, "isInterview"));
    if (detail) { r.addProperty("positionId", i(p, "id")); r.add("messages", dv.get("messages")); }
    return r;
  }

  /** State-record type (1 viewed, 2 interview, 3 hired, 4 to evaluate) a delivery belongs to, else 0. */
  static int recordType(JsonObject dv) {
    int st = i(dv, "deliverStatus");
    if (st == 1) return 1;
    if (st == 2) return 2;
    if (st == 4) return 3;
    if (st == 41 && i(dv, "isComment") == 0) return 4;
    return 0;
  }

  // ---- positions ----
  static double distKm(double lat1, double lng1, double lat2, double lng2) {
    double r = Math.PI / 180, a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lng2 - lng1) * r / 2);
    return 12742 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b));
  }

  static String distance(JsonObject a, double lat, double lng) {
    if (lat == 0 && lng == 0) return "";
    double km = distKm(lat, lng, d(a, "lat"), d(a, "lng"));
    return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
  }

  /** Nearest of the position's addresses that pass the area filters, or null. */
  JsonObject pickAddress(JsonObject p, String adcode, String citycode, String town, double lat, double lng) {
    JsonObject best = null;
    double bd = Double.MAX_VALUE;
    for (JsonElement e : p.getAsJsonArray("addressIds")) {
      JsonObject a = addrs.get(e.getAsInt());
      if (adcode != null && !(s(a, "adcode").equals(adcode) || adcode.endsWith("00") && s(a, "adcode").startsWith(adcode.substring(0, 4)))) continue;
      if (citycode != null && !s(a, "citycode").equals(citycode)) continue;
      if (town != null && !s(a, "town").equals(town)) continue;
      double dd = lat == 0 && lng == 0 ? 0 : distKm(lat, lng, d(a, "lat"), d(a, "lng"));
      if (best == null || dd < bd) { best = a; bd = dd; }
    }
    return best;
  }

  int canSend(JsonObject p, JsonObject u) { return i(p, "status") == 1 && activeDelivery(u, i(p, "id")) == null ? 1 : 0; }

  /** LgHomeListPositionVo. */
  JsonObject listItem(JsonObject p, JsonObject a, JsonObject u, long updateTime) {
    JsonObject c = companies.get(i(p, "companyId")), col = collect(u, i(p, "id"));
    return o("id", i(p, "id"), "canSend", canSend(p, u), "collectId", col == null ? 0 : i(col, "id"),
        "positionName", s(p, "positionName"), "status", i(p, "status"), "updateTime", updateTime,
        "wages", i(p, "wages"), "workCategory", i(p, "workCategory"), "workWelfare", s(p, "workWelfare"),
        "workStartTime", l(p, "workStartTime"), "workEndTime", l(p, "workEndTime"),
        "positionAddress", pick(a, "id", "address", "city", "district", "province"),
        "positionCompany", pick(c, "id", "companyName", "companyImg", "nature"));
  }

  JsonObject companyBrief(JsonObject c) {
    int n = 0;
    for (JsonObject p : positions.values()) if (i(p, "companyId") == i(c, "id") && i(p, "status") == 1) n++;
    JsonObject r = pick(c, "id", "companyImg", "companyName", "nature");
    r.addProperty("recruitPositionNum", n);
    return r;
  }

  /** LgMySelfVo-shaped info about a recruiter (IM side). */
  JsonObject recruiterVo(JsonObject cu) {
    return o("complete", 100, "isVip", 0, "headIcon", s(cu, "headIcon"), "name", s(cu, "userName"), "uid", "c" + i(cu, "id"),
        "userId", String.valueOf(i(cu, "id")), "mobile", "", "rongId", String.valueOf(i(cu, "id")), "identity", 2,
        "companyId", i(cu, "companyId"), "creditPoint", 100, "nonViewCount", 0);
  }

  int percent(JsonObject u) {
    String[] keys = {"name", "headIcon", "birthday", "height", "weight", "edu", "topEdu", "address", "mobile", "healthImg"};
    int n = i(u, "sex") > 0 ? 1 : 0;
    for (String k : keys) if (!s(u, k).isEmpty() && !s(u, k).equals("0")) n++;
    for (String k : new String[]{"userEdus", "jobSearch", "lgWorkExp"}) if (u.getAsJsonArray(k).size() > 0) n++;
    return n * 100 / 14;
  }

  int unseenViewers(JsonObject u) {
    int n = 0;
    for (JsonObject v : viewers) if (s(v, "userId").equals(s(u, "userId")) && !v.get("seen").getAsBoolean()) n++;
    return n;
  }
}

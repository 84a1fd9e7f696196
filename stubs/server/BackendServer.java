// Stand-in for the app's backend: a small in-memory HTTP server on loopback, seeded from server/data.json.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.security.*;
import java.util.*;

public final class BackendServer {
  static final Gson GSON = new Gson();

  /** An endpoint: returns the envelope's data (null allowed). */
  interface H { Object handle(Req r) throws Exception; }

  /** Refusal: becomes the envelope's code and msg. */
  static final class Fail extends RuntimeException {
    final int code;
    Fail(int code, String msg) { super(msg); this.code = code; }
  }

  /** A parsed request: query + form fields, JSON body, path tail, token. */
  final class Req {
    final Map<String, String> p = new HashMap<>();
    String tail = "", token;
    byte[] body;
    JsonElement json;

    String p(String k) { String v = p.get(k); return v == null || v.isEmpty() ? null : v; }
    int pi(String k, int def) { String v = p(k); return v == null ? def : (int) Double.parseDouble(v); }
    long pl(String k, long def) { String v = p(k); return v == null ? def : Long.parseLong(v); }
    double pd(String k) { String v = p(k); return v == null ? 0 : Double.parseDouble(v); }
    JsonObject jo() { return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }
    JsonObject userOpt() { return token == null ? null : store.tokens.get(token); }
    JsonObject user() {
      JsonObject u = userOpt();
      if (u == null) throw new Fail(401, "登录已过期，请重新登录");
      return u;
    }
  }

  private final HttpServer http;
  final Store store;
  private final Map<String, H> routes = new HashMap<>();

  private BackendServer(HttpServer http, Store store) {
    this.http = http;
    this.store = store;
    Api.register(routes, store);
  }

  public static BackendServer start(int port) {
    try {
      Store store;
      try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("server/data.json")) {
        if (in == null) throw new IllegalStateException("server/data.json not on the class path");
        store = new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
      }
      HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
      BackendServer s = new BackendServer(http, store);
      http.createContext("/", s::serve);
      http.start();
      return s;
    } catch (Exception e) {
      throw new IllegalStateException("backend start failed: " + e, e);
    }
  }

  public void stop() { http.stop(0); }

  public String lastSmsCode(String phone) { return store.lastSms.get(phone); }

  /** A field the replacement keeps for the user with this phone (e.g. "jpushId"). */
  public String userField(String phone, String key) { return Store.s(store.userByPhone(phone), key); }

  public static void main(String[] args) {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
    start(port);
    System.out.println("backend listening on http://127.0.0.1:" + port + "/");
  }

  private void serve(HttpExchange ex) {
    JsonObject env = new JsonObject();
    int http = 200;
    try {
      Req r = new Req();
      String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
      parseForm(r.p, ex.getRequestURI().getRawQuery());
      r.body = readAll(ex.getRequestBody());
      r.token = ex.getRequestHeaders().getFirst("token");
      if (r.token == null) r.token = r.p.get("bmToken");
      String method = ex.getRequestMethod();
      if (path.equals("qiniu/upload")) { upload(ex, r); return; }
      String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
      String text = new String(r.body, StandardCharsets.UTF_8).trim();
      if (ct.contains("x-www-form-urlencoded")) parseForm(r.p, text);
      else if (text.startsWith("{") || text.startsWith("[")) r.json = JsonParser.parseString(text);
      H h = routes.get(method + " " + path);
      if (h == null) {
        int cut = path.lastIndexOf('/');
        if (cut > 0) { h = routes.get(method + " " + path.substring(0, cut) + "/*"); r.tail = path.substring(cut + 1); }
      }
      if (h == null) throw new Fail(404, "接口不存在: " + method + " " + path);
      Object data = h.handle(r);
      env.addProperty("code", 200);
      env.addProperty("msg", "");
      JsonElement d = data == null ? null : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
      env.addProperty("count", d instanceof JsonArray ? String.valueOf(((JsonArray) d).size()) : "");
      if (d != null) env.add("data", d);
    } catch (Fail f) {
      if (f.code == 404) http = 404;
      env.addProperty("code", f.code);
      env.addProperty("msg", f.getMessage());
      env.addProperty("count", "");
    } catch (Exception e) {
      e.printStackTrace();
      env.addProperty("code", 500);
      env.addProperty("msg", "服务器内部错误");
      env.addProperty("count", "");
    }
    send(ex, http, env);
  }

  /** Qiniu stand-in: keeps the bytes, answers {key, hash} without the envelope. */
  private void upload(HttpExchange ex, Req r) throws Exception {
    JsonObject o = new JsonObject();
    // Qiniu verifies a signed upload token, but this stub accepts a token only if it is in the
    // store's set of issued tokens and checks nothing else about it.
    if (r.p("token") == null || !store.qnTokens.contains(r.p("token"))) {
      o.addProperty("error", "invalid upload token");
      send(ex, 401, o);
      return;
    }
    StringBuilder hex = new StringBuilder();
    // Qiniu reports its own URL-safe Base64 etag as the hash, but this stub returns the lowercase
    // hex SHA-1 of the body and also uses it as the key when none is given.
    for (byte b : MessageDigest.getInstance("SHA-1").digest(r.body)) hex.append(String.format("%02x", b));
    String key = r.p("key") == null ? hex.toString() : r.p("key");
    store.uploads.put(key, r.body);
    o.addProperty("key", key);
    o.addProperty("hash", hex.toString());
    send(ex, 200, o);
  }

  private static void send(HttpExchange ex, int status, JsonObject body) {
    try {
      byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      ex.sendResponseHeaders(status, b.length);
      try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    } catch (Exception e) {
      ex.close();
    }
  }

  private static byte[] readAll(InputStream in) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    return out.toByteArray();
  }

  private static void parseForm(Map<String, String> into, String s) throws Exception {
    if (s == null || s.isEmpty()) return;
    for (String kv : s.split("&")) {
      int eq = kv.indexOf('=');
      if (eq <= 0) continue;
      into.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
    }
  }
}

// Stand-in for Qiniu's UploadManager: POSTs the bytes to the backend replacement's qiniu/upload.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.qiniu.android.http.ResponseInfo;
import com.velvarel.base.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;

/**
 * Sends the whole file or byte array in one POST on a new thread to the app's base_url plus
 * qiniu/upload, unlike Qiniu, which uploads to its own hosts and can split large files; options
 * and the zone and chunk settings are not used, and an exception comes back as status -1.
 */
public final class UploadManager {
    private final Configuration config;

    public UploadManager(Configuration config) {
        this.config = config;
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            byte[] data;
            try {
                data = Files.readAllBytes(new File(filePath).toPath());
            } catch (Exception e) {
                done(handler, key, new ResponseInfo(-1, String.valueOf(e)), null);
                return;
            }
            send(data, key, token, handler);
        }).start();
    }

    public void put(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> send(data, key, token, handler)).start();
    }

    private void send(byte[] data, String key, String token, UpCompletionHandler handler) {
        ResponseInfo info;
        JSONObject body = null;
        try {
            String base = Utils.getApp().getString(R.string.base_url);
            URL url = new URL(base + "qiniu/upload?" + (key == null ? "" : "key=" + enc(key) + "&") + "token=" + enc(token));
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setConnectTimeout(config.connectTimeout * 1000);
            c.setReadTimeout(config.responseTimeout * 1000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = c.getOutputStream()) {
                out.write(data);
            }
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                in.close();
            }
            String text = buf.toString("UTF-8");
            if (code == 200) {
                body = new JSONObject(text);
                info = new ResponseInfo(code, null);
            } else {
                info = new ResponseInfo(code, text.isEmpty() ? "http " + code : text);
            }
        } catch (Exception e) {
            info = new ResponseInfo(-1, String.valueOf(e));
        }
        done(handler, body == null ? key : body.optString("key", key), info, body);
    }

    private static String enc(String s) throws java.io.UnsupportedEncodingException {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static void done(UpCompletionHandler h, String key, ResponseInfo info, JSONObject body) {
        new Handler(Looper.getMainLooper()).post(() -> h.complete(key, info, body));
    }
}

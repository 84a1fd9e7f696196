// Stand-in for AMap's geocoder: looks names and points up in districts.json (nearest centre for points).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi", GPS = "gps";
    private static List<JSONObject> rows;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers from the bundled districts.json, taking the nearest district centre, with no network
     * call; AMap's GeocodeSearch asks its web service and can throw AMapException.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        JSONObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JSONObject r : rows()) {
            if (district(r).isEmpty()) continue;
            double dy = r.optDouble("lat") - p.getLatitude();
            double dx = (r.optDouble("lng") - p.getLongitude()) * Math.cos(Math.toRadians(p.getLatitude()));
            if (dx * dx + dy * dy < bestD) {
                bestD = dx * dx + dy * dy;
                best = r;
            }
        }
        return new RegeocodeAddress(best.optString("province"), best.optString("city"), best.optString("citycode"),
                district(best), best.optString("adcode"));
    }

    /**
     * Matches names exactly, then by substring only when the exact pass found nothing; AMap's
     * search queries its web service instead.
     */
    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) {
        String name = query.getLocationName(), city = query.getCity() == null ? "" : query.getCity();
        List<GeocodeAddress> out = new ArrayList<>();
        for (int pass = 0; pass < 2 && out.isEmpty(); pass++) {
            for (JSONObject r : rows()) {
                String n = r.optString("name");
                boolean nameOk = pass == 0 ? n.equals(name) : !name.isEmpty() && (n.contains(name) || name.contains(n));
                boolean cityOk = city.isEmpty() || city.equals(r.optString("city")) || city.equals(r.optString("province"))
                        || city.equals(r.optString("citycode")) || city.equals(r.optString("adcode"));
                if (nameOk && cityOk) {
                    String prov = r.optString("province"), c = r.optString("city"), d = district(r);
                    out.add(new GeocodeAddress(prov, c, d, r.optString("adcode"), (prov.equals(c) ? "" : prov) + c + d
                            + (n.equals(c) || n.equals(d) ? "" : n), new LatLonPoint(r.optDouble("lat"), r.optDouble("lng"))));
                }
            }
        }
        return out;
    }

    /**
     * Looks up at once on the calling thread and posts only the result, always with 1000, AMap's
     * success code; AMap searches in the background.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeResult result = new RegeocodeResult(query, getFromLocation(query));
        post(() -> { if (listener != null) listener.onRegeocodeSearched(result, 1000); });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        GeocodeResult result = new GeocodeResult(query, getFromLocationName(query));
        post(() -> { if (listener != null) listener.onGeocodeSearched(result, 1000); });
    }

    /** The first row of districts.json: where the stand-in location client is by default. */
    public static LatLonPoint defaultPoint() {
        JSONObject r = rows().get(0);
        return new LatLonPoint(r.optDouble("lat"), r.optDouble("lng"));
    }

    private static String district(JSONObject r) {
        String n = r.optString("name");
        return r.optString("district", n.equals(r.optString("city")) ? "" : n);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static synchronized List<JSONObject> rows() {
        if (rows == null) {
            try (InputStream in = GeocodeSearch.class.getResourceAsStream("/com/amap/api/services/districts.json")) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                JSONArray a = new JSONArray(buf.toString("UTF-8"));
                rows = new ArrayList<>();
                for (int i = 0; i < a.length(); i++) rows.add(a.getJSONObject(i));
            } catch (Exception e) {
                throw new IllegalStateException("districts.json", e);
            }
        }
        return rows;
    }
}

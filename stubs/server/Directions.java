// Stand-in for the app's estate API server and Google's directions API, which can't be had here.
// This part answers Google's directions/json: one driving route between the two points asked for,
// with each step's path in Google's encoded-polyline form.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * route reads both points with latLng, walks the two legs of the corner path, taking each leg's
 * length from distance and its points from interpolate, and passes each leg's points, then the
 * whole joined path, through encode, which writes every coordinate as a delta through chunk. The
 * class keeps no state between calls.
 */
final class Directions {
    private Directions() {}

    /** Average urban speed for the duration estimate, metres per second (about 30 km/h). */
    private static final double SPEED = 8.33;

    static JsonObject route(String origin, String destination) {
        double[] a = latLng(origin), b = latLng(destination);
        JsonObject out = new JsonObject();
        // Left empty, where Google lists one geocoder entry per waypoint.
        out.add("geocoded_waypoints", new JsonArray());
        out.add("routes", new JsonArray());
        // Only "lat,lng" text is accepted here; Google would also geocode an address or place
        // name, while this answers INVALID_REQUEST for it.
        if (a == null || b == null) {
            out.addProperty("status", "INVALID_REQUEST");
            out.addProperty("error_message", "Invalid request. Invalid '" + (a == null ? "origin" : "destination") + "' parameter.");
            return out;
        }
        // The road is modelled as two straight legs at right angles: along the latitude of the
        // origin to the destination's longitude, then along that meridian to the destination.
        double[][] corners = {a, {a[0], b[1]}, b};
        JsonArray steps = new JsonArray();
        List<double[]> all = new ArrayList<>();
        all.add(a);
        long metres = 0, seconds = 0;
        for (int i = 0; i < 2; i++) {
            double[] s = corners[i], e = corners[i + 1];
            long d = Math.round(distance(s, e));
            if (d == 0 && steps.size() > 0) continue;
            List<double[]> path = interpolate(s, e);
            all.addAll(path.subList(1, path.size()));
            long t = Math.round(d / SPEED);
            metres += d;
            seconds += t;
            JsonObject step = new JsonObject();
            step.add("distance", textValue(km(d), d));
            step.add("duration", textValue(mins(t), t));
            step.add("start_location", point(s));
            step.add("end_location", point(e));
            step.addProperty("html_instructions", (i == 0 ? "Head " + (e[1] >= s[1] ? "east" : "west")
                    : "Turn " + (e[0] >= s[0] ? "north" : "south")) + " for " + km(d));
            step.addProperty("travel_mode", "DRIVING");
            JsonObject poly = new JsonObject();
            poly.addProperty("points", encode(path));
            step.add("polyline", poly);
            steps.add(step);
        }
        JsonObject leg = new JsonObject();
        leg.add("distance", textValue(km(metres), metres));
        leg.add("duration", textValue(mins(seconds), seconds));
        // The query text is echoed back, where Google gives a formatted address.
        leg.addProperty("start_address", origin);
        leg.addProperty("end_address", destination);
        leg.add("start_location", point(a));
        leg.add("end_location", point(b));
        leg.add("steps", steps);
        leg.add("via_waypoint", new JsonArray());
        JsonArray legs = new JsonArray();
        legs.add(leg);

        JsonObject bounds = new JsonObject();
        bounds.add("northeast", point(new double[]{Math.max(a[0], b[0]), Math.max(a[1], b[1])}));
        bounds.add("southwest", point(new double[]{Math.min(a[0], b[0]), Math.min(a[1], b[1])}));
        JsonObject overview = new JsonObject();
        overview.addProperty("points", encode(all));
        JsonObject route = new JsonObject();
        route.add("bounds", bounds);
        route.addProperty("copyrights", "Map data: stand-in");
        route.add("legs", legs);
        route.add("overview_polyline", overview);
        route.addProperty("summary", "Estate road");
        route.add("warnings", new JsonArray());
        route.add("waypoint_order", new JsonArray());
        out.getAsJsonArray("routes").add(route);
        out.addProperty("status", "OK");
        return out;
    }

    /** "lat,lng" into degrees, or null when it is not two numbers in range. */
    static double[] latLng(String s) {
        if (s == null) return null;
        String[] p = s.split(",");
        if (p.length != 2) return null;
        try {
            double lat = Double.parseDouble(p[0].trim()), lng = Double.parseDouble(p[1].trim());
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180 || Double.isNaN(lat) || Double.isNaN(lng)) return null;
            return new double[]{lat, lng};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Points every 100 m or so (at most 50 pieces) from s to e, both ends included. */
    private static List<double[]> interpolate(double[] s, double[] e) {
        int n = (int) Math.max(1, Math.min(50, Math.ceil(distance(s, e) / 100)));
        List<double[]> out = new ArrayList<>();
        for (int i = 0; i <= n; i++)
            out.add(new double[]{s[0] + (e[0] - s[0]) * i / n, s[1] + (e[1] - s[1]) * i / n});
        return out;
    }

    /** Great-circle distance in metres. */
    static double distance(double[] a, double[] b) {
        double r = 6371000, dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Google's encoded polyline: deltas of the E5-rounded coordinates, 5-bit chunks, +63. */
    static String encode(List<double[]> path) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : path) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            chunk(lat - lastLat, sb);
            chunk(lng - lastLng, sb);
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    private static void chunk(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    private static JsonObject point(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    private static JsonObject textValue(String text, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    private static String km(long m) {
        return m < 1000 ? m + " m" : String.format(Locale.US, "%.1f km", m / 1000.0);
    }

    private static String mins(long s) {
        return Math.max(1, Math.round(s / 60.0)) + " mins";
    }
}

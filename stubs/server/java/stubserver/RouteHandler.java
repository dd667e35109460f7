/*
 * Stand-in for the route endpoints, over the outlet handler's data:
 *
 * outletsOverRoute (POST .../api/v1/user/outletsOverRoute) {startLat, startLng, endLat, endtLng}:
 *   the outlets within ROUTE_KM of the straight segment between the two points, in order of their
 *   distance "dist" (km) from the start; answered like nearby: {success, outlets, facilities}.
 * The two Google web services the app calls on https://maps.googleapis.com:
 *   directions (GET /maps/api/directions/json?origin=lat,lng&destination=lat,lng&...): one route,
 *     the straight line from origin to destination in steps of about STEP_KM, as
 *     {status, routes:[{overview_polyline:{points}, legs:[{distance:{value, text}}]}]} with the
 *     points in the encoded polyline format (1e-5 degrees, zig-zag, 5-bit chunks + 63);
 *   place autocomplete (GET /maps/api/place/autocomplete/json?input=...): {status,
 *     predictions:[{description}]}, the city names (appdata/cities.json) and the service places
 *     ("name, address", outlet/places.json) that hold the typed text, ignoring case.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RouteHandler {

    static final double ROUTE_KM = 5.0;
    static final double STEP_KM = 2.0;
    static final double EARTH_KM = 6371.0;

    private final OutletHandler outlets;
    private final List<String> placeNames = new ArrayList<String>();

    public final HttpHandler outletsOverRoute = new HttpHandler() {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Map<?, ?> req = AppServer.readJsonObject(exchange);
            if (req != null) {
                outletsOverRoute(exchange, req);
            }
        }
    };

    public final HttpHandler directions = new HttpHandler() {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            directions(exchange, AppServer.parseQuery(exchange.getRequestURI().getRawQuery()));
        }
    };

    public final HttpHandler autocomplete = new HttpHandler() {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            autocomplete(exchange, AppServer.parseQuery(exchange.getRequestURI().getRawQuery()));
        }
    };

    public RouteHandler(AppServer server, OutletHandler outlets) throws IOException {
        this.outlets = outlets;
        for (Object city : (List<?>) server.appData.lists.get("cities")) {
            placeNames.add((String) ((Map<?, ?>) ((Map<?, ?>) city).get("name")).get("en"));
        }
        for (Map<String, Object> place : outlets.places) {
            placeNames.add(place.get("name") + ", " + place.get("add"));
        }
    }

    private void outletsOverRoute(HttpExchange exchange, Map<?, ?> req) throws IOException {
        for (String key : new String[] {"startLat", "startLng", "endLat", "endtLng"}) {
            if (!(req.get(key) instanceof Number)) {
                AppServer.sendError(exchange, 400, "startLat, startLng, endLat and endtLng must be numbers");
                return;
            }
        }
        double[] start = {((Number) req.get("startLat")).doubleValue(), ((Number) req.get("startLng")).doubleValue()};
        double[] end = {((Number) req.get("endLat")).doubleValue(), ((Number) req.get("endtLng")).doubleValue()};
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> outlet : outlets.outlets) {
            double[] p = {((Number) outlet.get("latitude")).doubleValue(), ((Number) outlet.get("longitude")).doubleValue()};
            if (distanceToSegmentKm(p, start, end) <= ROUTE_KM) {
                Map<String, Object> answer = OutletHandler.outletAnswer(outlet);
                double dist = OutletHandler.distanceKm(start[0], start[1], p[0], p[1]);
                answer.put("dist", Math.round(dist * 100) / 100.0);
                found.add(answer);
            }
        }
        OutletHandler.sortByDistance(found, "dist");
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("success", Boolean.TRUE);
        answer.put("outlets", found);
        answer.put("facilities", outlets.facilitiesOf(found));
        AppServer.sendJson(exchange, 200, answer);
    }

    /**
     * Distance from p to the segment a-b, all {lat, lng}: on a flat projection around a (x east,
     * y north, in km), which is close enough over the length of a trip.
     */
    static double distanceToSegmentKm(double[] p, double[] a, double[] b) {
        double kmPerLng = Math.toRadians(EARTH_KM) * Math.cos(Math.toRadians(a[0]));
        double kmPerLat = Math.toRadians(EARTH_KM);
        double bx = (b[1] - a[1]) * kmPerLng, by = (b[0] - a[0]) * kmPerLat;
        double px = (p[1] - a[1]) * kmPerLng, py = (p[0] - a[0]) * kmPerLat;
        double lengthSquared = bx * bx + by * by;
        double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / lengthSquared));
        return Math.hypot(px - t * bx, py - t * by);
    }

    private void directions(HttpExchange exchange, Map<String, String> query) throws IOException {
        // Only a literal "lat,lng" pair is accepted here. Any other origin or destination, such as
        // an address or place name that the Directions web service would look up, gets
        // INVALID_REQUEST with no routes.
        double[] origin = point(query.get("origin"));
        double[] destination = point(query.get("destination"));
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        if (origin == null || destination == null) {
            answer.put("status", "INVALID_REQUEST");
            answer.put("routes", Collections.emptyList());
            AppServer.sendJson(exchange, 200, answer);
            return;
        }
        double km = OutletHandler.distanceKm(origin[0], origin[1], destination[0], destination[1]);
        int steps = Math.max(1, (int) Math.ceil(km / STEP_KM));
        StringBuilder points = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (int i = 0; i <= steps; i++) {
            long lat = Math.round((origin[0] + (destination[0] - origin[0]) * i / steps) * 1e5);
            long lng = Math.round((origin[1] + (destination[1] - origin[1]) * i / steps) * 1e5);
            encode(lat - lastLat, points);
            encode(lng - lastLng, points);
            lastLat = lat;
            lastLng = lng;
        }
        Map<String, Object> distance = new LinkedHashMap<String, Object>();
        distance.put("value", Math.round(km * 1000));
        distance.put("text", String.format(Locale.ENGLISH, "%.1f km", km));
        // Each leg here carries only its distance. The Directions web service also gives duration,
        // steps, addresses and start and end locations, so app code that reads those fields gets
        // nothing from this stub.
        Map<String, Object> leg = new LinkedHashMap<String, Object>();
        leg.put("distance", distance);
        Map<String, Object> polyline = new LinkedHashMap<String, Object>();
        polyline.put("points", points.toString());
        Map<String, Object> route = new LinkedHashMap<String, Object>();
        route.put("overview_polyline", polyline);
        route.put("legs", Collections.singletonList(leg));
        answer.put("status", "OK");
        answer.put("routes", Collections.singletonList(route));
        AppServer.sendJson(exchange, 200, answer);
    }

    /** One signed value of the encoded polyline format. */
    static void encode(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    /**
     * The key parameter is never read, so requests get an answer with or without one. The Places
     * web service instead refuses requests that lack a valid key.
     */
    private void autocomplete(HttpExchange exchange, Map<String, String> query) throws IOException {
        String input = query.containsKey("input") ? query.get("input").trim().toLowerCase(Locale.ENGLISH) : "";
        List<Map<String, Object>> predictions = new ArrayList<Map<String, Object>>();
        for (String name : placeNames) {
            if (!input.isEmpty() && name.toLowerCase(Locale.ENGLISH).contains(input)) {
                // Each prediction here holds only a description. Predictions from the Places web
                // service also carry fields such as place_id, which are absent here.
                Map<String, Object> prediction = new LinkedHashMap<String, Object>();
                prediction.put("description", name);
                predictions.add(prediction);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("status", input.isEmpty() ? "INVALID_REQUEST" : predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
        answer.put("predictions", predictions);
        AppServer.sendJson(exchange, 200, answer);
    }

    /** "lat,lng" as {lat, lng}, or null. */
    private static double[] point(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            return parts.length == 2 ? new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

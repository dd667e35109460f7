/*
 * Stand-in for the server's outlet endpoints, over data/outlet/outlets.json (outlets with their
 * facility codes) and data/outlet/places.json (service places by kind):
 *
 * nearby (POST .../api/v1/user/nearby), by "type":
 *   NEARBY {lat, lng}: the outlets within RADIUS_KM of the point, nearest first, each with its
 *          distance "dist" in km;
 *   SEARCH {statecd, city, query}: the outlets of that state code and city whose name, address,
 *          city or dealer code holds the query text (an empty field matches all; at least one
 *          must be given);
 *   PLACE  {lat, lng, places:[kind codes]}: as NEARBY, plus the places of those kinds within
 *          RADIUS_KM, nearest first.
 *   Answer: {success, outlets:[...], facilities:[{outletId, facilityId}], places:[...] (PLACE)}.
 * favourits (POST .../api/v1/user/favourits) {favourite:[ids], unFavourite:[ids], UserId}: keeps
 *   each user's favourite outlets; favouriteOutlets(userId) gives them to the account's deltasync.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class OutletHandler {

    static final double RADIUS_KM = 25.0;

    final List<Map<String, Object>> outlets = new ArrayList<Map<String, Object>>();
    final List<Map<String, Object>> places = new ArrayList<Map<String, Object>>();
    private final Map<Long, Set<Long>> favourites = new HashMap<Long, Set<Long>>();

    public final HttpHandler nearby = new HttpHandler() {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Map<?, ?> req = AppServer.readJsonObject(exchange);
            if (req != null) {
                nearby(exchange, req);
            }
        }
    };

    public final HttpHandler favourits = new HttpHandler() {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Map<?, ?> req = AppServer.readJsonObject(exchange);
            if (req != null) {
                favourits(exchange, req);
            }
        }
    };

    @SuppressWarnings("unchecked")
    public OutletHandler(AppServer server) throws IOException {
        for (Object o : (List<Object>) server.readData("outlet/outlets.json")) {
            outlets.add((Map<String, Object>) o);
        }
        for (Object o : (List<Object>) server.readData("outlet/places.json")) {
            places.add((Map<String, Object>) o);
        }
    }

    private void nearby(HttpExchange exchange, Map<?, ?> req) throws IOException {
        Object type = req.get("type");
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> foundPlaces = null;
        if ("NEARBY".equals(type) || "PLACE".equals(type)) {
            if (!(req.get("lat") instanceof Number) || !(req.get("lng") instanceof Number)) {
                AppServer.sendError(exchange, 400, "lat and lng must be numbers");
                return;
            }
            double lat = ((Number) req.get("lat")).doubleValue();
            double lng = ((Number) req.get("lng")).doubleValue();
            for (Map<String, Object> outlet : outlets) {
                double dist = distanceKm(lat, lng, outlet.get("latitude"), outlet.get("longitude"));
                if (dist <= RADIUS_KM) {
                    Map<String, Object> answer = outletAnswer(outlet);
                    answer.put("dist", Math.round(dist * 100) / 100.0);
                    found.add(answer);
                }
            }
            sortByDistance(found, "dist");
            if ("PLACE".equals(type)) {
                if (!(req.get("places") instanceof List)) {
                    AppServer.sendError(exchange, 400, "places must be a list of kind codes");
                    return;
                }
                foundPlaces = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> place : places) {
                    if (((List<?>) req.get("places")).contains(place.get("type"))) {
                        double dist = distanceKm(lat, lng, place.get("lat"), place.get("lng"));
                        if (dist <= RADIUS_KM) {
                            Map<String, Object> answer = new LinkedHashMap<String, Object>(place);
                            answer.put("dist", Math.round(dist * 100) / 100.0);
                            foundPlaces.add(answer);
                        }
                    }
                }
                sortByDistance(foundPlaces, "dist");
            }
        } else if ("SEARCH".equals(type)) {
            String state = text(req.get("statecd"));
            String city = text(req.get("city"));
            String query = text(req.get("query")).toLowerCase(Locale.ENGLISH);
            if (state.isEmpty() && city.isEmpty() && query.isEmpty()) {
                AppServer.sendError(exchange, 400, "statecd, city or query expected");
                return;
            }
            for (Map<String, Object> outlet : outlets) {
                if ((state.isEmpty() || state.equalsIgnoreCase(text(outlet.get("state_code"))))
                        && (city.isEmpty() || city.equalsIgnoreCase(text(outlet.get("city"))))
                        && (query.isEmpty() || searchText(outlet).contains(query))) {
                    found.add(outletAnswer(outlet));
                }
            }
        } else {
            AppServer.sendError(exchange, 400, "type must be NEARBY, SEARCH or PLACE");
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("success", Boolean.TRUE);
        answer.put("outlets", found);
        answer.put("facilities", facilitiesOf(found));
        if (foundPlaces != null) {
            answer.put("places", foundPlaces);
        }
        AppServer.sendJson(exchange, 200, answer);
    }

    private void favourits(HttpExchange exchange, Map<?, ?> req) throws IOException {
        if (!(req.get("UserId") instanceof Long) || (Long) req.get("UserId") <= 0
                || !(req.get("favourite") instanceof List) || !(req.get("unFavourite") instanceof List)) {
            AppServer.sendError(exchange, 400, "UserId, favourite and unFavourite expected");
            return;
        }
        List<?> add = (List<?>) req.get("favourite");
        List<?> remove = (List<?>) req.get("unFavourite");
        for (Object id : concat(add, remove)) {
            if (findOutlet(id) == null) {
                reply(exchange, false, "no such outlet: " + id);
                return;
            }
        }
        synchronized (favourites) {
            Set<Long> set = favourites.get(req.get("UserId"));
            if (set == null) {
                set = new LinkedHashSet<Long>();
                favourites.put((Long) req.get("UserId"), set);
            }
            for (Object id : add) {
                set.add((Long) id);
            }
            set.removeAll(remove);
        }
        reply(exchange, true, "");
    }

    /** The user's favourite outlets, in the nearby answer's shape, for the account's deltasync. */
    public List<Map<String, Object>> favouriteOutlets(long userId) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        synchronized (favourites) {
            Set<Long> set = favourites.get(userId);
            if (set != null) {
                for (Long id : set) {
                    list.add(outletAnswer(findOutlet(id)));
                }
            }
        }
        return list;
    }

    private static void reply(HttpExchange exchange, boolean success, String error) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("success", success);
        answer.put("error", error);
        AppServer.sendJson(exchange, 200, answer);
    }

    private Map<String, Object> findOutlet(Object id) {
        for (Map<String, Object> outlet : outlets) {
            if (outlet.get("outletId").equals(id)) {
                return outlet;
            }
        }
        return null;
    }

    /** The outlet as answered: its data without the facility codes, which go in "facilities". */
    static Map<String, Object> outletAnswer(Map<String, Object> outlet) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>(outlet);
        answer.remove("facilities");
        return answer;
    }

    List<Map<String, Object>> facilitiesOf(List<Map<String, Object>> found) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> answer : found) {
            for (Object code : (List<?>) findOutlet(answer.get("outletId")).get("facilities")) {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("outletId", answer.get("outletId"));
                row.put("facilityId", code);
                list.add(row);
            }
        }
        return list;
    }

    private static String searchText(Map<String, Object> outlet) {
        StringBuilder sb = new StringBuilder();
        for (String key : new String[] {"outletname", "add1", "add2", "add3", "add4", "city", "dealercode"}) {
            sb.append(text(outlet.get(key))).append('\n');
        }
        return sb.toString().toLowerCase(Locale.ENGLISH);
    }

    private static String text(Object value) {
        return value instanceof String ? ((String) value).trim() : "";
    }

    private static List<Object> concat(List<?> a, List<?> b) {
        List<Object> list = new ArrayList<Object>(a);
        list.addAll(b);
        return list;
    }

    static void sortByDistance(List<Map<String, Object>> list, final String key) {
        Collections.sort(list, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Double.compare((Double) a.get(key), (Double) b.get(key));
            }
        });
    }

    /** Great-circle distance in km (haversine, mean earth radius). */
    static double distanceKm(double lat1, double lng1, Object lat2, Object lng2) {
        double la2 = ((Number) lat2).doubleValue();
        double ln2 = ((Number) lng2).doubleValue();
        double dLat = Math.toRadians(la2 - lat1);
        double dLng = Math.toRadians(ln2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(la2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return RouteHandler.EARTH_KM * 2 * Math.asin(Math.sqrt(h));
    }
}

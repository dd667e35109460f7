/*
 * Stand-in for the server's appData endpoint (POST .../api/v1/user/appData, also under
 * /MyHPCLv2 and /MyHPCLv5.0): answers the reference lists the app stores in its tables
 * (facilities, places, banners, cities, states, services, retail outlet services, car-care tips,
 * two- and four-wheeler oil data) in the language asked for.
 *
 * Request: {"DeviceId":"..","Platform":"..","Language":"en"|"hi"}; Language may be left out
 * (the v2 call sends none) and then means "en".
 * Data: one file per list in data/appdata/<key>.json. A value written as {"en":..,"hi":..} is
 * answered in the asked language; a "url" that starts with '/' is answered on this server's host.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppDataHandler implements HttpHandler {

    static final String[] LISTS = {"facilities", "places", "banners", "cities", "states", "services",
            "retailOutletServices", "carCare", "twoWheelerVehicles", "fourWheelerVehicles"};

    final Map<String, Object> lists = new LinkedHashMap<String, Object>();
    /** The devices that asked, by the DeviceId they sent (the push registration id, or ""). */
    public final List<String> deviceIds = new CopyOnWriteArrayList<String>();

    public AppDataHandler(AppServer server) throws IOException {
        for (String key : LISTS) {
            Object list = server.readData("appdata/" + key + ".json");
            if (!(list instanceof List)) {
                throw new IOException("appdata/" + key + ".json is not a JSON array");
            }
            lists.put(key, list);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<?, ?> req = AppServer.readJsonObject(exchange);
        if (req == null) {
            return;
        }
        for (String field : new String[] {"DeviceId", "Platform", "Language"}) {
            if (req.get(field) != null && !(req.get(field) instanceof String)) {
                AppServer.sendError(exchange, 400, field + " must be a string");
                return;
            }
        }
        deviceIds.add(req.get("DeviceId") == null ? "" : (String) req.get("DeviceId"));
        String lang = req.get("Language") == null ? "en" : (String) req.get("Language");
        if (!lang.equals("en") && !lang.equals("hi")) {
            AppServer.sendError(exchange, 400, "unsupported Language: " + lang);
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("success", Boolean.TRUE);
        String base = AppServer.baseUrl(exchange);
        for (Map.Entry<String, Object> e : lists.entrySet()) {
            answer.put(e.getKey(), localize(e.getValue(), lang, base));
        }
        AppServer.sendJson(exchange, 200, answer);
    }

    /** Copies a data value, picking the asked language and putting relative urls on base. */
    static Object localize(Object value, String lang, String base) {
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 2 && map.containsKey("en") && map.containsKey("hi")) {
                return map.get(lang);
            }
            Map<String, Object> copy = new LinkedHashMap<String, Object>();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                Object v = localize(e.getValue(), lang, base);
                if ("url".equals(e.getKey()) && v instanceof String && ((String) v).startsWith("/")) {
                    v = base + v;
                }
                copy.put(String.valueOf(e.getKey()), v);
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<Object>();
            for (Object item : (List<?>) value) {
                copy.add(localize(item, lang, base));
            }
            return copy;
        }
        return value;
    }
}

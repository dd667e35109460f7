/*
 * Stand-in for the server's account endpoints: the users and their vehicle records, kept in
 * memory for the life of the server.
 *
 *   .../user/Registration    {"user":[{fName,lName,dob,anniversary,city,state,relStatus,email,
 *                            password,phone}]} -> {"success":"true","userId":"N"}; an email
 *                            already registered -> {"success":"false","error":..}
 *   .../user/Authenticate    {"email","password"} -> {"success":"true","user":[{userId,..profile,
 *                            password}]} or {"success":"false","error":..}
 *   .../user/forgotPassword  {"email"} -> a new password, put in the user's mailbox
 *   .../user/passwordChange  {"email","password","newPassword"}
 *   .../user/sync            {"userId","profile"?,"Vehicle"|"Insurance"|"Puc"|"Service"|"Note"|
 *                            "Mileage"|"Route":[row with "localId", its cloud id (0 when new),
 *                            "active" and the fields deltasync answers]} -> {"Success":"True",
 *                            kind:[{"localId","cloudId"}]}
 *   .../user/deltasync       {"timestamp","userId"} -> {"Success":"True", the active rows of each
 *                            kind stored after timestamp, all active routes, the favourite
 *                            outlets (OutletHandler) as favouriteOutlets,
 *                            "Timestamp"}
 *   .../public/App/deltaSync [{"timestamp","userId"}] -> {"MAIN":{"status":"true","data":{vehicle,
 *                            insurance,puc,service,note,mileage (older keys, with Active),
 *                            lastServerUpdate}}}
 * Answers carry every value as a string, as the app reads them. Emails match without case.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AccountHandler implements HttpHandler {

    /** The record kinds of sync and deltasync, with the key that holds each one's id. */
    static final String[][] KINDS = {{"Vehicle", "id"}, {"Insurance", "Id"}, {"Puc", "id"},
            {"Service", "id"}, {"Note", "id"}, {"Mileage", "Id"}, {"Route", "id"}};
    /** The kinds of the older deltaSync: kind, its key there, then each field as "key:older key". */
    static final String[][] LEGACY_KEYS = {
            {"Vehicle", "vehicle", "id:Id", "modelType:Model", "regNumber:RegNumber",
                    "currentReading:CurrentReading", "makeType:Make", "fuelType:Variant", "vehicleType:Type"},
            {"Insurance", "insurance", "Id:Id", "vehicleId:VehicleId", "ExpirDate:ExpiryDate", "renewDate:RenewDate"},
            {"Puc", "puc", "id:Id", "vehicleId:VehicleId", "renewDate:RenewDate"},
            {"Service", "service", "id:Id", "vehicleId:VehicleId", "currentReading:CurrentReading",
                    "renewDate:RenewDate"},
            {"Note", "note", "id:Id", "vehicleId:VehicleId", "Date:Date", "message:Message"},
            {"Mileage", "mileage", "Id:Id", "vehicleId:VehicleId", "currentReading:CurrentReading",
                    "fuelRefilled:FuelRefilled", "refuelDate:RefuelDate", "mileage:Mileage"}};
    static final String[] PROFILE = {"fName", "lName", "dob", "anniversary", "city", "state",
            "relStatus", "email", "phone"};

    public static class User {
        public final int id;
        public final Map<String, String> profile = new LinkedHashMap<String, String>();
        public String password;
        /** Kind -> rows; each row keeps its fields, "active" and the time it was stored. */
        public final Map<String, List<Map<String, Object>>> records =
                new LinkedHashMap<String, List<Map<String, Object>>>();
        /** The mails the server sent this user (forgotten passwords). */
        public final List<String> mailbox = new ArrayList<String>();

        User(int id) {
            this.id = id;
            for (String[] kind : KINDS) {
                records.put(kind[0], new ArrayList<Map<String, Object>>());
            }
        }
    }

    private final AppServer server;
    private final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
    private int lastUserId;
    private int lastRecordId;
    private long clock;

    public AccountHandler(AppServer server) {
        this.server = server;
    }

    public synchronized User findUser(String email) {
        for (User user : users.values()) {
            if (user.profile.get("email").equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User getUser(int id) {
        return users.get(id);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<?, ?> req = AppServer.readJsonObject(exchange);
        if (req == null) {
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Map<String, Object> answer;
        synchronized (this) {
            if (name.equals("Registration")) {
                answer = register(req);
            } else if (name.equals("Authenticate")) {
                answer = authenticate(req);
            } else if (name.equals("forgotPassword")) {
                answer = forgotPassword(req);
            } else if (name.equals("passwordChange")) {
                answer = passwordChange(req);
            } else if (name.equals("sync")) {
                answer = sync(req);
            } else if (name.equals("deltasync")) {
                answer = deltaSync(req);
            } else {
                answer = legacyDeltaSync(req);
            }
        }
        AppServer.sendJson(exchange, 200, answer);
    }

    private Map<String, Object> register(Map<?, ?> req) {
        Object list = req.get("user");
        if (!(list instanceof List) || ((List<?>) list).isEmpty() || !(((List<?>) list).get(0) instanceof Map)) {
            return result(false, "No user details were sent");
        }
        Map<?, ?> details = (Map<?, ?>) ((List<?>) list).get(0);
        String email = text(details.get("email"));
        if (email.isEmpty() || text(details.get("password")).isEmpty()) {
            return result(false, "Email and password are required");
        }
        if (findUser(email) != null) {
            return result(false, "This email is already registered");
        }
        User user = new User(++lastUserId);
        for (String key : PROFILE) {
            user.profile.put(key, text(details.get(key)));
        }
        user.password = text(details.get("password"));
        users.put(user.id, user);
        Map<String, Object> answer = result(true, null);
        answer.put("userId", String.valueOf(user.id));
        return answer;
    }

    private Map<String, Object> authenticate(Map<?, ?> req) {
        User user = findUser(text(req.get("email")));
        if (user == null || !user.password.equals(text(req.get("password")))) {
            return result(false, "Invalid email or password");
        }
        Map<String, Object> details = new LinkedHashMap<String, Object>();
        details.put("userId", String.valueOf(user.id));
        details.putAll(user.profile);
        details.put("password", user.password);
        List<Object> list = new ArrayList<Object>();
        list.add(details);
        Map<String, Object> answer = result(true, null);
        answer.put("user", list);
        return answer;
    }

    private Map<String, Object> forgotPassword(Map<?, ?> req) {
        User user = findUser(text(req.get("email")));
        if (user == null) {
            return result(false, "This email is not registered");
        }
        user.password = Long.toString(Math.abs(new Random().nextLong()) % 100000000L + 10000000L);
        user.mailbox.add("Your new password is " + user.password);
        return result(true, null);
    }

    private Map<String, Object> passwordChange(Map<?, ?> req) {
        User user = findUser(text(req.get("email")));
        if (user == null || !user.password.equals(text(req.get("password")))) {
            return result(false, "Invalid email or password");
        }
        if (text(req.get("newPassword")).isEmpty()) {
            return result(false, "The new password is empty");
        }
        user.password = text(req.get("newPassword"));
        return result(true, null);
    }

    private Map<String, Object> sync(Map<?, ?> req) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        User user = users.get((int) number(req.get("userId")));
        if (user == null) {
            answer.put("Success", "False");
            answer.put("error", "Unknown user");
            return answer;
        }
        if (req.get("profile") instanceof Map) {
            Map<?, ?> profile = (Map<?, ?>) req.get("profile");
            User other = findUser(text(profile.get("email")));
            if (other != null && other != user) {
                answer.put("Success", "False");
                answer.put("error", "This email is already registered");
                return answer;
            }
            for (String key : PROFILE) {
                if (profile.containsKey(key)) {
                    user.profile.put(key, text(profile.get(key)));
                }
            }
        }
        answer.put("Success", "True");
        long now = tick();
        for (String[] kind : KINDS) {
            if (!(req.get(kind[0]) instanceof List)) {
                continue;
            }
            List<Object> taken = new ArrayList<Object>();
            for (Object item : (List<?>) req.get(kind[0])) {
                Map<?, ?> row = (Map<?, ?>) item;
                Map<String, Object> stored = find(user.records.get(kind[0]), kind[1], number(row.get(kind[1])));
                if (stored == null) {
                    stored = new LinkedHashMap<String, Object>();
                    stored.put(kind[1], (long) ++lastRecordId);
                    user.records.get(kind[0]).add(stored);
                }
                for (Map.Entry<?, ?> e : row.entrySet()) {
                    String key = String.valueOf(e.getKey());
                    if (!key.equals(kind[1]) && !key.equals("localId")) {
                        stored.put(key, e.getValue());
                    }
                }
                stored.put("userId", (long) user.id);
                stored.put("updated", now);
                Map<String, Object> ids = new LinkedHashMap<String, Object>();
                ids.put("localId", row.get("localId"));
                ids.put("cloudId", stored.get(kind[1]));
                taken.add(ids);
            }
            answer.put(kind[0], taken);
        }
        return answer;
    }

    private Map<String, Object> deltaSync(Map<?, ?> req) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        User user = users.get((int) number(req.get("userId")));
        if (user == null) {
            answer.put("Success", "False");
            answer.put("error", "Unknown user");
            return answer;
        }
        long since = number(req.get("timestamp"));
        answer.put("Success", "True");
        for (String[] kind : KINDS) {
            List<Object> rows = new ArrayList<Object>();
            for (Map<String, Object> row : user.records.get(kind[0])) {
                // the app empties its routes before it reads them, so every route is sent
                boolean changed = kind[0].equals("Route") || number(row.get("updated")) > since;
                if (changed && Boolean.TRUE.equals(row.get("active"))) {
                    Map<String, Object> out = new LinkedHashMap<String, Object>();
                    for (Map.Entry<String, Object> e : row.entrySet()) {
                        if (!e.getKey().equals("updated") && !e.getKey().equals("active")) {
                            out.put(e.getKey(), text(e.getValue()));
                        }
                    }
                    rows.add(out);
                }
            }
            answer.put(kind[0], rows);
        }
        answer.put("favouriteOutlets", server.outlets.favouriteOutlets(user.id));
        answer.put("Timestamp", String.valueOf(tick()));
        return answer;
    }

    /** The older answer: the same rows under the older keys, inactive ones with Active "0". */
    private Map<String, Object> legacyDeltaSync(Map<?, ?> req) {
        Map<String, Object> main = new LinkedHashMap<String, Object>();
        User user = users.get((int) number(req.get("userId")));
        if (user == null) {
            main.put("status", "false");
            main.put("error", "Unknown user");
        } else {
            long since = number(req.get("timestamp"));
            Map<String, Object> data = new LinkedHashMap<String, Object>();
            for (String[] kind : LEGACY_KEYS) {
                List<Object> rows = new ArrayList<Object>();
                for (Map<String, Object> row : user.records.get(kind[0])) {
                    if (number(row.get("updated")) <= since) {
                        continue;
                    }
                    Map<String, Object> out = new LinkedHashMap<String, Object>();
                    out.put("UserId", String.valueOf(user.id));
                    for (int i = 2; i < kind.length; i++) {
                        String[] pair = kind[i].split(":");
                        out.put(pair[1], text(row.get(pair[0])));
                    }
                    if (kind[0].equals("Vehicle")) {
                        String type = text(row.get("vehicleType"));
                        out.put("Type", type.startsWith("Two") ? "2" : type.startsWith("Four") ? "4" : type);
                    } else {
                        out.put("Active", Boolean.TRUE.equals(row.get("active")) ? "1" : "0");
                    }
                    rows.add(out);
                }
                data.put(kind[1], rows);
            }
            data.put("lastServerUpdate", String.valueOf(tick()));
            main.put("status", "true");
            main.put("data", data);
        }
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("MAIN", main);
        return answer;
    }

    /** A time that only grows: each store and each answer gets a later one than the last. */
    private long tick() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String idKey, long id) {
        for (Map<String, Object> row : rows) {
            if (id > 0 && number(row.get(idKey)) == id) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> result(boolean success, String error) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("success", String.valueOf(success));
        if (error != null) {
            answer.put("error", error);
        }
        return answer;
    }

    private static String text(Object value) {
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }

    private static long number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0 : Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

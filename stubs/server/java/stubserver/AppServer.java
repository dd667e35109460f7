/*
 * Stand-in for the app's remote servers (http://203.0.113.10/..., http://retail.example/...,
 * tracker.example, maps.googleapis.com, firebaseremoteconfig.googleapis.com): one small working
 * HTTP server on 127.0.0.1. The app's fixed hosts reach it through the JVM proxy setting
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=N), so requests arrive with the absolute URL and
 * are routed here by path alone. The https hosts (tracker.example and the two googleapis.com
 * hosts) are served the same routes by startTls on port 443 of an address that the run's hosts
 * file (-Djdk.net.hosts.file) gives them.
 * Each area's endpoints live in their own handler class and are registered in addRoutes().
 * Data files are read from stubs/server/data, found from the working directory (or a parent).
 * JSON is read and written with org.json (from android-all, which the tests run with); the
 * handlers see an object as a Map, an array as a List, a whole number as a Long.
 *
 * Run alone: java -cp CLASSES:ANDROID_ALL_JAR stubserver.AppServer PORT
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class AppServer {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    private final File dataDir;
    /** Exact paths, and path prefixes (keys ending in '/') for file trees. */
    private final Map<String, HttpHandler> routes = new LinkedHashMap<String, HttpHandler>();
    private HttpServer server;
    private HttpServer tlsServer;
    private ExecutorService executor;

    public final AppDataHandler appData;
    public final TrackerHandler tracker;
    /** Nearby and favourits; favouriteOutlets(userId) is there for the account's deltasync. */
    public final OutletHandler outlets;
    /** The outlet feedback rows and the QR ratings with their files. */
    public final FeedbackHandler feedback;
    /** The users and their records. */
    public final AccountHandler accounts;
    /** Outlets over a route, and the directions and place autocomplete services. */
    public final RouteHandler trips;
    /** The Remote Config values published to the app. */
    public final RemoteConfigHandler remoteConfig;

    public AppServer() throws IOException {
        this(findDataDir());
    }

    public AppServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        appData = new AppDataHandler(this);
        tracker = new TrackerHandler();
        outlets = new OutletHandler(this);
        feedback = new FeedbackHandler();
        accounts = new AccountHandler(this);
        trips = new RouteHandler(this, outlets);
        remoteConfig = new RemoteConfigHandler(this);
        addRoutes();
    }

    private void addRoutes() {
        // App data (three API versions answer the same lists) and the images it links to
        route("/api/v1/user/appData", appData);
        route("/MyHPCLv2/api/v1/user/appData", appData);
        route("/MyHPCLv5.0/api/v1/user/appData", appData);
        route("/MyHPCLv5.0/banners/", new FileHandler(new File(dataDir, "images/banners"), "png", "image/png"));
        route("/MyHPCLv5.0/icons/", new FileHandler(new File(dataDir, "images/icons"), "png", "image/png"));
        // Install-referrer tracker
        route("/sdk/tracks.php", tracker);
        // The link page the remote settings point at (en.html, hi.html)
        route("/link/", new FileHandler(new File(dataDir, "pages/link"), "html", "text/html; charset=utf-8"));
        // The page the notification detail shows, and the notifications' images
        route("/AppTest/", new FileHandler(new File(dataDir, "pages/apptest"), "html", "text/html; charset=utf-8"));
        route("/notifications/images/", new FileHandler(new File(dataDir, "images/notifications"), "png", "image/png"));
        // Outlets near a point, searched, and the places near it; a user's favourite outlets
        // (the outlet screens call nearby under three base paths)
        route("/MyHPCLv5.4/api/v1/user/nearby", outlets.nearby);
        route("/app/api/v1/user/nearby", outlets.nearby);
        route("/outletservice/api/v1/user/nearby", outlets.nearby);
        route("/MyHPCLv2/api/v1/user/favourits", outlets.favourits);
        // Outlets along a route; the Google directions and place autocomplete services (https)
        route("/MyHPCLv2/api/v1/user/outletsOverRoute", trips.outletsOverRoute);
        route("/maps/api/directions/json", trips.directions);
        route("/maps/api/place/autocomplete/json", trips.autocomplete);
        // The outlet feedback upload, and the QR rating with its photo (the app writes "//")
        route("/app/api/v1/user/Feedback", feedback.feedback);
        route("/MyHPCLv5.3//api/v1/user/CategoryRatingFeedback", feedback.categoryRating);
        // the account, its two-way sync (sync uploads, both deltasyncs download)
        route("/MyAppv2/api/v1/user/Registration", accounts);
        route("/appv2/api/v1/user/Authenticate", accounts);
        route("/MyHPCLv3/api/v1/user/forgotPassword", accounts);
        route("/MyHPCLv2/api/v1/user/passwordChange", accounts);
        route("/service/api/v1/user/sync", accounts);
        route("/service/api/v1/user/deltasync", accounts);
        route("/api/2.0.20131220.1800/public/App/deltaSync", accounts);
        // Remote Config's fetch (https), for any project
        route("/v1/projects/", remoteConfig);
    }

    public void route(String path, HttpHandler handler) {
        routes.put(path, handler);
    }

    public synchronized void start(int port) throws IOException {
        server = serve(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
    }

    /** Also serves the routes over TLS on host:port, with the key of a PKCS12 keystore (password changeit). */
    public synchronized void startTls(String host, int port, File keystore) throws IOException, GeneralSecurityException {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(host, port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        tlsServer = serve(https);
    }

    private HttpServer serve(HttpServer listener) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        listener.setExecutor(executor);
        listener.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                dispatch(exchange);
            }
        });
        listener.start();
        return listener;
    }

    public synchronized void stop() {
        for (HttpServer listener : new HttpServer[] {server, tlsServer}) {
            if (listener != null) {
                listener.stop(0);
            }
        }
        if (executor != null) {
            executor.shutdownNow();
        }
        server = null;
        tlsServer = null;
        executor = null;
    }

    /** The port actually bound (useful after start(0)). */
    public int getPort() {
        return server.getAddress().getPort();
    }

    public File getDataDir() {
        return dataDir;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            HttpHandler handler = path == null ? null : routes.get(path);
            if (handler == null && path != null) {
                String best = null;
                for (String key : routes.keySet()) {
                    if (key.endsWith("/") && path.startsWith(key)
                            && (best == null || key.length() > best.length())) {
                        best = key;
                    }
                }
                handler = best == null ? null : routes.get(best);
            }
            if (handler == null) {
                sendError(exchange, 404, "no such endpoint: " + path);
            } else {
                handler.handle(exchange);
            }
        } catch (Exception e) {
            sendError(exchange, 500, "server error: " + e);
        } finally {
            exchange.close();
        }
    }

    // ---- helpers shared by the handlers ----

    /** Parses a JSON data file under the data directory, e.g. "appdata/states.json". */
    public Object readData(String name) throws IOException {
        File file = new File(dataDir, name);
        try {
            return parseJson(new String(Files.readAllBytes(file.toPath()), UTF8));
        } catch (JSONException e) {
            throw new IOException("malformed data file " + file + ": " + e.getMessage());
        }
    }

    public static String readBody(HttpExchange exchange, Charset charset) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), charset);
    }

    /**
     * The POSTed JSON object (the older API wraps it in a one-element array); null after
     * answering the error when the request is no POST, no JSON or no object.
     */
    public static Map<?, ?> readJsonObject(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            sendError(exchange, 405, "POST expected");
            return null;
        }
        Object body;
        try {
            body = parseJson(readBody(exchange, UTF8));
        } catch (JSONException e) {
            sendError(exchange, 400, "malformed JSON: " + e.getMessage());
            return null;
        }
        if (body instanceof List && ((List<?>) body).size() == 1) {
            body = ((List<?>) body).get(0);
        }
        if (!(body instanceof Map)) {
            sendError(exchange, 400, "a JSON object is expected");
            return null;
        }
        return (Map<?, ?>) body;
    }

    /** One JSON value, as the handlers keep it: Map, List, String, Long, Double, Boolean or null. */
    private static Object parseJson(String text) throws JSONException {
        return plain(new JSONTokener(text).nextValue());
    }

    private static Object plain(Object value) {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext();) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) value).opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(plain(((JSONArray) value).opt(i)));
            }
            return list;
        }
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        return JSONObject.NULL.equals(value) ? null : value;
    }

    /** The query's name=value pairs, decoded. */
    public static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<String, String>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IllegalArgumentException e) {
                    // a broken %-escape: the pair is left out, as if not sent
                }
            }
        }
        return map;
    }

    /** "http://host" as the client addressed this server (absolute request URI, else Host header). */
    public static String baseUrl(HttpExchange exchange) {
        URI uri = exchange.getRequestURI();
        String host = uri.getRawAuthority();
        if (host == null) {
            host = exchange.getRequestHeaders().getFirst("Host");
        }
        if (host == null) {
            host = exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    public static void send(HttpExchange exchange, int status, String contentType, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void sendJson(HttpExchange exchange, int status, Object json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", JSONObject.wrap(json).toString().getBytes(UTF8));
    }

    /** {"success":false,"error":message} */
    public static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("success", Boolean.FALSE);
        body.put("error", message);
        sendJson(exchange, status, body);
    }

    /** stubs/server/data under the working directory or the nearest parent that has it. */
    static File findDataDir() throws IOException {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/server/data");
            if (data.isDirectory()) {
                return data;
            }
        }
        throw new IOException("stubs/server/data not found from " + new File("").getAbsolutePath());
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        final AppServer app = new AppServer();
        app.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                app.stop();
            }
        });
        System.out.println("stub server on 127.0.0.1:" + app.getPort() + ", data " + app.getDataDir());
        Thread.currentThread().join();
    }
}
